/*
 * Splash entry point that picks the next screen once the splash flow hands over and shows the
 * privacy dialog when the flow asks for it. When disguise is enabled and not skipped, it launches
 * through ActivityNavigator; otherwise it opens MainActivity.
 */
package com.welveno.hidden.ui;

import com.welveno.android.ad.core.splash.SplashAdLauncherActivity;
import com.welveno.hidden.ui.main.MainActivity;

import app.handlers.ActivityNavigator;
import app.handlers.PrivacyCallback;

import app.dialog.LoginPrefs;
import app.dialog.PrivacyDialogs;

import ads.SplashFlow;

public final class LauncherActivity extends SplashAdLauncherActivity {

    @Override
    public final void onNextStep() {
        // Both conditions must hold; turning disguise off or skipping it falls through to
        // MainActivity.
        if (LoginPrefs.isDisguiseEnabled() && !LoginPrefs.isDisguiseSkipped()) {
            ActivityNavigator.launch(this, null, true, 2);
        } else {
            MainActivity.start(this);
        }
    }

    @Override
    public final void showPrivacyPolicy(SplashFlow callback, boolean needUpdate) {
        // Both callbacks wrap the same SplashFlow and are told apart by tags 0 and 1.
        PrivacyDialogs.showPrivacyDialog(this, needUpdate,
                new PrivacyCallback(callback, 0),
                new PrivacyCallback(callback, 1));
    }
}
