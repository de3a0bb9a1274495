/*
 * Loads the reward ad through AdLoader with a logging action; the result decides whether the
 * callback fires.
 */
package app.ui

import android.app.Activity
import android.view.View
import app.ad.AdLoader
import app.dialog.VipAction

/**
 * Confirm button of the VIP gate (FragmentCallbackHandler's kind 9): a reward ad; once it was
 * watched to the end (result 200), [callback] gets the action that closes the gate.
 */
class VipConfirmClick(
    private val kind: Int,
    private val activity: Activity,
    private val callback: (Nothing) -> Unit,
) : (View) -> Unit {
    override fun invoke(view: View) {
        AdLoader.load(activity, VipAction.logAdShownAction, null) { result ->
            if ((result as Number).toInt() == 200) {
                @Suppress("UNCHECKED_CAST")
                (callback as (Any?) -> Unit).invoke(VipAction.dismissDialogRetryAction)
            }
        }
    }
}
