/*
 * A no-argument callback that removes its captured item from the adapter, whatever kind it was
 * built with.
 */
package handlers

import com.welveno.hidden.ui.adapter.MainAddApplicationAdapter
import listdata.MustIDataItem

/**
 * The close of the ad shown in a cell of the hidden-apps grid (kind 3): the ad cell leaves the grid.
 */
class ClickCallback(
    private val kind: Int,
    private val adapter: MainAddApplicationAdapter,
    private val item: MustIDataItem,
) : () -> Unit {
    override fun invoke() {
        adapter.remove(item)
    }
}
