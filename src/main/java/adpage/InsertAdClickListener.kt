/*
 * Every kind except 2 just finishes the ad activity, so ending the ad relies on what the page does
 * when it closes.
 */
package adpage

import android.view.View
import com.welveno.android.ad.activity.LocalInsertAdActivity

/** The insert ad's buttons: 0 skip and 3 close end it, 1 feedback closes it as unwanted, 2 mutes or unmutes the video. */
class InsertAdClickListener(
    private val activity: LocalInsertAdActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                // The button's selected state is the mute flag (selected means muted), so each tap
                // flips both together.
                val muted = !activity.btnMute.isSelected
                activity.btnMute.isSelected = muted
                activity.videoView.setMute(muted)
            }
            else -> activity.finish()
        }
    }
}
