/*
 * Puts the notes from a successful result into NoteActivity's list. The captured PaymentResult is
 * cast to PaymentSuccess and its data to NoteListResponse. That response's list is then handed to
 * the NoteAdapter that the activity's adapter property supplies.
 */
package app.handlers;

import com.welveno.android.repository.network.api.model.NoteListResponse;
import com.welveno.hidden.ui.NoteActivity;
import com.welveno.hidden.ui.adapter.NoteAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.result.PaymentResult;
import app.result.PaymentSuccess;

public final class NoteListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteActivity activity;
    /**
     * Must be a PaymentSuccess whose data is a NoteListResponse. Any other result makes the casts
     * in invokeSuspend throw ClassCastException, and the list is left unchanged.
     */
    public final PaymentResult paymentResult;

    public NoteListUpdate(NoteActivity noteActivity, PaymentResult paymentResult, Continuation continuation) {
        super(2, continuation);
        this.activity = noteActivity;
        this.paymentResult = paymentResult;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoteListUpdate(this.activity, this.paymentResult, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NoteListUpdate) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PaymentResult paymentResult = this.paymentResult;
        // The adapter is read through getValue() at run time, and setNotes receives the list
        // exactly as getList returns it.
        NoteActivity noteActivity = this.activity;
        ((NoteAdapter) noteActivity.adapter.getValue()).setNotes(((NoteListResponse) ((PaymentSuccess) paymentResult).data).getList());
        return Unit.INSTANCE;
    }
}
