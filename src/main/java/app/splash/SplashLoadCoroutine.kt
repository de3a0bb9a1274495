package app.splash

import app.ad.AdLogger
import app.ad.SplashSource
import com.welveno.android.ad.core.splash.SplashAdManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the splash ad for a return from the background. The ad stand-in has no splash ad for a
 * warm start, so the state goes back to idle; a VIP loads none at all.
 */
class SplashLoadCoroutine(
    private val manager: SplashAdManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (SplashSource.isVipActive || manager.currentActivity.get() == null) {
            AdLogger.log("CJAdSdk.AdLoad.Splash", "no splash load: vip or no activity")
            return
        }
        manager.splashState.updateValue(LoadingState)
        AdLogger.log("CJAdSdk.AdLoad.Splash", "no warm-start splash ad available")
        manager.splashState.updateValue(IdleState)
    }
}
