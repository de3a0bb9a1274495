/*
 * Each call keeps its own last-tap time in the listener's closure, and the gap is measured from
 * the last accepted tap. For example, taps at 1000, 1300 and 1600 ms run, skip and run.
 */
package app.ext

import android.os.SystemClock
import android.view.View

private const val SINGLE_CLICK_INTERVAL = 500L

/** A click listener that ignores a second tap within 500 ms. */
fun View.onSingleClick(block: (View) -> Unit) {
    // The first tap always counts, however soon after boot it comes.
    var last = -SINGLE_CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= SINGLE_CLICK_INTERVAL) {
            last = now
            block(it)
        }
    }
}
