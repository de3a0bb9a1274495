package app.pay;

/**
 * Runs after a successful payment result: toast, close the dialog, then notify the caller.
 */
public final class PaySuccessCoroutine extends c7.i_2 implements i7.e {
    public final CanPayVipDialog dialog;

    public PaySuccessCoroutine(CanPayVipDialog dialog, a7.e continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final a7.e create(Object obj, a7.e continuation) {
        return new PaySuccessCoroutine(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaySuccessCoroutine) create((s7.d0) obj, (a7.e) obj2)).invokeSuspend(w6.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.x(obj);
        com.bumptech.glide.f.o(this.dialog.activity, "支付成功");
        // Dismissing first also unregisters the dialog from the event bus before the callback
        // runs.
        this.dialog.dismissDialog();
        this.dialog.onPaySuccess.invoke();
        return w6.p_2.a;
    }
}
