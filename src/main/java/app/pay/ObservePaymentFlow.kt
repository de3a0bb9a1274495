package app.pay

import kotlinx.coroutines.flow.collectLatest

suspend fun observePaymentFlow(owner: CanPayVipDialog) {
    // collectLatest cancels handling of an earlier event when a newer one arrives.
    owner.getUserViewModel().errorFlow.collectLatest(PaymentResultCollector(owner)::emit)
}
