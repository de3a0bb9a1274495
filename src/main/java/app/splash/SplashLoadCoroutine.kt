/*
 * Builds the splash overlay by hand inside the current activity's content view and drives its
 * count-down from SplashSource.DEFAULT. Meanwhile it moves the manager's splash state through
 * Loading, Showing and Idle.
 */
package app.splash

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adsdk.AdSource
import app.ad.AdLogger
import app.ad.SplashSource
import com.tcyn.stealthmode.R
import com.welveno.android.ad.core.splash.SplashAdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Loads the splash ad for a return from the background and shows it over the current activity as
 * the cold start does (activity_splash, its count-down, skip ends it): ShowingState while it
 * shows, IdleState after. A VIP gets none, and the app's own splash screens show their own.
 */
class SplashLoadCoroutine(
    private val manager: SplashAdManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = manager.currentActivity.get()
        // Each of these cases returns before any state change, so the state stays as it was.
        if (SplashSource.isVipActive || activity == null || activity is CodeSplashActivity) {
            AdLogger.log("CJAdSdk.AdLoad.Splash", "no splash load: vip, no activity or a splash screen")
            return
        }
        manager.splashState.updateValue(LoadingState)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Inflated against the content view for its layout params but not attached; it is added on
        // top once filled in.
        val splash = LayoutInflater.from(activity).inflate(R.layout.activity_splash, content, false)
        // Clickable, so touches stop at the overlay instead of reaching the screen beneath.
        splash.isClickable = true
        val ad = splash.findViewById<TextView>(R.id.splash_ad)
        ad.text = AdSource.splashAd().title
        val skip = splash.findViewById<TextView>(R.id.splash_skip)
        content.addView(splash)
        manager.splashState.updateValue(ShowingState)
        try {
            // coroutineScope returns only when the count-down child ends, either because the flow
            // completes or because skip is pressed.
            coroutineScope {
                val countDown =
                    launch {
                        // Only positive Int values update the view; the ad title and skip button
                        // become visible on the first one.
                        SplashSource.DEFAULT.collect { left ->
                            if (left is Int && left > 0) {
                                ad.visibility = View.VISIBLE
                                skip.visibility = View.VISIBLE
                                skip.text = activity.getString(R.string.splash_skip, left)
                            }
                        }
                    }
                // Cancelling the child ends it without failing this scope, so the block returns
                // normally.
                skip.setOnClickListener { countDown.cancel() }
            }
        } finally {
            // Runs on cancellation and errors too, so the overlay is always removed and the state
            // reset.
            content.removeView(splash)
            manager.splashState.updateValue(IdleState)
        }
    }
}
