// Lazily builds the SubThemeDao of an AppDatabase_Impl.
package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.data.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that a lazy holder can call; each invoke builds a new SubThemeDao_Impl over this
 * database, so keeping a single DAO is up to the caller.
 */
public final class SubThemeDaoInitializer implements Function0<SubThemeDao> {
    // Only kind 1 exists.
    public final int kind;
    public final AppDatabase_Impl database;

    public SubThemeDaoInitializer(int kind, AppDatabase_Impl database) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final SubThemeDao invoke() {
        return new SubThemeDao_Impl(this.database);
    }
}
