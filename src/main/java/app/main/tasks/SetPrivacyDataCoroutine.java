/*
 * Coroutine body that hands a list to a CTVideoFragment's PrivacyAdapter, failing loudly if the
 * adapter field was never assigned. invoke creates a copy tied to the given continuation and runs
 * invokeSuspend directly; the body finishes without suspending.
 */
package app.main.tasks;

import com.welveno.hidden.ui.adapter.PrivacyAdapter;
import com.welveno.hidden.ui.main.CTVideoFragment;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SetPrivacyDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList list;
    public final CTVideoFragment fragment;

    public SetPrivacyDataCoroutine(CTVideoFragment cTVideoFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = cTVideoFragment;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetPrivacyDataCoroutine(this.fragment, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetPrivacyDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PrivacyAdapter privacyAdapter = this.fragment.adapter;
        // The list object is passed as it is, with no per-element conversion as in the other list
        // coroutines.
        if (privacyAdapter != null) {
            privacyAdapter.setData(this.list);
            return Unit.INSTANCE;
        }
        // A null adapter means it was never set; this call always throws
        // UninitializedPropertyAccessException naming mAdapter, so the throw below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }
}
