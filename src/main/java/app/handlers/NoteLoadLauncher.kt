/*
 * Fetches the note list on the IO dispatcher. Only a PaymentSuccess result is handed to
 * NoteListUpdate, which then runs back in the caller's context.
 */
package app.handlers

import app.repository.UserRepositoryImpl
import app.result.ApiRequests
import app.result.PaymentSuccess
import com.welveno.hidden.ui.NoteActivity
import com.welveno.hidden.ui.UserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Loads the user's notes from the server and shows them in the list. */
class NoteLoadLauncher(
    private val activity: NoteActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reaches the raw API through the view model's service, which must be a
        // UserRepositoryImpl; any other type fails the cast.
        val repository = (activity.viewModel.value as UserViewModel).apiService as UserRepositoryImpl
        val result = withContext(Dispatchers.IO) { ApiRequests.execute(repository.api, { it.noteList() }, null) { } }
        if (result is PaymentSuccess) NoteListUpdate(activity, result, null).invokeSuspend(Unit)
    }
}
