/*
 * Saves the changed app record, starts a refresh on the fragment's lifecycle scope without waiting
 * for it, and then runs ctMainInner on Main.
 */
package app.main.tasks

import androidx.lifecycle.lifecycleScope
import com.welveno.hidden.ui.main.CTMainFragment
import db.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AppInfo

suspend fun ctMainLoad(appInfo: AppInfo, fragment: CTMainFragment) {
    DatabaseHolder.database!!.appDao().update(appInfo)
    fragment.lifecycleScope.launch {
        ctMainRefresh(fragment)
    }
    withContext(
        Dispatchers.Main
    ) {
        ctMainInner(fragment)
    }
}
