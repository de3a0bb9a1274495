package password

import app.callback.ActionCallback
import app.util.ToastUtils
import com.welveno.hidden.ui.password.PasswordActivity
import com.welveno.hidden.ui.password.SetPasswordActivity
import com.welveno.hidden.ui.password.UpdataPasswordActivity

/**
 * Uses the same kind numbers as PasswordClickHandler. Kind 6 opens update with false, 9 opens
 * update, and 3 opens set password. Any other kind, including 10 from the icon picker, passes the
 * success text to ToastUtils.show and finishes.
 */
class PasswordAction(
    private val activity: PasswordActivity,
    private val kind: Int
) : ActionCallback {
    override fun invoke() =
        when (kind) {
            6 -> execute()
            9 -> execute()
            3 -> execute()
            else ->
                execute()
        }

    private fun execute() =
        when (kind) {
            6 -> {
                val updateEncryptConfig = UpdataPasswordActivity.launcher
                updateEncryptConfig.launch(activity, false)
            }

            9 -> {
                UpdataPasswordActivity.launchUpdatePassword(activity)
            }

            3 -> {
                SetPasswordActivity.launchSetPassword(activity)
            }

            else -> {
                ToastUtils.show(activity, "图标已成功替换")
                activity.finish()
            }
        }
}
