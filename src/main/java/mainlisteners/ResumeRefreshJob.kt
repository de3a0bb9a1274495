/*
 * Runs as a suspend block. It builds the AppInfo list on the IO dispatcher and gives each row an
 * icon from AppIconResolver. It then switches to Main and runs LoadItemsCoroutine on the list, so
 * the adapter is only touched on the main thread.
 */
package mainlisteners

import app.dialog.AppIconResolver
import app.main.tasks.LoadItemsCoroutine
import com.welveno.hidden.ui.main.WhideMainFragment
import db.DatabaseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import model.AppInfo

/**
 * Reloads WhideMainFragment's grid (on resume and after a removal, as app.main.tasks.RefreshWhideCoroutine):
 * reads the hidden apps and their icons on IO, then hands them to the adapter on Main.
 */
class ResumeRefreshJob(private val fragment: WhideMainFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = withContext(Dispatchers.IO) {
            ArrayList<AppInfo>().apply {
                DatabaseHolder.init(fragment.requireContext()).appDao().getAll().forEach {
                    // requireContext is called again for each row, and it throws if the fragment
                    // is detached while the loop runs.
                    it.icon = AppIconResolver.loadIcon(fragment.requireContext(), it.componentName)
                    add(it)
                }
            }
        }
        // The cast lets the LoadItemsCoroutine instance be passed as withContext's block; its
        // result is discarded.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, LoadItemsCoroutine(fragment, list, null) as suspend CoroutineScope.() -> Any)
    }
}
