package app.paystate

/** State of the current payment, kept by PayRepository.payState. */
sealed class PayState

/** No payment answer waiting to be handled. */
object PayIdle : PayState()

/** The payment was answered paid. */
object PayRequested : PayState()

/** The payment ended unpaid; [message] is shown to the user. */
class PayFailed(val message: String) : PayState()
