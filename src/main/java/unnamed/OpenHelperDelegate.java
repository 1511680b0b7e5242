package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.data.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Creates, drops and validates the sub_theme and log tables for schema version 3.
 */
public final class OpenHelperDelegate extends SupportSqliteOpenHelper {

    public final AppDatabase_Impl database;

    public OpenHelperDelegate(final AppDatabase_Impl appDatabaseImpl) {
        // The first hash must equal the identity hash written to room_master_table in
        // createTables. A schema change needs both updated together.
        super(3, "fccc18b607b2a14c60712108e1003ca4", "212a0f7b77f66210f867b9f5ad956c41");
        this.database = appDatabaseImpl;
    }

    @Override
    public final void createTables(final SqlConnection connection) {
        // Fails with NullPointerException on a null connection, here and in every callback below.
        connection.getClass();
        SqlExec.execute(connection, "CREATE TABLE IF NOT EXISTS `sub_theme` (`id` INTEGER NOT NULL, `unique_id` INTEGER NOT NULL, `sub_theme_id` TEXT NOT NULL, `sub_theme_name` TEXT NOT NULL, `sub_theme_preview_res_id` INTEGER NOT NULL, `sub_theme_config` TEXT NOT NULL, `sub_theme_xml_id` TEXT NOT NULL, `is_auto_dark_light` INTEGER NOT NULL, `is_external` INTEGER NOT NULL, `light_theme_id` TEXT, `dark_theme_id` TEXT, PRIMARY KEY(`id`))");
        // id is a nullable INTEGER PRIMARY KEY, so SQLite assigns it when an insert leaves it out.
        SqlExec.execute(connection, "CREATE TABLE IF NOT EXISTS `log` (`id` INTEGER, `message` TEXT NOT NULL, `create_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SqlExec.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed row id 42 with INSERT OR REPLACE keeps exactly one identity row.
        SqlExec.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fccc18b607b2a14c60712108e1003ca4')");
    }

    @Override
    public final void dropTables(final SqlConnection connection) {
        connection.getClass();
        // Drops only the entity tables. room_master_table stays and is overwritten by the next
        // createTables.
        SqlExec.execute(connection, "DROP TABLE IF EXISTS `sub_theme`");
        SqlExec.execute(connection, "DROP TABLE IF EXISTS `log`");
    }

    @Override
    public final void onCreate(final SqlConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onOpen(final SqlConnection connection) {
        connection.getClass();
        this.database.onOpened(connection);
    }

    @Override
    public final void onPostMigrate(final SqlConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onPreMigrate(final SqlConnection connection) {
        connection.getClass();
        // Runs before any migration step touches the tables.
        SchemaMaintenance.prepareMigration(connection);
    }

    /**
     * Checks sub_theme first, then log. Returns the first mismatch with expected and found
     * schemas, or success with a null message.
     */
    @Override
    public final StringFlagPair validateSchema(final SqlConnection connection) {
        connection.getClass();
        final LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        // The first argument is 1 only for the id primary key, and the last flag mirrors NOT NULL.
        // Both must match the CREATE TABLE above.
        linkedHashMap.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
        linkedHashMap.put("unique_id", new TableColumn(0, 1, "unique_id", "INTEGER", null, true));
        linkedHashMap.put("sub_theme_id", new TableColumn(0, 1, "sub_theme_id", "TEXT", null, true));
        linkedHashMap.put("sub_theme_name", new TableColumn(0, 1, "sub_theme_name", "TEXT", null, true));
        linkedHashMap.put("sub_theme_preview_res_id", new TableColumn(0, 1, "sub_theme_preview_res_id", "INTEGER", null, true));
        linkedHashMap.put("sub_theme_config", new TableColumn(0, 1, "sub_theme_config", "TEXT", null, true));
        linkedHashMap.put("sub_theme_xml_id", new TableColumn(0, 1, "sub_theme_xml_id", "TEXT", null, true));
        linkedHashMap.put("is_auto_dark_light", new TableColumn(0, 1, "is_auto_dark_light", "INTEGER", null, true));
        linkedHashMap.put("is_external", new TableColumn(0, 1, "is_external", "INTEGER", null, true));
        // light_theme_id and dark_theme_id are the only nullable sub_theme columns.
        linkedHashMap.put("light_theme_id", new TableColumn(0, 1, "light_theme_id", "TEXT", null, false));
        linkedHashMap.put("dark_theme_id", new TableColumn(0, 1, "dark_theme_id", "TEXT", null, false));
        // No foreign keys or indices are expected. Adding one to the table without adding it here
        // fails validation.
        final LinkedHashSet<Object> foreignKeys = new LinkedHashSet<>();
        final LinkedHashSet<Object> indices = new LinkedHashSet<>();
        final TableSchema expected = new TableSchema("sub_theme", linkedHashMap, foreignKeys, indices);
        final TableSchema existing = TableSchemaReader.read(connection, "sub_theme");
        if (!expected.equals(existing)) {
            return new StringFlagPair(false, "sub_theme(com.dalriro.facemoji.ios.keyboard.theme.data.entity.SubThemeEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        final LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
        // false because log's id is declared without NOT NULL, unlike sub_theme's id.
        linkedHashMap2.put("id", new TableColumn(1, 1, "id", "INTEGER", null, false));
        linkedHashMap2.put("message", new TableColumn(0, 1, "message", "TEXT", null, true));
        linkedHashMap2.put("create_at", new TableColumn(0, 1, "create_at", "TEXT", null, true));
        final LinkedHashSet<Object> logForeignKeys = new LinkedHashSet<>();
        final LinkedHashSet<Object> logIndices = new LinkedHashSet<>();
        final TableSchema expectedLog = new TableSchema("log", linkedHashMap2, logForeignKeys, logIndices);
        final TableSchema existingLog = TableSchemaReader.read(connection, "log");
        if (!expectedLog.equals(existingLog)) {
            return new StringFlagPair(false, "log(com.dalriro.facemoji.ios.keyboard.theme.data.entity.LogEntity).\n Expected:\n" + expectedLog + "\n Found:\n" + existingLog);
        }
        return new StringFlagPair(true, null);
    }
}
