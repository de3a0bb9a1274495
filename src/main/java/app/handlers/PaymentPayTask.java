/*
 * Runs the payment step for an order. It builds a PayTask on the given FragmentActivity and reads
 * the apply-pay string from the order's PayData. Whatever payV2 returns becomes this coroutine's
 * result, so the code that awaits this block receives that value instead of Unit.
 */
package app.handlers;

import androidx.fragment.app.FragmentActivity;

import billing.alipay.PayTask;
import com.welveno.android.repository.network.api.model.PayData;
import com.welveno.android.repository.network.api.model.PaymentOrderResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PaymentPayTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    /**
     * The order whose PayData supplies the pay string. It is read only inside invokeSuspend.
     */
    public final PaymentOrderResponse $paymentOrder;

    public PaymentPayTask(FragmentActivity fragmentActivity, PaymentOrderResponse paymentOrderResponse, Continuation continuation) {
        super(2, continuation);
        this.activity = fragmentActivity;
        this.$paymentOrder = paymentOrderResponse;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaymentPayTask(this.activity, this.$paymentOrder, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PaymentPayTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PayTask payTask = new PayTask(this.activity);
        PayData payData = this.$paymentOrder.getPayData();
        // A null PayData passes null to payV2 instead of failing here, and the true flag is passed
        // unchanged. The call runs inside this block, so the block does not complete until payV2
        // returns.
        return payTask.payV2(payData == null ? null : payData.getApplyPayStr(), true);
    }
}
