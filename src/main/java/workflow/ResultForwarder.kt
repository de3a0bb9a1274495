/*
 * Adapts a ConfirmCallback to a plain function. Kind 0 passes the integer result straight on. Kind
 * 1 logs the result and passes VipAction.dismissDialogRetryAction only when it equals 200; any
 * other value produces only the log line.
 */
package workflow

import android.util.Log
import app.callback.ConfirmCallback
import app.dialog.VipAction

class ResultForwarder(
    private val next: (Any?) -> Unit,
    private val kind: Int
) : ConfirmCallback {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> onResult((p1 as Number).toInt())
            1 ->
                onResult(((p1 as Number).toInt()))
            else -> {
                // Any other kind casts the argument to Throwable, so a non-Throwable argument
                // throws ClassCastException before next runs.
                p1 as Throwable
                val result =
                    runCatching {
                        (next.invoke(p1) as Throwable).takeIf { p1.message == it.message || it.message == p1.toString() }
                    }.getOrNull()

                result
            }
        }
    }

    private fun onResult(result: Int) {
        when (kind) {
            0 -> {
                next.invoke(Integer.valueOf(result))
            }

            else -> {
                Log.e("xgx-vip-need", " -> onInvalid $result")
                if (result == 200) {
                    next.invoke(VipAction.dismissDialogRetryAction)
                }
            }
        }
    }
}
