package app.main.tasks

import com.welveno.hidden.ui.main.MainFragment
import db.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AppInfo

suspend fun mainLoad(appInfo: AppInfo, fragment: MainFragment) {
    DatabaseHolder.database!!.appDao().update(appInfo)
    // loadData2 runs on the calling dispatcher, which is IO from mainLoadOuter, before
    // mainLoadInner runs on Main.
    fragment.loadData2()
    withContext(
        Dispatchers.Main
    ) {
        mainLoadInner(
            fragment)
    }
}
