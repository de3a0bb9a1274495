/*
 * Sets up an account settings screen with a back button and two clickable rows. onCreate inflates
 * the layout, confirms that six required children exist, stores three of them in the binding and
 * shows the root. Each of the three controls then gets a SettingClickHandler built with this
 * activity and a distinct index, so one handler class serves all three clicks.
 */
package com.welveno.hidden.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welveno.hidden.databinding.ActivityAccountSettingBinding;
import com.welveno.hidden.views.StatusBarView;
import com.tcyn.stealthmode.R;

import handlers.SettingClickHandler;

import util.KotlinIntrinsics;

import views.ViewUtils;

public final class AccountSettingActivity extends BaseActivity {

    /**
     * Public and non-final, and assigned only in onCreate; reading it before onCreate yields null.
     */
    public ActivityAccountSettingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_account_setting, null, false);
        int i = com.tcyn.stealthmode.R.id.ic_back;
        ImageView icBack = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (icBack != null) {
            i = com.tcyn.stealthmode.R.id.ll_logoff;
            LinearLayout llLogoff = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (llLogoff != null) {
                i = com.tcyn.stealthmode.R.id.ll_logout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                if (linearLayout != null) {
                    i = com.tcyn.stealthmode.R.id.status_bar_view;
                    // status_bar_view, title_bar and tv_title are checked for presence only and
                    // not stored, so removing them from the layout makes startup throw although
                    // nothing here uses them.
                    if (((StatusBarView) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = com.tcyn.stealthmode.R.id.title_bar;
                        if (((FrameLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                            i = com.tcyn.stealthmode.R.id.tv_title;
                            if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                // The binding is assigned before setContentView so the code below
                                // can read it; setContentView takes the same inflated root.
                                this.binding = new ActivityAccountSettingBinding((ConstraintLayout) inflate , icBack, llLogoff, linearLayout);
                                setContentView(inflate);
                                ActivityAccountSettingBinding binding = this.binding;
                                if (binding == null) {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                ImageView imageView = binding.icBack;
                                KotlinIntrinsics.checkNotNullExpressionValue(imageView, "icBack");
                                // The index passed with this activity tells the clicks apart in
                                // the shared handler: 0 for the back icon, 1 for the log-off row
                                // and 2 for the log-out row.
                                ViewUtils.setOnClick(imageView, new SettingClickHandler(this, 0));
                                ActivityAccountSettingBinding activityAccountSettingBinding = this.binding;
                                if (activityAccountSettingBinding == null) {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                LinearLayout linearLayout2 = activityAccountSettingBinding.llLogoff;
                                KotlinIntrinsics.checkNotNullExpressionValue(linearLayout2, "llLogoff");
                                ViewUtils.setOnClick(linearLayout2, new SettingClickHandler(this, 1));
                                ActivityAccountSettingBinding activityAccountSettingBinding2 = this.binding;
                                if (activityAccountSettingBinding2 == null) {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                LinearLayout linearLayout3 = activityAccountSettingBinding2.llLogout;
                                KotlinIntrinsics.checkNotNullExpressionValue(linearLayout3, "llLogout");
                                ViewUtils.setOnClick(linearLayout3, new SettingClickHandler(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // i holds the first required child that is missing, checked in the order ic_back,
        // ll_logoff, ll_logout, status_bar_view, title_bar, tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
