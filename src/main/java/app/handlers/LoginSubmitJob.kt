/*
 * Logs in with an account and password on the IO dispatcher, then reacts on the caller's context.
 * On success it may offer a VIP dialog, posts a LoginEvent for subscribers and closes the
 * activity. On failure it shows the error message or a fallback text.
 */
package app.handlers

import app.util.ToastUtils
import event.LoginEvent
import app.result.Failure
import app.result.PaymentSuccess
import com.welveno.hidden.ui.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * LoginSubmitJob handles the login form submission logic.
 */
class LoginSubmitJob(
    private val activity: LoginActivity,
    private val account: String,
    private val password: String
) {

    /**
     * Executes the login submission.
     */
    suspend fun run() {
        val viewModel = LoginActivity.getViewModel(activity)
        
        val result = withContext(Dispatchers.IO) {
            viewModel.login(account, password)
        }

        when (result) {
            is PaymentSuccess -> {
                ToastUtils.show(activity, "登录成功")
                val userInfo = result.data
                // A null is_vip counts as not VIP, so the dialog is shown whenever openVipOnStart
                // is set.
                if (activity.openVipOnStart && userInfo.is_vip != true) {
                    // The dialog learns whether the login screen was opened with the "from" extra
                    // equal to "main".
                    val isFromMain = activity.intent.getStringExtra("from") == "main"
                    ActivityNavigator.showVipDialog(activity, isFromMain)
                }
                // The event is posted before finish, so subscribers hear of the login while this
                // activity is still alive.
                EventBus.getDefault().post(LoginEvent())
                activity.finish()
            }
            is Failure -> {
                val msg = result.error.message?.toString() ?: ""
                // A null message becomes an empty string, and an empty message falls back to the
                // fixed failure text.
                ToastUtils.show(activity, msg.ifEmpty { "登录失败" })
            }
        }
    }
}
