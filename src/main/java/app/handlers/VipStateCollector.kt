/*
 * Watches the user view model's error flow for the VIP screen and passes each new PayState to a
 * VipPaymentCoroutine. Because collectLatest is used, a newer state cancels the handling of an
 * older one that has not finished.
 */
package app.handlers

import com.welveno.hidden.ui.VipActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import app.paystate.PayState
import kotlin.coroutines.Continuation

/**
 * VipStateCollector handles the error flow in VipActivity.
 */
class VipStateCollector(
    private val activity: VipActivity,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the call suspends for as long as run does.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Collects error flow from UserViewModel.
     */
    suspend fun run() {
        val flow = activity.userViewModel.errorFlow as StateFlow<PayState>
        // A StateFlow never completes, so this suspends until the calling coroutine is cancelled.
        flow.collectLatest(VipPaymentCoroutine(activity)::handle)
    }
}
