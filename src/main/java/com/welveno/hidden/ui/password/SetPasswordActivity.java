/*
 * Hosts a PasswordFragment in a container for choosing a password, in a first-run or later mode
 * picked by the "isFirst" extra. onCreate checks four required views in order, builds the binding
 * from the root and the skip text view, and in the later mode hides skip and shows a clickable
 * back view. Both buttons and the fragment's result and input callbacks go to
 * SetPasswordClickHandler with different codes. launchSetPassword starts this screen through the
 * shared PasswordLauncher.
 */
package com.welveno.hidden.ui.password;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.di.DiContext;

import com.welveno.hidden.databinding.ActivitySetPasswordBinding;
import com.welveno.hidden.ui.BaseActivity;
import com.tcyn.stealthmode.R;

import app.di.DiHost;

import app.handlers.ActivityNavigator;

import util.FlowUtils;
import util.KotlinIntrinsics;

import callbacks.Callback;

import lazy.LazyMode;
import lazy.LazyValue;

import password.SetPasswordClickHandler;

import views.ViewUtils;

/**
 * 设置密码界面
 */
public final class SetPasswordActivity extends BaseActivity implements DiHost {
    public ActivitySetPasswordBinding binding;
    /**
     * Created on the first getValue call; SYNCHRONIZED mode makes concurrent first reads share one
     * value, produced by Callback with code 29.
     */
    public final LazyValue lazyHolder = KotlinIntrinsics.lazy(
            LazyMode.SYNCHRONIZED,
            new Callback(this, 29)
    );
    /**
     * Shared launcher built with code 0; UpdataPasswordActivity builds its own with code 1.
     */
    public static final PasswordLauncher launcher = new PasswordLauncher(0);

    /** Starts a later (not first) password setup. */
    public static void launchSetPassword(Context context) {
        launcher.launch(context, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_set_password, null, false);
        int missingId = com.tcyn.stealthmode.R.id.must_back_any;
        // The back view and title are only checked for presence and are not stored in the binding;
        // the back view is looked up again below.
        if (ViewBindings.findChildViewById(view, com.tcyn.stealthmode.R.id.must_back_any) != null) {
            if (ViewBindings.findChildViewById(view, com.tcyn.stealthmode.R.id.must_container_fl) != null) {
                missingId = com.tcyn.stealthmode.R.id.must_jump_any;
                TextView jumpTv = ViewBindings.findChildViewById(view, com.tcyn.stealthmode.R.id.must_jump_any);
                if (jumpTv != null) {
                    missingId = com.tcyn.stealthmode.R.id.title;
                    if (ViewBindings.findChildViewById(view, com.tcyn.stealthmode.R.id.title) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new ActivitySetPasswordBinding(root, jumpTv);
                        setContentView(root);
                        // Defaults to true when the extra is absent, so a plain launch gets the
                        // first-run layout with skip visible and the back view left as the layout
                        // sets it.
                        boolean isFirst = getIntent().getBooleanExtra("isFirst", true);
                        if (!isFirst) {
                            ViewUtils.hide(binding.mustJumpAny);
                            View ivBack = binding.root.findViewById(com.tcyn.stealthmode.R.id.must_back_any);
                            if (ivBack != null) {
                                ViewUtils.show(ivBack);
                                ViewUtils.setClickListener(ivBack, new SetPasswordClickHandler(this, 0));
                            }
                        }
                        // The skip listener is attached in both modes, even when the view was just
                        // hidden.
                        ViewUtils.setClickListener(binding.mustJumpAny, new SetPasswordClickHandler(this, 4));
                        // Fragment code 0 is used here; UpdataPasswordActivity uses 1 or 2 and
                        // VerifyPassWordActivity uses 3.
                        final PasswordFragment fragment = ActivityNavigator.createFragment(0);
                        // The callbacks are set before the commit, so the fragment has them before
                        // it is attached.
                        fragment.resultCallback = new SetPasswordClickHandler(this, 5);
                        fragment.inputCallback = new SetPasswordClickHandler(this, 6);
                        // commitAllowingStateLoss lets the replace go ahead even after state has
                        // been saved, accepting that the change can be lost if the activity is
                        // restored.
                        getSupportFragmentManager().beginTransaction().replace(com.tcyn.stealthmode.R.id.must_container_fl, fragment).commitAllowingStateLoss();
                        return;
                    }
                }
            } else {
                // Only a missing container sets missingId here; a missing back view keeps its
                // initial value, and the later checks set theirs before looking.
                missingId = com.tcyn.stealthmode.R.id.must_container_fl;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final DiContext getBarConfig() {
        // Returns the current context from FlowUtils rather than anything held by this activity.
        return FlowUtils.currentDiContext();
    }


}
