package app.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import app.pay.FullScreenDialog
import com.tcyn.stealthmode.R

/** The app's small confirm dialogs. */
object CommonDialogs {
    /** Asks whether to add the app [name] to the vault; confirming runs [onConfirm]. */
    @JvmStatic
    fun showAddApplicationDialog(context: Context, icon: Drawable?, name: String, onConfirm: () -> Unit) {
        val dialog = FullScreenDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_add_application, null)
        view.findViewById<ImageView>(R.id.must_app_icon_iv).setImageDrawable(icon)
        view.findViewById<TextView>(R.id.must_app_name_tv).text = name
        view.findViewById<TextView>(R.id.must_cancel_any).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.must_confirm_any).setOnClickListener {
            dialog.dismiss()
            onConfirm()
        }
        dialog.setContentView(view)
        dialog.show()
    }
}
