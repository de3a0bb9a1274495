/*
 * Sets LoginPrefs' active flag to true each time it runs; it never suspends, so it finishes on the
 * caller's dispatcher.
 */
package tasks

import android.app.Activity
import app.dialog.LoginPrefs
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the main screen is created: marks the main screen active, which lets it show the
 * tab insert ad on resume. MainActivity.onDestroy clears the mark.
 */
class MainInitTask(activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoginPrefs.setActive(true)
    }
}
