/*
 * Coroutine body that, when run, shows a fixed success toast on a CTSpaceFragment. invoke builds a
 * fresh copy bound to the given continuation through create and runs invokeSuspend at once; with
 * no suspension point the body finishes in one step.
 */
package app.main.tasks;

import app.util.ToastUtils;
import com.welveno.hidden.ui.main.CTSpaceFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AddSuccessToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CTSpaceFragment fragment;

    public AddSuccessToastCoroutine(CTSpaceFragment cTSpaceFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = cTSpaceFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddSuccessToastCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddSuccessToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the toast is shown only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        ToastUtils.show(this.fragment, "添加成功");
        return Unit.INSTANCE;
    }
}
