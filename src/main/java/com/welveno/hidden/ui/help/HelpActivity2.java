/*
 * Help screen. onCreate inflates activity_help2 and checks that six required child views exist,
 * one after another. It then builds the binding from the root and four image buttons and sets the
 * content view. When the lazily loaded account's code equals "003", the icon button is hidden.
 * Four buttons are then wired to HelpClickListener instances with indexes 0 to 3. If a required
 * view is missing, onCreate throws a NullPointerException naming that view's resource, and the
 * content view is never set.
 */
package com.welveno.hidden.ui.help;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welveno.hidden.databinding.ActivityHelp2Binding;
import com.welveno.hidden.ui.BaseActivity;
import com.welveno.hidden.views.StatusBarView;
import com.tcyn.stealthmode.R;

import app.handlers.ActivityNavigator;

import views.ViewUtils;

import tutorial.HelpClickListener;

import account.Account;

import app.account.AppAccount;

import util.KotlinIntrinsics;

import holders.AccountHolder;

public final class HelpActivity2 extends BaseActivity {
    public static final ActivityNavigator navigator = new ActivityNavigator(11, 0);
    /**
     * Assigned only in onCreate, after every lookup succeeds. Each later read checks for null and
     * throws an uninitialized-property exception, so nothing can use it before that point.
     */
    public ActivityHelp2Binding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_help2, null, false);
        // missingId always holds the ID being checked. The lookups run btn_app, btn_icon, btn_password,
        // must_back_any, status_bar_view, title_bar, and the first missing one is named in the
        // exception at the end.
        int missingId = com.tcyn.stealthmode.R.id.btn_app;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.tcyn.stealthmode.R.id.btn_app);
        if (imageView != null) {
            missingId = com.tcyn.stealthmode.R.id.btn_icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, com.tcyn.stealthmode.R.id.btn_icon);
            if (imageView2 != null) {
                missingId = com.tcyn.stealthmode.R.id.btn_password;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, com.tcyn.stealthmode.R.id.btn_password);
                if (imageView3 != null) {
                    missingId = com.tcyn.stealthmode.R.id.must_back_any;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, com.tcyn.stealthmode.R.id.must_back_any);
                    if (imageView4 != null) {
                        missingId = com.tcyn.stealthmode.R.id.status_bar_view;
                        // status_bar_view and title_bar are only checked for presence. They are
                        // not passed to the binding, which receives just the root and the four
                        // ImageViews.
                        if (((StatusBarView) ViewBindings.findChildViewById(inflate, com.tcyn.stealthmode.R.id.status_bar_view)) != null) {
                            missingId = com.tcyn.stealthmode.R.id.title_bar;
                            if (((FrameLayout) ViewBindings.findChildViewById(inflate, com.tcyn.stealthmode.R.id.title_bar)) != null) {
                                // The root is cast to ConstraintLayout, so the layout's top-level
                                // element must be one.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                this.binding = new ActivityHelp2Binding(constraintLayout, imageView, imageView2, imageView3, imageView4);
                                setContentView(constraintLayout);
                                // lazyAccount.getValue() yields the account, cast through
                                // AccountHolder to Account. Only an exact match of its code with
                                // "003" hides btn_icon. Because gone is used, the button also
                                // takes no space in the layout.
                                if (KotlinIntrinsics.areEqual(((Account) (AccountHolder) AppAccount.lazyAccount.getValue()).getCode(), "003")) {
                                    ActivityHelp2Binding activityHelp2Binding = this.binding;
                                    if (activityHelp2Binding == null) {
                                        KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                        throw null;
                                    }
                                    ImageView imageView5 = activityHelp2Binding.btnIcon;
                                    KotlinIntrinsics.checkNotNullExpressionValue(imageView5, "btnIcon");
                                    ViewUtils.gone(imageView5);
                                }
                                ActivityHelp2Binding activityHelp2Binding2 = this.binding;
                                if (activityHelp2Binding2 == null) {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                    throw null;
                                }
                                ImageView imageView6 = activityHelp2Binding2.mustBackAny;
                                KotlinIntrinsics.checkNotNullExpressionValue(imageView6, "mustBackAny");
                                // Each button gets its own HelpClickListener, built with this
                                // activity and a distinct index: 0 for must_back_any, 1 for
                                // btn_password, 2 for btn_icon and 3 for btn_app.
                                ViewUtils.setOnClick(imageView6, new HelpClickListener(this, 0));
                                ActivityHelp2Binding activityHelp2Binding3 = this.binding;
                                if (activityHelp2Binding3 == null) {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                    throw null;
                                }
                                ImageView imageView7 = activityHelp2Binding3.btnPassword;
                                KotlinIntrinsics.checkNotNullExpressionValue(imageView7, "btnPassword");
                                ViewUtils.setOnClick(imageView7, new HelpClickListener(this, 1));
                                // The binding read at the previous check is reused for the
                                // remaining buttons, so only one null check covers these three.
                                ImageView imageView8 = activityHelp2Binding3.btnIcon;
                                KotlinIntrinsics.checkNotNullExpressionValue(imageView8, "btnIcon");
                                ViewUtils.setOnClick(imageView8, new HelpClickListener(this, 2));
                                ImageView imageView9 = activityHelp2Binding3.btnApp;
                                KotlinIntrinsics.checkNotNullExpressionValue(imageView9, "btnApp");
                                ViewUtils.setOnClick(imageView9, new HelpClickListener(this, 3));
                                // Returning here skips the exception below, which is reached only
                                // when one of the lookups returned null.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form of missingId, so the message names
        // exactly which view the layout lacks.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
