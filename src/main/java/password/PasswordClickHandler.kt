/*
 * Handles clicks on the password screen with kinds used in pairs. A click handler of kind 7, 10 or
 * 4 shows the VIP dialog with a PasswordAction and a second handler of kind 6, 9 or 3
 * respectively. That second handler is later called with an ActionCallback, runs it, and then
 * opens the matching password screen. Kind 0 finishes the activity, and any other click kind opens
 * the icon picker with PasswordAction kind 10.
 */
package password

import android.view.View
import app.callback.ActionCallback
import app.callback.ConfirmCallback
import app.dialog.CommonDialogs
import app.dialog.GlideImageEngine
import com.welveno.hidden.ui.password.PasswordActivity
import com.welveno.hidden.ui.password.SetPasswordActivity
import com.welveno.hidden.ui.password.UpdataPasswordActivity

class PasswordClickHandler(
    private val activity: PasswordActivity,
    private val kind: Int
) : ConfirmCallback {
    fun invoke(view: View) =
        when (kind) {
            0 -> activity.finish()
            7 -> {
                val passwordClickHandler = PasswordClickHandler(activity, 6)
                GlideImageEngine.showVipDialog(activity, PasswordAction(activity, 6), passwordClickHandler)
            }

            10 -> {
                val passwordClickHandler = PasswordClickHandler(activity, 9)
                GlideImageEngine.showVipDialog(activity, PasswordAction(activity, 9), passwordClickHandler)
            }

            4 -> {
                val passwordClickHandler = PasswordClickHandler(activity, 3)
                GlideImageEngine.showVipDialog(activity, PasswordAction(activity, 3), passwordClickHandler)
            }

            else -> CommonDialogs.showIconPickerDialog(activity, PasswordAction(activity, 10))
        }

    /**
     * Every branch runs the given action before navigating: kind 6 uses the update launcher with
     * false, kind 3 opens set password, and kind 9 and any other kind open password update.
     */
    fun invoke(action: ActionCallback) =
        when (kind) {
            6 -> {
                action.invoke()
                val updateEncryptConfig = UpdataPasswordActivity.launcher
                updateEncryptConfig.launch(activity, false)
            }

            9 -> {
                action.invoke()
                UpdataPasswordActivity.launchUpdatePassword(activity)
            }

            3 -> {
                action.invoke()
                SetPasswordActivity.launchSetPassword(activity)
            }

            else -> {
                action.invoke()
                UpdataPasswordActivity.launchUpdatePassword(activity)
            }
        }

    /**
     * Kinds 3, 6 and 9 expect an ActionCallback; 0, 4, 7 and every other kind expect a View.
     */
    override fun invoke(p1: Any?) =
        when (kind) {
            0 -> invoke(p1 as View)
            3 -> invoke(p1 as ActionCallback)
            4 -> invoke(p1 as View)
            6 -> invoke(p1 as ActionCallback)
            7 -> invoke(p1 as View)
            9 -> invoke(p1 as ActionCallback)
            else -> invoke(p1 as View)
        }
}
