/*
 * Runs the two-step VIP purchase. It first creates an order for the chosen item and channel, then
 * asks for payment data for that order, with each request on the IO dispatcher. The dialog's
 * channel index decides where the payment response goes: the channel view model's pay, or
 * OrderResultStep launched in that view model's scope. A failure at either step shows a toast.
 * CreateOrderAndPay wraps the function as a coroutine block that can be launched.
 */
package app.pay

import androidx.lifecycle.viewModelScope

import app.util.ToastUtils
import com.welveno.android.repository.network.api.model.CreateOrderResponse
import com.welveno.android.repository.network.api.model.PaymentOrderResponse
import com.welveno.android.repository.network.api.model.VipListBean

import app.result.Failure as PaymentFailure
import app.result.PaymentSuccess
import app.handlers.OrderPayStep
import app.handlers.OrderResultStep
import app.handlers.UserQueryAltCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun createOrderAndPay(owner: CanPayVipDialog, vipItem: VipListBean) {
    val viewModel = owner.getUserViewModel()
    val vipItemId = vipItem.id.toString()
    val channelId = owner.selectedChannel.toString()
    val orderResult =
        withContext(Dispatchers.IO) {
            UserQueryAltCoroutine(viewModel, vipItemId, channelId)
        }
    if (orderResult is PaymentSuccess<*>) {
        val orderResponse = orderResult.data as CreateOrderResponse
        val orderNo = orderResponse.order_no.toString()
        // The channel is read again after the first suspension, so if the user switched channel
        // while the order was being created, the newer choice is used for payment.
        val channelId2 = owner.selectedChannel.toString()
        val payResult =
            withContext(Dispatchers.IO) {
                OrderPayStep(viewModel, orderNo, channelId2)
            }
        if (payResult is PaymentSuccess<*>) {
            val selectedChannel = owner.selectedChannel
            val wechatPayIndex = owner.wechatPayIndex
            // WeChat Pay is checked first. An index that equals neither the WeChat Pay nor the
            // Alipay index ends here without a call or a toast.
            if (selectedChannel == wechatPayIndex) {
                owner.channelLazy.value.pay(payResult.data as PaymentOrderResponse)
            } else {
                val alipayIndex = owner.alipayIndex
                if (selectedChannel == alipayIndex) {
                    val channelVm = owner.channelLazy.value
                    val payOrderResponse = payResult.data as PaymentOrderResponse
                    val activity = owner.activity
                    // OrderResultStep runs in the channel view model's scope rather than this
                    // coroutine, so createOrderAndPay returns without waiting for it.
                    channelVm.viewModelScope.launch {
                        OrderResultStep(activity, payOrderResponse)
                    }
                }
            }
        }
        // Success and failure are tested separately, so a result of any other type produces no
        // message.
        if (payResult is PaymentFailure) {
            ToastUtils.show(owner.activity, "发起订单支付失败")
            return
        }
        return
    }
    // The success branch above always returns, so this check is reached only when order creation
    // did not succeed.
    if (orderResult is PaymentFailure) {
        ToastUtils.show(owner.activity, "订单创建失败")
    }
}

/** The launch form CanPayVipDialog.startPay uses: createOrderAndPay. */
class CreateOrderAndPay(
    private val owner: CanPayVipDialog,
    private val vipItem: VipListBean,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ignores the scope it is given and runs createOrderAndPay with the dialog and item captured
     * at construction.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = createOrderAndPay(owner, vipItem)
}
