/*
 * A shared flow with no replay and 16 extra slots. tryEmit never suspends, and once 16 events wait
 * on a slow collector the oldest is dropped. An event emitted while nobody collects is lost.
 */
package payment

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** One-off events for the screens (toasts, loading, sign-in results); emit and post both send. */
class UiEvents {
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val flow: SharedFlow<Any> get() = events

    fun emit(event: Any) {
        events.tryEmit(event)
    }

    fun post(event: Any) = emit(event)
}
