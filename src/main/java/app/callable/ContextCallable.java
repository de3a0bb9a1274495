/*
 * Runs one of two context-bound lookups, picked by the mode given at construction. Mode 0 asks a
 * lazily created, process-wide IdSource held on StatusBarHelper for an identifier. Any other mode
 * returns the application's active network info. The mode-0 path holds the StatusBarHelper class
 * lock for its whole run, so concurrent calls are serialised.
 */
package app.callable;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.concurrent.Callable;

import helper.IdSource;
import helper.StatusBarHelper;

public final class ContextCallable implements Callable {
    public final int mode;
    public final Context context;

    public ContextCallable(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                Context context = this.context;
                Class<StatusBarHelper> clazz = StatusBarHelper.class;
                synchronized (clazz) {
                    if (context == null) {
                        throw new RuntimeException("Context is null");
                    }

                    // Refuses to run on the main thread, so the identifier lookup must be
                    // submitted to a background thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalStateException("Cannot be called from the main thread");
                    }

                    if (StatusBarHelper.instance == null && !StatusBarHelper.initialized) {
                        // The nested lock is re-entrant because the outer block already holds it.
                        // The initialized flag is set even when the call returns null, so creation
                        // is tried only once.
                        synchronized (clazz) {
                            if (StatusBarHelper.instance == null && !StatusBarHelper.initialized) {
                                StatusBarHelper.instance = com.bumptech.glide.e.a();
                                StatusBarHelper.initialized = true;
                            }
                        }
                    }
                    IdSource source = StatusBarHelper.instance;

                    if (source != null) {
                        try {
                            return source.getId(context);
                        } catch (Exception e) {
                            // a failing source yields null
                        }
                    }

                    return null;
                }
            }
            default:
                // Every mode other than 0 lands here, and the result may be null when no network
                // is active.
                ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getApplicationContext().getSystemService("connectivity");
                return connectivityManager.getActiveNetworkInfo();
        }
    }
}
