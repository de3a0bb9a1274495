/*
 * Static wrappers that let Java call launch and stateIn with plain arguments. In the five-argument
 * launch, a null context becomes EmptyCoroutineContext, which leaves the scope's own context
 * unchanged.
 */
package runtime

import flow.ReadOnlyStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** launch and stateIn of kotlinx.coroutines in the call forms the Java code uses. */
object CoroutineUtils {
    /** [start] and [mask] are the default-argument slots of the Java call form; the start is always DEFAULT. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, block)

    /**
     * Uses the scope's context and the default start, with no extra arguments.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /**
     * The flow is collected in scope, starting as started dictates, and reads initialValue until
     * upstream emits. The result is wrapped in ReadOnlyStateFlow so callers cannot write to it.
     */
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): ReadOnlyStateFlow<T> =
        ReadOnlyStateFlow(flow.stateIn(scope, started, initialValue))
}
