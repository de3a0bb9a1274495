/*
 * Runs a click on the given activity: kind 17 leaves the VIP gate for the VIP screen, and any
 * other kind just finishes the activity.
 */
package app.click

import android.app.Activity
import android.view.View
import app.dialog.GlideImageEngine
import app.handlers.ActivityNavigator

/** Clicks that act on [activity]; 17 (VIP gate's other button) closes the gate and opens the VIP screen. */
class ActivityClick(
    private val activity: Activity,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            17 -> {
                // The gate dialog held by GlideImageEngine is dismissed before navigation, so it
                // is closed by the time the VIP screen opens.
                GlideImageEngine.dismissDialog()
                ActivityNavigator.openVip(activity, false)
            }
            else -> activity.finish()
        }
    }
}
