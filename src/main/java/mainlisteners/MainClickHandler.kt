package mainlisteners

import android.view.View
import app.action.ActionHandler
import app.handlers.ActivityNavigator
import com.welveno.hidden.ui.help.HelpActivity
import com.welveno.hidden.ui.main.WhideMainFragment

/**
 * WhideMainFragment's four buttons: kind 0 the icon button opens the icon screen, 1 the tip
 * button the tutorials, 2 the second tip button the common issues, 3 the password button the
 * password screen (ActionHandler kind 11).
 */
class MainClickHandler(private val fragment: WhideMainFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = fragment.requireActivity()
        when (kind) {
            0 -> ActivityNavigator.openIcon(activity, true, false, 4)
            1 -> HelpActivity.startIndex(activity)
            2 -> ActivityNavigator.openTutorialIssue(activity, 0)
            else -> ActionHandler(fragment, 11).execute()
        }
    }
}
