/*
 * Writes each message to logcat at debug level under the given tag.
 */
package app.ad

import android.util.Log

/** Log lines of the ad and dialog flow (logcat, debug level). */
object AdLogger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
