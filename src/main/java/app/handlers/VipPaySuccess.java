/*
 * Reports a completed VIP payment on VipActivity and closes it. invoke builds a fresh instance
 * around the same activity and runs it at once, ignoring the scope argument.
 */
package app.handlers;

import app.util.ToastUtils;
import com.welveno.hidden.ui.VipActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the success text as a toast while VipActivity is still open. It then finishes the activity
 * with result true through finishWithResult.
 */
public final class VipPaySuccess extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The only state. Each instance made by create shares this same activity.
     */
    public final VipActivity activity;

    public VipPaySuccess(VipActivity vipActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = vipActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new VipPaySuccess(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((VipPaySuccess) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows a failed resume, so in that case neither the toast nor
        // finishWithResult runs.
        ResultKt.throwOnFailure(obj);
        VipActivity vipActivity = this.activity;
        ToastUtils.show(vipActivity, "支付成功");
        VipActivity.finishWithResult(vipActivity, true);
        return Unit.INSTANCE;
    }
}
