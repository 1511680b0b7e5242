package com.dalriro.facemoji.ios.keyboard.theme.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AppDatabaseMigration;
import unnamed.DaoMarker;
import unnamed.InvalidationTracker;
import unnamed.KotlinClasses;
import unnamed.OpenDelegate;
import unnamed.OpenHelperDelegate;
import unnamed.SubThemeDao;
import unnamed.SubThemeDaoInitializer;
import unnamed.ThemeDao;
import unnamed.ThemeDaoInitializer;

public final class AppDatabase_Impl extends AppDatabase {
    public final Lazy themeDaoLazy;

    public final Lazy subThemeDaoLazy;

    public AppDatabase_Impl() {
        // Each DAO is built only on first access and then reused for the life of this database
        // object.
        this.themeDaoLazy = LazyKt.lazy(new ThemeDaoInitializer(this));
        this.subThemeDaoLazy = LazyKt.lazy(new SubThemeDaoInitializer(1, this));
    }

    // Auto migrations of the schema
    @Override
    public final List d(LinkedHashMap autoMigrationSpecs) {
        ArrayList list = new ArrayList();
        // The schema moves from version 1 to 2 by this automatic migration; a further step
        // follows.
        list.add(new AppDatabaseMigration(1, 2, 0));
        list.add(new AppDatabaseMigration());
        return list;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Writes to the sub_theme and log tables are what this tracker watches for change
        // notifications.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "sub_theme", "log");
    }

    @Override
    public final OpenDelegate f() {
        return new OpenHelperDelegate(this);
    }

    @Override
    public final Set j() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap k() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Both DAO interfaces are registered so the runtime knows which DAOs this database
        // provides.
        linkedHashMap.put(KotlinClasses.of(SubThemeDao.class), DaoMarker.INSTANCE);
        linkedHashMap.put(KotlinClasses.of(ThemeDao.class), DaoMarker.INSTANCE);
        return linkedHashMap;
    }

    @Override // com.dalriro.facemoji.ios.keyboard.theme.data.AppDatabase
    public final ThemeDao getThemeDao() {
        return (ThemeDao) this.themeDaoLazy.getValue();
    }

    @Override // com.dalriro.facemoji.ios.keyboard.theme.data.AppDatabase
    public final SubThemeDao getSubThemeDao() {
        return (SubThemeDao) this.subThemeDaoLazy.getValue();
    }
}
