/*
 * Adapts PersonalInfoUpdate to a FlowCollector. Each emitted user, null included, goes straight to
 * a new PersonalInfoUpdate, and emit returns only once that call has finished.
 */
package app.handlers

import com.welveno.android.repository.network.api.model.UserInfo
import com.welveno.hidden.ui.PersonalInformationActivity
import kotlinx.coroutines.flow.FlowCollector

/** Shows each user the personal info screen receives (PersonalInfoUpdate). */
class PersonalInfoCollector(private val activity: PersonalInformationActivity) : FlowCollector<UserInfo?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: UserInfo?) {
        (PersonalInfoUpdate(activity, null) as suspend (UserInfo?) -> Any?).invoke(value)
    }
}
