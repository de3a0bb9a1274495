/*
 * Closes StubActivity when invoked. invoke takes a String, which create discards, and
 * invokeSuspend calls finish on the captured activity and returns Unit.
 */
package app.handlers;

import com.welveno.hidden.ui.StubActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StubFinishAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StubActivity activity;

    public StubFinishAction(StubActivity stubActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = stubActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new StubFinishAction(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object str, Object continuation) {
        // The first argument is cast to String, so any other type throws ClassCastException before
        // finish runs. Its value is otherwise unused.
        return ((StubFinishAction) create((String) str, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
