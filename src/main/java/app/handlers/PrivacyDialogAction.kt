/*
 * Every kind other than 1 does nothing. Kind 1 deletes the selected files one by one on the
 * calling thread, then calls refreshStorageInfo.
 */
package app.handlers

import com.welveno.hidden.ui.PrivacyActivity

/** Confirmed action of PrivacyActivity's dialogs; kind 1 deletes the selected vault files and reloads. */
class PrivacyDialogAction(private val activity: PrivacyActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            activity.adapter.getSelectedFiles().forEach { it.delete() }
            activity.refreshStorageInfo()
        }
    }
}
