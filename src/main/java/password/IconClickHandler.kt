/*
 * Routes clicks and confirm callbacks on the icon screen according to the kind fixed at
 * construction. Kind 0 closes the activity. For any other kind, a View click checks whether a
 * password is stored. Without one, it shows a full-screen dialog the user cannot cancel, where
 * agree runs IconReplaceAction kind 2 and disagree dismisses. With one, it either opens the icon
 * picker at once when the intent flag is set, or shows the VIP dialog and hands it a kind-1
 * handler. That kind-1 handler is later called through the ConfirmCallback entry with an
 * ActionCallback, which it runs before opening the icon picker.
 */
package password

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.callback.ActionCallback
import app.callback.ConfirmCallback
import app.dialog.ClickAction
import app.dialog.CommonDialogs
import app.dialog.DismissClickListener
import app.dialog.GlideImageEngine
import app.dialog.LoginPrefs
import app.pay.FullScreenDialog
import views.ViewUtils
import com.allen.library.shape.ShapeTextView
import com.welveno.hidden.ui.password.IconActivity
import com.tcyn.stealthmode.R

class IconClickHandler(
    private val activity: IconActivity,
    private val kind: Int
) : ConfirmCallback {
    fun invoke(view: View) =
        when (kind) {
            0 -> activity.finish()
            else -> {
                if (!LoginPrefs.hasPassword()) {
                    val iconReplaceAction = IconReplaceAction(activity, 2)
                    FullScreenDialog(activity).run {
                        val root =
                            LayoutInflater.from(activity).inflate(
                                R.layout.dialog_no_password,
                                null,
                                false,
                            )
                        // missingId holds the id currently being looked up and advances only after
                        // each lookup succeeds, so the exception below names the first view that
                        // was not found.
                        var missingId = com.tcyn.stealthmode.R.id.must_agree_any
                        val mustAgreeAny =
                            ViewBindings.findChildViewById<ShapeTextView>(root, com.tcyn.stealthmode.R.id.must_agree_any)
                        if (mustAgreeAny != null) {
                            missingId = com.tcyn.stealthmode.R.id.must_disagree_any
                            val mustDisagreeAny =
                                ViewBindings.findChildViewById<ShapeTextView>(
                                    root,
                                    com.tcyn.stealthmode.R.id.must_disagree_any,
                                )
                            if (mustDisagreeAny != null) {
                                setContentView(root as FrameLayout)
                                ViewUtils.setOnClick(mustAgreeAny, ClickAction(this, iconReplaceAction, 12))
                                ViewUtils.setOnClick(mustDisagreeAny, DismissClickListener(this, 13))
                                setCanceledOnTouchOutside(false)
                                setCancelable(false)
                                // When the activity is already finishing, the dialog is built and
                                // wired but never shown.
                                if (!activity.isFinishing) {
                                    show()
                                }
                                // Leaves the run block early, so the throw below is reached only
                                // when a lookup returned null.
                                return@run
                            }
                        }
                        // A view of the dialog layout is missing: report the first id not found
                        val resourceName = root.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                } else if (activity.intent.getBooleanExtra("isFromSetPassword", false)) {
                    CommonDialogs.showIconPickerDialog(activity, IconReplaceAction(activity, 3))
                } else {
                    val iconClickHandler = IconClickHandler(activity, 1)
                    GlideImageEngine.showVipDialog(activity, IconReplaceAction(activity, 1), iconClickHandler)
                }
            }
        }

    /**
     * Only kind 1 expects an ActionCallback; kind 0 and every other kind cast the argument to View
     * and reuse the click path, so a mismatched argument fails with ClassCastException.
     */
    override fun invoke(p1: Any?) =
        when (kind) {
            0 -> invoke(p1 as View)
            1 -> {
                (p1 as ActionCallback).invoke()
                CommonDialogs.showIconPickerDialog(activity, IconReplaceAction(activity, 3))
            }

            else -> invoke(p1 as View)
        }
}
