/*
 * A (View) -> Unit click handler whose clicked view and kind are not read.
 */
package common

import android.app.Dialog
import android.view.View

/**
 * A dialog's confirm button (kind 6: the first-use dialog): closes the dialog, then runs what the
 * confirmation leads to.
 */
class ConfirmAction(private val next: () -> Unit, private val dialog: Dialog, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Dismissed before next runs, so whatever next opens appears with this dialog already
        // closing.
        dialog.dismiss()
        next()
    }
}
