/*
 * Handles the screen's two buttons by kind: 0 finishes the screen and any other kind copies. The
 * copy reads the contact TextView at click time, so whatever it shows then goes onto the clipboard
 * under the label "contact", and a toast follows.
 */
package app.handlers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import app.util.ToastUtils
import com.tcyn.stealthmode.R
import com.welveno.hidden.ui.ContactActivity

/**
 * ContactActivity's clicks: [kind] 0 back; 1 "save": puts the service contact shown on the screen
 * on the clipboard.
 */
class ContactClickHandler(private val activity: ContactActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            else -> {
                val contact = activity.findViewById<TextView>(R.id.contact_info_tv).text.toString()
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("contact", contact))
                ToastUtils.show(activity, "已复制到剪贴板")
            }
        }
    }
}
