/*
 * Shared helpers that make the picture and video backup fragments behave the same way. list reads
 * the vault for a set of extensions, and click routes the toolbar and selection-bar buttons. pick
 * runs the all-files-access grant, the gallery picker and the copy into the vault, and item
 * handles taps on single files. Callers pass their own adapter, bottom bar and reload function, so
 * the object keeps no state besides the two extension sets.
 */
package app.main.tasks

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.dialog.AppIconResolver
import app.dialog.CommonDialogs
import app.dialog.GlideImageEngine
import app.dialog.UserSession
import app.dialog.importFileFlow
import app.handlers.ActivityNavigator
import app.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.welveno.hidden.ui.adapter.PrivacyAdapter
import event.PrivacyModeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import views.ViewUtils
import java.io.File

/**
 * What PictureBackupFragment and VideoBackupFragment share: their vault files (the app's files
 * directory, as PrivacyActivity keeps them), the import behind the login and VIP gates, and the
 * selection bar's actions.
 */
internal object BackupScreen {
    /**
     * Extensions are lower-cased before the lookup, so these sets hold lower-case names only.
     */
    val imageTypes = setOf("gif", "jpg", "png", "jpeg")
    val videoTypes = setOf("avi", "mp4", "mkv")

    /** The vault files of [types] in [dir], read off the main thread. */
    suspend fun list(dir: File, types: Set<String>): ArrayList<File> = withContext(Dispatchers.IO) {
        // A null listing yields an empty list rather than null. For example, given "a.PNG" and
        // "b.mp4" with the image set, only "a.PNG" is returned.
        dir.listFiles()?.filterTo(ArrayList()) { it.isFile && it.extension.lowercase() in types } ?: ArrayList()
    }

    /**
     * Button [kind]: 0 and 2 import [mimeType] (a tourist logs in first, then the VIP gate, then
     * all-files access and the picker), 3 selects all, 4 leaves selection mode, 5 exports the
     * selected files back to the album, 6 deletes them once confirmed. [reload] resets and lists.
     */
    fun click(fragment: Fragment, adapter: PrivacyAdapter, bottomBar: View, kind: Int, mimeType: Int, reload: () -> Unit) {
        val activity = fragment.requireActivity()
        when (kind) {
            0, 2 -> {
                val user = UserSession.currentUser
                // Only a user known to be a tourist is sent to login; when there is no current
                // user, the VIP gate path is taken.
                if (user != null && user.isTouristLogin()) {
                    ActivityNavigator.startLogin(activity, false, 6)
                } else {
                    val pick = { pick(activity, PictureSelector.create(fragment), mimeType, reload) }
                    // The rewarded path invokes the gate's close function if it received one, then
                    // opens the picker; a value of any other type is ignored and the picker still
                    // opens.
                    val rewarded: (Any?) -> Unit = { closeGate ->
                        @Suppress("UNCHECKED_CAST")
                        (closeGate as? () -> Any?)?.invoke()
                        pick()
                    }
                    GlideImageEngine.showVipDialog(activity, pick, rewarded)
                }
            }
            3 -> {
                PrivacyAdapter.setSelectionState(adapter, true, true)
                ViewUtils.show(bottomBar)
            }
            4 -> reload()
            5 -> {
                val selected = adapter.getSelectedFiles()
                // With nothing selected, kind 5 shows no toast and does not reload.
                if (selected.isNotEmpty()) {
                    // Each export is launched in its own coroutine on the activity's scope, so the
                    // toast and reload below run before the copies finish.
                    selected.forEach { activity.lifecycleScope.launch { importFileFlow(it, activity) } }
                    ToastUtils.show(activity, "\u5df2\u4fdd\u5b58\u5230\u624b\u673a\u76f8\u518c")
                    reload()
                }
            }
            6 -> if (adapter.getSelectedFiles().isNotEmpty()) {
                CommonDialogs.showAgreeDialog(activity) {
                    // The selection is read again inside the confirm callback, so the files
                    // deleted are those selected when the user agrees.
                    adapter.getSelectedFiles().forEach { it.delete() }
                    reload()
                }
            }
        }
    }

    /**
     * After all-files access, [selector]'s picker opens for [mimeType]; the picked files are copied
     * into the vault, then [then] runs (also PrivacyActivity's import).
     */
    fun pick(activity: FragmentActivity, selector: PictureSelector, mimeType: Int, then: () -> Unit) {
        GlideImageEngine.requestAllFilesAccess(activity) {
            selector
                .openGallery(mimeType)
                .setImageEngine(AppIconResolver)
                .isDisplayCamera(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // realPath is preferred, with path as the fallback when realPath is null.
                        val files = result.mapTo(ArrayList()) { File(it.realPath ?: it.path) }
                        GlideImageEngine.processFiles(activity, files) { then() }
                    }

                    // Cancelling the picker leaves the vault and the screen unchanged.
                    override fun onCancel() {}
                })
        }
    }

    /**
     * Kind 0 previews all of the adapter's files starting at position. Any other kind enters
     * selection mode at position, shows the bottom bar and posts PrivacyModeEvent(true).
     */
    fun item(fragment: Fragment, adapter: PrivacyAdapter, bottomBar: View, kind: Int, position: Int) {
        if (kind == 0) {
            val media = adapter.files.mapTo(ArrayList()) { LocalMedia.generateLocalMedia(fragment.requireContext(), it.path) }
            PictureSelector.create(fragment).openPreview().setImageEngine(AppIconResolver)
                .startActivityPreview(position, false, media)
        } else {
            PrivacyAdapter.setSelectionState(adapter, true, false, position)
            ViewUtils.show(bottomBar)
            EventBus.getDefault().post(PrivacyModeEvent(true))
        }
    }
}
