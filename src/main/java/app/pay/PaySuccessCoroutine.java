/*
 * Kotlin suspend lambda that completes a successful payment for a CanPayVipDialog: it shows a
 * success toast, closes the dialog and invokes its onPaySuccess callback.
 */
package app.pay;

import app.util.ToastUtils;
import kotlin.ResultKt;

public final class PaySuccessCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CanPayVipDialog dialog;

    public PaySuccessCoroutine(CanPayVipDialog dialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PaySuccessCoroutine(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh instance built by create.
        return ((PaySuccessCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any UI work.
        ResultKt.throwOnFailure(obj);
        ToastUtils.show(this.dialog.activity, "支付成功");
        // Dismissing also unregisters the dialog from EventBus, so it receives no further payment
        // events.
        this.dialog.dismissDialog();
        this.dialog.onPaySuccess.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
