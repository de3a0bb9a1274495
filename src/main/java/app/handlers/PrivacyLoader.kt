/*
 * Scans the app's files directory and sorts plain files by lower-cased extension into images or
 * videos, while also collecting both kinds in one list. It then passes those lists and the space
 * figures to PrivacyUpdateTask on the main dispatcher. The scan itself runs in the caller's
 * context.
 */
package app.handlers

import com.welveno.hidden.ui.PrivacyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the vault (the app's files directory) and hands the lists to PrivacyUpdateTask on the main
 * thread: all media, the images and the videos. PrivacyActivity gives total and free space (whole
 * GiB); the update task takes total and used space.
 */
class PrivacyLoader(
    private val activity: PrivacyActivity,
    private val totalSize: Long,
    private val freeSize: Long,
) {
    suspend fun invokeSuspend() {
        val all = ArrayList<java.io.File>()
        val images = ArrayList<java.io.File>()
        val videos = ArrayList<java.io.File>()
        // listFiles gives null for an unreadable directory; then all three lists stay empty and
        // the update still runs. For example, "a.JPG" counts as an image and "b.txt" is skipped.
        activity.filesDir.listFiles()?.filter { it.isFile }?.forEach { file ->
            when (file.extension.lowercase()) {
                "gif", "jpg", "png", "jpeg" -> {
                    all.add(file)
                    images.add(file)
                }
                "avi", "mp4", "mkv" -> {
                    all.add(file)
                    videos.add(file)
                }
            }
        }
        withContext(Dispatchers.Main) {
            // Used space is total minus free, so 64 total and 20 free give 44.
            PrivacyUpdateTask(activity, totalSize, totalSize - freeSize, all, images, videos, null).invokeSuspend(Unit)
        }
    }
}
