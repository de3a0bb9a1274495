package app.handlers

import app.dialog.AppIconResolver
import app.dialog.GlideImageEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.welveno.hidden.ui.PrivacyActivity
import views.ViewUtils
import java.io.File

/**
 * The import PrivacyActivity runs once its login and VIP gates pass: after all-files access, the
 * picker opens for [mimeType] (SelectMimeType) and the picked files are copied into the vault,
 * then the add layer closes and the list reloads.
 */
class ClickHandler(
    private val activity: PrivacyActivity,
    private val mimeType: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        GlideImageEngine.requestAllFilesAccess(activity) {
            PictureSelector.create(activity)
                .openGallery(mimeType)
                .setImageEngine(AppIconResolver)
                .isDisplayCamera(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val files = result.mapTo(ArrayList()) { File(it.realPath ?: it.path) }
                        GlideImageEngine.processFiles(activity, files) {
                            ViewUtils.hide(activity.dataBinding.mustAddLayerAny)
                            activity.refreshStorageInfo()
                        }
                    }

                    override fun onCancel() {}
                })
        }
    }
}
