package com.welveno.hidden

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.tencent.mmkv.MMKV
import com.welveno.android.ad.core.splash.SplashAdManager
import db.DatabaseHolder
import splitties.init.injectAsAppCtx

/**
 * The application: makes its context the one the app's stores read, opens the hidden-apps
 * database, and lets the splash ad manager follow the activities and the app's returns to the
 * foreground.
 */
class HiddenApp : Application() {
    override fun onCreate() {
        super.onCreate()
        injectAsAppCtx()
        MMKV.initialize(this)
        DatabaseHolder.init(this)
        val splashAdManager = SplashAdManager()
        registerActivityLifecycleCallbacks(splashAdManager)
        ProcessLifecycleOwner.get().lifecycle.addObserver(splashAdManager)
    }
}
