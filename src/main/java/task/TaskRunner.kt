/*
 * runOnUiThread runs the task at once when called on the main thread, and otherwise posts it.
 */
package task

import android.app.Activity

/** Runs ad steps on [Activity]'s main thread. */
object TaskRunner {
    @JvmStatic
    fun post(activity: Activity, task: Runnable) = activity.runOnUiThread(task)
}
