package password

import app.callback.ActionCallback
import app.dialog.CommonDialogs
import app.handlers.ActivityNavigator
import app.util.ToastUtils
import com.welveno.hidden.ui.password.IconActivity

/**
 * Kind 1 reopens the icon picker, and kind 2 starts PasswordActivity. Kind 0 and every other kind
 * pass the success text to ToastUtils.show and finish the activity.
 */
class IconReplaceAction(
    private val activity: IconActivity,
    private val kind: Int
) : ActionCallback {
    override fun invoke() =
        when (kind) {
            0 -> execute()
            1 -> execute()
            2 -> execute()
            else ->
                execute()
        }

    private fun execute() =
        when (kind) {
            0 -> {
                ToastUtils.show(activity, "图标已成功替换")
                activity.finish()
            }

            // The picker receives kind 3, which falls into the else branch and finishes after a
            // replacement.
            1 -> CommonDialogs.showIconPickerDialog(activity, IconReplaceAction(activity, 3))
            2 -> {
                ActivityNavigator.openPassword(activity, false, 6)
            }

            else -> {
                ToastUtils.show(activity, "图标已成功替换")
                activity.finish()
            }
        }
}
