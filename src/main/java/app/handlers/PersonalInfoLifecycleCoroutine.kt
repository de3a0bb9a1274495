/*
 * Reruns personalInfoLaunch on each move to STARTED, cancels it below STARTED, and suspends until
 * the activity is destroyed.
 */
package app.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveno.hidden.ui.PersonalInformationActivity

suspend fun observePersonalInfo(activity: PersonalInformationActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.personalInfoLaunch()
    }
}
