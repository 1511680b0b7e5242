// Data access for the sub_theme table.
package unnamed;

import android.database.Cursor;

import com.dalriro.facemoji.ios.keyboard.theme.data.entity.SubThemeEntity;

/**
 * The table holds at most one row, since replaceSubTheme empties it before inserting.
 */
public abstract class SubThemeDao {
    // SELECT * FROM sub_theme
    public abstract Cursor querySubThemes();

    // Deletes every row, then inserts or replaces this one, in one transaction.
    public abstract void replaceSubTheme(SubThemeEntity entity);

    /**
     * Leaves the table empty, with no current sub theme.
     */
    public abstract void deleteAll();
}
