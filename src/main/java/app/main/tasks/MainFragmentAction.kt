package app.main.tasks

import androidx.lifecycle.lifecycleScope
import app.dialog.CommonDialogs
import com.welveno.hidden.ui.main.MainFragment
import kotlinx.coroutines.launch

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
                MainFragment.index
                val activity = fragment.requireActivity()
                CommonDialogs.showFullScreenEditTextDialog(
                    activity,
                    MainFragmentAction(fragment, position, 1)
                )
            }
            else -> {
                // 处理添加应用的点击事件
                val appInfo = fragment.addAppAdapter.items[position]

                // position must be a valid index into addAppAdapter.items. The coroutine is tied
                // to the fragment's lifecycle and is cancelled with it.
                fragment.lifecycleScope.launch addApp@{
                    AddAppCoroutine(appInfo, fragment).invoke()
                }
            }
        }
    }
}
