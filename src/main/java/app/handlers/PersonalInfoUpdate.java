/*
 * Fills the avatar and name views of PersonalInformationActivity from a UserInfo value; it is
 * invoked with that UserInfo rather than a coroutine scope. create stores the value in userInfo,
 * and invokeSuspend then takes one of two branches. When isWechatLogin is true, it loads the
 * remote head image cropped to a circle and shows the nickname. When isMobileLogin is true, it
 * loads the default head drawable and shows the trimmed mobile number. A null value, or one where
 * neither check is true, leaves the views untouched.
 */
package app.handlers;

import com.welveno.android.repository.network.api.model.UserInfo;
import com.welveno.hidden.databinding.ActivityPersonalInformationBinding;
import com.welveno.hidden.ui.PersonalInformationActivity;
import com.tcyn.stealthmode.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class PersonalInfoUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonalInformationActivity activity;
    /**
     * Holds the argument given to create. It may be null, which invokeSuspend treats as nothing to
     * show.
     */
    public Object userInfo;

    public PersonalInfoUpdate(PersonalInformationActivity personalInformationActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = personalInformationActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        PersonalInfoUpdate personalInfoUpdate = new PersonalInfoUpdate(this.activity, continuation);
        personalInfoUpdate.userInfo = obj;
        return personalInfoUpdate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object userInfo, Object continuation) {
        return ((PersonalInfoUpdate) create((UserInfo) userInfo, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UserInfo userInfo = (UserInfo) this.userInfo;
        PersonalInformationActivity personalInformationActivity = this.activity;
        if (userInfo != null) {
            // The WeChat check runs first, so a value for which both checks are true takes this
            // branch only.
            if (userInfo.isWechatLogin()) {
                com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(personalInformationActivity)
                        .load(userInfo.getHead_img_url()).circleCrop();
                ActivityPersonalInformationBinding binding = personalInformationActivity.dataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                requestBuilder.into(binding.headIv);
                ActivityPersonalInformationBinding binding2 = personalInformationActivity.dataBinding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                String nickname = userInfo.getNickname();
                // A null nickname becomes empty, so the length test below picks the id-based name.
                // For example, a null nickname with id 42 shows the fixed prefix followed by 42.
                if (nickname == null) {
                    nickname = "";
                }
                // Fall back to a generated name built from the user id
                String displayName = nickname.length() == 0 ? "用户" + userInfo.getId() : nickname;
                binding2.nicknameTv.setText(displayName);
            } else if (userInfo.isMobileLogin()) {
                // In the mobile branch the bundled default avatar is loaded, without the circle
                // crop used for remote images.
                com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(personalInformationActivity).load(R.drawable.ic_default_head);
                ActivityPersonalInformationBinding binding = personalInformationActivity.dataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                requestBuilder.into(binding.headIv);
                String mobile = userInfo.getMobile();
                // With a null mobile the avatar is still set, but the name view keeps whatever
                // text it had before.
                if (mobile != null) {
                    ActivityPersonalInformationBinding binding2 = personalInformationActivity.dataBinding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    // An empty mobile gives the prefix-plus-id name. Otherwise the number passes
                    // through StringUtils.trim before it is shown.
                    String displayName = mobile.length() > 0 ? StringUtils.trim(mobile).toString() : "用户" + userInfo.getId();
                    binding2.nicknameTv.setText(displayName);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
