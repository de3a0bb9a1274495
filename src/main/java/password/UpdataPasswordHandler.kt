/*
 * Reacts to the update-password screen by kind. Kind 0 replaces the title text only when the
 * screen is in update mode and the Boolean is true. Kind 1 applies the entered String. Any other
 * kind casts the argument to View and finishes.
 */
package password

import android.view.View
import app.callback.ConfirmCallback
import app.dialog.AppIconResolver
import app.dialog.LoginPrefs
import app.handlers.ActivityNavigator
import com.welveno.hidden.ui.password.UpdataPasswordActivity

class UpdataPasswordHandler(
    private val activity: UpdataPasswordActivity,
    private val kind: Int
) : ConfirmCallback {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val booleanValue = p1 as Boolean
                if (activity.isUpdate && booleanValue) {
                    activity.binding.titleTv.text = "输入新密码"
                }
            }
            1 -> {
                val password = p1 as String
                // In update mode the new password is saved, the activity finishes, and
                // ActivityNavigator.launch then receives the password unless the holder's channel
                // code equals "003". Outside update mode the stored password is set to an empty
                // string and AppIconResolver.mode becomes "normal".
                if (activity.isUpdate) {
                    LoginPrefs.setPassword(password)
                    activity.finish()
                    if (activity.holder.getChannelCode() != "003") {
                        ActivityNavigator.launch(activity, password, false, 4)
                    }
                } else {
                    LoginPrefs.setPassword("")
                    AppIconResolver.mode = "normal"
                    activity.finish()
                }
            }
            else -> {
                p1 as View
                activity.finish()
            }
        }
    }
}
