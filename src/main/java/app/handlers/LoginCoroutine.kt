/*
 * Collects the pay repository's result flow for the login screen and mirrors each event on the
 * WeChat login button. collect suspends for as long as the flow emits, so this block keeps running
 * until its scope is cancelled.
 */
package app.handlers

import app.util.ToastUtils
import com.welveno.hidden.ui.LoginActivity
import kotlinx.coroutines.CoroutineScope
import login.LoginLoading
import payment.ToastMessage
import kotlin.coroutines.Continuation

/**
 * Shows the login screen's events from the pay repository: while WeChat handles a sign-in the
 * WeChat button is off; a message is shown as a toast and turns it back on.
 */
class LoginCoroutine(
    private val activity: LoginActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoginActivity.getViewModel(activity).payRepository.results.flow.collect { event ->
            when (event) {
                // An event that is neither LoginLoading nor a ToastMessage leaves the screen
                // unchanged.
                LoginLoading -> activity.binding.mustLoginWxAny.isEnabled = false
                is ToastMessage -> {
                    activity.binding.mustLoginWxAny.isEnabled = true
                    ToastUtils.show(activity, event.message)
                }
            }
        }
    }
}
