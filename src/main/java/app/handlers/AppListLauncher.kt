/*
 * Builds one AddApplicationItem per installed app on the IO dispatcher, where the PackageManager
 * label and icon lookups run. It then resumes on the caller's context to pass the sorted list on.
 */
package app.handlers

import app.pay.FullScreenDialog
import app.util.AppUtils
import bean.AddApplicationBean.letterOf
import bean.AddApplicationItem
import com.welveno.hidden.ui.AddApplicationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the installed apps off the main thread, sorted by index letter ("#" last) then name, and hands the
 * list to the screen's callback (FragmentCallbackHandler kind 0), which adds the hot apps.
 */
class AppListLauncher(
    private val activity: AddApplicationActivity,
    private val dialog: FullScreenDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = withContext(Dispatchers.IO) {
            val packageManager = activity.packageManager
            val items = ArrayList<AddApplicationItem>()
            for (info in AppUtils.getInstalledApps(activity)) {
                val item = AddApplicationItem()
                item.packageName = info.packageName
                item.name = packageManager.getApplicationLabel(info).toString()
                item.icon = packageManager.getApplicationIcon(info)
                items.add(item)
            }
            // Sorts on three keys: false orders before true, so names whose letter is "#" go last,
            // then by letter, then by name with null read as "". For example, Zoom, 123 and Alipay
            // with letters Z, #, A sort as Alipay, Zoom, 123.
            items.sortWith(compareBy({ letterOf(it.name) == "#" }, { letterOf(it.name) }, { it.name.orEmpty() }))
            items
        }
        FragmentCallbackHandler(0, activity, dialog).handle(list)
    }
}
