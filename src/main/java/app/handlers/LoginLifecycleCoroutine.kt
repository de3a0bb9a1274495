/*
 * Runs LoginLaunchAction on the activity through repeatOnLifecycle, which starts it each time the
 * lifecycle reaches CREATED, cancels it when it drops below, and suspends the caller until the
 * activity is destroyed.
 */
package app.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveno.hidden.ui.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LoginLifecycleCoroutine(
    private val activity: LoginActivity,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; invoke just delegates to invokeSuspend.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            (LoginLaunchAction(activity, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
