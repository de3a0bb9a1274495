package app.main.tasks

import com.welveno.hidden.ui.main.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AppInfo
import app.dialog.AppIconResolver
import db.DatabaseHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The database update and loadAppList run on IO here, not on the main thread.
 */
suspend fun mainLoadOuter(appInfo: AppInfo, fragment: MainFragment) =
    withContext(Dispatchers.IO) {
        mainLoad(appInfo, fragment)
    }

/**
 * MainFragment's list load (loadAppList): reads the hidden apps with their icons on IO, then hands
 * them to SetAppDataCoroutine on Main, which fills addAppAdapter.
 */
class LoadDataAction(
    private val fragment: MainFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = withContext(Dispatchers.IO) {
            ArrayList<AppInfo>().apply {
                DatabaseHolder.database!!.appDao().getAll().forEach {
                    it.icon = AppIconResolver.loadIcon(fragment.requireContext(), it.componentName)
                    add(it)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, SetAppDataCoroutine(fragment, list, null) as suspend CoroutineScope.() -> Unit)
    }
}
