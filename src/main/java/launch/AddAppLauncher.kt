/*
 * Starts the screen by its class name string, so this code needs no reference to the activity
 * class.
 */
package launch

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Starts the add-application screen. */
object AddAppLauncher {
    private const val ADD_APPLICATION = "com.welveno.hidden.ui.AddApplicationActivity"

    @JvmStatic
    fun start(context: Context) {
        val intent = Intent().setClassName(context, ADD_APPLICATION)
        // A non-activity context needs a new task to start an activity.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
