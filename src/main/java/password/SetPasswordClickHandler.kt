/*
 * Handles events from the set-password screen according to kind. Kinds 0 and 4 take a View and
 * finish the activity. Kind 5 takes a Boolean and hides mustJumpAny when it is true, or shows it
 * when it is false. Every other kind takes the entered password String and stores it with
 * LoginPrefs. If the isFirst extra is false or absent, a confirm dialog the user cannot cancel
 * then shows the password and passes its two buttons to ClickCallback and ActionHandler, both
 * built with 9; if isFirst is true, it opens the icon screen and finishes.
 */
package password

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.action.ActionHandler
import app.ad.ClickCallback
import app.callback.ConfirmCallback
import app.dialog.ClickAction
import app.dialog.LoginPrefs
import app.handlers.ActivityNavigator
import app.pay.FullScreenDialog
import views.ViewUtils
import com.allen.library.shape.ShapeTextView
import com.welveno.hidden.ui.password.SetPasswordActivity
import com.tcyn.stealthmode.R

class SetPasswordClickHandler(
    private val activity: SetPasswordActivity,
    private val kind: Int
) : ConfirmCallback {
    fun invoke(view: View) =
        when (kind) {
            0 -> activity.finish()
            else -> activity.finish()
        }

    override fun invoke(p1: Any?) =
        when (kind) {
            0 -> invoke(p1 as View)
            5 -> {
                if (p1 as Boolean) {
                    ViewUtils.gone(activity.binding.mustJumpAny)
                } else {
                    ViewUtils.visible(activity.binding.mustJumpAny)
                }
            }

            4 -> invoke(p1 as View)
            else -> {
                val password = p1 as String
                // isFirst defaults to false, so a launch without the extra takes the dialog path.
                if (!activity.intent.getBooleanExtra("isFirst", false)) {
                    // The password is saved before the dialog appears, so it stays stored
                    // whichever button the user then picks.
                    LoginPrefs.setPassword(password)
                    val clickCallback = ClickCallback(9, activity, password)
                    val actionHandler = ActionHandler(activity, 9)
                    FullScreenDialog(activity).run {
                        val root =
                            LayoutInflater.from(activity).inflate(
                                R.layout.dialog_password_confirm,
                                null,
                                false,
                            )
                        // missingId follows the lookup in progress, moving through agree, content
                        // and disagree, so the exception names the first id not found.
                        var missingId = com.tcyn.stealthmode.R.id.must_agree_any
                        val mustAgreeAny =
                            ViewBindings.findChildViewById<ShapeTextView>(root, com.tcyn.stealthmode.R.id.must_agree_any)
                        if (mustAgreeAny != null) {
                            missingId = com.tcyn.stealthmode.R.id.must_content_tv
                            val mustContentTv =
                                ViewBindings.findChildViewById<TextView>(root, com.tcyn.stealthmode.R.id.must_content_tv)
                            if (mustContentTv != null) {
                                missingId = com.tcyn.stealthmode.R.id.must_disagree_any
                                val mustDisagreeAny =
                                    ViewBindings.findChildViewById<ShapeTextView>(
                                        root,
                                        com.tcyn.stealthmode.R.id.must_disagree_any,
                                    )
                                if (mustDisagreeAny != null) {
                                    setContentView(root as FrameLayout)
                                    // The password goes through TextUtils.htmlEncode before
                                    // Html.fromHtml, so characters such as < or & in it are shown
                                    // literally rather than read as markup; for example a<b is
                                    // displayed as a<b.
                                    mustContentTv.text =
                                        Html.fromHtml(
                                            "您的密码是：<font color='#FF1937'>${TextUtils.htmlEncode(password)}</font>，务必牢记您的密码。隐私空间内的应用和数据与手机是完全隔绝的，为了保证空间的安全私密性，我们需要在应用启动时验证此密码。",
                                        )
                                    ViewUtils.setOnClick(mustAgreeAny, ClickAction(this, clickCallback, 19))
                                    ViewUtils.setOnClick(mustDisagreeAny, ClickAction(this, actionHandler, 20))
                                    setCanceledOnTouchOutside(false)
                                    setCancelable(false)
                                    // The dialog is set up but not shown if the activity is
                                    // already finishing.
                                    if (!activity.isFinishing) {
                                        show()
                                    }
                                    // Early exit from run; the exception below is reached only
                                    // when one of the three lookups returned null.
                                    return@run
                                }
                            }
                        }
                        // A view of the dialog layout is missing: report the first id not found
                        val resourceName = root.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                } else {
                    LoginPrefs.setPassword(password)
                    // The icon screen is opened before this activity finishes, so the transition
                    // starts from a live activity.
                    ActivityNavigator.openIcon(activity, false, true, 2)
                    activity.finish()
                }
            }
        }
}
