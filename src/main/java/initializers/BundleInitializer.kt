package initializers

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welveno.hidden.dialog.FeedbackSuccessDialog

/**
 * The app's small one-argument actions; [kind] picks what [target] is. 6: the feedback success
 * dialog's confirm button closes it and tells its listener; 9: fills a tutorial detail page's
 * arguments from a tutorial item; 10: a page's back button closes its screen.
 */
class BundleInitializer(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            6 -> {
                val dialog = target as FeedbackSuccessDialog
                dialog.dismiss()
                dialog.dismissListener.invoke()
            }
            9 -> (arg as Bundle).putInt("type", (target as e4.TutorialItem).type)
            10 -> (target as Fragment).requireActivity().finish()
        }
    }
}
