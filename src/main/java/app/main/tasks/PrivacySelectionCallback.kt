/*
 * Keeps PrivacyActivity's select-all flag and icon matched to the selection count the list
 * reports.
 */
package app.main.tasks

import com.welveno.hidden.ui.PrivacyActivity
import holders.SelectionCallback

/** Selection count of PrivacyActivity's list: isAllSelected tells whether every file is selected. */
class PrivacySelectionCallback(private val activity: PrivacyActivity) : SelectionCallback {
    override fun onSelectionCountChanged(count: Int) {
        // Requires a positive count, so an empty list with 0 selected is not all-selected.
        activity.isAllSelected = count > 0 && count == activity.adapter.files.size
        activity.dataBinding.mustSelectAllIv.isSelected = activity.isAllSelected
    }
}
