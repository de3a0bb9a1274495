/*
 * Runs importFile on each regular file of filesDir on the IO dispatcher, then onFinished on the
 * main one.
 */
package util

import androidx.fragment.app.FragmentActivity
import app.dialog.importFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Backs the vault (the app's files directory) up to the shared album, one copy per file, off the
 * main thread; [onFinished] runs on the main thread when done.
 */
suspend fun backupPrivacyFiles(activity: FragmentActivity, onFinished: () -> Any?) {
    withContext(Dispatchers.IO) {
        // listFiles returns null on error, which skips the loop but still runs onFinished.
        activity.filesDir.listFiles()?.filter { it.isFile }?.forEach { importFile(it, activity) }
    }
    withContext(Dispatchers.Main) { onFinished() }
}
