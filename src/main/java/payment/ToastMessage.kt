package payment

/** A message for the screen to show as a toast. */
class ToastMessage(val message: String)
