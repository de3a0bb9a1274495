/*
 * Coroutine body, in Kotlin's suspend-lambda form, that removes the item's row from the app table
 * by package name and then reloads the home list. create copies the item and fragment into a fresh
 * instance. invoke runs invokeSuspend on that instance right away and always returns Unit.
 * invokeSuspend does the delete and launches HhideMainLoadOuterCoroutine on the fragment's
 * lifecycle scope.
 */
package app.main.tasks;

import androidx.lifecycle.LifecycleOwnerKt;

import com.welveno.hidden.database.HiddenDatabase;
import com.welveno.hidden.ui.main.HhideMainFragment;

import db.DatabaseHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import model.AppInfo;

/**
 * Deletes the given item's record from the hidden database, then launches a refresh of the
 * fragment's list on the fragment's lifecycle scope.
 */
public final class HhideMainRemoveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HhideMainFragment fragment;
    public final AppInfo item;

    /**
     * The constructor takes the item before the fragment, and create keeps that order when it
     * copies them.
     */
    public HhideMainRemoveCoroutine(AppInfo appInfo, HhideMainFragment hhideMainFragment, Continuation continuation) {
        super(2, continuation);
        this.item = appInfo;
        this.fragment = hhideMainFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HhideMainRemoveCoroutine(item, fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HhideMainRemoveCoroutine hhideMainRemoveCoroutine = (HhideMainRemoveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The delete runs on whatever thread calls invoke; nothing here switches the dispatcher.
        hhideMainRemoveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure the coroutine was resumed with, before anything is deleted.
        ResultKt.throwOnFailure(obj);
        HiddenDatabase hiddenDatabase = DatabaseHolder.database;
        // The database holder must be set before this runs; a null database throws here and
        // nothing is deleted.
        Intrinsics.checkNotNull(hiddenDatabase);
        // The delete returns before the refresh is launched, so the reloaded list no longer holds
        // this record.
        hiddenDatabase.appDao().delete(item.packageName);
        // Reload the fragment's list afterwards
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HhideMainLoadOuterCoroutine(fragment));
        // Returns without waiting for the reload, which runs as a separate job tied to the
        // fragment's lifecycle and is cancelled if that lifecycle ends first.
        return Unit.INSTANCE;
    }
}
