/*
 * Collects the view model's userInfo flow for as long as the launching scope lives. Each value,
 * null included, runs a new MyUserInfoCollector to completion before the next value is taken.
 */
package app.main.tasks

import com.welveno.android.repository.network.api.model.UserInfo
import com.welveno.hidden.ui.main.MyFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands each user the "my" tab's view model holds to MyUserInfoCollector, which renders it. */
class MyFragmentObserveCoroutine(
    private val fragment: MyFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.userInfo.collect {
            (MyUserInfoCollector(fragment, null) as suspend (UserInfo?) -> Any?).invoke(it)
        }
    }
}
