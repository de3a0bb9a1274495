/*
 * Debounces clicks per view with a captured timestamp.
 */
package widget

import android.os.SystemClock
import android.view.View

/** Clicks closer than this to the last handled one are dropped. */
private const val THROTTLE_MS = 500L

/**
 * Sets [listener] so that a quick second tap does not run it twice.
 */
fun View.setOnThrottleClick(listener: View.OnClickListener) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // E.g. taps at 1000, 1300 and 1500 ms run at 1000 and 1500 only; last of 0 lets the first
        // tap through.
        if (last == 0L || now - last >= THROTTLE_MS) {
            last = now
            listener.onClick(it)
        }
    }
}
