/*
 * Shows a fixed "密码验证" title over a PasswordFragment created with code 3, reusing the layout
 * binding of the change-password screen. Only the fragment's input callback and the back view are
 * wired, to VerifyPasswordHandler codes 0 and 1.
 */
package com.welveno.hidden.ui.password;

import android.os.Bundle;

import app.di.DiContext;

import com.welveno.hidden.databinding.ActivityUpdataPasswordBinding;
import com.welveno.hidden.ui.BaseActivity;
import com.tcyn.stealthmode.R;

import app.di.DiHost;

import app.handlers.ActivityNavigator;

import password.VerifyPasswordHandler;

import util.FlowUtils;

import views.ViewUtils;

/**
 * 密码验证界面
 */
public final class VerifyPassWordActivity extends BaseActivity implements DiHost {
    public ActivityUpdataPasswordBinding binding;
    public PasswordFragment fragment;

    public static final int defaultIndex = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdataPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.titleTv.setText("密码验证");
        fragment = ActivityNavigator.createFragment(3);
        getSupportFragmentManager().beginTransaction().replace(R.id.must_container_fl, fragment).commitAllowingStateLoss();
        // Set to null so that only input events from the fragment reach a handler.
        fragment.resultCallback = null;
        fragment.inputCallback = new VerifyPasswordHandler(this, 0);
        ViewUtils.setClickListener(binding.mustBackAny, new VerifyPasswordHandler(this, 1));

    }

    @Override
    public final DiContext getBarConfig() {
        // Returns the current context from FlowUtils, as the other password screens do.
        return FlowUtils.currentDiContext();
    }
}
