/*
 * One listener class for all of HelpActivity2's buttons, with the action chosen by kind.
 */
package tutorial

import android.content.Intent
import android.view.View
import com.welveno.hidden.ui.StubActivity
import com.welveno.hidden.ui.help.HelpActivity2
import com.welveno.hidden.ui.help.TutorialDetailFragment

/**
 * HelpActivity2's buttons: kind 0 closes the screen; kinds 1-3 (password, icon, app) open that
 * tutorial's detail page (TutorialDetailFragment "type" 0-2) in StubActivity.
 */
class HelpClickListener(private val activity: HelpActivity2, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 0) {
            activity.finish()
            return
        }
        // The tutorial type is kind minus one, so kind 2 opens type 1. The fragment's class name
        // goes under the "clazz" extra.
        activity.startActivity(
            Intent(activity, StubActivity::class.java)
                .putExtra("clazz", TutorialDetailFragment::class.java.name)
                .putExtra("type", kind - 1)
        )
    }
}
