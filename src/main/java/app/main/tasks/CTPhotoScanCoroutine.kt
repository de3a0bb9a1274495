/*
 * Collects the image files directly inside a folder and hands them to photoFill on Main.
 */
package app.main.tasks

import com.welveno.hidden.ui.main.CTPhotoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun ctPhotoScan(f: File, fragment: CTPhotoFragment) {
    val photoList = ArrayList<File>().apply {
        // A null listing gives an empty list, and subfolders are not searched.
        f.listFiles()?.forEach {
            // Lowercasing the extension lets names like PHOTO.JPG match.
            when (it.extension.lowercase()) {
                "gif", "jpg", "png", "jpeg" -> {
                    add(it)
                }

                else -> {}
            }

        }
    }
    withContext(
        Dispatchers.Main
    ) {
        photoFill(fragment, photoList)
    }
}
