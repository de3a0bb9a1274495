/*
 * Wraps Toast so callers need not check for a context or empty text.
 */
package app.util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** The app's short toasts; nothing shows without a context or a message. */
object ToastUtils {
    @JvmStatic
    fun show(context: Context?, message: String?) {
        if (context != null && !message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(fragment: Fragment, message: String?) = show(fragment.context, message)
}
