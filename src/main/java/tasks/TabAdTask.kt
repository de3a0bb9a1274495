/*
 * Writes false for the tab into the view model's insertAdShown map, replacing any earlier value
 * for that tab.
 */
package tasks

import com.welveno.hidden.ui.main.MainActivity

/**
 * Runs when a tab's insert ad was shown (kind: 0 on resume, 1 after VIP was lost, 2 on a tab
 * switch): that tab gets no other one until the app comes back to the foreground.
 */
class TabAdTask(private val activity: MainActivity, private val tab: Int, kind: Int) : () -> Unit {
    override fun invoke() {
        activity.getTabSwitchInsertAdViewModel().insertAdShown.put(tab, false)
    }
}
