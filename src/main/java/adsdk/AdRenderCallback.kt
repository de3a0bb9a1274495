/*
 * Every method has an empty default, so implementers override only the events they need.
 */
package adsdk

import feed.AdItem

/** What an ad tells its caller while it is on screen. */
interface AdRenderCallback {
    fun onAdShow(holder: NativeAdHolder) {}

    fun onAdClick(ad: AdItem) {}

    fun onAdClosed(holder: NativeAdHolder) {}
}
