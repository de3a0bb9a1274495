package app.handlers;

import com.welveno.hidden.ui.PersonalInformationActivity;

/**
 * Coroutine body that only finishes the activity. create builds a fresh instance for each run and
 * carries nothing but the activity.
 */
public final class PersonalInfoFinishContinuation extends c7.i_2 implements i7.e {
    public final PersonalInformationActivity activity;

    public PersonalInfoFinishContinuation(PersonalInformationActivity personalInformationActivity, a7.e continuation) {
        super(2, continuation);
        this.activity = personalInformationActivity;
    }

    public final a7.e create(Object obj, a7.e continuation) {
        return new PersonalInfoFinishContinuation(this.activity, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PersonalInfoFinishContinuation) create((s7.d0) obj, (a7.e) obj2)).invokeSuspend(w6.p_2.a);
    }

    public final Object invokeSuspend(Object objectResult) {
        com.bumptech.glide.c.x(objectResult);
        // Nothing runs after finish, so the result is just the unit value.
        this.activity.finish();
        return w6.p_2.a;
    }
}
