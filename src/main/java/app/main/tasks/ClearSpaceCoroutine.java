/*
 * Coroutine body that deletes an application's database row, keyed by the package name inside
 * item.info, then asks a CTSpaceFragment to reload. Both steps run in order within one
 * invokeSuspend call, with no suspension between them, so reload starts only after the delete
 * returns.
 */
package app.main.tasks;

import com.welveno.hidden.database.HiddenDatabase;
import com.welveno.hidden.ui.main.CTSpaceFragment;

import database.DatabaseHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import model.AppInfo;

public final class ClearSpaceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppInfo item;
    public final CTSpaceFragment fragment;

    public ClearSpaceCoroutine(AppInfo appInfo, CTSpaceFragment cTSpaceFragment, Continuation continuation) {
        super(2, continuation);
        this.item = appInfo;
        this.fragment = cTSpaceFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSpaceCoroutine(this.item, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSpaceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HiddenDatabase hiddenDatabase = DatabaseHolder.instance;
        // A null shared database stops the task with an exception here, so neither the delete nor
        // the reload happens.
        Intrinsics.checkNotNull(hiddenDatabase);
        hiddenDatabase.appDao().delete(this.item.info.packageName);
        this.fragment.reload();
        return Unit.INSTANCE;
    }
}
