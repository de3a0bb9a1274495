/*
 * Runs ctMainLoad on IO so that its database update stays off the main thread.
 */
package app.main.tasks

import com.welveno.hidden.ui.main.CTMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AppInfo

suspend fun ctMainOuter(appInfo: AppInfo, fragment: CTMainFragment) = withContext(
    Dispatchers.IO
) {
    ctMainLoad(appInfo, fragment)
}
