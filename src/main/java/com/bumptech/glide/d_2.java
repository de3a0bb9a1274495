package com.bumptech.glide;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's small view helpers under the short name its code uses (not a Glide class). */
public final class d_2 {
    private d_2() {
    }

    /** The app's version name once read (SimpleBrowserActivity's user agent), else null. */
    public static String a;

    /** Runs [block] on each click of [view]. */
    public static void q(View view, Function1<? super View, Unit> block) {
        view.setOnClickListener(block::invoke);
    }

    /** [value] rounded to whole pixels. */
    public static int s(float value) {
        return Math.round(value);
    }
}
