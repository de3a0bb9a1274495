package app.main.tasks

import app.util.ToastUtils
import com.welveno.hidden.ui.main.MainFragment
import db.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AppInfo

suspend fun mainLoad(appInfo: AppInfo, fragment: MainFragment) {
    DatabaseHolder.database!!.appDao().update(appInfo)
    // loadAppList runs on the calling dispatcher, which is IO from mainLoadOuter, before
    // mainLoadInner runs on Main.
    fragment.loadAppList()
    withContext(
        Dispatchers.Main
    ) {
        mainLoadInner(
            fragment)
    }
}

/**
 * The end of MainFragment's add step, on Main after the record is stored: tells the user, as
 * AddSuccessToastCoroutine does for the space fragment.
 */
fun mainLoadInner(fragment: MainFragment) {
    ToastUtils.show(fragment, "添加成功")
}
