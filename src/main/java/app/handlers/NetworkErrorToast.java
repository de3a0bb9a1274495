/*
 * Displays a single failure message on NoteActivity when run as a coroutine block. invoke builds a
 * fresh instance bound to the same activity, runs it at once and returns Unit.
 */
package app.handlers;

import app.util.ToastUtils;
import com.welveno.hidden.ui.NoteActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows a fixed load-failure text on NoteActivity as a toast. It carries no state besides the
 * activity, so create ignores its first argument.
 */
public final class NetworkErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteActivity activity;

    public NetworkErrorToast(NoteActivity noteActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = noteActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkErrorToast(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke makes a new instance through create and runs it immediately with Unit as the
        // resume value, so every call shows the toast exactly once.
        return ((NetworkErrorToast) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the block was resumed with a failure, so no toast appears in
        // that case.
        ResultKt.throwOnFailure(obj);
        ToastUtils.show(this.activity, "网络加载失败，请重试");
        return Unit.INSTANCE;
    }
}
