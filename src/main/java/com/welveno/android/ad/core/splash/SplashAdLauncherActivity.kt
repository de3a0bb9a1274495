/*
 * onCreate reads the stored privacy flag and either starts the splash at once or lets the subclass
 * show the privacy policy, with flow as its answer. The splash collects SplashAdViewModel's
 * countdown; while time remains it shows the ad view and a skip label with the seconds left. A
 * zero value or a tap on skip calls next, which runs the subclass's onNextStep once and then
 * finishes.
 */
package com.welveno.android.ad.core.splash

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ads.SplashFlow
import app.splash.CodeSplashActivity
import com.tcyn.stealthmode.R
import com.welveno.android.ad.repository.localcache.AdLocalCache
import kotlinx.coroutines.launch

/**
 * The launcher screen: on a first start it asks for the privacy consent, then shows the splash
 * ad with its count-down (none for a VIP) and hands on to [onNextStep]. Refusing the consent
 * leaves the app.
 */
abstract class SplashAdLauncherActivity : AppCompatActivity(), CodeSplashActivity {
    /**
     * Guards next, so onNextStep runs only once even if skip is tapped and the countdown also
     * reaches zero.
     */
    private var done = false

    private val flow =
        object : SplashFlow {
            override fun onAgree() {
                // The agreement is stored before the splash starts, so later launches skip the
                // policy prompt.
                AdLocalCache.isPrivacyAgree = true
                showSplash()
            }

            override fun onDisagree() = finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (AdLocalCache.isPrivacyAgree) showSplash() else showPrivacyPolicy(flow, false)
    }

    private fun showSplash() {
        val skip = findViewById<TextView>(R.id.splash_skip)
        skip.setOnClickListener { next() }
        // The ViewModel is scoped to this activity, so its countdown survives a configuration
        // change.
        val model = ViewModelProvider(this)[SplashAdViewModel::class.java]
        lifecycleScope.launch {
            // Values other than a positive Int or zero are ignored: 3 shows the skip label with 3,
            // 0 moves on, and null or a negative value changes nothing.
            model.countDownFlow.collect { left ->
                if (left is Int && left > 0) {
                    findViewById<View>(R.id.splash_ad).visibility = View.VISIBLE
                    skip.visibility = View.VISIBLE
                    skip.text = getString(R.string.splash_skip, left)
                } else if (left == 0) {
                    next()
                }
            }
        }
    }

    private fun next() {
        if (done) return
        done = true
        // onNextStep runs before finish, so the subclass can still start the next screen from this
        // activity.
        onNextStep()
        finish()
    }

    abstract fun onNextStep()

    /**
     * This class always passes false for needUpdate.
     */
    abstract fun showPrivacyPolicy(callback: SplashFlow, needUpdate: Boolean)
}
