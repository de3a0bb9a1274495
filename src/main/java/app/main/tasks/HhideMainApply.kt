/*
 * Wraps each AppInfo in a MustIDataItem of type 0 and replaces the grid adapter's whole list, so
 * an empty list clears the grid.
 */
package app.main.tasks

import com.welveno.hidden.ui.main.HhideMainFragment
import listdata.MustIDataItem
import model.AppInfo

/**
 * Shows the loaded hidden apps in the home screen's grid, one app cell each.
 */
fun hhideMainApply(fragment: HhideMainFragment, list: List<AppInfo>) {
    fragment.addAppAdapter.setList(list.map { MustIDataItem(0, it) })
}
