/*
 * Turns a click into one of three actions chosen by kind. The two account actions build a confirm
 * dialog whose callback launches the account call in the activity's lifecycle scope, then toasts
 * the outcome and closes the screen on success.
 */
package handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.account.AccountSession
import app.result.PaymentSuccess
import app.util.ToastUtils
import com.welveno.hidden.dialog.BaseDialogFragment
import com.welveno.hidden.dialog.LogoffConfirmDialog
import com.welveno.hidden.dialog.LogoutConfirmDialog
import com.welveno.hidden.ui.AccountSettingActivity
import kotlinx.coroutines.launch

/** Clicks of the account settings screen: 0 back, 1 log off (after a confirm), 2 log out (after a confirm). */
class SettingClickHandler(
    private val activity: AccountSettingActivity,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any kind other than 0 and 1 falls to the log-out branch.
        when (kind) {
            0 -> activity.finish()
            1 -> {
                val dialog = LogoffConfirmDialog()
                // Launching in lifecycleScope ties the suspend call to the activity, so it is
                // cancelled if the activity is destroyed before the call returns.
                dialog.onClickCallback = {
                    activity.lifecycleScope.launch {
                        // Any result other than PaymentSuccess counts as a failure: the failure
                        // toast shows and the screen stays open.
                        if (AccountSession.logoff() is PaymentSuccess) {
                            ToastUtils.show(activity, "注销成功")
                            activity.finish()
                        } else {
                            ToastUtils.show(activity, "注销失败")
                        }
                    }
                }
                BaseDialogFragment.showFragment(dialog, activity.supportFragmentManager)
            }
            else -> {
                val dialog = LogoutConfirmDialog()
                dialog.onClickCallback = {
                    activity.lifecycleScope.launch {
                        if (AccountSession.logout() is PaymentSuccess) {
                            ToastUtils.show(activity, "退出登录成功")
                            activity.finish()
                        } else {
                            ToastUtils.show(activity, "退出登录失败")
                        }
                    }
                }
                BaseDialogFragment.showFragment(dialog, activity.supportFragmentManager)
            }
        }
    }
}
