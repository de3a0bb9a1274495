/*
 * init creates or returns the shared HiddenDatabase, rebuilding it for a different application
 * context; reading database before init gives null.
 */
package db;

import android.content.Context;

import com.welveno.hidden.database.HiddenDatabase;

/**
 * Holds the one HiddenDatabase of the process; the Application calls init in onCreate.
 */
public final class DatabaseHolder {
    public static HiddenDatabase database;
    private static Context owner;

    private DatabaseHolder() {
    }

    /**
     * Synchronized on the class, so concurrent first calls build only one database.
     */
    public static synchronized HiddenDatabase init(Context context) {
        // One database per application object (a test host creates several in one process).
        if (database == null || owner != context.getApplicationContext()) {
            owner = context.getApplicationContext();
            database = new HiddenDatabase(owner);
        }
        return database;
    }
}
