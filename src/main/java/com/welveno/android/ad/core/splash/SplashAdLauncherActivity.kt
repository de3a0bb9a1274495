package com.welveno.android.ad.core.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ads.SplashFlow
import app.splash.CodeSplashActivity
import com.tcyn.stealthmode.R
import com.welveno.android.ad.repository.localcache.AdLocalCache

/**
 * The launcher screen: on a first start it asks for the privacy consent, then shows the splash
 * (no ad is served here) and hands on to [onNextStep]. Refusing the consent leaves the app.
 */
abstract class SplashAdLauncherActivity : AppCompatActivity(), CodeSplashActivity {
    private val flow =
        object : SplashFlow {
            override fun onAgree() {
                AdLocalCache.isPrivacyAgree = true
                next()
            }

            override fun onDisagree() = finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (AdLocalCache.isPrivacyAgree) next() else showPrivacyPolicy(flow, false)
    }

    private fun next() {
        onNextStep()
        finish()
    }

    abstract fun onNextStep()

    abstract fun showPrivacyPolicy(callback: SplashFlow, needUpdate: Boolean)
}
