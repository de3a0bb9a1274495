/*
 * Callback that passes a CTVideoFragment's files to MediaImportCallbacks.importVideoMedia,
 * importing them as images for kind 0 and as videos for any other kind.
 */
package app.main.tasks

import app.media.MediaImportCallbacks
import com.welveno.hidden.ui.main.CTVideoFragment
import java.io.File

class VideoSaveAction(private val fragment: CTVideoFragment, private val items: ArrayList<File>, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 ->
                MediaImportCallbacks.importVideoMedia(fragment, items, isImage = true)
            else ->
                MediaImportCallbacks.importVideoMedia(fragment, items, isImage = false)
        }
    }
}
