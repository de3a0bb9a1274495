package app.net

/** A call's answer for callers that go on either way: [Success] with its data, or [Error]. */
sealed class ApiResult<out T> {
    class Success<out T>(val data: T) : ApiResult<T>()

    class Error(val error: Throwable) : ApiResult<Nothing>()
}
