/*
 * Sends a create-order request. It passes the holder's service, a CreateOrderCall built from
 * category, token and the holder, and the createOrder failure log to ApiRequests.execute, then
 * returns its PaymentResult.
 */
package app.handlers

import app.repository.ApiServiceHolderImpl
import app.repository.CallFailureLogs
import app.repository.CreateOrderCall
import app.result.ApiRequests
import app.result.PaymentResult
import com.welveno.hidden.ui.UserViewModel

// Runs the request through the repository implementation's service.
suspend fun userQueryAlt(viewModel: UserViewModel, category: String, token: String): PaymentResult<*> {
    // The cast throws ClassCastException if getApiService returns any other type.
    val holder = viewModel.getApiService() as ApiServiceHolderImpl
    return ApiRequests.execute(holder.service(), CreateOrderCall(category, token, holder), null, CallFailureLogs.createOrder)
}
