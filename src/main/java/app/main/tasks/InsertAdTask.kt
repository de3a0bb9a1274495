package app.main.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.welveno.hidden.ui.main.TabSwitchInsertAdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.Continuation

/**
 * Started by TabSwitchInsertAdViewModel in its scope: hands every state of the app's process
 * lifecycle to TabSwitchAdClearCollector, which clears the shown-ad marks when the app is resumed.
 */
class InsertAdTask(
    private val viewModel: TabSwitchInsertAdViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val collector = TabSwitchAdClearCollector(viewModel, null) as suspend (Lifecycle.State) -> Unit
        callbackFlow {
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            val observer = LifecycleEventObserver { _, _ -> trySend(lifecycle.currentState) }
            lifecycle.addObserver(observer)
            awaitClose { lifecycle.removeObserver(observer) }
        }.collect(collector)
    }
}
