/*
 * Creates an order for the chosen VIP item and pays for it in two steps on the IO dispatcher. The
 * pay request needs the order_no from the create response, so the steps must run in this order. A
 * successful pay response is handled according to the selected pay type, and each failure shows
 * its own toast.
 */
package app.handlers

import androidx.lifecycle.viewModelScope
import app.result.Failure
import app.result.PaymentSuccess
import app.util.ToastUtils
import com.welveno.android.repository.network.api.model.VipListBean
import com.welveno.hidden.ui.VipActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * VipCreateOrderJob handles order creation and payment initiation.
 */
class VipCreateOrderJob(
    private val activity: VipActivity,
    private val vipItem: VipListBean
) {

    /**
     * Executes order creation.
     */
    suspend fun run() {
        val userViewModel = activity.userViewModel
        val createResult = withContext(Dispatchers.IO) {
            // The item id and the selected pay type are both sent as strings.
            userViewModel.createOrder(vipItem.id.toString(), activity.selectedPayType.toString())
        }

        when (createResult) {
            is PaymentSuccess -> {
                val orderResp = createResult.data
                val payResult = withContext(Dispatchers.IO) {
                    // The pay call reuses the pay type selected when the order was created, unless
                    // selectedPayType changed while the create call was suspended.
                    activity.userViewModel.payOrder(orderResp.order_no.toString(), activity.selectedPayType.toString())
                }

                when (payResult) {
                    is PaymentSuccess -> {
                        val wrappedResp = payResult.data
                        val payType = activity.selectedPayType
                        val currentViewModel = activity.userViewModel
                        // If the selected type matches neither payTypeWx nor payTypeZfb, the pay
                        // response is dropped without any message.
                        if (payType == activity.payTypeWx) {
                            currentViewModel.pay(wrappedResp)
                        } else if (payType == activity.payTypeZfb) {
                            // OrderPayStep runs in the ViewModel's scope rather than this job's,
                            // so it is cancelled only when the ViewModel is cleared.
                            currentViewModel.viewModelScope.launch(block = OrderPayStep(activity, wrappedResp))
                        }
                    }
                    is Failure -> {
                        ToastUtils.show(activity, "发起订单支付失败")
                    }
                }
            }
            is Failure -> {
                ToastUtils.show(activity, "订单创建失败")
            }
        }
    }
}
