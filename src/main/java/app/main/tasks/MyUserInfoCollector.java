/*
 * Redraws the header of the My fragment for each UserInfo value it receives. The login kind picks
 * one of three branches, WeChat, mobile, or neither, and each branch loads an avatar into
 * mustHeadIv, sets mustNameTv, attaches click listeners to the avatar, login row and VIP row, and
 * shows or hides the exit and logout rows. A separate check on is_vip then sets the VIP tip text
 * and swaps visibility between mustVipAny and must_space_any. A null value changes nothing, and
 * invoke stores the value through create and runs the body immediately.
 */
package app.main.tasks;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.welveno.android.repository.network.api.model.UserInfo;
import com.welveno.hidden.databinding.FragmentMyBinding;
import com.welveno.hidden.ui.main.MyFragment;
import com.tcyn.stealthmode.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import views.ViewUtils;

public final class MyUserInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyFragment fragment;
    /**
     * The UserInfo for this run, stored by create; it may be null.
     */
    public Object userInfo;

    public MyUserInfoCollector(MyFragment myFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = myFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each value gets its own instance, so two values never share this field.
        MyUserInfoCollector collector = new MyUserInfoCollector(fragment, continuation);
        collector.userInfo = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MyUserInfoCollector collector = (MyUserInfoCollector) create((UserInfo) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UserInfo userInfo2 = (UserInfo) userInfo;
        // A null user skips every update, so the header keeps whatever the previous value drew.
        if (userInfo2 != null) {
            // WeChat is tested first, so a user for whom both isWechatLogin and isMobileLogin are
            // true gets the WeChat layout.
            if (userInfo2.isWechatLogin()) {
                Context context = fragment.requireContext();
                // The remote head image URL is cropped to a circle; the other two branches load
                // local drawables with no cropping.
                com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(context).load(userInfo2.getHead_img_url()).circleCrop();
                FragmentMyBinding fragmentMyBinding = fragment.mDataBinding;
                // Every binding read repeats this check; if mDataBinding was never assigned, the
                // update stops with an exception part-way through, and the views changed before
                // that point stay changed.
                if (fragmentMyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                requestBuilder.into(fragmentMyBinding.mustHeadIv);
                FragmentMyBinding fragmentMyBinding2 = fragment.mDataBinding;
                if (fragmentMyBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                String nickname = userInfo2.getNickname();
                // Nickname fallback: null becomes empty, and empty becomes 用户 followed by the id,
                // so id 42 with a null nickname shows 用户42. A nickname made only of spaces is
                // kept, because nothing is trimmed here.
                if (nickname == null) {
                    nickname = "";
                }
                if (nickname.length() == 0) {
                    nickname = "用户" + userInfo2.getId();
                }
                fragmentMyBinding2.mustNameTv.setText(nickname);
                FragmentMyBinding fragmentMyBinding3 = fragment.mDataBinding;
                if (fragmentMyBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                ImageFilterView mustHeadIv = fragmentMyBinding3.mustHeadIv;
                Intrinsics.checkNotNullExpressionValue(mustHeadIv, "mustHeadIv");
                // Each branch attaches its own listener codes to the same three views (22 to 24
                // here, 25 to 27 for mobile, 28, 20 and 21 otherwise), so the handler in effect is
                // the one set by the branch that ran last.
                ViewUtils.setOnClick(mustHeadIv, new MyFragmentClickListener(fragment, 22));
                FragmentMyBinding fragmentMyBinding4 = fragment.mDataBinding;
                if (fragmentMyBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                LinearLayout mustLoginAny = fragmentMyBinding4.mustLoginAny;
                Intrinsics.checkNotNullExpressionValue(mustLoginAny, "mustLoginAny");
                ViewUtils.setOnClick(mustLoginAny, new MyFragmentClickListener(fragment, 23));
                FragmentMyBinding fragmentMyBinding5 = fragment.mDataBinding;
                if (fragmentMyBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                FrameLayout mustVipAny = fragmentMyBinding5.mustVipAny;
                Intrinsics.checkNotNullExpressionValue(mustVipAny, "mustVipAny");
                ViewUtils.setOnClick(mustVipAny, new MyFragmentClickListener(fragment, 24));
                FragmentMyBinding fragmentMyBinding6 = fragment.mDataBinding;
                if (fragmentMyBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                LinearLayout mustExitAny = fragmentMyBinding6.mustExitAny;
                Intrinsics.checkNotNullExpressionValue(mustExitAny, "mustExitAny");
                // Logged-in users see both the exit and logout rows; the not-logged-in branch
                // hides both again.
                ViewUtils.show(mustExitAny);
                FragmentMyBinding fragmentMyBinding7 = fragment.mDataBinding;
                if (fragmentMyBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                LinearLayout mustLogoutAny = fragmentMyBinding7.mustLogoutAny;
                Intrinsics.checkNotNullExpressionValue(mustLogoutAny, "mustLogoutAny");
                ViewUtils.show(mustLogoutAny);
            } else if (userInfo2.isMobileLogin()) {
                Context context = fragment.requireContext();
                // Mobile users always get the default head drawable, whatever image the account
                // holds.
                com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(context).load(R.drawable.ic_default_head);
                FragmentMyBinding fragmentMyBinding8 = fragment.mDataBinding;
                if (fragmentMyBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                requestBuilder.into(fragmentMyBinding8.mustHeadIv);
                String mobile = userInfo2.getMobile();
                // With a null mobile the name view is not set at all and keeps the text from the
                // previous value.
                if (mobile != null) {
                    FragmentMyBinding fragmentMyBinding9 = fragment.mDataBinding;
                    if (fragmentMyBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    // Length is tested before trimming, so " 123 " shows as 123 and an empty
                    // mobile shows 用户 plus the id, but a mobile made only of spaces passes the
                    // test and trims to an empty name.
                    String returnPhone = mobile.length() > 0 ? StringsKt.trim((CharSequence) mobile).toString() : "用户" + userInfo2.getId();
                    fragmentMyBinding9.mustNameTv.setText(returnPhone);
                }
                FragmentMyBinding fragmentMyBinding10 = fragment.mDataBinding;
                if (fragmentMyBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                ImageFilterView mustHeadIv2 = fragmentMyBinding10.mustHeadIv;
                Intrinsics.checkNotNullExpressionValue(mustHeadIv2, "mustHeadIv");
                ViewUtils.setOnClick(mustHeadIv2, new MyFragmentClickListener(fragment, 25));
                FragmentMyBinding fragmentMyBinding11 = fragment.mDataBinding;
                if (fragmentMyBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                LinearLayout mustLoginAny2 = fragmentMyBinding11.mustLoginAny;
                Intrinsics.checkNotNullExpressionValue(mustLoginAny2, "mustLoginAny");
                ViewUtils.setOnClick(mustLoginAny2, new MyFragmentClickListener(fragment, 26));
                FragmentMyBinding fragmentMyBinding12 = fragment.mDataBinding;
                if (fragmentMyBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                FrameLayout mustVipAny2 = fragmentMyBinding12.mustVipAny;
                Intrinsics.checkNotNullExpressionValue(mustVipAny2, "mustVipAny");
                ViewUtils.setOnClick(mustVipAny2, new MyFragmentClickListener(fragment, 27));
                FragmentMyBinding fragmentMyBinding13 = fragment.mDataBinding;
                if (fragmentMyBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                LinearLayout mustExitAny2 = fragmentMyBinding13.mustExitAny;
                Intrinsics.checkNotNullExpressionValue(mustExitAny2, "mustExitAny");
                ViewUtils.show(mustExitAny2);
                FragmentMyBinding fragmentMyBinding14 = fragment.mDataBinding;
                if (fragmentMyBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                LinearLayout mustLogoutAny2 = fragmentMyBinding14.mustLogoutAny;
                Intrinsics.checkNotNullExpressionValue(mustLogoutAny2, "mustLogoutAny");
                ViewUtils.show(mustLogoutAny2);
            } else {
                // Any user who is neither a WeChat nor a mobile login is drawn as logged out, with
                // the app logo as avatar and the tap-to-log-in prompt 点击登录 as the name.
                Context context = fragment.requireContext();
                com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(context).load(R.drawable.icon_app_logo);
                FragmentMyBinding fragmentMyBinding15 = fragment.mDataBinding;
                if (fragmentMyBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                requestBuilder.into(fragmentMyBinding15.mustHeadIv);
                FragmentMyBinding fragmentMyBinding16 = fragment.mDataBinding;
                if (fragmentMyBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                fragmentMyBinding16.mustNameTv.setText("点击登录");
                FragmentMyBinding fragmentMyBinding17 = fragment.mDataBinding;
                if (fragmentMyBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                ImageFilterView mustHeadIv3 = fragmentMyBinding17.mustHeadIv;
                Intrinsics.checkNotNullExpressionValue(mustHeadIv3, "mustHeadIv");
                ViewUtils.setOnClick(mustHeadIv3, new MyFragmentClickListener(fragment, 28));
                FragmentMyBinding fragmentMyBinding18 = fragment.mDataBinding;
                if (fragmentMyBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                LinearLayout mustLoginAny3 = fragmentMyBinding18.mustLoginAny;
                Intrinsics.checkNotNullExpressionValue(mustLoginAny3, "mustLoginAny");
                ViewUtils.setOnClick(mustLoginAny3, new MyFragmentClickListener(fragment, 20));
                FragmentMyBinding fragmentMyBinding19 = fragment.mDataBinding;
                if (fragmentMyBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                FrameLayout mustVipAny3 = fragmentMyBinding19.mustVipAny;
                Intrinsics.checkNotNullExpressionValue(mustVipAny3, "mustVipAny");
                ViewUtils.setOnClick(mustVipAny3, new MyFragmentClickListener(fragment, 21));
                FragmentMyBinding fragmentMyBinding20 = fragment.mDataBinding;
                if (fragmentMyBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                LinearLayout mustExitAny3 = fragmentMyBinding20.mustExitAny;
                Intrinsics.checkNotNullExpressionValue(mustExitAny3, "mustExitAny");
                // Hiding exit and logout here undoes the show from an earlier logged-in value,
                // because the same views are reused for every value.
                ViewUtils.hide(mustExitAny3);
                FragmentMyBinding fragmentMyBinding21 = fragment.mDataBinding;
                if (fragmentMyBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                LinearLayout mustLogoutAny3 = fragmentMyBinding21.mustLogoutAny;
                Intrinsics.checkNotNullExpressionValue(mustLogoutAny3, "mustLogoutAny");
                ViewUtils.hide(mustLogoutAny3);
            }
            // is_vip may be null; only an explicit true counts as a member, so null and false both
            // take the non-member path.
            if (Intrinsics.areEqual(userInfo2.is_vip(), Boolean.TRUE)) {
                FragmentMyBinding fragmentMyBinding22 = fragment.mDataBinding;
                if (fragmentMyBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // This runs after the login branch has attached a click listener to mustVipAny, so
                // for members that listener stays attached but the row is hidden.
                fragmentMyBinding22.mustVipTipTv.setText("尊贵的会员用户享所有特权");
                FragmentMyBinding fragmentMyBinding23 = fragment.mDataBinding;
                if (fragmentMyBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                FrameLayout mustVipAny4 = fragmentMyBinding23.mustVipAny;
                Intrinsics.checkNotNullExpressionValue(mustVipAny4, "mustVipAny");
                ViewUtils.hide(mustVipAny4);
                FragmentMyBinding fragmentMyBinding24 = fragment.mDataBinding;
                if (fragmentMyBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // must_space_any is found by id on the root view rather than through the binding
                // and may be absent from the layout; a missing view is skipped without error.
                View findViewById = fragmentMyBinding24.getRoot().findViewById(R.id.must_space_any);
                if (findViewById != null) {
                    ViewUtils.show(findViewById);
                }
            } else {
                FragmentMyBinding fragmentMyBinding25 = fragment.mDataBinding;
                if (fragmentMyBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // Non-members get the become-a-member tip, and showing mustVipAny reverses the
                // hide from an earlier member value.
                fragmentMyBinding25.mustVipTipTv.setText("开通会员享特权");
                FragmentMyBinding fragmentMyBinding26 = fragment.mDataBinding;
                if (fragmentMyBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                FrameLayout mustVipAny5 = fragmentMyBinding26.mustVipAny;
                Intrinsics.checkNotNullExpressionValue(mustVipAny5, "mustVipAny");
                ViewUtils.show(mustVipAny5);
                FragmentMyBinding fragmentMyBinding27 = fragment.mDataBinding;
                if (fragmentMyBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // Hiding must_space_any here reverses the member path, so exactly one of
                // mustVipAny and must_space_any is visible whenever the view exists.
                View findViewById2 = fragmentMyBinding27.getRoot().findViewById(R.id.must_space_any);
                if (findViewById2 != null) {
                    ViewUtils.hide(findViewById2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
