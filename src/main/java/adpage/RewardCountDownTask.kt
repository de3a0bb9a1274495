/*
 * Collects the view model's count-down flow for as long as the reward page runs. Positive values
 * show the seconds left. A zero that arrives after the model reports finished hides the
 * count-down, reveals the close button and pays out the reward through the shared RewardSession
 * listener.
 */
package adpage

import android.view.View
import com.tcyn.stealthmode.R
import com.welveno.android.ad.activity.LocalRewardActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import reward.RewardSession

/** Shows the reward ad's seconds left; when they run out the reward is earned and the ad can be closed. */
class RewardCountDownTask(
    private val activity: LocalRewardActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A page that is already closing gets no count-down and so never grants the reward.
        if (activity.isFinishing) return
        val model = activity.countDownViewModel
        model.countDown.collect { left ->
            val seconds = left as Int
            if (seconds > 0) {
                activity.countDownContainer.visibility = View.VISIBLE
                activity.rewardTimeText.text = activity.getString(R.string.ad_reward_time, seconds)
            } else if (model.finished) {
                activity.countDownContainer.visibility = View.GONE
                activity.imageClose.visibility = View.VISIBLE
                RewardSession.listener?.onReward()
                // Clearing the shared listener turns any later zero into a no-op, so the reward is
                // paid only once.
                RewardSession.listener = null
            }
        }
    }
}
