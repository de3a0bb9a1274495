/*
 * Loads the hidden apps on IO and wraps each AppInfo, with its icon resolved, as a type-0
 * MustIDataItem. Back on the caller's dispatcher, it appends an ad row unless VIP holds, then
 * replaces the adapter's list.
 */
package myapp

import app.dialog.AppIconResolver
import app.dialog.GlideImageEngine
import com.welveno.hidden.ui.xhide.MyAppFragment
import db.DatabaseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import listdata.MustIDataItem

/**
 * Reloads MyAppFragment's grid on resume: the hidden apps and their icons are read on IO, then
 * shown one cell each; without VIP an ad cell (type 1) follows them.
 */
class RefreshAppsCoroutine(private val fragment: MyAppFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext()
        val list = withContext(Dispatchers.IO) {
            DatabaseHolder.init(context).appDao().getAll().map {
                it.icon = AppIconResolver.loadIcon(context, it.componentName)
                MustIDataItem(0, it)
            }.toMutableList()
        }
        // The ad row is skipped only when isVip is true and isVipValid or forceVip is true. For
        // example, isVip true with isVipValid false and forceVip false still adds it.
        if (!(GlideImageEngine.isVip() && (GlideImageEngine.isVipValid() || GlideImageEngine.forceVip))) {
            list.add(MustIDataItem(1, null))
        }
        // setList swaps in the whole new list, so rows from the previous load do not linger.
        fragment.adapter.setList(list)
    }
}
