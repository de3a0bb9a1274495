/*
 * Copies files between shared storage and the app's private files directory without ever
 * overwriting. freeTarget picks a free name first, so copyTo, which refuses an existing target,
 * does not fail on a name clash. processFile copies on the IO dispatcher; importFile blocks the
 * calling thread.
 */
package app.dialog

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Imports one picked file into the vault (the app's files directory), under a free name; with
 * [deleteSource] the original is removed afterwards. [callback] runs on the main thread when done.
 */
suspend fun processFile(context: FragmentActivity, file: File, deleteSource: Boolean, callback: () -> Unit) {
    withContext(Dispatchers.IO) {
        // Directories and missing paths copy nothing, yet callback still runs. A failed copy
        // throws, which skips both the delete and callback.
        if (file.isFile) {
            file.copyTo(freeTarget(context.filesDir, file.name))
            if (deleteSource) file.delete()
        }
    }
    // Runs after withContext returns, back on the caller's dispatcher.
    callback()
}

/** Exports a vault file back to the shared album (DCIM) and lets the media scanner index it. */
fun importFile(file: File, context: Context) {
    val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
    dir.mkdirs()
    val target = file.copyTo(freeTarget(dir, file.name))
    MediaScannerConnection.scanFile(context, arrayOf(target.path), null, null)
}

/** [name] in [dir], or name(1), name(2)... when it is taken. */
private fun freeTarget(dir: File, name: String): File {
    var target = File(dir, name)
    var n = 1
    while (target.exists()) {
        // Built from the original name every time, so a.jpg becomes a(1).jpg and then a(2).jpg,
        // never a(1)(2).jpg.
        target = File(dir, "${name.substringBeforeLast('.')}($n).${name.substringAfterLast('.', "")}")
        n++
    }
    return target
}
