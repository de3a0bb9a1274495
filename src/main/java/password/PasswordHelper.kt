/*
 * Two launchers for the password screens. showSetPassword goes through
 * GlideImageEngine.showVipDialog. showUnlock starts VerifyPassWordActivity and passes the tab
 * index as an extra.
 */
package password

import android.app.Activity
import android.content.Intent
import app.dialog.GlideImageEngine
import com.welveno.hidden.ui.password.SetPasswordActivity
import com.welveno.hidden.ui.password.VerifyPassWordActivity

/** The password tab's two actions: set a password (behind the VIP gate) and unlock with it. */
class PasswordHelper(private val host: Activity) {
    /** Opens the password setup once the user has VIP, like the password screen's set button. */
    fun showSetPassword(activity: Activity) {
        // Both callbacks open the same setup screen, so either outcome of the dialog ends there.
        GlideImageEngine.showVipDialog(activity, { SetPasswordActivity.launchSetPassword(activity) }) {
            SetPasswordActivity.launchSetPassword(activity)
        }
    }

    /** Asks for the password (VerifyPassWordActivity) before the space of [tabIndex] opens. */
    fun showUnlock(activity: Activity, tabIndex: Int) {
        // The index is sent under the key "tabIndex", and the verify screen must read that same
        // key.
        activity.startActivity(Intent(activity, VerifyPassWordActivity::class.java).putExtra("tabIndex", tabIndex))
    }
}
