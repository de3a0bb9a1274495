/*
 * Dispatches login screen clicks by clickId: 0 closes the activity, 1 swaps the layouts to the
 * phone login form, 2 checks the phone number and launches LoginSendCodeJob, 3 checks phone and
 * code before showing the agreement dialog with a PendingLoginAction, and any other id shows that
 * dialog with ActionHandler(activity, 6). Field text is read at click time, not when the listener
 * is built.
 */
package app.handlers

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.action.PendingLoginAction
import app.action.ActionHandler
import app.util.ToastUtils
import com.welveno.hidden.ui.LoginActivity
import com.tcyn.stealthmode.R
import kotlinx.coroutines.launch
import java.util.regex.Pattern

internal class LoginClickListener(
    private val activity: LoginActivity,
    private val clickId: Int,
) : (View) -> Unit {
    /**
     * Matches 11 digits starting with 1, with the third digit limited by the second; 13812345678
     * passes through 13[0-9] plus eight digits, while 12812345678 fails because no group starts
     * with 12.
     */
    private val phonePattern = """^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\d{8}$"""

    override fun invoke(view: View) {
        when (clickId) {
            0 -> activity.finish()
            1 -> {
                activity.binding.rootView.findViewById<TextView>(R.id.tv_name)?.text = "\u624b\u673a\u53f7\u767b\u5f55"

                activity.binding.rootView.findViewById<View>(R.id.ll_wx).visibility = View.GONE
                activity.binding.rootView.findViewById<View>(R.id.ll_phone_login).visibility = View.VISIBLE
                activity.binding.rootView.findViewById<View>(R.id.ll_phone).visibility = View.GONE
            }
            2 -> {
                val phone = activity.binding.mustPhoneEt.text.toString()
                val isPhoneValid = Pattern.compile(phonePattern).matcher(phone).matches()
                if (!isPhoneValid) {
                    ToastUtils.show(activity, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7")
                } else {
                    // When canRequestCode is false a valid number does nothing, with no toast.
                    if (activity.canRequestCode) {
                        // The job runs in the activity's lifecycleScope, so it is cancelled if the
                        // activity is destroyed.
                        activity.lifecycleScope.launch {
                            LoginSendCodeJob(activity, phone).invokeSuspend()
                        }
                    }
                }
            }
            3 -> {
                val phone = activity.binding.mustPhoneEt.text.toString()
                val code = activity.binding.mustCodeEt.text.toString()
                val isPhoneValid = Pattern.compile(phonePattern).matcher(phone).matches()
                if (!isPhoneValid) {
                    ToastUtils.show(activity, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7")
                } else {
                    // An empty code shows a toast; any non-empty code passes, with no length or
                    // digit check here.
                    if (code.length > 0) {
                        // Login is deferred: phone and code travel in a PendingLoginAction to the
                        // agreement dialog instead of running at once.
                        LoginActivity.showAgreementDialog(activity, PendingLoginAction(2, activity, phone, code))
                    } else {
                        ToastUtils.show(activity, "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801")
                    }
                }
            }
            else -> {
                LoginActivity.showAgreementDialog(activity, ActionHandler(activity, 6))
            }
        }
    }
}
