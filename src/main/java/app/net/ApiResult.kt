/*
 * Lets callers branch on the result type instead of catching exceptions.
 */
package app.net

/** A call's answer for callers that go on either way: [Success] with its data, or [Error]. */
sealed class ApiResult {
    class Success(val data: Any?) : ApiResult()

    class Error(val error: Throwable) : ApiResult()
}
