/*
 * Receives a numeric dialog result, forwards it boxed to the DialogResultListener, and advances
 * the workflow through the node when it equals 200. For a result of 200, kind 0 only advances.
 * Other kinds first set AdLocalCache.vipDialogShowed, so canShow of a VIP DialogNode returns false
 * afterwards.
 */
package workflow

import app.callback.ConfirmCallback
import app.main.tasks.DialogResultListener
import com.welveno.android.ad.repository.localcache.AdLocalCache

class ResultCallback(
    private val callback: DialogResultListener,
    private val node: DialogNode,
    private val workFlow: WorkFlow,
    private val kind: Int
) : ConfirmCallback {
    /**
     * Always false, so a result other than 200 is forwarded but leaves the workflow waiting at
     * this node.
     */
    val proceedOnFail: Boolean = false

    override fun invoke(p1: Any?) =
        when (kind) {
            // Any Number is accepted and truncated by toInt; for example, 200.7 becomes 200 and
            // counts as a match.
            0 -> onResult((p1 as Number).toInt())
            else ->
                onResult(((p1 as Number).toInt()))
        }

    private fun onResult(result: Int) {
        when (kind) {
            0 -> {
                callback.invoke(Integer.valueOf(result))
                if (result == 200) {
                    node.skip(workFlow)
                } else if (proceedOnFail) {
                    node.skip(workFlow)
                }
            }

            else -> {
                callback.invoke(Integer.valueOf(result))
                if (result == 200) {
                    AdLocalCache.vipDialogShowed = true
                    node.skip(workFlow)
                } else if (proceedOnFail) {
                    node.skip(workFlow)
                }
            }
        }
    }
}
