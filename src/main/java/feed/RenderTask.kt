/*
 * A Runnable that reports ad to callback as a click for kind 0; every other kind does nothing.
 */
package feed

import adsdk.AdRenderCallback
import app.feed.LocalFeedRenderer

/** A feed ad's step on the main thread; kind 0: the ad was tapped. */
class RenderTask(
    private val kind: Int,
    private val renderer: LocalFeedRenderer,
    private val callback: AdRenderCallback,
    private val ad: AdItem,
) : Runnable {
    override fun run() {
        if (kind == 0) callback.onAdClick(ad)
    }
}
