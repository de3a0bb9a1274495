/*
 * Keeps two boolean flags in a private SharedPreferences file that is fetched through appCtx on
 * every access; both flags read false until they are set.
 */
package com.welveno.android.ad.repository.localcache

import android.content.Context
import android.content.SharedPreferences
import splitties.init.appCtx

/** What the ad side keeps on the device: the privacy agreement and whether the VIP offer was shown. */
object AdLocalCache {
    private val prefs: SharedPreferences
        get() = appCtx.getSharedPreferences("ad_local_cache", Context.MODE_PRIVATE)

    var isPrivacyAgree: Boolean
        /**
         * The getter gets a distinct JVM name so it does not clash with the static
         * isPrivacyAgree() function below.
         */
        @JvmName("privacyAgreed")
        get() = prefs.getBoolean("privacy_agree", false)
        set(value) = prefs.edit().putBoolean("privacy_agree", value).apply()

    /**
     * Gives Java callers a static isPrivacyAgree() that reads the same stored flag.
     */
    @JvmStatic
    fun isPrivacyAgree(): Boolean = isPrivacyAgree

    /**
     * Writes use apply, so a new value is visible to reads in the same process at once, while the
     * disk write happens in the background.
     */
    @JvmStatic
    var vipDialogShowed: Boolean
        get() = prefs.getBoolean("vip_dialog_showed", false)
        set(value) = prefs.edit().putBoolean("vip_dialog_showed", value).apply()
}
