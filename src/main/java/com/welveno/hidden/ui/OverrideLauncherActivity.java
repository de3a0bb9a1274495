/*
 * Splash entry variant that always opens MainActivity once the splash flow hands over, without
 * checking disguise settings. It also shows the privacy dialog when the flow asks for it.
 */
package com.welveno.hidden.ui;

import com.welveno.android.ad.core.splash.SplashAdLauncherActivity;
import com.welveno.hidden.ui.main.MainActivity;

import app.handlers.PrivacyCallback;

import app.dialog.PrivacyDialogs;

import ads.SplashFlow;

public final class OverrideLauncherActivity extends SplashAdLauncherActivity {

    /**
     * Navigates to the main screen.
     */
    @Override
    public final void onNextStep() {
        MainActivity.start(this);
    }

    /**
     * Shows the privacy dialog.
     */
    @Override
    public final void showPrivacyPolicy(SplashFlow callback, boolean needUpdate) {
        // Wraps the same SplashFlow as LauncherActivity does, but with PrivacyCallback tags 2 and
        // 3 instead of 0 and 1.
        PrivacyDialogs.showPrivacyDialog(
                this,
                needUpdate,
                new PrivacyCallback(callback, 2),
                new PrivacyCallback(callback, 3)
        );
    }
}
