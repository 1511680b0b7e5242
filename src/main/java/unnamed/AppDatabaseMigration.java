// Room auto migrations of AppDatabase towards schema version 3: 1 -> 2 and 2 -> 3.
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

public final class AppDatabaseMigration extends Migration {
    public final int kind;

    /**
     * Room picks this migration by the from and to versions; kind does not change what migrate
     * does.
     */
    public AppDatabaseMigration(int from, int to, int kind) {
        super(from, to);
        this.kind = kind;
    }

    // The further step 2 -> 3.
    public AppDatabaseMigration() {
        // Kind 0 for the step from version 2 to 3.
        this(2, 3, 0);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // No SQL is known for these auto migrations, so nothing is run here.
    }
}
