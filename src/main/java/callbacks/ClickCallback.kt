/*
 * Turns an ActionCallback into a no-argument action for LoginActivity's agreement dialog.
 */
package callbacks

import app.callback.ActionCallback
import com.welveno.hidden.ui.LoginActivity

/** The agree button of the login agreement dialog (kind 2): ticks the agreement box, then runs [callback]. */
class ClickCallback(
    private val kind: Int,
    private val activity: LoginActivity,
    private val callback: ActionCallback,
) : () -> Unit {
    override fun invoke() {
        // The box is ticked before the callback runs, so the callback already sees the agreement
        // as accepted.
        activity.binding.mustCheckBox.isChecked = true
        callback.invoke()
    }
}
