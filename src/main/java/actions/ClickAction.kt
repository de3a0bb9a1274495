/*
 * Runs a button click chosen by kind at construction; only kind 14 does anything, and it needs
 * target to be a SetIconActivity whose icon adapter it reads.
 */
package actions

import android.view.View
import app.dialog.AppIconResolver
import app.util.ToastUtils
import com.welveno.hidden.ui.password.SetIconActivity

/**
 * A button's click on [target]; [kind] picks what it does. Kind 14: SetIconActivity's OK switches
 * the launcher to the selected icon (the first one when none is selected) and closes the screen.
 */
class ClickAction(private val target: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            14 -> {
                val activity = target as SetIconActivity
                val adapter = activity.iconAdapter
                // Setting alias switches the launcher entry at once; with no selection and an
                // empty item list, this line throws.
                AppIconResolver.alias = (adapter.selectedItem ?: adapter.items[0]).name
                ToastUtils.show(activity, "图标已成功替换")
                activity.finish()
            }
        }
    }
}
