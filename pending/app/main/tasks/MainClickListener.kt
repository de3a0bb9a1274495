package app.main.tasks

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.welveno.hidden.ui.PrivacyActivity
import com.welveno.hidden.ui.help.HelpActivity
import com.welveno.hidden.ui.main.HhideMainFragment
import com.welveno.hidden.ui.password.IconActivity
import com.welveno.hidden.ui.password.PasswordActivity
import itemviews.MainFunctionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listdata.MustIDataItem

/**
 * The home screen's grid clicks. Kind 0: a tap on a hidden app opens it; kind 1: a long press on
 * it removes it from the vault; kind 2: a tap on a function tile opens the tile's screen
 * (0 password lock, 1 icon change, 2 photo and video vault, 3 tutorials).
 */
class MainClickListener(private val fragment: HhideMainFragment, private val kind: Int) :
    OnItemClickListener, OnItemLongClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                val item = adapter.getItem(position) as MustIDataItem
                if (item.itemType == 0) HhideMainFragment.launchApp(fragment, item.appInfo)
            }

            2 -> {
                val activity = fragment.requireActivity()
                when ((adapter.getItem(position) as MainFunctionItem).id) {
                    0 -> PasswordActivity.start(activity, true)
                    1 -> IconActivity.start(activity, true)
                    2 -> activity.startActivity(Intent(activity, PrivacyActivity::class.java))
                    else -> HelpActivity.startIndex(activity)
                }
            }
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val item = adapter.getItem(position) as MustIDataItem
        if (kind != 1 || item.itemType != 0) return false
        @Suppress("UNCHECKED_CAST")
        fragment.lifecycleScope.launch(
            block = MainStartupCoroutine(item.appInfo, fragment, null) as suspend CoroutineScope.() -> Unit
        )
        return true
    }
}
