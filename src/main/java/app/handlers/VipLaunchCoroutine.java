/*
 * Starts state collection for VipActivity. create saves the scope given to invoke in the scope
 * field. invokeSuspend then launches a VipStateCollector in that scope and returns Unit without
 * waiting for it.
 */
package app.handlers;

import com.welveno.hidden.ui.VipActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.CoroutineUtils;

public final class VipLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VipActivity activity;
    /**
     * Written only by create. invokeSuspend casts it to CoroutineScope, so the block must come
     * from create to have a scope to launch in.
     */
    public Object scope;

    public VipLaunchCoroutine(VipActivity vipActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = vipActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        VipLaunchCoroutine vipLaunchCoroutine = new VipLaunchCoroutine(this.activity, continuation);
        vipLaunchCoroutine.scope = obj;
        return vipLaunchCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((VipLaunchCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The collector runs as its own child coroutine, so this block completes at once.
        CoroutineUtils.launch((CoroutineScope) this.scope, null, 0, new VipStateCollector(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
