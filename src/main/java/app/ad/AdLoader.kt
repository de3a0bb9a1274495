package app.ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

/**
 * Ad loading and showing for every slot (insert 10/14, reward, banner, native feed rows). Ads are off in
 * this build: no ad SDK is linked, so no call shows an ad. Each call reports that honestly: nothing is
 * shown, "shown"/"reward" callbacks are never run, failure callbacks are run with [NoAdException], and
 * an insert ad's "closed" callback is run so the flow behind it goes on. A reward is never granted.
 */
object AdLoader {
    /** Result code a reward ad reports when it could not be shown (a watched ad reports 200). */
    const val CODE_NO_AD = -1

    class NoAdException : IllegalStateException("No ad: ads are off in this build")

    /** Reward ad. [onReward] would run after a full view; [onResult] gets the result code. */
    @JvmStatic
    fun show(activity: Activity, onReward: Any?, onResult: Function1<Any?, *>?) {
        onResult?.invoke(CODE_NO_AD)
    }

    /**
     * Reward ad of the VIP gate: [onShow] would run when it shows, [onError] gets the failure, [onResult]
     * the result code (200 = watched to the end).
     */
    @JvmStatic
    fun load(activity: Activity, onShow: Any?, onError: Function1<Any?, *>?, onResult: Function1<Any?, *>?) {
        onError?.invoke(NoAdException())
    }

    /** Insert (interstitial) ad of a slot. [onShown] would run when shown, [onClosed] runs when it is gone. */
    @JvmStatic
    fun show(slot: Int, activity: Activity, onShown: Any?, onClosed: Function0<*>?) {
        onClosed?.invoke()
    }

    @JvmStatic
    fun showInterstitial(slot: Int, activity: Activity, onShown: Any?, onClosed: Function0<*>?) =
        show(slot, activity, onShown, onClosed)

    @JvmStatic
    fun showInterstitialAd(slot: Int, activity: Activity, onShown: Any?, onClosed: Function0<*>?) =
        show(slot, activity, onShown, onClosed)

    @JvmStatic
    fun showInterstitialAd(activity: Activity) = show(DEFAULT_INSERT_SLOT, activity, null, null)

    /** Banner / native ad into [container]: with no ad the container is left as it is. */
    @JvmStatic
    fun load(activity: Activity, container: ViewGroup) {
    }

    /** Banner of a slot into [container]; [onClose] would run when the user closes the shown ad. */
    @JvmStatic
    fun load(activity: Activity, container: ViewGroup, onClose: Any?, slot: Int) {
    }

    @JvmStatic
    fun loadBanner(activity: Activity, container: ViewGroup) = load(activity, container)

    @JvmStatic
    fun loadNative(activity: Activity, container: ViewGroup) = load(activity, container)

    @JvmStatic
    fun showAd(activity: Activity, container: ViewGroup) = load(activity, container)

    @JvmStatic
    fun loadAdInto(activity: Activity, container: ViewGroup, onClose: Any?, slot: Int) =
        load(activity, container, onClose, slot)

    /** Feed (native) ad of a list row: [onSuccess] would get the loaded ad, [onFailure] gets the failure. */
    @JvmStatic
    fun loadAd(
        context: Context,
        container: ViewGroup,
        placeholder: Any?,
        onSuccess: Any?,
        onFailure: Function1<Any?, *>?
    ) {
        onFailure?.invoke(NoAdException())
    }

    /** Shows an already loaded feed ad; none can be loaded here, so there is nothing to show. */
    @JvmStatic
    @JvmOverloads
    fun showAd(
        context: Context,
        container: ViewGroup,
        nativeAd: Any,
        onShow: Any? = null,
        onClick: Any? = null
    ) {
    }

    private const val DEFAULT_INSERT_SLOT = 14
}
