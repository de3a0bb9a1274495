/*
 * Exposes a DiContext lookup and coroutine helpers as static methods for Java callers; each only
 * forwards to the Kotlin call it wraps.
 */
package util

import app.di.DiContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext

/**
 * Kotlin library calls in the forms the Java code uses: the started Koin container,
 * kotlinx.coroutines' withContext and stateIn.
 */
object FlowUtils {
    @JvmStatic
    fun currentDiContext(): DiContext = DiContext.get()

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /**
     * This stateIn overload returns at once, holding initialValue until the flow emits, and shares
     * the flow in scope by the started policy.
     */
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)
}
