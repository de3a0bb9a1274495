/*
 * Collects the view model's dataFlow into a PersonalInfoCollector and suspends until the flow ends
 * or the coroutine is cancelled. The class wraps that call as a suspending lambda over a
 * CoroutineScope.
 */
package app.handlers

import com.welveno.hidden.ui.PersonalInformationActivity

suspend fun collectPersonalInfo(activity: PersonalInformationActivity) {
    val vm = activity.viewModel
    vm.dataFlow.collect(PersonalInfoCollector(activity))
}

/** The launch form PersonalInfoLaunch uses: collectPersonalInfo. */
class PersonalInfoCollectCoroutine(
    private val activity: PersonalInformationActivity,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collectPersonalInfo(activity)
}
