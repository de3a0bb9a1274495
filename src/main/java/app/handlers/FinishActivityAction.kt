/*
 * Closes the given AccountSettingActivity when invoked; invoke never reads the stored index.
 */
package app.handlers

import com.welveno.hidden.ui.AccountSettingActivity

internal class FinishActivityAction(
    private val activity: AccountSettingActivity,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
