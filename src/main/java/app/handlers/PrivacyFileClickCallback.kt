/*
 * Turns an item callback from PrivacyActivity's adapter into either a media preview or the start
 * of multi-selection, chosen by the id fixed at construction. The preview is built from LocalMedia
 * entries made by the picture library and shown with AppIconResolver as its image engine.
 * Selection sets the activity's flag and the adapter's state, then changes which bottom controls
 * are visible.
 */
package app.handlers

import app.dialog.AppIconResolver
import views.ViewUtils
import com.welveno.hidden.ui.PrivacyActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/** File item callback of PrivacyActivity: id 0 previews the files, any other id enters selection mode at the given position. */
internal class PrivacyFileClickCallback(
    private val activity: PrivacyActivity,
    private val clickId: Int,
) : Function2<File, Int, Unit> {
    override fun invoke(file: File, pos: Int) {
        when (clickId) {
            0 -> {
                // The preview gets every adapter file, not only the tapped one, so pos indexes the
                // full list.
                val localMedias = ArrayList<LocalMedia>()
                val files = activity.adapter.files
                for (mediaFile in files) {
                    // The entries are rebuilt from the adapter's current list on every tap, so the
                    // preview reflects files added or deleted since the last one.
                    localMedias.add(LocalMedia.generateLocalMedia(activity, mediaFile.path))
                }
                PictureSelector.create(activity)
                    .openPreview()
                    .setImageEngine(AppIconResolver)
                    .startActivityPreview(pos, false, localMedias)
            }
            else -> {
                // Marks the tapped position as selected and swaps the add control for the bottom
                // action bar.
                activity.isSelectionMode = true
                // position marks which item starts out selected.
                activity.adapter.setSelectionState(isSelectionMode = true, position = pos)
                ViewUtils.hide(activity.dataBinding.mustAddAny)
                ViewUtils.show(activity.dataBinding.mustBottomAny)
            }
        }
    }
}
