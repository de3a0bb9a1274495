/*
 * Common base for the activities: it sets up a shared result-callback registry, pins the font
 * scale and applies a status-bar style on creation. Subclasses that override onCreate call
 * super.onCreate first, which is what runs the ImmersionBar setup before their own views are
 * inflated.
 */
package com.welveno.hidden.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import callbacks.SharedCallback;

import com.gyf.immersionbar.ImmersionBar;

import results.ResultCallbackRegistry;

import util.KotlinIntrinsics;

public class BaseActivity extends AppCompatActivity {

    public final ResultCallbackRegistry resultCallbacks = new ResultCallbackRegistry();

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        this.resultCallbacks.getClass();
        // Registration happens in attachBaseContext, before onCreate, which meets the
        // activity-result rule that launchers be registered before the activity is STARTED;
        // results are sent to a SharedCallback that wraps resultCallbacks.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SharedCallback(this.resultCallbacks, 10));
        KotlinIntrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.resultCallbacks.getClass();
    }

    // Keeps the font scale at 1.0 so the system text size setting does not affect layouts.
    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            // The update runs only when the scale differs from 1.0, so once it has been reset,
            // later calls return the resources without touching the configuration.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status-bar icons are requested before init, since init is the call that applies the
        // settings made on the builder.
        ImmersionBar with = ImmersionBar.with(this);
        with.statusBarDarkFont(true);
        with.init();
    }
}
