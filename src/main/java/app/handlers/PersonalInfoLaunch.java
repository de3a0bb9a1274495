/*
 * Starts collection work for PersonalInformationActivity. create stores the scope handed to
 * invoke, and invokeSuspend launches a PersonalInfoCollectCoroutine in that scope. It then returns
 * Unit right away without waiting for the child.
 */
package app.handlers;

import com.welveno.hidden.ui.PersonalInformationActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.CoroutineUtils;

public final class PersonalInfoLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonalInformationActivity activity;
    /**
     * Filled only in create. The cast in invokeSuspend needs a CoroutineScope here, so instances
     * that run must come from create.
     */
    public Object scope;

    public PersonalInfoLaunch(PersonalInformationActivity personalInformationActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = personalInformationActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        PersonalInfoLaunch personalInfoLaunch = new PersonalInfoLaunch(this.activity, continuation);
        personalInfoLaunch.scope = obj;
        return personalInfoLaunch;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PersonalInfoLaunch) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The child is launched, not awaited, so this block ends while collection keeps running in
        // the same scope.
        CoroutineUtils.launch((CoroutineScope) this.scope, null, 0, new PersonalInfoCollectCoroutine(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
