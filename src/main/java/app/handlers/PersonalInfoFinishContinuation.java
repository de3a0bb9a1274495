/*
 * Coroutine body that only closes the personal-information screen once it resumes successfully. It
 * has the same shape as the logout continuation, without the toast.
 */
package app.handlers;

import com.welveno.hidden.ui.PersonalInformationActivity;
import kotlin.ResultKt;

public final class PersonalInfoFinishContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PersonalInformationActivity activity;

    public PersonalInfoFinishContinuation(PersonalInformationActivity personalInformationActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = personalInformationActivity;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PersonalInfoFinishContinuation(this.activity, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create and runs it immediately with Unit as the
        // result.
        return ((PersonalInfoFinishContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object objectResult) {
        // A failed result is rethrown here, so finish is skipped on failure.
        ResultKt.throwOnFailure(objectResult);
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
