/*
 * Turns a throwing server call into a PaymentResult, with optional hooks for either outcome.
 */
package app.result

import api.ApiService

object ApiRequests {
    /**
     * Runs [call] on [service] on the calling thread (callers put it on an IO dispatcher). Its data
     * becomes a [PaymentSuccess]; any exception, a refused call included, a [Failure] that
     * [onError] hears of first.
     */
    @JvmStatic
    fun <T> execute(
        service: ApiService,
        call: (ApiService) -> T,
        onSuccess: ((T) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
    ): PaymentResult<T> =
        try {
            val data = call(service)
            // An exception from onSuccess is caught too, passed to onError and returned as a
            // Failure.
            onSuccess?.invoke(data)
            PaymentSuccess(data)
        } catch (e: Exception) {
            onError?.invoke(e)
            Failure(e)
        }
}
