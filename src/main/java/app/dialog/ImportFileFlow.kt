/*
 * Suspends the caller while importFile runs on the IO dispatcher, so a main-thread coroutine can
 * wait for it without blocking.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 在 IO 线程执行 importFile
 */
suspend fun importFileFlow(file: File, activity: FragmentActivity) {
    withContext(Dispatchers.IO) {
        importFile(file, activity)
    }
}
