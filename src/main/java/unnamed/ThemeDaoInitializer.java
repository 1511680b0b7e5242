// Lazily builds the ThemeDao of an AppDatabase_Impl.
package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.data.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke wraps the same database in a new ThemeDao_Impl; keeping one DAO is up to whoever
 * calls it.
 */
public final class ThemeDaoInitializer implements Function0<ThemeDao> {
    public final AppDatabase_Impl database;

    public ThemeDaoInitializer(AppDatabase_Impl database) {
        this.database = database;
    }

    @Override
    public final ThemeDao invoke() {
        return new ThemeDao_Impl(this.database);
    }
}
