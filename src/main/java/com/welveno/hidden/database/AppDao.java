/*
 * Reads and writes the app_info table, getting a readable or writable database from HiddenDatabase
 * on each call. The package name is the table's primary key, so it identifies each row.
 */
package com.welveno.hidden.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import model.AppInfo;

/**
 * Reads and writes the hidden apps table. One row per package name.
 */
public final class AppDao {
    private final HiddenDatabase database;

    AppDao(HiddenDatabase database) {
        this.database = database;
    }

    /** All hidden apps, in the order they were added. */
    public List<AppInfo> getAll() {
        ArrayList<AppInfo> list = new ArrayList<>();
        // try-with-resources closes the cursor even if building an AppInfo throws.
        try (Cursor cursor = database.getReadableDatabase().query(HiddenDatabase.TABLE_APPS,
                new String[]{"packageName", "appName", "time"}, null, null, null, null, "time ASC")) {
            while (cursor.moveToNext()) {
                // Columns are read by index, so they must stay in the order of the projection
                // above: package name, app name, time.
                list.add(new AppInfo(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
            }
        }
        // An empty table gives an empty list, never null.
        return list;
    }

    /** Adds the app; an app already stored under the same package name is replaced. */
    public void insert(AppInfo appInfo) {
        // With CONFLICT_REPLACE, inserting a stored package again leaves one row holding the newer
        // name and time; a null name or package breaks the NOT NULL columns and nothing is stored.
        database.getWritableDatabase().insertWithOnConflict(HiddenDatabase.TABLE_APPS, null,
                values(appInfo), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Rewrites the name and time of the app stored under the same package name. */
    public int update(AppInfo appInfo) {
        // Returns the number of changed rows: 0 when no row has that package, otherwise 1, since
        // the key is unique.
        return database.getWritableDatabase().update(HiddenDatabase.TABLE_APPS, values(appInfo),
                "packageName = ?", new String[]{appInfo.packageName});
    }

    public int delete(String packageName) {
        // Returns 1 if the package was stored and 0 if it was not.
        return database.getWritableDatabase().delete(HiddenDatabase.TABLE_APPS,
                "packageName = ?", new String[]{packageName});
    }

    /**
     * These column names must match the CREATE TABLE statement in HiddenDatabase.
     */
    private static ContentValues values(AppInfo appInfo) {
        ContentValues values = new ContentValues();
        values.put("packageName", appInfo.packageName);
        values.put("appName", appInfo.appName);
        values.put("time", appInfo.time);
        return values;
    }
}
