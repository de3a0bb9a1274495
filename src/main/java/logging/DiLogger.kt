/*
 * Writes each message at debug level under the tag DI.
 */
package logging

import android.util.Log

/** The dependency container's log. */
class DiLogger {
    fun log(message: String) {
        Log.d("DI", message)
    }
}
