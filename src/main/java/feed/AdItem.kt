package feed

/** One feed ad as the ad stand-in serves it. */
class AdItem(val title: String?, val imageUrl: String?, val jumpType: String?, val jumpUrl: String?)
