/*
 * Starts the add screen by class name. The name must match a declared activity, or startActivity
 * throws ActivityNotFoundException.
 */
package tasks

import android.app.Activity
import android.content.Intent
import android.view.View

/**
 * The main screen's add button: opens the screen that picks apps to hide.
 */
class AddAnyClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent().setClassName(activity, "com.welveno.hidden.ui.AddApplicationActivity"))
    }
}
