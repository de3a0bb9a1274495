/*
 * One Runnable for two delayed dialog tasks, chosen by kind. first and second are cast to that
 * kind's types at run time. Any other kind does nothing.
 */
package runnables

import app.pay.CanPayVipDialog
import app.pay.FullScreenDialog
import com.welveno.android.repository.network.api.model.VipListBean

/**
 * Delayed tasks of the app's dialogs; [kind] picks the task. 9: close dialog [first], then run
 * callback [second]. 10: pay plan [second] from the VIP plan dialog [first] (after a login).
 */
class DelayedDialogTask(
    private val kind: Int,
    private val first: Any,
    private val second: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // The dialog is dismissed first, so the callback runs after it is gone.
            9 -> {
                (first as FullScreenDialog).dismiss()
                (second as () -> Unit).invoke()
            }
            10 -> (first as CanPayVipDialog).startPay(second as VipListBean)
        }
    }
}
