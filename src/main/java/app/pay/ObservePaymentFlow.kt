/*
 * Collects the user view model's errorFlow, cast to a StateFlow of PayEvent, and passes each value
 * to a PaymentResultCollector for the dialog. Because collectLatest is used, a newer event cancels
 * a handler still running for the previous one.
 */
package app.pay

import kotlinx.coroutines.flow.collectLatest

suspend fun observePaymentFlow(owner: CanPayVipDialog) {
    (owner.getUserViewModel().errorFlow as kotlinx.coroutines.flow.StateFlow<PayEvent>).collectLatest(PaymentResultCollector(owner)::emit)
}

/** The launch form the start chain uses: observePaymentFlow. */
class ObservePaymentFlow(
    private val owner: CanPayVipDialog,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observePaymentFlow(owner)
}
