/*
 * Requests a verification code for an account off the main thread, then updates the login screen.
 * On success it focuses the code field, starts the countdown and blocks further requests. On
 * failure it only shows a toast.
 */
package app.handlers

import app.result.Failure
import app.result.PaymentSuccess
import app.util.ToastUtils
import com.welveno.hidden.ui.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * LoginSendCodeJob handles sending verification code logic.
 */
class LoginSendCodeJob(
    private val activity: LoginActivity,
    private val account: String
) {

    /**
     * Executes sending verification code.
     */
    suspend fun invokeSuspend() = run()

    suspend fun run() {
        val viewModel = LoginActivity.getViewModel(activity)
        
        val result = withContext(Dispatchers.IO) {
            // Only this call runs on the IO dispatcher. The result is handled back on the context
            // that called run.
            viewModel.sendCode(account)
        }

        when (result) {
            is PaymentSuccess -> {
                val codeInput = activity.binding.mustCodeEt
                codeInput.isFocusable = true
                codeInput.isFocusableInTouchMode = true
                codeInput.requestFocus()
                activity.tickCountdown()
                // With the flag cleared, the activity does not request another code until it sets
                // the flag again.
                activity.canRequestCode = false
                ToastUtils.show(activity, "验证码发送成功")
            }
            is Failure -> {
                ToastUtils.show(activity, "发送失败")
            }
        }
    }
}
