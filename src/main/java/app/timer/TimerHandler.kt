/*
 * One Handler on the main looper, so its runs execute on the UI thread.
 */
package app.timer

import android.os.Handler
import android.os.Looper

/** A timer's handler on the main thread, whose pending runs can be removed. */
class TimerHandler {
    val handler = Handler(Looper.getMainLooper())
}
