package app.main.tasks

import com.welveno.hidden.ui.main.CTSpaceFragment
import db.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AppInfo

/** Saves the app's changed entry off the main thread (the CT space tab itself is absent here). */
class CTSpaceLoadCoroutine(private val appInfo: AppInfo, private val fragment: CTSpaceFragment) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        DatabaseHolder.database!!.appDao().update(appInfo)
    }
}
