package app.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveno.hidden.ui.VipActivity

/**
 * VipLifecycleCollector runs a lifecycle-aware block in VipActivity.
 */
class VipLifecycleCollector(private val activity: VipActivity) {

    /**
     * Runs VipLifecycleBlock whenever the activity is at least in CREATED state.
     */
    suspend fun run() {
        // With CREATED the block starts once and is cancelled only on destruction.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED, VipLifecycleBlock(activity))
    }
}
