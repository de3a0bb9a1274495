package app.main.tasks

import com.welveno.hidden.ui.main.PrivacyFragment

/** The backup's end (kind 10): reloads the fragment's list and closes the "backing up" dialog. */
class BackupCallback(private val fragment: PrivacyFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.loadData()
        fragment.privacyDialog?.dismiss()
    }
}
