/*
 * Wraps a call to mainLoadOuter as a suspend step that takes a CoroutineScope; the call runs in
 * whatever coroutine invokes the step.
 */
package app.fragments

import app.main.tasks.mainLoadOuter
import com.welveno.hidden.ui.main.MainFragment
import kotlinx.coroutines.CoroutineScope
import model.AppInfo

/** Stores the tapped app's new time and reloads the main fragment's grid (mainLoadOuter as a step). */
class MainFragmentRefreshStep(private val info: AppInfo, private val fragment: MainFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mainLoadOuter(info, fragment)
    }
}
