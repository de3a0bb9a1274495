/*
 * Holds a feed ad's title, image address, jump type and jump target, any of which may be null.
 */
package com.welveno.android.ad.repository.model

/**
 * A feed ad row as the ad stand-in serves it, and where a tap on it leads. A list row keeps it as
 * its native ad; it has no view of its own until AdLoader renders it into the row.
 */
class FeedBean(val title: String?, val imageUrl: String?, val jumpType: String?, val jumpUrl: String?) : bean.AdBean.NativeAd {
    override fun getAdView(): android.view.View? = null
}
