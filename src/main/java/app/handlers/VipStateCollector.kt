package app.handlers

import com.welveno.hidden.ui.VipActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * VipStateCollector handles the error flow in VipActivity.
 */
class VipStateCollector(private val activity: VipActivity) {

    /**
     * Collects error flow from UserViewModel.
     */
    suspend fun run() {
        val flow = activity.userViewModel.errorFlow
        // collectLatest cancels a still-running VipPaymentCoroutine whenever a newer error is
        // emitted.
        flow.collectLatest(VipPaymentCoroutine(activity))
    }
}
