/*
 * Static helpers only, so the private constructor blocks instances; onButtonClick checks its view
 * before any dismiss or callback happens.
 */
package common;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Helpers of the app's dialogs and lists. keep: keeps an object reachable, does nothing else.
 * onButtonClick: a dialog button's click: the clicked view must be there (name = parameter name for
 * the message), then the dialog is dismissed and the callback run.
 */
public final class DialogHelpers {
    private DialogHelpers() {
    }

    public static void keep(Object obj) {
    }

    public static void onButtonClick(Object view, String name, Object dialog, Object callback) {
        if (view == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        // A null dialog, or one that is not a DialogInterface, is skipped without error, and the
        // callback still runs.
        if (dialog instanceof DialogInterface) {
            ((DialogInterface) dialog).dismiss();
        }
        // Only a Kotlin Function0 is invoked, and its result is dropped; anything else, or null,
        // is ignored.
        if (callback instanceof Function0) {
            ((Function0<?>) callback).invoke();
        }
    }
}
