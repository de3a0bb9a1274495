/*
 * Reads the ROM's UI version name once, through reflection on android.os.SystemProperties, and
 * caches it for the ad pages.
 */
package adutil

import java.util.Locale

/** What the ad pages know of the device's ROM: its UI version name ("v9"...), "" when it has none. */
object AdConfig {
    @JvmField
    var systemVersion: String = ""

    private var loaded = false

    @JvmStatic
    fun ensureLoaded() {
        // Later calls return at once, and systemVersion keeps what the first call found.
        if (loaded) return
        // Any reflection failure gives "", and upper-case letters are stored lower-cased.
        systemVersion =
            runCatching {
                val properties = Class.forName("android.os.SystemProperties")
                properties.getMethod("get", String::class.java).invoke(null, "ro.miui.ui.version.name") as String
            }.getOrDefault("").lowercase(Locale.ROOT)
        loaded = true
    }
}
