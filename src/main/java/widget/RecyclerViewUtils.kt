/*
 * Installs a fresh DefaultItemAnimator on the given list, replacing any animator it already had.
 */
package widget

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView helpers of the app lists. */
object RecyclerViewUtils {
    /** Animates rows as they are added, removed or moved. */
    @JvmStatic
    fun addAnimation(recyclerView: RecyclerView) {
        recyclerView.itemAnimator = DefaultItemAnimator()
    }
}
