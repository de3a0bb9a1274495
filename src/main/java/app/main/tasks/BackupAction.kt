/*
 * Backs up the vault's files in two steps: the first instance gets all-files access and passes on
 * a second instance, which shows a loading dialog that can't be dismissed and launches
 * backupPrivacyFiles. The dialog is stored on the fragment so that the finishing callback can
 * close it later.
 */
package app.main.tasks

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.welveno.hidden.ui.main.PrivacyFragment
import com.tcyn.stealthmode.R
import app.pay.FullScreenDialog
import kotlinx.coroutines.launch
import util.backupPrivacyFiles

// kind 0 asks for file access first, kind 1 runs the backup itself
class BackupAction private constructor(
    private val kind: Int,
    private val fragment: PrivacyFragment,
    private val callback: () -> Unit
) :
    () -> Unit {

    constructor(fragment: PrivacyFragment, callback: () -> Unit) : this(0, fragment, callback)

    /**
     * The parameters are the same as above but swapped, so argument order alone selects kind 1.
     */
    constructor(callback: () -> Unit, fragment: PrivacyFragment) : this(1, fragment, callback)

    override fun invoke() {
        when (kind) {
            0 -> {
                // The kind-1 instance is the follow-up action and carries the same callback.
                app.dialog.GlideImageEngine.requestAllFilesAccess(fragment.requireActivity(), BackupAction(callback, fragment))
            }

            else -> {
                callback()
                val context = fragment.requireContext()
                val dialog = FullScreenDialog(context)
                val view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_stealth_mall_loading, null)
                view.findViewById<TextView>(com.tcyn.stealthmode.R.id.must_tip_tv).text =
                    "备份中..."
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setContentView(view)
                // FragmentScopeProvider kind 0 reads this field to dismiss the dialog after
                // reloading the list.
                fragment.privacyDialog = dialog
                dialog.show()

                val activity = fragment.requireActivity()
                val onFinished = FragmentScopeProvider(
                    0, fragment
                    , false
                   )
                activity
                    .lifecycleScope.launch {
                        backupPrivacyFiles(activity, onFinished)
                    }
            }
        }
    }


}
