package app.main.tasks

import com.welveno.hidden.ui.main.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AppInfo

/**
 * The database update and loadData2 run on IO here, not on the main thread.
 */
suspend fun mainLoadOuter(appInfo: AppInfo, fragment: MainFragment) =
    withContext(Dispatchers.IO) {
        mainLoad(appInfo, fragment)
    }
