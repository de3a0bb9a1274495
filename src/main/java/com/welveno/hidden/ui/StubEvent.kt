/*
 * Holds the latest registered screen, its start time and at most one collector of the view model's
 * events. respond starts the collector, and each event, turned into a string, is handed with the
 * current screen to StubFinishAction. Events that arrive while no screen is registered are
 * dropped, not kept.
 */
package com.welveno.hidden.ui

import android.os.SystemClock
import app.handlers.StubFinishAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * StubActivity's side of [viewModel]'s events: the page it shows emits one (a text) into
 * sharedEvents to close the screen. The screen registers itself, with the time it started,
 * through [monitorLaunchTime].
 */
class StubEvent(private val viewModel: StubViewModel) {
    /** The screen the events close, the latest one started. */
    var activity: StubActivity? = null
        private set

    /** When that screen started, in [SystemClock.elapsedRealtime] milliseconds. */
    var launchTime = 0L
        private set

    /**
     * Marked suspend but never suspends. A later call replaces both the screen and the time, so
     * only the newest screen receives events.
     */
    suspend fun monitorLaunchTime(activity: StubActivity) {
        this.activity = activity
        launchTime = SystemClock.elapsedRealtime()
    }

    private var responding: Job? = null

    /** From now on, in [scope], each event of the view model finishes the registered screen (once started, it goes on). */
    fun respond(scope: CoroutineScope) {
        // A second call while the collector runs is ignored, even with another scope. Once that
        // job ends or is cancelled, a new call starts a fresh one.
        if (responding?.isActive == true) return
        responding = scope.launch {
            @Suppress("UNCHECKED_CAST")
            (viewModel.events as SharedFlow<Any?>).collect { event ->
                val screen = activity ?: return@collect
                @Suppress("UNCHECKED_CAST")
                (StubFinishAction(screen, null) as suspend (String) -> Any?).invoke(event.toString())
            }
        }
    }
}
