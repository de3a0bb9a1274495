/*
 * Reads the insets for the types mask and dispatches on the target's runtime type. A ViewRef pads
 * the view it holds, not the view passed in. An InsetsCallback receives the passed view. Any other
 * target does nothing.
 */
package screen

import android.view.View
import androidx.core.view.WindowInsetsCompat
import callbacks.InsetsCallback
import refs.ViewRef

/**
 * Takes the window insets of [types] for a view: a [ViewRef] target pads its view by them, an
 * [InsetsCallback] target is handed them.
 */
class InsetsHandler(private val types: Int, private val target: Any) {
    fun handle(view: View, insets: WindowInsetsCompat) {
        val value = insets.getInsets(types)
        when (target) {
            is ViewRef -> target.view?.setPadding(value.left, value.top, value.right, value.bottom)
            is InsetsCallback -> target.onInsets(view, value)
        }
    }
}
