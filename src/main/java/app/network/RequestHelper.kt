/*
 * A static entry to ApiRequests.execute for Java callers, taking the same arguments and returning
 * its result unchanged.
 */
package app.network

import api.ApiService
import app.result.ApiRequests
import app.result.PaymentResult

object RequestHelper {
    /** The same as [ApiRequests.execute]. */
    @JvmStatic
    fun <T> request(
        api: ApiService,
        call: (ApiService) -> T,
        onSuccess: ((T) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
    ): PaymentResult<T> = ApiRequests.execute(api, call, onSuccess, onError)
}
