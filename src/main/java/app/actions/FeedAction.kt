/*
 * Picks what happens after a tapped grid app passes the VIP check.
 */
package app.actions

import app.handlers.FragmentCallbackHandler
import com.welveno.hidden.ui.main.MainFragment
import model.AppInfo

/**
 * What passing the VIP gate does for an app tapped in a main grid ([kind] 5 and 6: the other
 * versions' grids run [onSuccess]; 7: the main fragment runs it, then refreshes the app's entry).
 */
class FeedAction(
    private val kind: Int,
    private val onSuccess: () -> Unit,
    private val fragment: Any,
    private val info: AppInfo,
) : () -> Any? {
    /**
     * For kind 7, fragment must be a MainFragment or the cast throws; every other kind, not only 5
     * and 6, just runs onSuccess and returns its result.
     */
    override fun invoke(): Any? =
        when (kind) {
            7 -> FragmentCallbackHandler.runAndRefresh(onSuccess, fragment as MainFragment, info)
            else -> onSuccess()
        }
}
