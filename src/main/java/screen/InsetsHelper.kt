/*
 * Installs a window-insets listener that runs the handler, then either consumes the insets or
 * passes them on.
 */
package screen

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import callbacks.InsetsCallback

/** Hands a view's window insets to an [InsetsHandler]. */
object InsetsHelper {
    /** Pads the view by the insets. */
    @JvmField
    val defaultInsets = InsetsCallback { view, insets -> view.setPadding(insets.left, insets.top, insets.right, insets.bottom) }

    /** [consume]: the insets stop at [view] instead of going on to its children. */
    @JvmStatic
    fun apply(view: View, handler: InsetsHandler, consume: Boolean) {
        // Setting this listener replaces any earlier insets listener on the view.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            handler.handle(v, insets)
            if (consume) WindowInsetsCompat.CONSUMED else insets
        }
    }
}
