/*
 * Stops and resumes the reward count-down by the video's play state; any state other than
 * STATE_PAUSED, including completion, sets isCounting back to true.
 */
package adpage

import com.welveno.android.ad.activity.LocalRewardActivity
import xyz.doikki.videoplayer.player.BaseVideoView

/** The reward count-down stands still while the ad's video is paused. */
class RewardPlayStateListener(private val activity: LocalRewardActivity) : BaseVideoView.SimpleOnStateChangeListener() {
    override fun onPlayStateChanged(playState: Int) {
        activity.countDownViewModel.isCounting = playState != BaseVideoView.STATE_PAUSED
    }
}
