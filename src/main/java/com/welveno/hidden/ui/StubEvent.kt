package com.welveno.hidden.ui

import android.os.SystemClock
import app.handlers.StubFinishAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * StubActivity's events: the page it shows sends one (any text) to close the screen. The screen
 * registers itself, with the time it started, through [monitorLaunchTime].
 */
class StubEvent {
    private val events = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The screen the events close, the latest one started. */
    var activity: StubActivity? = null
        private set

    /** When that screen started, in [SystemClock.elapsedRealtime] milliseconds. */
    var launchTime = 0L
        private set

    suspend fun monitorLaunchTime(activity: StubActivity) {
        this.activity = activity
        launchTime = SystemClock.elapsedRealtime()
    }

    /** Asks the screen to close. */
    fun send(event: String): Boolean = events.tryEmit(event)

    /** From now on, in [scope], each event finishes the registered screen. */
    fun respond(scope: CoroutineScope) {
        scope.launch {
            events.collect { event ->
                val screen = activity ?: return@collect
                @Suppress("UNCHECKED_CAST")
                (StubFinishAction(screen, null) as suspend (String) -> Any?).invoke(event)
            }
        }
    }
}
