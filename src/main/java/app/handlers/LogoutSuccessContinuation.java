package app.handlers;

import com.welveno.hidden.ui.PersonalInformationActivity;

/**
 * Coroutine body run after a successful logout. create copies only the activity into a new
 * instance.
 */
public final class LogoutSuccessContinuation extends c7.i_2 implements i7.e {
    public final PersonalInformationActivity activity;

    public LogoutSuccessContinuation(PersonalInformationActivity personalInformationActivity, a7.e continuation) {
        super(2, continuation);
        this.activity = personalInformationActivity;
    }

    public final a7.e create(Object obj, a7.e continuation) {
        return new LogoutSuccessContinuation(this.activity, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LogoutSuccessContinuation) create((s7.d0) obj, (a7.e) obj2)).invokeSuspend(w6.p_2.a);
    }

    public final Object invokeSuspend(Object objectResult) {
        com.bumptech.glide.c.x(objectResult);
        PersonalInformationActivity activity = this.activity;
        // finish comes before the message. The activity stays usable as a Context because finish
        // only schedules teardown.
        activity.finish();
        com.bumptech.glide.f.o(this.activity, "退出登录成功");
        return w6.p_2.a;
    }
}
