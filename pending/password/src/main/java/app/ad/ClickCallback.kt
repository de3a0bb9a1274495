package app.ad

import app.callback.ActionCallback
import app.handlers.ActivityNavigator
import com.welveno.hidden.ui.password.SetPasswordActivity

/**
 * A dialog button's action; [kind] picks what it does with [first] and [second]. Kind 9: the user
 * took note of the password just set ([first] the SetPasswordActivity, [second] the password): the
 * setup closes and the calculator disguise opens with that password.
 */
class ClickCallback(private val kind: Int, private val first: Any?, private val second: Any?) : ActionCallback {
    override fun invoke(): Any? {
        when (kind) {
            9 -> {
                val activity = first as SetPasswordActivity
                activity.finish()
                ActivityNavigator.launch(activity, second as String, false, 4)
            }
            else -> throw IllegalArgumentException("ClickCallback kind $kind")
        }
        return null
    }
}
