/*
 * Gives PrivacyFragment's list its item action in the same shape as CTVideoActionHandler, but
 * posts no event. Selection mode also sets isAllSelected and rewrites the select-all label, and
 * preview passes AppIconResolver itself as the image engine.
 */
package app.main.tasks

import com.welveno.hidden.ui.main.PrivacyFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.dialog.AppIconResolver
import java.io.File

// kind 0 opens the preview, any other kind enters selection mode
class PrivacyPreviewHandler(private val fragment: PrivacyFragment, private val kind: Int) :
    (File, Int) -> Unit {
    override operator fun invoke(file: File, position: Int) {
        when (kind == 0) {
            false -> {
                fragment.isAllSelected = true
                fragment.mAdapter.setSelectionState(true, position = position)
                // The label now offers to cancel the selection, matching the flag set above.
                fragment.mDataBinding.mustSelectAllTv.text = "取消选择"
                views.ViewUtils.hide(fragment.mDataBinding.mustBottomAny)
            }

            else -> {
                // The list is built from all adapter files, so position addresses the tapped file
                // and the others can be paged.
                val localMediaList = ArrayList<LocalMedia>().apply {
                    fragment.mAdapter.files.forEach { f ->
                        add(
                            LocalMedia.generateLocalMedia(
                                fragment.requireContext(),
                                f.path
                            )
                        )
                    }

                }
                PictureSelector.create(fragment)
                    .openPreview()
                    .setImageEngine(AppIconResolver)
                    .startActivityPreview(
                        position
                        , false
                        , localMediaList
                    )
            }
        }

    }
}
