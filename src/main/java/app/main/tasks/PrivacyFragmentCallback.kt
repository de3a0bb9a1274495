/*
 * Adapts BackupAction to a no-argument function the dialog can call, passing on the fragment and
 * the follow-up action.
 */
package app.main.tasks

import com.welveno.hidden.ui.main.PrivacyFragment

/** The first-run dialog's confirm for a VIP user: closes the dialog, then backs the vault up (BackupAction kind 0). */
class PrivacyFragmentCallback(private val fragment: PrivacyFragment, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        BackupAction(fragment, action).invoke()
    }
}
