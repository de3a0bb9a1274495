/*
 * Builds an AddNoteCall from category, token and the holder and runs it through
 * ApiRequests.execute with the addNote failure log. saveNote calls it on Dispatchers.IO and passes
 * the note text as category.
 */
package app.handlers

import app.repository.ApiServiceHolderImpl
import app.repository.AddNoteCall
import app.repository.CallFailureLogs
import app.result.ApiRequests
import app.result.PaymentResult
import com.welveno.hidden.ui.UserViewModel

// Runs the request through the repository implementation's service.
suspend fun userQuery(viewModel: UserViewModel, category: String, token: String): PaymentResult<*> {
    val holder = viewModel.getApiService() as ApiServiceHolderImpl
    return ApiRequests.execute(holder.service(), AddNoteCall(category, token, holder), null, CallFailureLogs.addNote)
}
