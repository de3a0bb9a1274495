/*
 * Moves loadVipTime onto the IO dispatcher and wraps it as a suspend block over a CoroutineScope
 * for launch calls.
 */
package app.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend inline fun launchVipTime(crossinline action: () -> Unit) {

            // action runs inside this context too, so it executes off the main thread.
            withContext(Dispatchers.IO) {
                loadVipTime(action)
            }

}

/**
 * The block MainActivity launches at start: loads the server time off the main thread, then runs
 * [action].
 */
class LaunchVipTimeSuspend(private val action: () -> Unit) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = launchVipTime { action() }
}
