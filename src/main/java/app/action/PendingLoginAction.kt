/*
 * A deferred login for LoginActivity: when invoked, it starts LoginSubmitJob with the phone and
 * code entered earlier.
 */
package app.action

import androidx.lifecycle.lifecycleScope
import app.callback.ActionCallback
import app.handlers.LoginSubmitJob
import com.welveno.hidden.ui.LoginActivity
import kotlinx.coroutines.launch

/** Login by phone and code (kind 2), run once the agreement is accepted. */
class PendingLoginAction(
    private val kind: Int,
    private val activity: LoginActivity,
    private val phone: String,
    private val code: String,
) : ActionCallback {
    /**
     * The job runs in the activity's lifecycleScope, so it is cancelled if the activity is
     * destroyed; the returned Job is the callback's result.
     */
    override fun invoke(): Any? =
        activity.lifecycleScope.launch {
            LoginSubmitJob(activity, phone, code).run()
        }
}
