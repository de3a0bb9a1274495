/*
 * Opens the reward and insert ad pages and fills banner or feed containers. The pages report back
 * through static slots: showReward puts its listener in RewardSession.listener, and show puts the
 * handle and the AdRenderCallback on LocalInsertAdActivity before starting the page. So only one
 * reward ad and one insert ad can be pending at a time, and a newer call replaces the older
 * callbacks. The many overloads differ only in name and all lead to showReward, show or the
 * container load.
 */
package app.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import adsdk.AdRenderCallback
import adsdk.AdSource
import adsdk.NativeAdHolder
import app.dialog.GlideImageEngine
import com.welveno.android.ad.activity.LocalInsertAdActivity
import com.welveno.android.ad.activity.LocalRewardActivity
import com.welveno.android.ad.repository.model.FeedBean
import reward.RewardSession
import util.KotlinIntrinsics

/**
 * Ad loading and showing for every slot (insert 10/14, reward, banner, native feed rows), with the
 * ads of the ad SDK stand-in. A VIP sees none: an insert ad is skipped (its "closed" callback runs
 * so the flow behind it goes on) and banners stay empty. A reward is granted only when the reward
 * page's count-down has run out.
 */
object AdLoader {
    /** Result code a reward ad reports when it could not be shown (a watched ad reports 200). */
    const val CODE_NO_AD = -1

    /** Result code of a reward ad watched to the end. */
    const val CODE_REWARDED = 200

    /**
     * The failure handed to onError or onFailure; for code -1, its message is "No ad (-1)".
     */
    class NoAdException(code: Int) : IllegalStateException("No ad ($code)")

    /**
     * Checked on every call, so a user who becomes VIP stops seeing ads without a restart.
     */
    private fun adsOff(): Boolean = GlideImageEngine.isVip()

    /** Reward ad. [onReward] runs after a full view; [onResult] gets the result code. */
    @JvmStatic
    fun show(activity: Activity, onReward: Any?, onResult: Function1<Any?, *>?) =
        showReward(activity, onReward, null, onResult)

    /**
     * Reward ad of the VIP gate: [onShow] runs when the reward is earned, [onError] gets the failure,
     * [onResult] the result code (200 = watched to the end).
     */
    @JvmStatic
    fun load(activity: Activity, onShow: Any?, onError: Function1<Any?, *>?, onResult: Function1<Any?, *>?) =
        showReward(activity, onShow, onError, onResult)

    /**
     * Both public reward entries share this body; only load supplies onError, so show always
     * reports a failure to onResult as code -1.
     */
    private fun showReward(activity: Activity, onReward: Any?, onError: Function1<Any?, *>?, onResult: Function1<Any?, *>?) {
        /**
         * The listener is set before the page starts, so the count-down task finds it;
         * RewardCountDownTask clears it after paying out.
         */
        RewardSession.listener =
            object : RewardSession.Listener {
                override fun onReward() {
                    (onReward as? Function0<*>)?.invoke()
                    // The reward callback runs first, and then onResult receives 200; onReward is
                    // ignored unless it is a Function0.
                    onResult?.invoke(CODE_REWARDED)
                }

                override fun onError(code: Int) {
                    // onResult gets -1 only when onError is null or its invoke returns null,
                    // because the elvis operator falls through on a null result.
                    onError?.invoke(NoAdException(code)) ?: onResult?.invoke(CODE_NO_AD)
                }
            }
        val intent = Intent(activity, LocalRewardActivity::class.java)
        /**
         * Int and Boolean extras keep their type; any other value is stored as its toString(), so
         * the reward page reads those as strings.
         */
        for ((key, value) in AdSource.rewardExtras()) {
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }
        /**
         * Returns at once; the outcome arrives later through the listener.
         */
        activity.startActivity(intent)
    }

    /** Insert (interstitial) ad of a slot. [onShown] runs when shown, [onClosed] runs when it is gone. */
    @JvmStatic
    fun show(slot: Int, activity: Activity, onShown: Any?, onClosed: Function0<*>?) {
        // For a VIP, the ad is skipped but onClosed still runs synchronously, so callers go on
        // exactly as after a closed ad; onShown never runs.
        if (adsOff()) {
            onClosed?.invoke()
            return
        }
        // The page reads these static fields, and InsertAdStartTask reports the show through them.
        LocalInsertAdActivity.insertAdHandle = NativeAdHolder(slot)
        LocalInsertAdActivity.insertAdListener =
            object : AdRenderCallback {
                override fun onAdShow(holder: NativeAdHolder) {
                    (onShown as? Function0<*>)?.invoke()
                }

                override fun onAdClosed(holder: NativeAdHolder) {
                    // The fields are cleared before onClosed runs, so a new show started from
                    // inside onClosed keeps the fields it sets.
                    LocalInsertAdActivity.insertAdHandle = null
                    LocalInsertAdActivity.insertAdListener = null
                    onClosed?.invoke()
                }
            }
        // When the page's insertBean is a video, it gets the five-second skip count-down.
        activity.startActivity(Intent(activity, LocalInsertAdActivity::class.java).putExtra("insertBean", AdSource.insertAd(slot)))
    }

    @JvmStatic
    fun showInterstitial(slot: Int, activity: Activity, onShown: Any?, onClosed: Function0<*>?) =
        show(slot, activity, onShown, onClosed)

    @JvmStatic
    fun showInterstitialAd(slot: Int, activity: Activity, onShown: Any?, onClosed: Function0<*>?) =
        show(slot, activity, onShown, onClosed)

    /**
     * Uses slot 14 with no callbacks, so no caller is told when the ad shows or closes.
     */
    @JvmStatic
    fun showInterstitialAd(activity: Activity) = show(DEFAULT_INSERT_SLOT, activity, null, null)

    /** Banner / native ad into [container]. */
    @JvmStatic
    fun load(activity: Activity, container: ViewGroup) {
        // For a VIP, the container is left untouched, so any views already in it remain.
        if (!adsOff()) render(activity, container, AdSource.feedAd())
    }

    /** Banner of a slot into [container]; [onClose] is not used by the stand-in's banners, which have no close button. */
    @JvmStatic
    fun load(activity: Activity, container: ViewGroup, onClose: Any?, slot: Int) = load(activity, container)

    @JvmStatic
    fun loadBanner(activity: Activity, container: ViewGroup) = load(activity, container)

    @JvmStatic
    fun loadNative(activity: Activity, container: ViewGroup) = load(activity, container)

    @JvmStatic
    fun showAd(activity: Activity, container: ViewGroup) = load(activity, container)

    @JvmStatic
    fun loadAdInto(activity: Activity, container: ViewGroup, onClose: Any?, slot: Int) =
        load(activity, container, onClose, slot)

    /** Feed (native) ad of a list row, shown in [container]: [onSuccess] gets the loaded ad, [onFailure] the failure. */
    @JvmStatic
    fun loadAd(
        context: Context,
        container: ViewGroup,
        placeholder: Any?,
        onSuccess: Any?,
        onFailure: Function1<Any?, *>?
    ) {
        // A VIP gets an immediate NoAdException(-1) through onFailure, and onSuccess never runs.
        if (adsOff()) {
            onFailure?.invoke(NoAdException(CODE_NO_AD))
            return
        }
        val ad = AdSource.feedAd()
        // The row is rendered before onSuccess runs, and onSuccess is called only when it is a
        // Function1.
        render(context, container, ad)
        (onSuccess as? Function1<Any?, *>)?.invoke(ad)
    }

    /** Shows a loaded feed ad in [container]. */
    @JvmStatic
    @JvmOverloads
    fun showAd(
        context: Context,
        container: ViewGroup,
        nativeAd: Any,
        onShow: Any? = null,
        onClick: Any? = null
    ) {
        // Anything other than a FeedBean leaves the container unchanged, yet onShow still runs.
        if (nativeAd is FeedBean) render(context, container, nativeAd)
        (onShow as? Function0<*>)?.invoke()
    }

    /** A feed ad's row: its title, marked as an ad; a tap follows its link. */
    private fun render(context: Context, container: ViewGroup, ad: FeedBean) {
        // Clearing first means repeated loads into one container replace the row instead of
        // stacking rows.
        container.removeAllViews()
        val view = TextView(context)
        view.text = ad.title
        view.gravity = Gravity.CENTER
        // 48 dp is converted to pixels and truncated: at density 2.75, that is 132 px.
        view.minHeight = (48 * context.resources.displayMetrics.density).toInt()
        view.setBackgroundColor(0xFFFFE0B2.toInt())
        view.setTextColor(0xFF5D4037.toInt())
        // A null jump type or URL is passed as an empty string.
        view.setOnClickListener { KotlinIntrinsics.openJump(context, ad.jumpType ?: "", ad.jumpUrl ?: "") }
        container.addView(view)
    }

    private const val DEFAULT_INSERT_SLOT = 14
}
