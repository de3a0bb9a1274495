/*
 * Runs one step of PrivacyFragment's import flow, chosen by an integer kind. The steps are the
 * all-files consent request, a media picker whose paths go to PrivacyFragmentAction kind 10, or a
 * selection reset. The extension below hands picked files to GlideImageEngine.processFiles with a
 * kind-5 task as its action.
 */
package app.main.tasks

import app.dialog.AppIconResolver
import app.dialog.GlideImageEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.welveno.hidden.ui.main.PrivacyFragment
import java.io.File

/**
 * PrivacyFragment's import steps, as PrivacyActivity's ClickHandler does them: kind 2 (VIP) asks
 * for all-files access, kind 3 (access granted) picks photos and videos and hands their paths to
 * PrivacyFragmentAction kind 10, kind 5 (files moved into the vault) reloads the list.
 */
class PrivacyFragmentTask(private val fragment: PrivacyFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any kind other than 2 or 3, kind 5 included, only clears the fragment's selection.
        when (kind) {
            2 -> PrivacyFragmentAction.requestPrivacyConsent(fragment)
            3 -> PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(AppIconResolver)
                .isDisplayCamera(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // realPath is preferred, and path is taken when it is null; the paths keep
                        // the picker's order.
                        PrivacyFragmentAction(fragment, 10).invoke(result.map { it.realPath ?: it.path })
                    }

                    // Cancelling leaves the fragment untouched.
                    override fun onCancel() {}
                })
            else -> fragment.resetSelection()
        }
    }
}

/**
 * PrivacyFragment's import of picked files (PrivacySelectAction): copied into the vault, with
 * [deleteSource] the originals removed, then the list reloads (PrivacyFragmentTask kind 5).
 */
fun PrivacyFragment.importPrivacyFragmentMedia(selected: ArrayList<File>, deleteSource: Boolean) =
    GlideImageEngine.processFiles(requireActivity(), selected, checked = deleteSource, action = PrivacyFragmentTask(this, 5))
