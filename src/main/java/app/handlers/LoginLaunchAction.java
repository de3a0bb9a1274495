/*
 * Starts the login work for LoginActivity. create keeps the scope given to invoke in the scope
 * field. invokeSuspend then launches a LoginCoroutine in that same scope and returns Unit without
 * waiting for it.
 */
package app.handlers;

import com.welveno.hidden.ui.LoginActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.CoroutineUtils;

public final class LoginLaunchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginActivity activity;
    /**
     * Must be set through create before invokeSuspend runs, because invokeSuspend casts it to
     * CoroutineScope and launches in it.
     */
    public Object scope;

    public LoginLaunchAction(LoginActivity loginActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = loginActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        LoginLaunchAction loginLaunchAction = new LoginLaunchAction(this.activity, continuation);
        loginLaunchAction.scope = obj;
        return loginLaunchAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoginLaunchAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Launching instead of calling lets this block finish at once while LoginCoroutine runs on
        // its own in the captured scope.
        CoroutineUtils.launch((CoroutineScope) this.scope, null, 0, new LoginCoroutine(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
