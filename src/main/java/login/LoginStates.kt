package login

/** The login screen's name for payment.ToastMessage. */
typealias ToastMessage = payment.ToastMessage

/** Posted while WeChat handles a sign-in request. */
object LoginLoading
