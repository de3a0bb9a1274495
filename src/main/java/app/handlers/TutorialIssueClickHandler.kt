/*
 * Click handler: index 0 or 1 stores that index as the activity's selectedTab and calls updateTabs
 * to redraw; any other index finishes the activity.
 */
package app.handlers

import android.view.View
import com.welveno.hidden.ui.TutorialIssueActivity

class TutorialIssueClickHandler(
    private val activity: TutorialIssueActivity,
    private val index: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (index) {
            0 -> { activity.selectedTab = 0; activity.updateTabs() }
            1 -> { activity.selectedTab = 1; activity.updateTabs() }
            else -> activity.finish()
        }
    }
}
