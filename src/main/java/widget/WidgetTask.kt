/*
 * Runs one posted step; only kind 3 does anything, requesting a redraw.
 */
package widget

/** A step posted to a [WidgetView]; kind 3 redraws it. */
class WidgetTask(private val view: WidgetView, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3) view.invalidate()
    }
}
