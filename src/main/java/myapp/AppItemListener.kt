/*
 * Handles taps and long presses on MyAppFragment's grid, acting only on rows of type 0. A tap
 * checks the session user first, then passes GlideImageEngine.show two actions: launch the app
 * directly, or launch it later through a FragmentCallbackHandler. A long press deletes the package
 * from the app table on IO. It then reruns RefreshAppsCoroutine to rebuild the grid.
 */
package myapp

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog.GlideImageEngine
import app.dialog.UserSession
import app.handlers.ActivityNavigator
import app.handlers.FragmentCallbackHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.welveno.hidden.ui.xhide.MyAppFragment
import db.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listdata.MustIDataItem

/**
 * MyAppFragment's grid, under the main version's gates: a tourist logs in first, then the VIP
 * dialog decides (VIP opens the app at once, otherwise FragmentCallbackHandler kind 8 opens it
 * after the dialog). A long press takes the app out of the list.
 */
class AppItemListener(private val fragment: MyAppFragment) : OnItemClickListener, OnItemLongClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as MustIDataItem
        if (item.itemType != 0) return
        val activity = fragment.requireActivity()
        val user = UserSession.user
        // A null user skips the login step and goes straight to the gate.
        if (user != null && user.isTouristLogin()) {
            ActivityNavigator.openLoginWithDefaults(activity, false, 6)
            // Returning here keeps the app from opening behind the login screen.
            return
        }
        GlideImageEngine.show(activity, { MyAppFragment.launchApp(fragment, item) }) {
            FragmentCallbackHandler(8, fragment, item).handle({})
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val item = adapter.getItem(position) as MustIDataItem
        if (item.itemType != 0) return false
        fragment.lifecycleScope.launch {
            // The refresh starts only after this delete completes, so the reloaded list no longer
            // holds the package.
            withContext(Dispatchers.IO) {
                DatabaseHolder.init(fragment.requireContext()).appDao().delete(item.appInfo.packageName)
            }
            // This is invoked inline with the launch's own scope rather than launched again, so it
            // runs as part of the same job.
            RefreshAppsCoroutine(fragment, null).invoke(this)
        }
        return true
    }
}
