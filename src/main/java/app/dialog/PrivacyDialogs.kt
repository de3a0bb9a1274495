/*
 * Turns the consent text into tappable agreement links and shows it in a dialog the user has to
 * answer. linkifyAgreements marks every occurrence of each agreement title with a ClickableSpan
 * that opens the in-app browser. showPrivacyDialog applies it to TEXT and then wires the agree and
 * disagree buttons. The URLs are read only when a link is tapped, so setting serviceUrl or
 * privacyUrl after the dialog is built still takes effect.
 */
package app.dialog

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.handlers.ActivityNavigator
import app.handlers.PrivacyDialogHandler
import app.pay.FullScreenDialog
import com.welveno.hidden.databinding.DialogPrivacyStrictBinding
import views.ViewUtils

/** The privacy consent dialog, the agreement texts and their links. */
object PrivacyDialogs {
    @JvmField
    val TEXT: String =
        "欢迎使用本应用！我们非常重视您的个人信息和隐私保护。请您在使用前仔细阅读《服务协议》和《隐私协议》，" +
            "了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述协议。"

    /** The service agreement page. */
    @JvmField
    var serviceUrl: String = ""

    /** The privacy policy page. */
    @JvmField
    var privacyUrl: String = ""

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** Makes each 《服务协议》 and 《隐私协议》 of the text in [textView] a link in [color] to its page. */
    @JvmStatic
    fun linkifyAgreements(textView: TextView, color: Int, text: String) {
        val spannable = SpannableString(text)
        link(spannable, text, "《服务协议》", color) { ActivityNavigator.openBrowser(textView.context, serviceUrl, "服务协议") }
        link(spannable, text, "《隐私协议》", color) { ActivityNavigator.openBrowser(textView.context, privacyUrl, "隐私协议") }
        textView.text = spannable
        // Without LinkMovementMethod the TextView would not pass taps on to the spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun link(spannable: SpannableString, text: String, label: String, color: Int, open: () -> Unit) {
        // indexOf returns -1 once no occurrence is left, which ends the loop; a text without the
        // label stays plain.
        var start = text.indexOf(label)
        while (start >= 0) {
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = open()

                    override fun updateDrawState(ds: android.text.TextPaint) {
                        ds.color = color
                        // Keeps the chosen link color but drops the default underline.
                        ds.isUnderlineText = false
                    }
                },
                start,
                start + label.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // The search resumes at the end of the current match, so occurrences never overlap.
            start = text.indexOf(label, start + label.length)
        }
    }

    /**
     * Shows the consent dialog. Agreeing needs the box checked and then runs [onAgree]; refusing
     * runs [onDisagree]. Neither back nor an outside touch closes it. [needUpdate] marks a policy
     * that changed since it was agreed to, which asks again the same way.
     */
    @JvmStatic
    fun showPrivacyDialog(activity: FragmentActivity, needUpdate: Boolean, onAgree: () -> Unit, onDisagree: () -> Unit) {
        val dialog = FullScreenDialog(activity)
        val binding = DialogPrivacyStrictBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        // The color is ARGB with full alpha.
        linkifyAgreements(binding.mustContentTv, 0xFF0245FF.toInt(), TEXT)
        ViewUtils.onClick(binding.mustAgreeAny, PrivacyDialogHandler.forAgree(binding, activity, dialog, onAgree))
        ViewUtils.onClick(binding.mustDisagreeAny) {
            dialog.dismiss()
            onDisagree()
        }
        dialog.setCanceledOnTouchOutside(false)
        // Together with the line above, this makes back and outside touches do nothing, so only
        // the two buttons close the dialog.
        dialog.setCancelable(false)
        if (!activity.isFinishing) dialog.show()
    }
}
