package com.welveno.hidden

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.account.accountModule
import app.repository.backendModule
import com.tencent.mmkv.MMKV
import com.welveno.android.ad.core.splash.SplashAdManager
import db.DatabaseHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import splitties.init.injectAsAppCtx
import settings.appSettingsModule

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
        // One container per application object (a test host creates several in one process).
        stopKoin()
        startKoin {
            androidContext(this@HiddenApp)
            modules(backendModule, accountModule, appSettingsModule)
        }
        val splashAdManager = SplashAdManager()
        registerActivityLifecycleCallbacks(splashAdManager)
        ProcessLifecycleOwner.get().lifecycle.addObserver(splashAdManager)
    }
}
