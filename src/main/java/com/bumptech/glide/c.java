package com.bumptech.glide;

import kotlin.ResultKt;

/** Kotlin's coroutine result check under the name the app's coroutine bodies call it by. */
public final class c {
    private c() {
    }

    /** Throws the failure a resumed coroutine step carries (Kotlin's ResultKt.throwOnFailure). */
    public static void x(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Moves a start-up dialog chain on once its current node is done (DialogNode.skip). */
    public static void p(Object workFlow) {
        ((workflow.WorkFlow) workFlow).proceed();
    }
}
