/*
 * Sets a default layout manager only when none is set, and returns the same list so calls can
 * chain.
 */
package widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Readies a list for its adapter: a vertical LinearLayoutManager unless it already has a layout manager. */
fun RecyclerView.setup(): RecyclerView {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    return this
}
