/*
 * A (View) -> Unit handler that dismisses its dialog whatever view was clicked; kind changes
 * nothing.
 */
package common

import android.app.Dialog
import android.view.View

/**
 * A dialog's close button (kind 7: the first-use dialog): closes the dialog.
 */
class DialogAction(private val dialog: Dialog, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
