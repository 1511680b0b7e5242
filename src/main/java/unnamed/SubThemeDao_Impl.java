// Hand-written equivalent of Room's generated SubThemeDao implementation.
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalriro.facemoji.ios.keyboard.theme.data.entity.SubThemeEntity;

/**
 * Room DAO over sub_theme that runs its SQL directly on the database the constructor receives.
 */
public final class SubThemeDao_Impl extends SubThemeDao {
    public final RoomDatabase database;

    public SubThemeDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Cursor querySubThemes() {
        // The returned Cursor stays open until the caller closes it; null means the query takes no
        // arguments.
        return this.database.query("SELECT * FROM sub_theme", null);
    }

    @Override
    public final void replaceSubTheme(SubThemeEntity entity) {
        SupportSQLiteDatabase db = this.database.getOpenHelper().getWritableDatabase();
        db.beginTransaction();
        try {
            // Delete and insert share one transaction, so other connections see the old row or the
            // new one, never an empty table.
            db.execSQL("DELETE FROM sub_theme");
            // Every value is bound as a parameter; booleans are stored as 1 or 0.
            db.execSQL("INSERT OR REPLACE INTO `sub_theme` (`id`,`unique_id`,`sub_theme_id`,`sub_theme_name`,`sub_theme_preview_res_id`,`sub_theme_config`,`sub_theme_xml_id`,`is_auto_dark_light`,`is_external`,`light_theme_id`,`dark_theme_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[] {entity.id, entity.uniqueId, entity.subThemeId, entity.subThemeName,
                            entity.subThemePreviewResId, entity.subThemeConfig, entity.subThemeXmlId,
                            entity.isAutoDarkLight ? 1 : 0, entity.isExternal ? 1 : 0, entity.lightThemeId,
                            entity.darkThemeId});
            // Without this mark endTransaction rolls back, so an exception from either statement
            // keeps the old row.
            db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction ends even when execSQL throws.
            db.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        // One statement, outside any transaction, removes every row.
        this.database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM sub_theme");
    }
}
