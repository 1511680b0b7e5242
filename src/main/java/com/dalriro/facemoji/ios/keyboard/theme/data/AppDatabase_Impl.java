/*
 * Concrete Room database behind AppDatabase. It creates each of its two DAOs lazily on first
 * request, declares two auto migrations and tracks invalidation for the sub_theme and log tables.
 * Room calls the create and required-class methods while it builds the database. The open delegate
 * calls back into onOpened, so the invalidation tracker is set up on the connection that was just
 * opened.
 */
package com.dalriro.facemoji.ios.keyboard.theme.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AppDatabaseMigration;
import kotlin.collections.CollectionsKt;
import androidx.room.InvalidationTracker;
import kotlin.jvm.JvmClassMappingKt;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import unnamed.OpenHelperDelegate;
import unnamed.SubThemeDao;
import unnamed.SubThemeDaoInitializer;
import unnamed.ThemeDao;
import unnamed.ThemeDaoInitializer;

public final class AppDatabase_Impl extends AppDatabase {
    public final Lazy themeDaoLazy;

    public final Lazy subThemeDaoLazy;

    public AppDatabase_Impl() {
        // Kotlin lazy defers building the DAO until the first getThemeDao call, then hands back
        // that same instance on every later call.
        this.themeDaoLazy = LazyKt.lazy(new ThemeDaoInitializer(this));
        // Same deferral for the sub theme DAO; it is built only on the first getSubThemeDao call.
        this.subThemeDaoLazy = LazyKt.lazy(new SubThemeDaoInitializer(1, this));
    }

    // Auto migrations of the schema
    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        ArrayList list = new ArrayList();
        list.add(new AppDatabaseMigration(1, 2, 0));
        list.add(new AppDatabaseMigration());
        return list;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker knows of no shadow tables or views and watches just
        // the two named tables.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "sub_theme", "log");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new OpenHelperDelegate(this);
    }

    // Called by OpenHelperDelegate.onOpen, which cannot reach the protected method itself.
    public final void onOpened(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final void clearAllTables() {
        // false: neither table declares a foreign key.
        performClear(false, "sub_theme", "log");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // An empty set means the builder does not have to be given any auto migration spec
        // instances.
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Mapping each DAO class to an empty list tells Room that neither DAO needs a type
        // converter.
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(SubThemeDao.class), CollectionsKt.emptyList());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(ThemeDao.class), CollectionsKt.emptyList());
        return linkedHashMap;
    }

    @Override
    public final ThemeDao getThemeDao() {
        // The cast is needed because the Lazy field is raw and its getValue returns Object.
        return (ThemeDao) this.themeDaoLazy.getValue();
    }

    @Override
    public final SubThemeDao getSubThemeDao() {
        return (SubThemeDao) this.subThemeDaoLazy.getValue();
    }
}
