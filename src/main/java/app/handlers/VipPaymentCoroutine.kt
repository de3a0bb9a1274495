/*
 * Reacts to payment states for VipActivity: a failure shows its message, a success marks VIP
 * through GlideImageEngine.setVip, refreshes the user, shows a toast and finishes the activity
 * with a true result. Both handled paths reset payState to PayIdle; any other state, PayIdle
 * included, is ignored.
 */
package app.handlers

import app.paystate.PayFailed
import app.paystate.PayIdle
import app.paystate.PayRequested
import app.paystate.PayState
import app.dialog.GlideImageEngine
import app.util.ToastUtils
import com.welveno.hidden.ui.VipActivity

internal class VipPaymentCoroutine(
    private val activity: VipActivity,
) {
    suspend fun handle(state: PayState) {
        val idle = PayIdle
        when {
            state is PayFailed -> {
                ToastUtils.show(activity, state.message)
                // Setting payState back to idle right after the toast keeps a later emission from
                // replaying this failure.
                VipActivity.getUserViewModel(activity).payRepository.payState.value = idle
            }
            state is PayRequested -> {
                GlideImageEngine.setVip(true, false)
                val refreshed = VipActivity.getUserViewModel(activity).refresh(true)
                ToastUtils.show(activity, "\u652f\u4ed8\u6210\u529f")
                // The reset comes before finishWithResult, so the repository is idle when the
                // activity closes.
                VipActivity.getUserViewModel(activity).payRepository.payState.value = idle
                VipActivity.finishWithResult(activity, true)
            }
        }
    }
}
