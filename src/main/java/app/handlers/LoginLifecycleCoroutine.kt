package app.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveno.hidden.ui.LoginActivity

internal class LoginLifecycleCoroutine(
    private val activity: LoginActivity,
) {
    suspend fun invokeSuspend() {
        // Starts the launch action once the activity reaches CREATED and cancels it when the
        // activity drops below that state.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            LoginLaunchAction(activity).invokeSuspend()
        }
    }
}
