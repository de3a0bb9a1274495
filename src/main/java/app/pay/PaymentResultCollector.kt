/*
 * Reacts to payment events only while the VIP dialog is open. An error event shows its message,
 * and a refresh event marks the user VIP, refreshes, reports success and closes the dialog. Both
 * of these reset the loading state to idle.
 */
package app.pay

import app.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

import app.dialog.GlideImageEngine

class PaymentResultCollector(private val owner: CanPayVipDialog) :
    FlowCollector<PayEvent> {

    override suspend fun emit(value: PayEvent) {
        // Events are dropped unless the dialog is showing and isLoginPending is true. The click
        // listener clears that flag before sending a tourist to login, so results that arrive then
        // are ignored.
        if (!owner.dialog.isShowing || !owner.isLoginPending) {
            return
        }
        when (value) {
            is PayErrorEvent -> {
                ToastUtils.show(owner.activity, value.message)
                owner.channelLazy.value.payRepository.loadingFlow.value = PayStateIdle
            }

            is PayRefreshEvent -> {
                GlideImageEngine.setVip(true, false)
                owner.channelLazy.value.refresh(true)
                ToastUtils.show(owner.activity, "支付成功")
                owner.onPaySuccess.invoke()
                owner.channelLazy.value.payRepository.loadingFlow.value = PayStateIdle
                // The dialog is dismissed last, after the success callback and the loading reset.
                owner.dismissDialog()
            }

            else -> {}
        }
    }
}
