/*
 * Coroutine body that removes one application's row from the database by package name and then
 * starts a refresh of a WhideMainFragment. The delete runs synchronously in invokeSuspend before
 * the launch, so the refresh job started afterwards sees the row already gone.
 */
package app.main.tasks;

import androidx.lifecycle.LifecycleOwnerKt;

import com.welveno.hidden.database.HiddenDatabase;
import com.welveno.hidden.ui.main.WhideMainFragment;

import kotlin.ResultKt;
import runtime.CoroutineUtils;
import db.DatabaseHolder;
import mainlisteners.ResumeRefreshJob;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import model.AppInfo;

public final class ClearAndReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppInfo item;
    public final WhideMainFragment fragment;

    public ClearAndReloadCoroutine(AppInfo appInfo, WhideMainFragment whideMainFragment, Continuation continuation) {
        super(2, continuation);
        this.item = appInfo;
        this.fragment = whideMainFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearAndReloadCoroutine(this.item, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearAndReloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HiddenDatabase hiddenDatabase = DatabaseHolder.database;
        // Throws a NullPointerException if the shared database has not been assigned yet, before
        // any delete is attempted.
        Intrinsics.checkNotNull(hiddenDatabase);
        hiddenDatabase.appDao().delete(this.item.packageName);
        WhideMainFragment whideMainFragment = this.fragment;
        // Dereferences the fragment so a null field fails here rather than inside the launched
        // job.
        whideMainFragment.getClass();
        // The refresh runs in the fragment's lifecycle scope, so it is cancelled along with that
        // lifecycle instead of outliving the fragment.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(whideMainFragment), null, 0, new ResumeRefreshJob(whideMainFragment, null), 3);
        return Unit.INSTANCE;
    }
}
