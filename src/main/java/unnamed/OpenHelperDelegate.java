/*
 * Room open delegate for schema version 3 with two entity tables, `sub_theme` and `log`.
 * createAllTables builds both tables plus room_master_table and stamps the identity hash there,
 * while dropAllTables removes only the two entity tables. onValidateSchema rebuilds the expected
 * TableInfo for each table and compares it with what the connection reports, stopping at the first
 * mismatch with an Expected/Found message. onOpen forwards the connection to the owning database,
 * and onPreMigrate strips FTS sync triggers before a migration runs.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.dalriro.facemoji.ios.keyboard.theme.data.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class OpenHelperDelegate extends RoomOpenDelegate {

    public final AppDatabase_Impl database;

    public OpenHelperDelegate(final AppDatabase_Impl appDatabaseImpl) {
        // Arguments are the schema version, the identity hash and Room's legacy hash. The identity
        // hash must equal the literal that createAllTables writes into room_master_table.
        super(3, "fccc18b607b2a14c60712108e1003ca4", "21ae86cff2819b72985a2f42406f4867");
        this.database = appDatabaseImpl;
    }

    @Override
    public final void createAllTables(final SQLiteConnection connection) {
        connection.getClass();
        // Only `light_theme_id` and `dark_theme_id` may be null here. Every column, type and
        // nullability must match the list in onValidateSchema, or validation fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sub_theme` (`id` INTEGER NOT NULL, `unique_id` INTEGER NOT NULL, `sub_theme_id` TEXT NOT NULL, `sub_theme_name` TEXT NOT NULL, `sub_theme_preview_res_id` INTEGER NOT NULL, `sub_theme_config` TEXT NOT NULL, `sub_theme_xml_id` TEXT NOT NULL, `is_auto_dark_light` INTEGER NOT NULL, `is_external` INTEGER NOT NULL, `light_theme_id` TEXT, `dark_theme_id` TEXT, PRIMARY KEY(`id`))");
        // `id` has no NOT NULL, and in SQLite an INTEGER PRIMARY KEY is the rowid alias, so
        // inserting a null id lets SQLite assign one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `log` (`id` INTEGER, `message` TEXT NOT NULL, `create_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed id 42 keeps a single row, so running this again overwrites
        // the stored hash instead of adding another.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fccc18b607b2a14c60712108e1003ca4')");
    }

    @Override
    public final void dropAllTables(final SQLiteConnection connection) {
        connection.getClass();
        // room_master_table is left in place; only the two entity tables are dropped.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sub_theme`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `log`");
    }

    @Override
    public final void onCreate(final SQLiteConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onOpen(final SQLiteConnection connection) {
        connection.getClass();
        this.database.onOpened(connection);
    }

    @Override
    public final void onPostMigrate(final SQLiteConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onPreMigrate(final SQLiteConnection connection) {
        connection.getClass();
        // FTS sync triggers are removed before migration so migration steps run against the tables
        // without them.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
        connection.getClass();
        final LinkedHashMap columns = new LinkedHashMap<>();
        // Column arguments are name, declared type, notNull, primary-key position and default
        // value. Here `id` is NOT NULL and is the first primary-key column (position 1); the other
        // columns use 0, meaning not part of the key.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("unique_id", new TableInfo.Column("unique_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("sub_theme_id", new TableInfo.Column("sub_theme_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("sub_theme_name", new TableInfo.Column("sub_theme_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("sub_theme_preview_res_id", new TableInfo.Column("sub_theme_preview_res_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("sub_theme_config", new TableInfo.Column("sub_theme_config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("sub_theme_xml_id", new TableInfo.Column("sub_theme_xml_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("is_auto_dark_light", new TableInfo.Column("is_auto_dark_light", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("is_external", new TableInfo.Column("is_external", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false for the two theme-id columns, matching the TEXT columns created without
        // NOT NULL.
        columns.put("light_theme_id", new TableInfo.Column("light_theme_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dark_theme_id", new TableInfo.Column("dark_theme_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final LinkedHashSet<TableInfo.ForeignKey> foreignKeys = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> indices = new LinkedHashSet<>();
        // No foreign keys or indices are declared for this table.
        final TableInfo expected = new TableInfo("sub_theme", columns, foreignKeys, indices);
        final TableInfo existing = TableInfo.read(connection, "sub_theme");
        // `sub_theme` is checked first, and a mismatch returns at once, so `log` is compared only
        // when `sub_theme` passes.
        if (!expected.equals(existing)) {
            return new RoomOpenDelegate.ValidationResult(false, "sub_theme(com.dalriro.facemoji.ios.keyboard.theme.data.entity.SubThemeEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        final LinkedHashMap logColumns = new LinkedHashMap<>();
        // notNull is false while the primary-key position is 1, mirroring the CREATE statement
        // where `id` lacks NOT NULL.
        logColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        logColumns.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        logColumns.put("create_at", new TableInfo.Column("create_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final LinkedHashSet<TableInfo.ForeignKey> logForeignKeys = new LinkedHashSet<>();
        final LinkedHashSet<TableInfo.Index> logIndices = new LinkedHashSet<>();
        final TableInfo expectedLog = new TableInfo("log", logColumns, logForeignKeys, logIndices);
        final TableInfo existingLog = TableInfo.read(connection, "log");
        if (!expectedLog.equals(existingLog)) {
            return new RoomOpenDelegate.ValidationResult(false, "log(com.dalriro.facemoji.ios.keyboard.theme.data.entity.LogEntity).\n Expected:\n" + expectedLog + "\n Found:\n" + existingLog);
        }
        // Reached only when both tables match, so no message is supplied.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
