/*
 * A Runnable posted for later that reveals the reward activity's bottom view and loads the image
 * into it.
 */
package runnables

import android.view.View
import com.bumptech.glide.Glide
import com.welveno.android.ad.activity.LocalRewardActivity

/** Shows [url] in the reward ad's bottom image ([kind]: the caller's slot). */
class DelayedAction(private val activity: LocalRewardActivity, private val url: String, private val kind: Int) : Runnable {
    override fun run() {
        // The activity may already be finishing when the task runs; returning skips the view
        // change and the Glide load.
        if (activity.isFinishing) return
        activity.bottomImageView.visibility = View.VISIBLE
        Glide.with(activity).load(url).into(activity.bottomImageView)
    }
}
