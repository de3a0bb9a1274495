/*
 * Click handler whose constructor index picks what a click does. Cases 0 and 1 both flip swCdSound
 * but store under isSwitch and isSwitch2. Case 2 flips swInform under isSwitch3. Any other index
 * closes the activity.
 */
package app.handlers

import android.view.View
import app.dialog.Preferences
import com.welveno.hidden.ui.SwitchActivity

class SwitchClickHandler(
    private val activity: SwitchActivity,
    private val caseIndex: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (caseIndex) {
            0 -> {
                // The state is read before it changes, so the stored value is always the inverse
                // of the old state: a checked switch becomes unchecked and false is written.
                if (activity.mDataBinding.swCdSound.isChecked) {
                    activity.mDataBinding.swCdSound.isChecked = false
                    Preferences.put(false, "isSwitch")
                } else {
                    // In the unchecked branch the preference is written before the switch is
                    // updated, the reverse of the checked branch; both end with the same stored
                    // and displayed value.
                    Preferences.put(true, "isSwitch")
                    activity.mDataBinding.swCdSound.isChecked = true
                }
            }
            1 -> {
                if (activity.mDataBinding.swCdSound.isChecked) {
                    activity.mDataBinding.swCdSound.isChecked = false
                    Preferences.put(false, "isSwitch2")
                } else {
                    Preferences.put(true, "isSwitch2")
                    activity.mDataBinding.swCdSound.isChecked = true
                }
            }
            2 -> {
                if (activity.mDataBinding.swInform.isChecked) {
                    activity.mDataBinding.swInform.isChecked = false
                    Preferences.put(false, "isSwitch3")
                } else {
                    Preferences.put(true, "isSwitch3")
                    activity.mDataBinding.swInform.isChecked = true
                }
            }
            else -> activity.finish()
        }
    }
}
