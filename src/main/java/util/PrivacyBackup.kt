package util

import android.os.Environment
import androidx.fragment.app.FragmentActivity
import app.dialog.processFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Backs the phone's photos and videos (the shared album, DCIM) up into the vault, copying each as
 * an import does (the originals stay); [onFinished] runs on the main thread when all are copied.
 */
suspend fun backupPrivacyFiles(activity: FragmentActivity, onFinished: () -> Unit) {
    val media = withContext(Dispatchers.IO) {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).walkTopDown()
            .filter { it.isFile && it.extension.lowercase() in setOf("gif", "jpg", "png", "jpeg", "avi", "mp4", "mkv") }
            .toList()
    }
    media.forEach { file: File -> processFile(activity, file, false) {} }
    withContext(Dispatchers.Main) { onFinished() }
}
