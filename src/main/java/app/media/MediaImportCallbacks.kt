/*
 * Receives the picker's result for AddNoteActivity and uploads the first picked file in the
 * activity's lifecycle scope. On success it stores the server's answer as the note text and shows
 * the local file in the image view.
 */
package app.media

import androidx.lifecycle.lifecycleScope
import app.handlers.FileUploadCoroutine
import app.result.PaymentSuccess
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.welveno.hidden.ui.AddNoteActivity
import com.welveno.hidden.ui.UserViewModel
import java.io.File
import kotlinx.coroutines.launch

/** The picture picked for a note ([kind] 0): uploaded, then shown and kept as the note's image address. */
class MediaImportCallbacks(private val activity: AddNoteActivity, private val kind: Int) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // Only the first item counts; an empty result does nothing.
        val media = result.firstOrNull() ?: return
        val file = File(media.realPath ?: media.path)
        activity.lifecycleScope.launch {
            val uploaded = FileUploadCoroutine(file, activity.viewModel.value as UserViewModel).invokeSuspend()
            // Any other result leaves the note text and image unchanged and shows no message.
            if (uploaded is PaymentSuccess<*>) {
                activity.noteText = uploaded.data as String
                Glide.with(activity).load(file).into(activity.binding.ivImg)
            }
        }
    }

    override fun onCancel() {
    }
}
