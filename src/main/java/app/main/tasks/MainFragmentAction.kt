package app.main.tasks

import androidx.lifecycle.lifecycleScope
import app.dialog.CommonDialogs
import com.welveno.hidden.ui.main.MainFragment
import kotlinx.coroutines.launch
import db.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AppInfo
import android.content.Intent
import android.view.View
import com.welveno.hidden.ui.PrivacyActivity

class MainFragmentAction(
    private val fragment: MainFragment,
    private val position: Int,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when(kind) {
            // The dialog receives a kind 1 action as its callback, so the app is added from inside
            // the dialog.
            0 -> {
                val activity = fragment.requireActivity()
                CommonDialogs.showFullScreenEditTextDialog(
                    activity,
                    MainFragmentAction(fragment, position, 1)
                )
            }
            else -> {
                // 处理添加应用的点击事件
                val appInfo = fragment.addAppAdapter.data[position].appInfo

                // position must be a valid index into addAppAdapter.items. The coroutine is tied
                // to the fragment's lifecycle and is cancelled with it.
                fragment.lifecycleScope.launch addApp@{
                    RemoveAppCoroutine(appInfo, fragment).invoke()
                }
            }
        }
    }
}

/**
 * MainFragment's removal of a hidden app (delete button or long-press options): deletes its record
 * on IO, then reloads the grid, as HhideMainRemoveCoroutine does for HhideMainFragment.
 */
class RemoveAppCoroutine(private val appInfo: AppInfo, private val fragment: MainFragment) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            DatabaseHolder.database!!.appDao().delete(appInfo.packageName)
        }
        fragment.loadAppList()
    }
}

/**
 * MainFragment's privacy-space entry: opens the photo and video vault, as the backup tile of
 * HhideMainFragment does.
 */
class PrivacySpaceClickAction : (View) -> Unit {
    override fun invoke(view: View) {
        view.context.startActivity(Intent(view.context, PrivacyActivity::class.java))
    }

    companion object {
        @JvmField
        val INSTANCE = PrivacySpaceClickAction()
    }
}
