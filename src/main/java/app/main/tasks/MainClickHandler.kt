package app.main.tasks

import app.handlers.ActivityNavigator
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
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

// kind 0 opens help, kind 1 the password screen, any other kind the icon screen
class MainClickHandler(private val fragment: Fragment, private val kind: Int) : (View) -> Unit,
    OnItemClickListener, OnItemLongClickListener {
    /**
     * The clicked view is ignored and only kind picks the screen. requireActivity throws if the
     * fragment is detached.
     */
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                HelpActivity.start(fragment.requireActivity())
            }

            1 -> {
                ActivityNavigator.openPassword(fragment.requireActivity(), true, 4)
            }

            else -> {
                ActivityNavigator.openIcon(fragment.requireActivity(), true, false, 4)
            }
        }
    }

    /**
     * The home tab's grids (HhideMainFragment, as MainClickListener). Kind 0: a tap on a hidden app
     * opens it; kind 2: a tap on a function tile opens its screen (0 password lock, 1 icon change,
     * 2 photo and video vault, 3 tutorials).
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                val item = adapter.getItem(position) as MustIDataItem
                if (item.itemType == 0) HhideMainFragment.launchApp(fragment as HhideMainFragment, item.appInfo)
            }

            2 -> when ((adapter.getItem(position) as MainFunctionItem).id) {
                0 -> MainClickHandler(fragment, 1).invoke(view)
                1 -> MainClickHandler(fragment, 2).invoke(view)
                2 -> fragment.startActivity(Intent(fragment.requireContext(), PrivacyActivity::class.java))
                else -> MainClickHandler(fragment, 0).invoke(view)
            }
        }
    }

    /**
     * Kind 1 on the home tab's app grid: a long press on a hidden app takes it out of the vault.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val item = adapter.getItem(position) as MustIDataItem
        if (kind != 1 || item.itemType != 0) return false
        @Suppress("UNCHECKED_CAST")
        fragment.lifecycleScope.launch(
            block = HhideMainRemoveCoroutine(item.appInfo, fragment as HhideMainFragment, null) as suspend CoroutineScope.() -> Unit
        )
        return true
    }
}
