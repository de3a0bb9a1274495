/*
 * Failure is a PaymentResult<Nothing>, so through the out variance it fits any PaymentResult<T>.
 */
package app.result

/** The outcome of one server call: [PaymentSuccess] with the call's data, or [Failure] with why it failed. */
sealed class PaymentResult<out T>

class PaymentSuccess<out T>(@JvmField val data: T) : PaymentResult<T>()

class Failure(@JvmField val error: Throwable) : PaymentResult<Nothing>()
