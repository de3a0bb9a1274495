/*
 * Opens hidden.db at version 1 through SQLiteOpenHelper, which calls onCreate only when the file
 * is first created. It hands out one AppDao bound to this helper.
 */
package com.welveno.hidden.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own database: the list of hidden apps.
 */
public final class HiddenDatabase extends SQLiteOpenHelper {
    public static final String NAME = "hidden.db";
    static final String TABLE_APPS = "app_info";

    /**
     * The DAO is built with the helper itself, so every caller of appDao shares one DAO and the
     * helper's cached database.
     */
    private final AppDao appDao = new AppDao(this);

    public HiddenDatabase(Context context) {
        // Raising this version number makes SQLiteOpenHelper call onUpgrade on installs that
        // already have the file.
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_APPS
                + " (packageName TEXT NOT NULL PRIMARY KEY, appName TEXT NOT NULL, time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public AppDao appDao() {
        return appDao;
    }
}
