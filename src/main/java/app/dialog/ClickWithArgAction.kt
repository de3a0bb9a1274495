/*
 * A click listener that leaves closing to the caller: [callback] receives the dismiss step as its
 * argument and decides when to run it.
 */
package app.dialog

import android.view.View
import app.pay.FullScreenDialog

/** A dialog button: hands [callback] the action that dismisses [dialog]. */
class ClickWithArgAction(
    private val callback: (Any?) -> Unit,
    private val dialog: FullScreenDialog,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        callback { dialog.dismiss() }
    }
}
