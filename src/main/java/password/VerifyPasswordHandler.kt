/*
 * One ConfirmCallback serving two roles chosen by kind. The argument's expected type depends on
 * the role, and the cast throws ClassCastException if a caller passes another type.
 */
package password

import android.view.View
import app.callback.ConfirmCallback
import app.dialog.LoginPrefs
import com.welveno.hidden.ui.password.VerifyPassWordActivity

/**
 * Kind 0 takes the password that PasswordFragment found matching: the user counts as verified and
 * the screen closes. Other kinds close the screen on a View click (back).
 */
class VerifyPasswordHandler(
    private val activity: VerifyPassWordActivity,
    private val kind: Int
) : ConfirmCallback {
    override fun invoke(p1: Any?) =
        when (kind) {
            0 -> {
                // The cast only checks the argument's type; the password text is not read here.
                p1 as String
                LoginPrefs.setVerified(true)
                // The result is set before finish so the opening screen receives RESULT_OK.
                activity.setResult(android.app.Activity.RESULT_OK)
                activity.finish()
            }
            else -> {
                p1 as View
                activity.finish()
            }
        }
}
