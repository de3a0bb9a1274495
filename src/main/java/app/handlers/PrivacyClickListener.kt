/*
 * Routes PrivacyActivity clicks by clickId: selection mode, back, showing the add layer, importing
 * selected files, a confirmation dialog for selected files, tab switching, and the image or video
 * picker behind a login gate. Any id not listed hides the add layer.
 */
package app.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog.CommonDialogs
import app.dialog.importFileFlow
import app.util.ToastUtils
import views.ViewUtils
import com.welveno.hidden.ui.PrivacyActivity
import com.luck.picture.lib.config.SelectMimeType
import kotlinx.coroutines.launch

internal class PrivacyClickListener(
    private val activity: PrivacyActivity,
    private val clickId: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (clickId) {
            1 -> {
                // Both branches enter selection mode; only the not-all-selected branch also selects
                // every item.
                if (activity.isAllSelected) {
                    activity.adapter.setSelectionState(isSelectionMode = true)
                } else {
                    activity.adapter.setSelectionState(isSelectionMode = true, isAllSelected = true)
                }
            }
            3 -> activity.onBackPressed()
            7 -> ViewUtils.show(activity.dataBinding.mustAddLayerAny)
            0 -> {
                val selected = activity.adapter.getSelectedFiles()
                // With nothing selected the click does nothing, not even a toast.
                if (selected.isNotEmpty()) {
                    for (item in selected) {
                        // Each file gets its own coroutine in lifecycleScope, so imports run side
                        // by side and the loop returns before any of them finishes.
                        activity.lifecycleScope.launch {
                            importFileFlow(item, activity)
                        }
                    }
                    // The toast and refreshStorageInfo run right after launching, without waiting
                    // for the imports to complete.
                    ToastUtils.show(activity, "\u5df2\u4fdd\u5b58\u5230\u624b\u673a\u76f8\u518c")
                    activity.refreshStorageInfo()
                }
            }
            2 -> {
                // The dialog opens only when at least one file is selected.
                if (activity.adapter.getSelectedFiles().isNotEmpty()) {
                    CommonDialogs.showAgreeDialog(activity, PrivacyDialogAction(activity, 1))
                }
            }
            4 -> activity.selectTab(0)
            5 -> activity.selectTab(activity.imageTabIndex)
            6 -> activity.selectTab(activity.videoTabIndex)
            // Id 9 asks for images and 8 for videos, both through the same login gate.
            9 -> PrivacyActivity.handleLoginGate(activity, SelectMimeType.ofImage())
            8 -> PrivacyActivity.handleLoginGate(activity, SelectMimeType.ofVideo())
            else -> ViewUtils.hide(activity.dataBinding.mustAddLayerAny)
        }
    }
}
