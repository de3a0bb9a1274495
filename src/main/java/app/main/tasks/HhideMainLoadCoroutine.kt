/*
 * Reads every stored app record on the caller's dispatcher, fills in each icon from its component
 * name, and then passes the list to hhideMainApply on Main.
 */
package app.main.tasks

import com.welveno.hidden.ui.main.HhideMainFragment
import db.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AppInfo
import app.dialog.AppIconResolver

suspend fun hhideMainLoad(fragment: HhideMainFragment) {
    val appInfoList = ArrayList<AppInfo>().apply {
        DatabaseHolder.database!!.appDao().getAll().forEach {
            it.icon = AppIconResolver.loadIcon(
                fragment.requireContext(),
                it.componentName
               )
            add(it)
        }

    }
    withContext(
        Dispatchers.Main
    ) {
        hhideMainApply(fragment, appInfoList)
    }
}
