/*
 * Abstract Room database that exposes one getter for each of its two DAO types.
 */
package com.dalriro.facemoji.ios.keyboard.theme.data;

import androidx.room.RoomDatabase;
import unnamed.SubThemeDao;
import unnamed.ThemeDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ThemeDao getThemeDao();

    public abstract SubThemeDao getSubThemeDao();
}
