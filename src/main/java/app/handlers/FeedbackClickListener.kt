/*
 * Turns taps on the feedback screen into navigation, type selection or a submission, and each
 * instance carries a fixed kind that invoke routes on. Submission reads the form from the
 * activity's binding and takes the type from whichever type control is selected. It then disables
 * the submit control and runs the request on the IO dispatcher inside the activity's lifecycle
 * scope. When a result comes back it re-enables the control on the main thread and handles the
 * result.
 */
package app.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import api.ApiService
import app.result.ApiRequests
import app.result.Failure
import app.result.PaymentSuccess
import app.util.ToastUtils
import com.welveno.hidden.dialog.BaseDialogFragment
import com.welveno.hidden.dialog.FeedbackSuccessDialog
import com.welveno.hidden.ui.FeedbackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * FeedbackActivity's clicks: [kind] 0 back, 1 submit, 2 to 4 pick the feedback type 1 to 3. Submit
 * refuses an empty content, else sends the type (the selected one), content and contact to the
 * server and shows FeedbackSuccessDialog once it took them, or the server's reason as a toast.
 */
class FeedbackClickListener(private val activity: FeedbackActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any kind other than 0 and 1 goes to selectType(kind - 2), so kind 3 becomes
        // selectType(1) and kind 4 becomes selectType(2).
        when (kind) {
            0 -> activity.finish()
            1 -> submit()
            else -> activity.selectType(kind - 2)
        }
    }

    private fun submit() {
        val binding = activity.binding
        val content = binding.mustContentEt.text.toString()
        // Only zero-length content is refused, so text made only of spaces is still sent.
        if (content.isEmpty()) {
            ToastUtils.show(activity, "请输入反馈内容")
            return
        }
        val contact = binding.mustContactEt.text.toString()
        // Type 2 is tested first, so it wins if both the type 2 and type 3 controls are selected;
        // with neither selected, type 1 is sent.
        val type = when {
            binding.mustType2Any.isSelected -> 2
            binding.mustType3Any.isSelected -> 3
            else -> 1
        }
        val api = KoinJavaComponent.get<ApiService>(ApiService::class.java)
        // Disabled before the launch so a second tap cannot start a second request while this one
        // is running.
        binding.mustSubmitAny.isEnabled = false
        activity.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                ApiRequests.execute(api, { it.feedback(type, content, contact) }, null, null)
            }
            binding.mustSubmitAny.isEnabled = true
            when (result) {
                is PaymentSuccess -> {
                    // Content is cleared only on success, so a failed submission keeps the user's
                    // text for another try.
                    binding.mustContentEt.setText("")
                    BaseDialogFragment.showFragment(FeedbackSuccessDialog(), activity.supportFragmentManager)
                }
                is Failure -> ToastUtils.show(activity, result.error.message ?: "提交失败")
            }
        }
    }
}
