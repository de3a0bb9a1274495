package com.welveno.android.ad.repository.model

/** A feed ad row as the ad stand-in serves it, and where a tap on it leads. */
class FeedBean(val title: String?, val imageUrl: String?, val jumpType: String?, val jumpUrl: String?)
