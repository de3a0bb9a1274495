/*
 * Registers a process-lifecycle observer that hands the app's current state to
 * TabSwitchAdClearCollector on every lifecycle event. It then suspends until cancelled, and
 * finally removes the observer so it does not outlive the coroutine.
 */
package app.main.tasks

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.welveno.hidden.ui.main.TabSwitchInsertAdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

/** Each time the app is back in the foreground, every tab may show its insert ad again. */
class InsertAdTask(
    private val viewModel: TabSwitchInsertAdViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // The event argument is ignored; the collector gets the state read at the moment of each
        // event.
        val observer = LifecycleEventObserver { _, _ -> TabSwitchAdClearCollector(viewModel, null).invoke(lifecycle.currentState, null) }
        lifecycle.addObserver(observer)
        try {
            awaitCancellation()
        } finally {
            lifecycle.removeObserver(observer)
        }
    }
}
