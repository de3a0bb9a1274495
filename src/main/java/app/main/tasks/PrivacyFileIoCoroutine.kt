/*
 * Scans one directory for photo and video files, adding their count and byte size to refs the
 * caller shares, then fills PrivacyFragment's list and storage bar on the main thread.
 */
package app.main.tasks

import com.welveno.hidden.ui.main.PrivacyFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the vault [file] (the app's files directory) as PrivacyLoader does for PrivacyActivity:
 * the photos and videos in it, their number in [fileCount] and their bytes in [usedBytes]; then shows
 * them and the space (whole GiB: [totalSize] total, [freeSize] free) on the main thread.
 */
class PrivacyFileIoCoroutine(
    private val file: File,
    private val fileCount: kotlin.jvm.internal.Ref.LongRef,
    private val fragment: PrivacyFragment,
    private val usedBytes: kotlin.jvm.internal.Ref.LongRef,
    private val totalSize: Long,
    private val freeSize: Long
) {
    /**
     * Only the UI step moves to Dispatchers.Main; the scan runs on the caller's dispatcher. The
     * refs are added to and never reset, so they keep whatever they held before.
     */
    suspend fun invoke() {
        val all = ArrayList<File>()
        // A missing or unreadable directory gives null, so an empty list is shown; subdirectories
        // are not entered.
        file.listFiles()?.filter { it.isFile }?.forEach {
            when (it.extension.lowercase()) {
                "gif", "jpg", "png", "jpeg", "avi", "mp4", "mkv" -> {
                    all.add(it)
                    fileCount.element++
                    usedBytes.element += it.length()
                }
            }
        }
        withContext(Dispatchers.Main) {
            val binding = fragment.mDataBinding
            // Labels and bar use the caller's whole-GiB figures: total 64 and free 20 show 44G of
            // 64G and a bar at 44 of 64.
            binding.mustSpaceUseTv.text = "${totalSize - freeSize}G"
            binding.mustSpaceAllTv.text = "${totalSize}G"
            binding.mustProgressBar.max = totalSize.toInt()
            binding.mustProgressBar.progress = (totalSize - freeSize).toInt()
            fragment.mAdapter.setData(all)
        }
    }
}
