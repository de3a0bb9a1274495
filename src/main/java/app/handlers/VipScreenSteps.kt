/*
 * Steps of the VIP purchase flow, written as top-level functions: creating an order, paying it,
 * running the Alipay call and finishing after success. OrderResultStep turns the payment map into
 * an EventBus event. VipActivityLaunchCoroutine runs the wrap-up once a payment is done.
 */
package app.handlers

import androidx.fragment.app.FragmentActivity
import app.dialog.GlideImageEngine
import com.welveno.android.repository.network.api.model.PaymentOrderResponse
import com.welveno.hidden.ui.UserViewModel
import com.welveno.hidden.ui.VipActivity
import event.ZfbPayResultEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/** The block VipLifecycleCollector repeats while the VIP screen is created: VipLaunchCoroutine. */
@Suppress("UNCHECKED_CAST")
fun VipLifecycleBlock(activity: VipActivity): suspend CoroutineScope.() -> Unit =
    VipLaunchCoroutine(activity, null) as suspend CoroutineScope.() -> Unit

/**
 * An Alipay payment that succeeded: the user is VIP and refreshed, as after WeChat Pay, then
 * VipPaySuccess (toast, finish with result true).
 */
@Suppress("UNCHECKED_CAST")
suspend fun VipActivityLaunchCoroutine(activity: VipActivity) = coroutineScope {
    // The VIP flag is set locally first. refresh(true) then forces a new user fetch instead of
    // reusing the held user.
    GlideImageEngine.setVip(true, false)
    VipActivity.getUserViewModel(activity).refresh(true)
    (VipPaySuccess(activity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
}

/** Asks the server to pay order [orderNo] with [payType] (1 WeChat, 2 Alipay). */
fun OrderPayStep(viewModel: UserViewModel, orderNo: String, payType: String) = viewModel.payOrder(orderNo, payType)

/** The Alipay step of a paid-for order, as a block to launch: OrderResultStep. */
fun OrderPayStep(activity: FragmentActivity, order: PaymentOrderResponse): suspend CoroutineScope.() -> Unit =
    { OrderResultStep(activity, order) }

/**
 * Pays [order] through Alipay's PayTask (PaymentPayTask, off the main thread) and posts the answer
 * as a ZfbPayResultEvent: success only for Alipay's "9000", else Alipay's memo as the message.
 */
@Suppress("UNCHECKED_CAST")
suspend fun OrderResultStep(activity: FragmentActivity, order: PaymentOrderResponse) {
    // PaymentPayTask runs on the IO dispatcher and its value is read as a map of strings. A null
    // map makes success false and leaves memo null.
    val result = withContext(Dispatchers.IO) {
        (PaymentPayTask(activity, order, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    } as Map<String, String>?
    val success = result?.get("resultStatus") == "9000"
    val memo = result?.get("memo")
    // For example, resultStatus "4000" with memo "x" posts a failure with message "x", and the
    // same status with no memo posts the fixed failure text.
    val message = if (success) "支付成功" else if (memo.isNullOrEmpty()) "支付失败" else memo
    // Posted from the main dispatcher, so subscribers using EventBus's default posting thread mode
    // run on the main thread.
    withContext(Dispatchers.Main) {
        EventBus.getDefault().post(ZfbPayResultEvent(success, message))
    }
}

/** Creates the order for plan [vipId] paid with [payType] (createOrder). */
fun UserQueryAltCoroutine(viewModel: UserViewModel, vipId: String, payType: String) = viewModel.createOrder(vipId, payType)
