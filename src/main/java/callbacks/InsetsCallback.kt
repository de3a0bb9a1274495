/*
 * Has a single method, so Kotlin callers can pass a lambda that receives the view and its insets.
 */
package callbacks

import android.view.View
import androidx.core.graphics.Insets

/** What a view does with the window insets it receives. */
fun interface InsetsCallback {
    fun onInsets(view: View, insets: Insets)
}
