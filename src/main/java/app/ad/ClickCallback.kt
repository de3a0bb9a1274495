/*
 * Runs a dialog's agree action by kind, casting target and result to what that kind expects; a
 * mismatched pairing throws ClassCastException, and unknown kinds do nothing.
 */
package app.ad

import app.handlers.ActivityNavigator
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.hidden.ui.main.MainFragment
import com.welveno.hidden.ui.password.SetPasswordActivity
import model.AppInfo

/**
 * A dialog's agree answer. Kind 7: the privacy dialog of the main screen's start chain; the
 * agreement is stored and the node's result callback gets 200, so the chain goes on. Kind 9: the
 * user took note of the password just set ([target] the SetPasswordActivity, [result] the
 * password): the setup closes and the calculator disguise opens with it. Kind 8: a VIP user taps a
 * hidden app in MainFragment ([target] the fragment, [result] the app): the app opens.
 */
class ClickCallback(
    private val kind: Int,
    private val target: Any?,
    private val result: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> {
                // The agreement is stored before the callback runs, so the rest of the start chain
                // already sees it.
                AdLocalCache.isPrivacyAgree = true
                @Suppress("UNCHECKED_CAST")
                (result as (Any?) -> Any?).invoke(200)
            }
            // Opens the tapped app through the fragment's static launcher.
            8 -> MainFragment.launchApp(target as MainFragment, result as AppInfo)
            9 -> {
                val activity = target as SetPasswordActivity
                activity.finish()
                // finish() only schedules the close, so the activity can still serve as the
                // context for the launch right after it.
                ActivityNavigator.launch(activity, result as String, false, 4)
            }
        }
    }
}
