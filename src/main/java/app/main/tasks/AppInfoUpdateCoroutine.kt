/*
 * Writes an edited AppInfo row through the app DAO on the IO dispatcher and returns what update
 * returns. The !! makes it throw if DatabaseHolder has no database yet.
 */
package app.main.tasks

import androidx.fragment.app.Fragment
import db.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AppInfo

/** Saves the app's changed entry off the main thread. */
class AppInfoUpdateCoroutine(private val appInfo: AppInfo, private val fragment: Fragment) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        DatabaseHolder.database!!.appDao().update(appInfo)
    }
}
