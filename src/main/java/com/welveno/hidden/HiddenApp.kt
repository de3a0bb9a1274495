package com.welveno.hidden

import android.app.Application
import splitties.init.injectAsAppCtx

/** The application: makes its context the one the app's stores read. */
class HiddenApp : Application() {
    override fun onCreate() {
        super.onCreate()
        injectAsAppCtx()
    }
}
