/*
 * Clears Glide's disk cache for the app from inside a coroutine. invoke creates a fresh instance
 * and runs the body immediately, so the caller's dispatcher decides which thread does the work.
 */
package app.main.tasks;

import com.bumptech.glide.util.Util;
import com.welveno.hidden.ui.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MainActivityClearCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainActivityClearCacheCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainActivityClearCacheCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainActivityClearCacheCoroutine mainActivityClearCacheCoroutine = (MainActivityClearCacheCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mainActivityClearCacheCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Glide.get returns the single Glide instance for the process, so the disk cache cleared
        // here is shared by the whole app.
        com.bumptech.glide.Glide glideObj = com.bumptech.glide.Glide.get(activity);
        glideObj.getClass();
        // clearDiskCache must run off the main thread; if this body runs on the main thread it
        // throws IllegalArgumentException before any file is removed.
        if (!Util.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        glideObj.clearDiskCache();
        return Unit.INSTANCE;
    }
}
