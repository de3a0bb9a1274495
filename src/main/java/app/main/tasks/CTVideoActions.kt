/*
 * Runs one of several video-vault actions for a CTVideoFragment, chosen by kind, and is passed
 * around as a plain () -> Unit callback. Kind 0 asks for all-files access and hands over a new
 * instance with kind 2. Kind 2 opens a video-only PictureSelector gallery styled for the screen
 * and routes picked items to MediaImportCallbacks with kind 3. Kind 1 reports a finished backup
 * and refreshes the list, and any other kind deletes the files the adapter has selected. The
 * fragment is read again on each call, so its adapter, dialog and activity must still be in place
 * when the callback fires.
 */
package app.main.tasks

import android.graphics.Color
import app.dialog.AppIconResolver
import app.dialog.Preferences
import app.dialog.PrivacyDialogs
import app.util.ToastUtils
import event.PrivacyJumpEvent
import app.media.MediaImportCallbacks
import app.selector.SelectorInterceptListener
import com.welveno.hidden.ui.main.CTVideoFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.tcyn.stealthmode.R
import org.greenrobot.eventbus.EventBus

class CTVideoActions(private val fragment: CTVideoFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = fragment.requireActivity()
                // requireActivity throws if the fragment is detached, so this must run while it is
                // attached; the gallery itself is opened by the kind 2 instance passed here, once
                // requestAllFilesAccess invokes it.
                app.dialog.GlideImageEngine.requestAllFilesAccess(activity, CTVideoActions(fragment, 2))
            }
            1 -> {
                // Shows the success toast, then reloads the list so the new backups appear; the
                // dialog is dismissed last, and the safe call skips this step when the fragment
                // has no dialog.
                ToastUtils.show(fragment, "备份成功")
                fragment.refreshList()
                fragment.dialog?.dismiss()
            }
            2 -> {
                // 检查是否已经同意过隐私政策
                val isSpaceAgreementAccepted = Preferences.get(false, "KEY_IS_FIRST_PRIVACY_GRANTED") as Boolean

                // Setting the flag before posting means later runs of this branch read true and
                // skip the PrivacyJumpEvent for as long as the stored value is read back; the
                // gallery opens either way.
                if (!isSpaceAgreementAccepted) {
                    // 首次使用时记录标记
                    Preferences.put(true, "KEY_IS_FIRST_PRIVACY_GRANTED")
                    // 发送事件通知
                    EventBus.getDefault().post(PrivacyJumpEvent("PictureBackupFragment"))
                }
                // The builder limits picks to videos, up to 30 per pick, with image, audio and
                // video previews turned off; SelectorInterceptListener with 3 receives the
                // library's permission requests.
                val selectorModel =
                    PictureSelector.create(fragment)
                        .openGallery(SelectMimeType.ofVideo())
                        .setImageEngine(AppIconResolver.imageEngine)
                        .isWithSelectVideoImage(true)
                        .isPreviewAudio(false) // 是否可预览音频
                        .isPreviewImage(false) // 是否可预览图片
                        .isPreviewVideo(false) // 是否可预览视频
                        .setMaxSelectNum(30) // 最多选择30张图片
                        .setMaxVideoSelectNum(30) // 最多选择30个视频
                        .setPermissionsInterceptListener(SelectorInterceptListener(3))
                // 创建 PictureSelectorStyle 实例
                val selectorStyle = PictureSelectorStyle().apply {
                    // 设置状态栏样式
                    val mainStyle = SelectMainStyle().apply {
                        statusBarColor = Color.parseColor("#FFFFFF")
                        isDarkStatusBarBlack = true
                        mainListBackgroundColor = Color.parseColor("#FFFFFF")
                        // The selection mark uses a drawable from the app's own resources, and the
                        // unselected and selected labels below each get their own colour and size.
                        selectBackground = R.drawable.ic_privacy_space_select
                        isPreviewSelectRelativeBottom = true
                        isCompleteSelectRelativeTop = true
                        selectNormalTextColor = Color.parseColor("#1C1C1C")
                        selectNormalTextSize = 16
                        selectNormalText = "请选择"
                        selectTextColor = Color.parseColor("#1259FF")
                        selectTextSize = 16
                        selectText = "已选择"
                    }

                    // 设置相册列表样式
                    val albumStyle = AlbumWindowStyle().apply {
                        albumAdapterItemTitleSize = 18
                        albumAdapterItemTitleColor = Color.parseColor("#000000")
                    }

                    // 设置标题栏样式
                    val titleBarStyle = TitleBarStyle().apply {
                        titleBackgroundColor = Color.parseColor("#FFFFFF")
                        isHideCancelButton = true
                        titleTextSize = 18
                        titleTextColor = Color.parseColor("#000000")
                        titleLeftBackResource = R.drawable.ic_back_44
                        // Bar heights are given in dp and turned into pixels through
                        // PrivacyDialogs.dpToPx, unlike the text sizes, which are set as plain
                        // numbers.
                        titleBarHeight = PrivacyDialogs.dpToPx(44)
                        titleDrawableRightResource = R.drawable.ic_picture_selector_title_arrow
                    }

                    // 设置底部导航栏样式
                    val bottomBarStyle = BottomNavBarStyle().apply {
                        bottomNarBarBackgroundColor = Color.parseColor("#F8F8F8")
                        bottomSelectNumResources = R.drawable.bg_picture_selector_tip
                        bottomSelectNumTextSize = 14
                        bottomSelectNumTextColor = Color.parseColor("#FFFFFF")
                        bottomNarBarHeight = PrivacyDialogs.dpToPx(50)
                        bottomPreviewNormalTextSize = 18
                        bottomPreviewNormalTextColor = Color.parseColor("#1C1C1C")
                        bottomPreviewSelectTextColor = Color.parseColor("#0256FF")
                    }

                    // 将各个样式设置到主样式中
                    this.selectMainStyle = mainStyle
                    this.albumWindowStyle = albumStyle
                    this.titleBarStyle = titleBarStyle
                    this.bottomBarStyle = bottomBarStyle
                }
                // The style must be applied before forResult opens the picker; the camera tile is
                // hidden, and MediaImportCallbacks with kind 3 receives the selected videos.
                selectorModel.setSelectorUIStyle(selectorStyle)
                    .isDisplayCamera(false)
                    .forResult(MediaImportCallbacks(fragment, 3))
            }
            else -> {
                // Deletes every file the adapter marks as selected, then refreshes so removed
                // entries disappear; with nothing selected, only the refresh happens.
                fragment.mAdapter.getSelectedFiles().forEach { file -> file.delete() }
                fragment.refreshList()
            }
        }
    }
}
