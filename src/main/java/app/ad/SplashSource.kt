package app.ad

/** Whether the user is VIP, as the ads read it (ads are off while VIP). */
object SplashSource {
    @JvmField
    @Volatile
    var isVipActive: Boolean = false
}
