/*
 * Connects the personal info screen to AccountSession: dataFlow passes AccountSession's user flow
 * through unchanged, and loadInformation only triggers a refresh. showInformation picks a confirm
 * dialog from the button text and shows it. The dialog's callback calls end, which runs the
 * session call in viewModelScope and then either shows a failure toast or runs the matching
 * continuation with the activity.
 */
package com.welveno.hidden.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountSession
import app.handlers.LogoutSuccessContinuation
import app.handlers.PersonalInfoFinishContinuation
import app.result.PaymentSuccess
import app.util.ToastUtils
import com.welveno.android.repository.network.api.model.UserInfo
import com.welveno.hidden.dialog.BaseDialogFragment
import com.welveno.hidden.dialog.LogoffConfirmDialog
import com.welveno.hidden.dialog.LogoutConfirmDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The personal info screen: the signed-in user (dataFlow), and its log-out / log-off buttons. */
class PersonalInformationViewModel : ViewModel() {
    val dataFlow: StateFlow<UserInfo?> = AccountSession.user

    /** Asks the server for the user again; dataFlow shows the answer. */
    suspend fun loadInformation() {
        AccountSession.refresh()
    }

    /**
     * The button labelled [text] was tapped: "退出登录" logs out, the other (注销) logs the account
     * off, each after its confirm dialog.
     */
    @Suppress("UNCHECKED_CAST")
    fun showInformation(activity: PersonalInformationActivity, text: String) {
        // Only an exact match logs out: any other text, including an empty one, takes the log-off
        // path.
        val logout = text == "退出登录"
        val dialog: BaseDialogFragment<*> =
            if (logout) {
                LogoutConfirmDialog().apply { onClickCallback = { end(activity, true) } }
            } else {
                LogoffConfirmDialog().apply { onClickCallback = { end(activity, false) } }
            }
        BaseDialogFragment.showFragment(dialog, activity.supportFragmentManager)
    }

    private fun end(activity: PersonalInformationActivity, logout: Boolean) {
        viewModelScope.launch {
            // Any result other than PaymentSuccess counts as a failure: the toast shows and no
            // continuation runs.
            val result = if (logout) AccountSession.logout() else AccountSession.logoff()
            if (result !is PaymentSuccess) {
                ToastUtils.show(activity, if (logout) "退出登录失败" else "注销失败")
                return@launch
            }
            // The continuation is invoked with this coroutine's scope as its receiver, so it runs
            // inside viewModelScope and is cancelled along with the view model.
            val done = if (logout) LogoutSuccessContinuation(activity, null) else PersonalInfoFinishContinuation(activity, null)
            (done as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    }
}
