/*
 * Runs as a suspend lambda given a scope; it loops on the view model's flags until finished,
 * writing each new count into the model's state flow.
 */
package countdown

import com.welveno.android.ad.core.reward.CountDownViewModel
import flow.SettableStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Counts the reward ad down by one each second while it is counting; at 0 it is finished. */
class CountDownCoroutine(
    private val model: CountDownViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val countDown = model._countDown as SettableStateFlow<Int>
        while (!model.finished) {
            delay(1000)
            val left = countDown.value
            // A paused count, or one already at 0, skips the write and waits another second.
            if (!model.isCounting || left <= 0) continue
            // Example: at 1 the finished flag is set before the count drops to 0, so the loop ends
            // after this write.
            if (left == 1) model.finished = true
            countDown.updateValue(left - 1)
        }
    }
}
