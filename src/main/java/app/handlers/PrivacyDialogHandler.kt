/*
 * Builds two lambdas for the add-application flow and the strict privacy dialog. The first takes a
 * list of hot apps and starts the loading job in the activity's lifecycle scope. The second gates
 * the agree button on a checkbox.
 */
package app.handlers

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.util.ToastUtils
import bean.AddApplicationItem
import app.bean.HotAppInfo
import bean.HotApplicationBean
import app.pay.FullScreenDialog
import com.welveno.hidden.databinding.DialogPrivacyStrictBinding
import com.welveno.hidden.ui.AddApplicationActivity
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * PrivacyDialogHandler provides factory methods for dialog-related actions.
 */
class PrivacyDialogHandler {

    companion object {

        /**
         * Creates a callback that starts loading the given applications in the activity's lifecycle scope.
         */
        fun forNames(
            activity: AddApplicationActivity,
            arrays: ArrayList<String>,
            app: ArrayList<AddApplicationItem>,
            dialog: FullScreenDialog
        ): (ArrayList<HotAppInfo>) -> Unit = {
            val bean = HotApplicationBean(it)
            activity.lifecycleScope.launch {
                // Each call of the returned lambda starts a new job. The job is cancelled if the
                // activity's lifecycle ends before loading finishes.
                AddApplicationLoadJob(activity, arrays, bean, app, dialog).run()
            }
        }

        /**
         * Creates an agree button click handler.
         */
        fun forAgree(
            binding: DialogPrivacyStrictBinding,
            activity: FragmentActivity,
            dialog: FullScreenDialog,
            block: () -> Unit
        ): (View) -> Unit = {
            if (binding.cbAgree.isChecked) {
                // The dialog is dismissed before block runs, so anything block shows appears
                // without this dialog on top.
                dialog.dismiss()
                block()
            } else {
                // With the box unchecked, the dialog stays open and only a toast is shown.
                ToastUtils.show(activity, "请阅读并同意《服务协议》及《隐私协议》")
            }
        }
    }
}
