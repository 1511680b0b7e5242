// Hand-written equivalent of Room's generated ThemeDao implementation.
package unnamed;

import androidx.room.RoomDatabase;

public final class ThemeDao_Impl extends ThemeDao {
    public final RoomDatabase database;

    public ThemeDao_Impl(RoomDatabase database) {
        // Only holds the database; no queries are declared.
        this.database = database;
    }
}
