/*
 * Click and result handler whose type code picks the behaviour. Type 0 requests image-storage
 * permissions behind a storage dialog, and type 1 opens the VIP screen. Type 2 shows a thanks
 * toast when handed 200. Other types show an ad whose result goes to a new type-2 instance.
 */
package app.dialog

import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.action.ActionHandler
import app.ad.AdLoader
import app.lib.PermissionRequester
import app.ui.PermissionResultHandler
import app.util.ToastUtils
import com.welveno.hidden.ui.VipActivity

public class PermissionLambda(val activity: FragmentActivity,class_:Int):Function1<Any?,Unit> {
    val type=class_

    /**
     * The action argument is not used; only the type decides what happens.
     */
    fun invoke(action: () -> Unit) {
        when (type) {
            1 -> VipActivity.start(activity, false)
            else -> AdLoader.show(activity, ActionHandler(activity, 13), PermissionLambda(activity, 2))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
          when (type) {
            0 -> {
                    // The dialog is created even when the activity is finishing, but it is then
                    // neither shown nor followed by a request.
                    val loadingDialog = CommonDialogs.createStorageDialog(activity)
                    if (!activity.isFinishing) {
                        loadingDialog.show()
                        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; older releases
                        // ask for the legacy read and write storage pair.
                        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            arrayListOf("android.permission.READ_MEDIA_IMAGES")
                        } else {
                            arrayListOf("android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE")
                        }
                        PermissionRequester(activity).permissions(
                            permissions
                        ).request(PermissionResultHandler(3,loadingDialog,activity))
                    }
                }
                1->{
                    // The cast still requires p1 to be a function, even though the overload never
                    // calls it.
                    invoke(p1 as () -> Unit)
                }
                2->{
                    // Expects a Number, such as the ad result code; only 200 shows the toast.
                    if ((p1 as Number).toInt()==200){
                        ToastUtils.show(activity,"感谢支持")
                    }

                }
                else->{
                    invoke(p1 as () -> Unit)
                }
            }
    }
}
