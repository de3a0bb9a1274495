/*
 * Gives CTVideoFragment's list its item action, keyed by position. Selection mode marks the item,
 * hides the bottom bar and broadcasts the mode change. Preview mode opens PictureSelector on the
 * whole list.
 */
package app.main.tasks

import com.welveno.hidden.ui.main.CTVideoFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import event.PrivacyModeEvent
import app.dialog.AppIconResolver
import java.io.File

// kind 0 opens the preview, any other kind enters selection mode
class CTVideoActionHandler(private val fragment: CTVideoFragment, private val kind: Int) :
    (File, Int) -> Unit {
    override operator fun invoke(file: File, position: Int) {
        if (kind != 0) {
            fragment.mAdapter.selectItem(true, position = position)
            views.ViewUtils.hide(fragment.mDataBinding.mustBottomAny)
            // Other listeners learn through this event that selection mode has started.
            org.greenrobot.eventbus.EventBus.getDefault().post(PrivacyModeEvent(true))
        } else {
            // Every adapter file is added in adapter order, so position picks the tapped one and
            // the preview can page through the rest.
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
                .setImageEngine(AppIconResolver.imageEngine)
                .startActivityPreview(
                    position
                    , false
                    , localMediaList
                )


        }
    }

}
