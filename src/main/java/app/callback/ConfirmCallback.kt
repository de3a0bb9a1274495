package app.callback

/**
 * A callback taking one value: a clicked view, a dialog result, an entered password or the action
 * that closes the VIP dialog, depending on who calls it.
 */
interface ConfirmCallback : (Any?) -> Unit
