/*
 * A (View) -> Unit handler; the clicked view is not read.
 */
package handlers

import android.app.Activity
import android.view.View

/** A screen's back button: closes [activity]. */
class BackClickHandler(private val activity: Activity) : (View) -> Unit {
    override fun invoke(view: View) = activity.finish()
}
