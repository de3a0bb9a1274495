/*
 * A coroutine body run when the insert ad page starts. It first tells the registered
 * AdRenderCallback that the ad is shown. Then, for video ads only, it keeps the skip button
 * disabled while it counts down on the button's label.
 */
package adpage

import android.view.View
import com.welveno.android.ad.activity.LocalInsertAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Reports the insert ad shown; a video ad can be skipped after a five-second count-down. */
class InsertAdStartTask(
    private val activity: LocalInsertAdActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both static fields are set by AdLoader.show before the page opens; if either is null,
        // nothing is reported.
        LocalInsertAdActivity.insertAdHandle?.let { LocalInsertAdActivity.insertAdListener?.onAdShow(it) }
        if (activity.insertBean?.isVideo != true) return
        activity.btnSkip.isEnabled = false
        // Labels go 5s, 4s, 3s, 2s, 1s, one second apart, so the skip button becomes usable about
        // five seconds in; cancelling the scope stops the count-down midway.
        for (left in SKIP_SECONDS downTo 1) {
            activity.btnSkip.text = "${left}s"
            delay(1000)
        }
        activity.btnSkip.text = "跳过"
        activity.btnSkip.isEnabled = true
        activity.btnSkip.visibility = View.VISIBLE
    }

    companion object {
        const val SKIP_SECONDS = 5
    }
}
