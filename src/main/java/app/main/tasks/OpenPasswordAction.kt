/*
 * Opens the password screen through ActivityNavigator, passing true and 4, and does the same each
 * time it runs.
 */
package app.main.tasks

import android.app.Activity
import app.handlers.ActivityNavigator

/**
 * What the main screen's first-use dialog leads to when confirmed: setting up the lock password.
 */
class OpenPasswordAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        ActivityNavigator.openPassword(activity, true, 4)
    }
}
