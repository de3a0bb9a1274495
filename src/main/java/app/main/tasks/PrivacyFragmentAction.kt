/*
 * Handles a PrivacyFragment's actions by kind through one (Any?) -> Unit entry point, casting the
 * argument to a () -> Unit, a View or a list of paths depending on kind. Paid features first check
 * the session: a tourist login is sent to the login screen, and otherwise a VIP dialog is shown
 * with follow-up callbacks. The View kinds toggle select-all, or export or delete the adapter's
 * selected files and then reset the selection. Kind 10 hands chosen paths to
 * GlideImageEngine.processFiles.
 */
package app.main.tasks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog.GlideImageEngine
import app.dialog.importFileFlow
import app.dialog.UserSession
import app.handlers.ActivityNavigator
import app.handlers.FragmentCallbackHandler
import app.util.ToastUtils
import views.ViewUtils
import com.welveno.hidden.ui.main.PrivacyFragment
import java.io.File
import kotlinx.coroutines.launch

class PrivacyFragmentAction(
    private val fragment: PrivacyFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (kind) {
            1 -> {
                invoke(p0 as () -> Unit)
            }

            6 -> invoke(p0 as View)
            7 -> invoke(p0 as View)
            8 -> invoke(p0 as View)
            9 -> invoke(p0 as View)
            10 -> {
                // Each path string becomes a File in a new ArrayList, and processFiles is given
                // PrivacyFragmentTask with kind 5 as its action.
                val fileList = (p0 as List<String>).mapTo(ArrayList()) { File(it) }

                GlideImageEngine.processFiles(
                    fragment.requireActivity(),
                    fileList,
                    action = PrivacyFragmentTask(fragment, 5)
                )
            }
            else -> invoke(p0 as () -> Unit)
        }
    }

    private fun invoke(action: () -> Unit) {
        when (kind) {
            // Runs the given action first and only then asks for all-files access, with
            // PrivacyFragmentTask kind 3 as the follow-up.
            1 -> {
                action.invoke()
                requestPrivacyConsent(fragment)
            }

            else -> {
                val userInfo = UserSession.userInfo
                // A null userInfo compares unequal to true, so a missing session goes to the VIP
                // dialog rather than to login.
                if (userInfo?.isTouristLogin() == true) {
                    ActivityNavigator.openLogin(fragment.requireActivity())
                } else {
                    // The same action is handed to both callbacks, once wrapped by
                    // PrivacyFragmentCallback and once by FragmentCallbackHandler with 7.
                    GlideImageEngine.showVipDialog(
                        fragment.requireActivity(),
                        PrivacyFragmentCallback(fragment, action),
                        FragmentCallbackHandler(7, fragment, action)::handle
                    )
                }
            }
        }
    }

    private fun invoke(it: View) {
        when (kind) {
            6 -> run {
                val userInfo = UserSession.userInfo
                if (userInfo?.isTouristLogin() == true) {
                    ActivityNavigator.openLogin(fragment.requireActivity())
                } else {
                    // PrivacyFragmentAction with kind 1 is passed here, so if the dialog invokes
                    // it with a () -> Unit, that action runs before the all-files access request.
                    GlideImageEngine.showVipDialog(
                        fragment.requireActivity(),
                        PrivacyFragmentTask(fragment, 2),
                        PrivacyFragmentAction(fragment, 1)
                    )
                }
            }

            7 -> {
                // The flag flips first so the adapter, the label and the bottom bar below all
                // follow the new value.
                fragment.isAllSelected = !fragment.isAllSelected
                // 设置选中状态
                fragment.mAdapter.setSelectionState(fragment.isAllSelected, true)
                // 根据选择状态决定是否显示底部栏和更新选择文本
                if (fragment.isAllSelected) {
                    fragment.mDataBinding.mustSelectAllTv.text = "取消选择"
                    ViewUtils.show(fragment.mDataBinding.mustBottomAny)
                } else {
                    fragment.mDataBinding.mustSelectAllTv.text = "全选"
                    ViewUtils.hide(fragment.mDataBinding.mustBottomAny)
                }
            }

            8 -> {
                fragment.mAdapter.getSelectedFiles().forEach { file ->
                    val activity = fragment.requireActivity()
                    // launch returns at once, so the toast and resetSelection run before the
                    // exports finish; each file gets its own coroutine, tied to the activity's
                    // lifecycle rather than the fragment's.
                    activity.lifecycleScope.launch {
                        importFileFlow(file, activity)
                    }
                }
                ToastUtils.show(fragment, "导出成功")
                fragment.resetSelection()
            }

            else -> {
                // 删除选中的文件
                fragment.mAdapter.getSelectedFiles().forEach { file ->
                    file.delete()
                }
                // Only kind 9 reaches this branch; the selection is reset after the deletions so
                // the adapter no longer refers to the removed files.
                fragment.resetSelection()
            }
        }
    }

    companion object {
        @JvmStatic
        fun requestPrivacyConsent(fragment: PrivacyFragment) {
            // requireActivity throws if the fragment is detached, so callers must use this while
            // the fragment is attached.
            val activity = fragment.requireActivity()
            GlideImageEngine.requestAllFilesAccess(
                activity,
                PrivacyFragmentTask(fragment, 3)
            )
        }
    }
}
