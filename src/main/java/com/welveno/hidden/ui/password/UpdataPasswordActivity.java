/*
 * Hosts a PasswordFragment under a title, in one of two modes chosen by the "isUpdata" extra:
 * true, the default, asks for the old password using fragment code 2, and false verifies the
 * password using code 1. The fragment's result and input callbacks and the back view go to
 * UpdataPasswordHandler with codes 0, 1 and 2. getHolder exposes the AccountHolder that
 * KoinResolver produces lazily on first use.
 */
package com.welveno.hidden.ui.password;

import android.content.Context;
import android.os.Bundle;

import app.account.AccountHolder;

import app.di.DiContext;

import com.welveno.hidden.databinding.ActivityUpdataPasswordBinding;
import com.welveno.hidden.ui.BaseActivity;
import com.tcyn.stealthmode.R;

import app.di.DiHost;

import app.handlers.ActivityNavigator;

import password.KoinResolver;
import password.UpdataPasswordHandler;

import util.FlowUtils;
import util.KotlinIntrinsics;

import lazy.LazyValue;
import lazy.LazyMode;

import views.ViewUtils;

/**
 * 更改密码界面
 */
public final class UpdataPasswordActivity extends BaseActivity implements DiHost {
    public ActivityUpdataPasswordBinding binding;
    public PasswordFragment fragment;
    public final LazyValue lazyHolder = KotlinIntrinsics.lazy(
            LazyMode.SYNCHRONIZED,
            new KoinResolver(this, 0)
    );
    /**
     * Shared launcher built with code 1, unlike the code 0 in SetPasswordActivity.
     */
    public static final PasswordLauncher launcher = new PasswordLauncher(1);

    /** Starts the password change (old password, then the new one). */
    public static void launchUpdatePassword(Context context) {
        launcher.launch(context, true);
    }
    /**
     * The true default is overwritten in onCreate by the extra, which also falls back to true.
     */
    public boolean isUpdate = true;

    /** The account holder of lazyHolder: its channel decides whether the calculator comes back. */
    public final AccountHolder getHolder() {
        // The first call runs the KoinResolver producer; the cast throws ClassCastException if it
        // yields something other than an AccountHolder.
        return (AccountHolder) lazyHolder.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdataPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        isUpdate = getIntent().getBooleanExtra("isUpdata", true);
        if (isUpdate) {
            binding.titleTv.setText("输入旧密码");
            fragment = ActivityNavigator.createFragment(2);
        } else {
            binding.titleTv.setText("验证密码");
            fragment = ActivityNavigator.createFragment(1);
        }
        // The callbacks are assigned after this line, which works because commit only schedules
        // the transaction, so they are set before the fragment attaches.
        getSupportFragmentManager().beginTransaction().replace(R.id.must_container_fl, fragment).commitAllowingStateLoss();
        fragment.resultCallback = new UpdataPasswordHandler(this, 0);
        fragment.inputCallback = new UpdataPasswordHandler(this, 1);
        ViewUtils.setClickListener(binding.mustBackAny, new UpdataPasswordHandler(this, 2));
    }

    @Override
    public final DiContext getBarConfig() {
        return FlowUtils.currentDiContext();
    }


}
