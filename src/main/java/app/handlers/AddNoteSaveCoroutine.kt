/*
 * Takes the text from etDes and the activity's noteText, sends them through userQuery on the IO
 * dispatcher, then handles the result back on the caller's context: success shows a toast and
 * closes the activity, failure shows the error's message.
 */
package app.handlers

import app.result.Failure
import app.result.PaymentSuccess
import app.util.ToastUtils
import com.welveno.hidden.ui.AddNoteActivity
import com.welveno.hidden.ui.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves the typed note and closes the screen on success.
suspend fun saveNote(activity: AddNoteActivity) {
    val vm = activity.viewModel.value as UserViewModel
    val requestCode = AddNoteActivity.REQUEST_CODE
    val body = activity.binding.etDes.text.toString()
    val token = activity.noteText

    // The network call runs on IO so that the caller's thread, likely the UI one, is not blocked.
    val result = withContext(Dispatchers.IO) { userQuery(vm, body, token) }

    when (result) {
        is PaymentSuccess -> {
            ToastUtils.show(activity, "添加成功")
            activity.finish()
        }
        is Failure -> {
            ToastUtils.show(activity, result.error.message)
        }
    }
}
