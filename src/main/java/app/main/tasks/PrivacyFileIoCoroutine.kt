package app.main.tasks

import com.welveno.hidden.ui.main.PrivacyFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the vault [file] (the app's files directory) as PrivacyLoader does for PrivacyActivity:
 * the photos and videos in it, their number in [first] and their bytes in [second]; then shows
 * them and the space (whole GiB: [startTime] total, [endTime] free) on the main thread.
 */
class PrivacyFileIoCoroutine(
    private val file: File,
    private val first: kotlin.jvm.internal.Ref.LongRef,
    private val fragment: PrivacyFragment,
    private val second: kotlin.jvm.internal.Ref.LongRef,
    private val startTime: Long,
    private val endTime: Long
) {
    suspend fun invoke() {
        val all = ArrayList<File>()
        file.listFiles()?.filter { it.isFile }?.forEach {
            when (it.extension.lowercase()) {
                "gif", "jpg", "png", "jpeg", "avi", "mp4", "mkv" -> {
                    all.add(it)
                    first.element++
                    second.element += it.length()
                }
            }
        }
        withContext(Dispatchers.Main) {
            val binding = fragment.mDataBinding
            binding.mustSpaceUseTv.text = "${startTime - endTime}G"
            binding.mustSpaceAllTv.text = "${startTime}G"
            binding.mustProgressBar.max = startTime.toInt()
            binding.mustProgressBar.progress = (startTime - endTime).toInt()
            fragment.mAdapter.setData(all)
        }
    }
}
