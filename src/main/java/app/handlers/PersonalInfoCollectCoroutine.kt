package app.handlers

import com.welveno.hidden.ui.PersonalInformationActivity
import com.welveno.hidden.ui.UserViewModel

/**
 * Suspends while dataFlow keeps emitting, handing each value to PersonalInfoCollector.
 */
suspend fun collectPersonalInfo(activity: PersonalInformationActivity) {
    val vm = activity.viewModel.value as UserViewModel
    vm.dataFlow.collect(PersonalInfoCollector(activity))
}
