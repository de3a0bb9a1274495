// Stand-in for the Kuaishou ad SDK (com.kwad, no public Maven coordinate): two R8-merged helpers the app's
// code calls from that package. s: keeps an object reachable, does nothing else. q: a dialog button's
// click: the clicked view must be there (name = parameter name for the message), then the dialog is
// dismissed and the callback run.
package com.kwad.components.ad.feed.b;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class o_2 {
    private o_2() {
    }

    public static void s(Object obj) {
    }

    public static void q(Object view, String name, Object dialog, Object callback) {
        if (view == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        if (dialog instanceof DialogInterface) {
            ((DialogInterface) dialog).dismiss();
        }
        if (callback instanceof Function0) {
            ((Function0<?>) callback).invoke();
        }
    }
}
