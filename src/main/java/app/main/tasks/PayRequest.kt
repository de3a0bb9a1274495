/*
 * Adapters from the VIP plan dialog to a start-chain node's ConfirmCallback. PayRequest always
 * reports 200, while PayConfig passes the dialog's value through unchanged.
 */
package app.main.tasks

import app.callback.ConfirmCallback

/**
 * What the start chain's VIP plan dialog runs when it is done (paid, or closed): the node's result
 * callback hears 200, which ends the node.
 */
class PayRequest(private val result: ConfirmCallback) : () -> Unit {
    override fun invoke() {
        result.invoke(200)
    }
}

/** The VIP plan dialog's listener: hands a result on to the node's result callback. */
class PayConfig(private val result: ConfirmCallback, private val activity: android.app.Activity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        result.invoke(value)
    }
}
