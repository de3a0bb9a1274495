package db;

import android.content.Context;

import com.welveno.hidden.database.HiddenDatabase;

/**
 * Holds the one HiddenDatabase of the process; the Application calls init in onCreate.
 */
public final class DatabaseHolder {
    public static HiddenDatabase database;

    private DatabaseHolder() {
    }

    public static synchronized HiddenDatabase init(Context context) {
        if (database == null) {
            database = new HiddenDatabase(context.getApplicationContext());
        }
        return database;
    }
}
