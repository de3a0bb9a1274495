/*
 * Routes callbacks from several screens through one object that can be passed wherever a
 * no-argument or an Int-taking function is expected. The constructor's kind picks the branch, and
 * first and second carry that branch's objects, which are cast at run time, so a caller must pair
 * each kind with the exact types its branch expects. Both invoke overloads drop their input and
 * call handle with an empty lambda. The companion's runAndRefresh runs a block and then starts a
 * refresh step for a main fragment.
 */
package app.handlers

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.actions.FeedAction
import app.ad.AdLoader
import bean.AddApplicationBean
import bean.AddApplicationItem
import app.bean.HotAppInfo
import app.cache.CacheEditor
import app.cache.DiskCache
import workflow.ResultForwarder
import app.pay.FullScreenDialog
import app.entity.AppItem
import app.main.tasks.BackupAction
import app.main.tasks.ClickHandlerAction
import app.fragments.MainFragmentRefreshStep
import model.AppInfo
import app.ad.AdErrorForwarder
import app.sync.ResourceLock
import app.timer.TimerHandler
import app.util.AppUtils
import app.dialog.GlideImageEngine
import app.dialog.VipAction
import com.welveno.hidden.ui.AddApplicationActivity
import com.welveno.hidden.ui.main.CTMainFragment
import com.welveno.hidden.ui.main.CTSpaceFragment
import com.welveno.hidden.ui.main.HhideMainFragment
import com.welveno.hidden.ui.main.MainFragment
import com.welveno.hidden.ui.main.PrivacyFragment
import com.welveno.hidden.ui.xhide.MyAppFragment
import kotlinx.coroutines.launch

/**
 * FragmentCallbackHandler dispatches callbacks selected by kind.
 */
class FragmentCallbackHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Unit, (Int) -> Unit {
    /** As a dialog's confirm action: handled with nothing more to run first. */
    override fun invoke() = handle {}

    /** As a dialog's result callback: handled with nothing more to run first. */
    override fun invoke(result: Int) = handle {}

    /**
     * Handles the specific callback logic based on kind.
     */
    fun handle(arg: Any?) {
        // Each branch reads arg as its own payload. A kind whose first or second holds the wrong
        // type fails with a ClassCastException at the cast.
        when (kind) {
            0 -> {
                // names holds the index letters of the list, each once, in list order.
                val list = arg as ArrayList<AddApplicationItem>
                // An item whose letter is already present adds nothing. For example, if three
                // items map to letters A, A and B, names ends up holding A and B.
                val names = ArrayList<String>()
                for (item in list) {
                    AddApplicationBean.letterOf(item.name).let { if (it !in names) names.add(it) }
                }
                val activity = first as AddApplicationActivity
                // The callback comes from PrivacyDialogHandler.forNames. It wraps the hot apps in
                // a HotApplicationBean and starts the loading job in the activity's lifecycle
                // scope.
                val callback = PrivacyDialogHandler.forNames(activity, names, list, second as FullScreenDialog)
                val packageManager = activity.packageManager
                val hotApps = ArrayList<HotAppInfo>()
                // At most three of the installed well-known apps are offered
                for (info in AppUtils.getInstalledApps(activity)) {
                    val packageName = info.packageName
                    // An app qualifies only if its package is one of the four listed names. The
                    // size check stops adding once three are held, so with all four installed, the
                    // fourth in enumeration order is left out.
                    if (listOf("com.tencent.mm", "com.tencent.mobileqq",
                            "com.eg.android.AlipayGphone", "com.taobao.taobao").contains(packageName)
                        && hotApps.size < 3
                    ) {
                        val hotApp = HotAppInfo()
                        hotApp.name = packageManager.getApplicationLabel(info).toString()
                        hotApp.icon = packageManager.getApplicationIcon(info)
                        hotApp.packageName = info.packageName
                        hotApps.add(hotApp)
                    }
                }
                // The callback runs even when no listed app is installed, and then it gets an
                // empty list.
                callback(hotApps)
            }
            1 -> {
                val onSuccess = arg as () -> Unit
                val info = first as AppInfo
                // With an empty name, no dialog is shown and onSuccess is never called.
                if (info.name.isNotEmpty()) {
                    val fragment = second as CTMainFragment
                    val activity = fragment.requireActivity()
                    GlideImageEngine.showVipDialog(
                        activity,
                        FeedAction(5, onSuccess, fragment, info),
                        ClickHandlerAction(0, onSuccess, fragment, info)
                    )
                }
            }
            2 -> {
                (arg as () -> Unit).invoke()
                CTSpaceFragment.launchApp(first as CTSpaceFragment, second as AppItem)
            }
            3 -> {
                val onSuccess = arg as () -> Unit
                val onFailed = first as AppInfo
                if (onFailed.name.isNotEmpty()) {
                    val fragment = second as CTSpaceFragment
                    val activity = fragment.requireActivity()
                    GlideImageEngine.showVipDialog(
                        activity,
                        FeedAction(6, onSuccess, fragment, onFailed),
                        ClickHandlerAction(1, onSuccess, fragment, onFailed)
                    )
                }
            }
            4 -> {
                (arg as () -> Unit).invoke()
                HhideMainFragment.launchApp(first as HhideMainFragment, second as AppItem)
            }
            5 -> {
                (arg as () -> Unit).invoke()
                MainFragment.launchApp(first as MainFragment, second as AppItem)
            }
            6 -> {
                val onSuccess = arg as () -> Unit
                val onFailed = first as AppInfo
                if (onFailed.name.isNotEmpty()) {
                    val fragment = second as MainFragment
                    val activity = fragment.requireActivity()
                    GlideImageEngine.showVipDialog(
                        activity,
                        FeedAction(7, onSuccess, fragment, onFailed),
                        ClickHandlerAction(2, onSuccess, fragment, onFailed)
                    )
                }
            }
            7 -> {
                val onDenied = arg as () -> Unit
                onDenied.invoke()
                val fragment = first as PrivacyFragment
                val activity = fragment.requireActivity()
                // The pending work in second is wrapped in BackupAction, which is handed to the
                // all-files access request.
                GlideImageEngine.requestAllFilesAccess(activity, BackupAction(second as () -> Unit, fragment))
            }
            8 -> {
                (arg as () -> Unit).invoke()
                MyAppFragment.launchApp(first as MyAppFragment, second as listdata.MustIDataItem)
            }
            9 -> {
                // The same callback is wrapped twice, as AdErrorForwarder with 3 and ResultForwarder
                // with 1.
                val callback = second as (Any?) -> Unit
                // The ad is shown for the activity in first, with VipAction.logAdShownAction
                // passed as its shown action.
                AdLoader.load(
                    first as Activity,
                    VipAction.logAdShownAction,
                    AdErrorForwarder(callback, 3),
                    ResultForwarder(callback, 1)
                )
            }
            10 -> {
                (first as TimerHandler).handler.removeCallbacks(second as Runnable)
            }
            11 -> {
                (first as ResourceLock).release(second)
            }
            else -> {
                val cache = first as DiskCache
                val editor = second as CacheEditor
                // The invalidate runs under the cache's monitor, so it cannot interleave with
                // other code that synchronizes on the same cache object. Any kind not matched
                // above, such as 12, lands here.
                synchronized(cache) {
                    editor.invalidate()
                }
            }
        }
    }

    companion object {

        /**
         * Runs the block, then launches MainFragmentRefreshStep in the fragment's lifecycle scope.
         */
        fun runAndRefresh(
            block: () -> Unit,
            fragment: MainFragment,
            info: AppInfo
        ) {
            // The block runs synchronously before the launch. The refresh step is a coroutine in
            // the fragment's lifecycleScope and is cancelled with that lifecycle.
            block()
            fragment.lifecycleScope.launch(block = MainFragmentRefreshStep(info, fragment))
        }
    }
}
