/*
 * Coroutine body that runs after logout succeeds: it closes the personal-information screen and
 * then shows a logout-success toast.
 */
package app.handlers;

import app.util.ToastUtils;
import com.welveno.hidden.ui.PersonalInformationActivity;
import kotlin.ResultKt;

public final class LogoutSuccessContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PersonalInformationActivity activity;

    public LogoutSuccessContinuation(PersonalInformationActivity personalInformationActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = personalInformationActivity;
    }

    /**
     * create returns a fresh instance bound to the same activity, so each start of the coroutine
     * gets its own state.
     */
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LogoutSuccessContinuation(this.activity, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LogoutSuccessContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object objectResult) {
        // Rethrows if the resumed result carries a failure, so finish and the toast run only on
        // success.
        ResultKt.throwOnFailure(objectResult);
        PersonalInformationActivity activity = this.activity;
        activity.finish();
        // The activity is used as the toast's context right after finish has been requested.
        ToastUtils.show(this.activity, "退出登录成功");
        return kotlin.Unit.INSTANCE;
    }
}
