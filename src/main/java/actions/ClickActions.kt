/*
 * Runs the click chosen by kind on the given activity: kind 8 finishes it, and every other kind
 * does nothing.
 */
package actions

import android.app.Activity
import android.view.View

/** The app's small click actions; [kind] 8: the in-app browser's back button closes it. */
class ClickActions(private val activity: Activity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            8 -> activity.finish()
        }
    }
}
