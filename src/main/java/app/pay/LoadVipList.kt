/*
 * Coroutine bodies for CanPayVipDialog. One fetches the plans on Dispatchers.IO and updates the
 * dialog back in the launching context. The other runs the payment-success coroutine, then marks
 * the user VIP and refreshes the view model.
 */
package app.pay

import app.dialog.GlideImageEngine
import app.result.Failure
import app.result.PaymentSuccess
import app.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.IntRef

/**
 * Loads the plans into the VIP plan dialog after any entries already in its list, selects the one
 * at [selected] and shows its price on the pay button.
 */
class LoadVipList(
    private val owner: CanPayVipDialog,
    private val selected: IntRef,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = owner.getUserViewModel()
        when (val result = withContext(Dispatchers.IO) { viewModel.vipList() }) {
            is PaymentSuccess -> {
                val list = result.data.list
                // Appends to the existing list, so loading twice doubles the plans; a null list
                // adds nothing.
                owner.vipList.addAll(list ?: arrayListOf())
                // The selection and button text change only when at least one plan arrived.
                if (!list.isNullOrEmpty()) {
                    // The ref is read only when the answer arrives, so a change made to it
                    // meanwhile is the one used.
                    owner.vipAdapter.selectedPosition = selected.element
                    owner.vipAdapter.notifyDataSetChanged()
                    // When getSelectedItem answers null, the button keeps its text.
                    owner.vipAdapter.getSelectedItem()?.let {
                        owner.binding.okText.text = "\u786e\u8ba4\u534f\u8bae\u5e76\u652f\u4ed8 \u00a5" + it.amount
                    }
                }
            }
            is Failure -> ToastUtils.show(owner.activity, "获取失败")
        }
    }
}

/**
 * PaySuccessCoroutine under the name CanPayVipDialog launches it by (it closes the dialog first),
 * then the user is VIP and refreshed, as after WeChat Pay.
 */
class PayResultTask(
    private val dialog: CanPayVipDialog,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (PaySuccessCoroutine(dialog, null) as suspend CoroutineScope.() -> Any?).invoke(scope)
        // Set only after PaySuccessCoroutine has run to completion in the same scope.
        GlideImageEngine.setVip(true, false)
        dialog.getUserViewModel().refresh(true)
    }
}
