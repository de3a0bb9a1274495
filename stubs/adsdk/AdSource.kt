// Stand-in for the ad network's SDK (an ad service, not rebuilt here): it serves one creative of each
// kind with the fields the app's ad pages read; its pages and media live on the backend stand-in.
package adsdk

import app.config.AppConfig
import com.tcyn.stealthmode.R
import com.welveno.android.ad.repository.model.FeedBean
import com.welveno.android.ad.repository.model.InsertBean

object AdSource {
    private fun page(): String = AppConfig.baseUrl() + "/ad/"

    /** An insert ad of [slot]: an image ad in the app's template, leading to the ad's page. */
    fun insertAd(slot: Int): InsertBean =
        InsertBean(
            R.layout.layout_insert_ad_template, "广告 $slot", "点击了解详情", "查看详情", "#FFFFFF", "#0245FF",
            "1", null, false, null, "1", page(),
        )

    /** The extras of a reward ad: its video, a bottom image leading to the ad's page, a count-down. */
    fun rewardExtras(): Map<String, Any> =
        mapOf(
            "videoUrl" to page() + "video.mp4",
            "imageUrl" to page() + "image.png",
            "jumpUrl" to page(),
            "jumpType" to "1",
            "countdown_time" to 5,
            "is_mute" to true,
            "loop_player" to true,
        )

    /** The splash ad shown when the app comes back to the foreground. */
    fun splashAd(): FeedBean = FeedBean("开屏广告", null, "1", page())

    /** A feed ad for a list row or a banner. */
    fun feedAd(): FeedBean = FeedBean("广告", null, "1", page())
}
