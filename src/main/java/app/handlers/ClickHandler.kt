/*
 * A no-argument action that runs once the gates pass. It passes the activity, a fresh
 * PictureSelector and mimeType to BackupScreen.pick, and the completion it supplies hides the add
 * layer and refreshes the storage info.
 */
package app.handlers

import app.main.tasks.BackupScreen
import com.luck.picture.lib.basic.PictureSelector
import com.welveno.hidden.ui.PrivacyActivity
import views.ViewUtils

/**
 * The import PrivacyActivity runs once its login and VIP gates pass: after all-files access, the
 * picker opens for [mimeType] (SelectMimeType) and the picked files are copied into the vault,
 * then the add layer closes and the list reloads.
 */
class ClickHandler(
    private val activity: PrivacyActivity,
    private val mimeType: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        BackupScreen.pick(activity, PictureSelector.create(activity), mimeType) {
            ViewUtils.hide(activity.dataBinding.mustAddLayerAny)
            activity.refreshStorageInfo()
        }
    }
}
