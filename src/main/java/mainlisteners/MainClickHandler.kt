/*
 * Each click gets the fragment's activity first and then branches on kind; kinds other than 0, 1
 * and 2 reach the password branch.
 */
package mainlisteners

import android.content.Intent
import android.view.View
import app.action.ActionHandler
import app.handlers.ActivityNavigator
import com.welveno.hidden.ui.StubActivity
import com.welveno.hidden.ui.help.HelpActivity2
import com.welveno.hidden.ui.help.ProblemFragment
import com.welveno.hidden.ui.main.WhideMainFragment

/**
 * WhideMainFragment's four buttons: kind 0 the icon button opens the icon screen, 1 the tip
 * button its version's help screen (HelpActivity2), 2 the second tip button its problem list
 * (ProblemFragment in StubActivity), 3 the password button the password screen (ActionHandler
 * kind 11).
 */
class MainClickHandler(private val fragment: WhideMainFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // arrives.
        val activity = fragment.requireActivity()
        when (kind) {
            0 -> ActivityNavigator.openIcon(activity, true, false, 4)
            1 -> activity.startActivity(Intent(activity, HelpActivity2::class.java))
            // StubActivity learns which fragment to show from the clazz extra, which holds the
            // fragment's full class name.
            2 -> activity.startActivity(
                Intent(activity, StubActivity::class.java).putExtra("clazz", ProblemFragment::class.java.name)
            )
            else -> ActionHandler(fragment, 11).execute()
        }
    }
}
