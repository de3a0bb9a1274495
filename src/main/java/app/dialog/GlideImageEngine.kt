/*
 * Serves two roles: a Glide-backed image engine for the picture selector, and a companion holding
 * process-wide VIP state and the dialogs that gate features on it. VIP status is forceVip, or a
 * stored due time that TimeProvider.now() has not yet passed. setVip republishes that status to
 * SplashSource and EventBus subscribers and closes the gate dialog once the user is VIP.
 * showVipDialog replaces the shared dialog field, and dismissDialog, setVip and VipAction clear
 * it. Each image method checks that the context can still take a request before calling Glide.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.ad.SplashSource
import app.dialog.Preferences as PreferenceStore
import app.click.ActivityClick
import event.VipChangeEvent
import app.ext.onSingleClick
import org.greenrobot.eventbus.EventBus as EventHub
import app.pay.FullScreenDialog
import app.permission.StoragePermissionAction
import app.ui.VipConfirmClick
import com.allen.library.shape.ShapeTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.tcyn.stealthmode.R
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.TimeUnit

class GlideImageEngine : ImageEngine {

    companion object {
        /**
         * The field is cleared only after a showing dialog is dismissed; a dialog that was never
         * shown stays referenced.
         */
        var dialog: FullScreenDialog? = null
        var forceVip=false

        /**
         * If MANAGE_EXTERNAL_STORAGE is granted, block1 runs at once. Otherwise a non-cancelable
         * dialog is shown and the method returns, leaving further work to the confirm button's
         * StoragePermissionAction, which carries block1 and a no-op.
         */
        @JvmStatic
        fun requestAllFilesAccess(context: FragmentActivity, block1: () -> Unit) {
            val block = VipAction.noopAction
            if (!XXPermissions.isGranted(
                    context,
                    "android.permission.MANAGE_EXTERNAL_STORAGE"
                )
            ) {
                val confirmAction = StoragePermissionAction(8, context, block1, block)
                val permissionDialog = FullScreenDialog(context)
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_file_access, null, false)
                // Binds the dialog views and fails like generated view binding when one is missing
                var missingId = com.tcyn.stealthmode.R.id.must_close_any
                val closeView = ViewBindings.findChildViewById<ImageView>(view, com.tcyn.stealthmode.R.id.must_close_any)
                if (closeView != null) {
                    missingId = com.tcyn.stealthmode.R.id.must_confirm_any
                    val confirmView = ViewBindings.findChildViewById<ShapeTextView>(
                        view,
                        com.tcyn.stealthmode.R.id.must_confirm_any
                    )
                    if (confirmView != null) {
                        // The layout root must be a FrameLayout, or this cast throws.
                        permissionDialog.setContentView(view as FrameLayout)
                        confirmView.onSingleClick(ClickAction(permissionDialog, confirmAction, 14))
                        closeView.onSingleClick(DismissClickListener(permissionDialog, 16))
                        // Neither back press nor an outside touch closes the dialog, so it closes
                        // only through its own buttons' handlers.
                        permissionDialog.setCanceledOnTouchOutside(false)
                        permissionDialog.setCancelable(false)
                        // On a finishing activity nothing is shown, and the method still returns
                        // without running block1.
                        if (!context.isFinishing) {
                            permissionDialog.show()
                        }
                        return
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            block1()
        }


        @JvmStatic
        fun dismissDialog() {
            // If dismiss throws, the error is printed and the field keeps its reference.
            try {
                if (dialog != null && dialog!!.isShowing) {
                    dialog?.dismiss()
                    dialog = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun isVipValid(): Boolean {
            // Example: with a due time of 1,000, now 999 gives true and now 1,001 gives false.
            // With the default 0, any positive clock gives false.
            return TimeProvider.now() <= (PreferenceStore.getValue(0L, "KEY_VIP_DUE_TIME") as Long)
        }
        @JvmStatic
        fun hasVipDueTime(): Boolean {
            return (PreferenceStore.getValue(0L, "KEY_VIP_DUE_TIME") as Long) != 0L
        }

        @JvmStatic
        public fun isVip(): Boolean {
            return forceVip || isVipValid()
        }
        
        @JvmStatic
        fun grantVipDay() {
            // Overwrites the due time with now plus one day, even if a later time was stored.
            PreferenceStore.putValue(
                TimeProvider.now() + TimeUnit.DAYS.toMillis(1),
                "KEY_VIP_DUE_TIME"
            )
            // With force true, forceVip is left unchanged, so this call only republishes status.
            // It returns early if forceVip is already true.
            setVip(true,true)
        }

        public inline fun processFiles(
            context: FragmentActivity,
            list: ArrayList<File>,
            immediately: Boolean = false,
            checked: Boolean = false,
            crossinline action: () -> Unit
        ) {
            val count = list.size
            // All callbacks share this counter; when immediately is false, action fires once it
            // reaches count. Example: three files call back in any order, the third raises index
            // to 3, and action runs once.
            var index = 0
            if (list.isEmpty()) action() else {
                list.forEach {
                    val callback = {
                        index++
                        if (immediately || index == count) {
                            action()
                        }
                    }
                    // Each file runs in its own lifecycleScope coroutine, which is cancelled when
                    // the activity is destroyed, so action may then never run.
                    context.lifecycleScope.launch {
                        processFile(context, it, checked, callback)
                    }
                }

            }
        }

        /**
         * Non-VIP users get a fresh gate dialog that replaces any tracked one. action runs only
         * for VIP users, and action1 goes to the confirm button.
         */
        @JvmStatic
        fun showVipDialog(activity: Activity, action: () -> Any?, action1: (Int) -> Unit) {
            if (!isVip()) {
                dismissDialog()
                dialog = FullScreenDialog(activity)
                val inflate =
                    LayoutInflater.from(activity).inflate(R.layout.dialog_vip_gate, null)

                // These lookups may return null, so a missing view leaves that button without a
                // handler rather than throwing.
                val close = inflate.findViewById<View>(com.tcyn.stealthmode.R.id.must_close_any)
                val confirm = inflate.findViewById<View>(com.tcyn.stealthmode.R.id.must_confirm_any)
                val cancel = inflate.findViewById<View>(com.tcyn.stealthmode.R.id.must_cancel_any)
                close?.onSingleClick(CloseClick.instance)
                confirm?.onSingleClick(VipConfirmClick(9, activity, action1))
                cancel?.onSingleClick(ActivityClick(activity, 17))

                dialog?.setCancelable(true)
                dialog?.setCanceledOnTouchOutside(false)

                dialog?.setContentView(inflate)
                // When the activity is finishing, the dialog stays in the field unshown, and
                // dismissDialog will not clear it.
                if (!activity.isFinishing) {
                    dialog?.show()
                }
            } else {
                action()
            }
        }

        /** showVipDialog under the name Java callers use. */
        @JvmStatic
        fun show(activity: Activity, action: () -> Any?, action1: (Int) -> Unit) = showVipDialog(activity, action, action1)

        /**
         * Example: with forceVip false, setVip(false, anything) returns at once, and setVip(true,
         * false) sets it to true. Either way the value published is the combined isVip, not b.
         */
        @JvmStatic
        fun setVip(b:Boolean,force:Boolean){
            if (forceVip==b)return
            forceVip=if (force)forceVip else b
            SplashSource.isVipActive=isVip()
            if (isVip()){
                dismissDialog()
            }
            EventHub.getDefault().post(VipChangeEvent(isVip()))
        }
    }


    /**
     * A 180 by 180 target scaled by 0.5 decodes at about 90 by 90, then is center-cropped and
     * given corners with radius 8.
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Every method here returns silently when this check fails.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8)).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).load(url).into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).resumeRequests()
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }
}
