/*
 * Runs the login screen. It binds eight required views, reads whether VIP should open afterwards,
 * applies a link color to the agreement text, wires click listeners and starts a coroutine tied to
 * the activity lifecycle. tickCountdown drives the resend timer on the code label, rescheduling
 * itself each second until it resets. showAgreementDialog gates an action behind the agreement
 * checkbox, running it at once when checked and otherwise asking through a modal dialog.
 * getViewModel gives other code the lazily created view model.
 */
package com.welveno.hidden.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.welveno.hidden.databinding.ActivityLoginBinding;
import com.tcyn.stealthmode.R;

import app.handlers.LoginLifecycleCoroutine;
import app.handlers.LoginClickListener;
import app.handlers.ViewModelProviderLambda;

import app.callback.ActionCallback;

import callbacks.ClickCallback;

import countdown.CountdownTick;

import app.dialog.ClickAction;
import app.dialog.DismissClickListener;
import app.dialog.PrivacyDialogs;

import app.pay.FullScreenDialog;

import runtime.CoroutineUtils;
import util.KotlinIntrinsics;

import lazy.LazyValue;
import lazy.LazyMode;

import views.ViewUtils;

public final class LoginActivity extends BaseActivity {

    public ActivityLoginBinding binding;

    /**
     * Built on the first getValue call, for example through getViewModel, using
     * ViewModelProviderLambda with tag 1.
     */
    public final LazyValue viewModel = KotlinIntrinsics.lazy(LazyMode.NONE, new ViewModelProviderLambda(this, 1));

    public static final int INITIAL_VALUE;

    /**
     * Seconds left on the resend timer; 60 is both the start value and the value restored when the
     * countdown ends.
     */
    public int countdownSeconds = 60;

    /**
     * Set back to true only when tickCountdown reaches zero.
     */
    public boolean canRequestCode = true;

    public boolean openVipOnStart;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View view = getLayoutInflater()
                .inflate(R.layout.activity_login, null, false);
        // As in the other screens, id is moved to each view before its lookup, so the exception at
        // the end names the first missing one.
        int id = com.tcyn.stealthmode.R.id.must_back_any;
        ImageView backView = (ImageView) ViewBindings.findChildViewById(view, com.tcyn.stealthmode.R.id.must_back_any);
        if (backView != null) {
            id = com.tcyn.stealthmode.R.id.must_check_box;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, com.tcyn.stealthmode.R.id.must_check_box);
            if (checkBox != null) {
                id = com.tcyn.stealthmode.R.id.must_code_et;
                EditText codeEt = (EditText) ViewBindings.findChildViewById(view, com.tcyn.stealthmode.R.id.must_code_et);
                if (codeEt != null) {
                    id = com.tcyn.stealthmode.R.id.must_code_tv;
                    TextView codeTv = (TextView) ViewBindings.findChildViewById(view,
                            com.tcyn.stealthmode.R.id.must_code_tv);
                    if (codeTv != null) {
                        id = com.tcyn.stealthmode.R.id.must_login_any;
                        ShapeTextView loginView = (ShapeTextView) ViewBindings.findChildViewById(view,
                                com.tcyn.stealthmode.R.id.must_login_any);
                        if (loginView != null) {
                            id = com.tcyn.stealthmode.R.id.must_login_wx_any;
                            ImageView loginWxView = (ImageView) ViewBindings.findChildViewById(view,
                                    com.tcyn.stealthmode.R.id.must_login_wx_any);
                            if (loginWxView != null) {
                                id = com.tcyn.stealthmode.R.id.must_phone_et;
                                EditText phoneEt = (EditText) ViewBindings.findChildViewById(view,
                                        com.tcyn.stealthmode.R.id.must_phone_et);
                                if (phoneEt != null) {
                                    id = com.tcyn.stealthmode.R.id.must_privacy_tv;
                                    TextView privacyTv = (TextView) ViewBindings.findChildViewById(view,
                                            com.tcyn.stealthmode.R.id.must_privacy_tv);
                                    if (privacyTv != null) {
                                        // The cast requires the root to be a ConstraintLayout.
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        binding = new ActivityLoginBinding(layout, backView, checkBox, codeEt, codeTv,
                                                loginView, loginWxView, phoneEt, privacyTv);
                                        setContentView(layout);

                                        // Defaults to false when the launching intent carries no
                                        // isOpenVip extra.
                                        openVipOnStart = getIntent().getBooleanExtra("isOpenVip", false);

                                        String text = PrivacyDialogs.TEXT;
                                        // Opaque black, used if parsing below fails.
                                        int color = Color.BLACK;
                                        try {
                                            color = Color.parseColor("#0256FF");
                                        } catch (Exception e) {
                                            // Keeps the default black
                                        }
                                        String agreementLabel = "\u300a\u670d\u52a1\u534f\u8bae\u300b\u4e0e\u300a\u9690\u79c1\u534f\u8bae\u300b";
                                        // Applies the parsed color, or black if parsing failed, to
                                        // the agreement label inside the privacy text view.
                                        PrivacyDialogs.linkifyAgreements(binding.mustPrivacyTv, color, agreementLabel);

                                        ViewUtils.onClick(binding.mustBackAny, new LoginClickListener(this, 0));

                                        // Phone login entry, if the layout has one
                                        View loginMethodPhone = binding.rootView.findViewById(com.tcyn.stealthmode.R.id.iv_phone);
                                        // Unlike the required views above, a missing iv_phone does
                                        // not stop creation: findViewById returns null and no
                                        // listener is attached.
                                        if (loginMethodPhone != null) {
                                            ViewUtils.onClick(loginMethodPhone, new LoginClickListener(this, 1));
                                        }

                                        // The code label, the login button and must_login_wx_any
                                        // each get their own listener instance, tagged 2, 3 and 4.
                                        ViewUtils.onClick(binding.mustCodeTv, new LoginClickListener(this, 2));
                                        ViewUtils.onClick(binding.mustLoginAny, new LoginClickListener(this, 3));
                                        ViewUtils.onClick(binding.mustLoginWxAny, new LoginClickListener(this, 4));

                                        // Started only after binding is set; lifecycleScope
                                        // cancels the coroutine when the activity is destroyed.
                                        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoginLifecycleCoroutine(this, null), 3);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Each call shows the remaining seconds and schedules the next call one second later. Trace:
     * from 60, the first call shows "60S" and stores 59, and the call that shows "1S" stores 0.
     * The next call, about 60 seconds after the first, restores the request text, resets the count
     * to 60 and sets canRequestCode.
     */
    public final void tickCountdown() {
        if (countdownSeconds != 0) {
            binding.mustCodeTv.setText("" + countdownSeconds + "S");
            countdownSeconds--;
            Runnable countdownRunnable = new CountdownTick(this, 8);
            // Posting on the view runs the next tick on the main thread; CountdownTick receives
            // this activity and tag 8.
            binding.mustCodeTv.postDelayed(countdownRunnable, 1000L);
            return;
        }
        binding.mustCodeTv.setText("获取验证码");
        countdownSeconds = 60;
        canRequestCode = true;
    }

    /**
     * Reads the activity's binding. When the checkbox is already checked, no dialog is built and
     * callback runs right away.
     */
    public static final void showAgreementDialog(LoginActivity activity, ActionCallback callback) {
        if (!activity.binding.mustCheckBox.isChecked()) {
            // Wraps the activity and the pending callback for the agree button; on this path
            // callback is not invoked directly.
            ClickCallback clickCallback = new ClickCallback(2, activity, callback);
            FullScreenDialog dialog = new FullScreenDialog(activity);
            View agreementView = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_login_agreement, null, false);
            // Same id tracking applies to the dialog layout, whose root must be a FrameLayout.
            int id = com.tcyn.stealthmode.R.id.must_agree_any;
            ShapeTextView agreeView = (ShapeTextView) ViewBindings.findChildViewById(agreementView, com.tcyn.stealthmode.R.id.must_agree_any);
            if (agreeView != null) {
                id = com.tcyn.stealthmode.R.id.must_content_tv;
                TextView contentTv = (TextView) ViewBindings.findChildViewById(agreementView, com.tcyn.stealthmode.R.id.must_content_tv);
                if (contentTv != null) {
                    id = com.tcyn.stealthmode.R.id.must_disagree_any;
                    ShapeTextView disagreeView = (ShapeTextView) ViewBindings.findChildViewById(agreementView, com.tcyn.stealthmode.R.id.must_disagree_any);
                    if (disagreeView != null) {
                        dialog.setContentView((FrameLayout) agreementView);
                        String text = PrivacyDialogs.TEXT;
                        int color = Color.BLACK;
                        try {
                            // The dialog parses its own color string, separate from the one in
                            // onCreate, and keeps black if parsing fails.
                            color = Color.parseColor("#0245FF");
                        } catch (Exception e) {
                            // Keeps the default black
                        }
                        PrivacyDialogs.linkifyAgreements(contentTv, color, "请阅读并同意《服务协议》和《隐私协议》");
                        ViewUtils.onClick(agreeView, new ClickAction(dialog, clickCallback, 9));
                        ViewUtils.onClick(disagreeView, new DismissClickListener(dialog, 8));
                        // With both calls, neither an outside touch nor back closes the dialog, so
                        // the user must press agree or disagree.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        // A finishing activity gets no dialog, and the pending action is then
                        // dropped without running callback.
                        if (!activity.isFinishing()) {
                            dialog.show();
                            return;
                        }
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(agreementView.getResources().getResourceName(id)));
        }
        callback.invoke();
    }

    /**
     * The first call triggers creation of the lazy view model; the cast expects a UserViewModel.
     */
    public static final UserViewModel getViewModel(LoginActivity activity) {
        return (UserViewModel) activity.viewModel.getValue();
    }
}
