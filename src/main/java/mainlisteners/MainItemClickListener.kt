/*
 * Handles taps and long presses on WhideMainFragment's grid. Both handlers fetch the row from the
 * adapter and act only on app rows, which are item type 0. A tap resolves the package's launch
 * intent and starts it. A long press hands the app to ClearAndReloadCoroutine on the fragment's
 * lifecycle scope, so that work is cancelled if the fragment's lifecycle ends.
 */
package mainlisteners

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.main.tasks.ClearAndReloadCoroutine
import app.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.welveno.hidden.ui.main.WhideMainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listdata.MustIDataItem

/**
 * WhideMainFragment's app grid, as MainClickHandler on HhideMainFragment: a tap opens the hidden
 * app, a long press takes it out of the list.
 */
class MainItemClickListener(private val fragment: WhideMainFragment) : OnItemClickListener,
    OnItemLongClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as MustIDataItem
        if (item.itemType != 0) return
        // getLaunchIntentForPackage returns null when the package is no longer installed or has no
        // launchable activity, and that case goes to the toast below.
        val intent = fragment.requireContext().packageManager.getLaunchIntentForPackage(item.appInfo.packageName)
        if (intent != null) {
            fragment.startActivity(intent)
        } else {
            ToastUtils.show(fragment, "手机应用已卸载无法使用")
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val item = adapter.getItem(position) as MustIDataItem
        // Returning false leaves the long press on other row types unconsumed.
        if (item.itemType != 0) return false
        @Suppress("UNCHECKED_CAST")
        fragment.lifecycleScope.launch(
            block = ClearAndReloadCoroutine(item.appInfo, fragment, null) as suspend CoroutineScope.() -> Unit
        )
        // True marks the long press as consumed, so no plain click follows it.
        return true
    }
}
