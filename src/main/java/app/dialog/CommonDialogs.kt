/*
 * Builds each dialog the same way: it inflates a layout into a FullScreenDialog, fills its texts,
 * wires the buttons and then shows it. Every confirming button dismisses the dialog before it runs
 * the caller's callback, so the callback starts with the dialog already closed. Every cancelling
 * button only dismisses. The three removal prompts share one layout through showMainConfirm and
 * differ only in their message and in whether the text field is visible. Most of the show calls
 * are skipped while the activity is finishing.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pay.FullScreenDialog
import com.tcyn.stealthmode.R
import com.welveno.hidden.ui.adapter.IconAdapter
import model.IconItem
import views.ViewUtils

/** The app's full-screen dialogs. */
object CommonDialogs {
    /** Asks whether to add the app [name] to the vault; confirming runs [onConfirm]. */
    @JvmStatic
    fun showAddApplicationDialog(context: Context, icon: Drawable?, name: String, onConfirm: () -> Unit) {
        val dialog = FullScreenDialog(context)
        // The view is inflated without a parent, so the layout's root layout params are ignored
        // and the dialog sizes the view.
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

    /**
     * The launcher icon picker: six icons, the current one marked. Confirming switches the launcher
     * to the marked icon's alias (AppIconResolver.alias) and runs [onPicked].
     */
    @JvmStatic
    fun showIconPickerDialog(activity: Activity, onPicked: () -> Any?) {
        val dialog = FullScreenDialog(activity)
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_icon_picker, null, false) as FrameLayout
        val icons = intArrayOf(
            R.drawable.ic_app_logo_1, R.drawable.ic_app_logo_2, R.drawable.ic_app_logo_3,
            R.drawable.ic_app_logo_4, R.drawable.ic_app_logo_5, R.drawable.ic_app_logo_6,
        )
        // Each drawable is paired with the alias at the same index, so AppIconResolver.ALIASES
        // needs at least six entries, in the same order as the drawables.
        val items = icons.mapIndexed { i, icon -> IconItem(icon, AppIconResolver.ALIASES[i]) }.toMutableList()
        val adapter = IconAdapter()
        adapter.items = items
        // Marks the icon whose alias is the current one; when no alias matches, the first icon is
        // marked instead, so selectedItem is never null after this.
        adapter.selectedItem = items.firstOrNull { it.name == AppIconResolver.alias } ?: items[0]
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedItem = items[position]
            // Redraws every cell, because both the old marked cell and the new one change.
            adapter.notifyDataSetChanged()
        }
        val recyclerView = root.findViewById<RecyclerView>(R.id.must_recycler_view)
        // Three columns lay the six icons out in two rows.
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        recyclerView.adapter = adapter
        ViewUtils.setOnClick(root.findViewById(R.id.must_ok_any)) {
            // selectedItem is set before the dialog shows and is only ever replaced by a list
            // item, so the !! cannot fail. The alias is written before onPicked runs.
            AppIconResolver.alias = adapter.selectedItem!!.name
            dialog.dismiss()
            onPicked()
        }
        ViewUtils.setOnClick(root.findViewById(R.id.must_close_any)) { dialog.dismiss() }
        dialog.setContentView(root)
        // A touch outside is ignored, so only OK, close or back end the picker.
        dialog.setCanceledOnTouchOutside(false)
        // When the activity is finishing, the picker is never shown and onPicked never runs.
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /** Asks the user to confirm; confirming runs [onConfirm], cancelling only closes the dialog. */
    @JvmStatic
    fun showAgreeDialog(activity: Activity, onConfirm: () -> Unit) {
        val dialog = FullScreenDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_media_agree, null)
        view.findViewById<TextView>(R.id.must_cancel_any).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.must_confirm_any).setOnClickListener {
            dialog.dismiss()
            onConfirm()
        }
        dialog.setContentView(view)
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Asks to accept the member agreement before paying: agreeing runs [onAgree], the agreement's
     * name opens it ([onView]), refusing closes the dialog.
     */
    @JvmStatic
    fun showAgreementDialog(activity: Activity, onAgree: () -> Unit, onView: () -> Unit) {
        val dialog = FullScreenDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_login_agreement, null)
        val content = view.findViewById<TextView>(R.id.must_content_tv)
        content.text = "请阅读并同意《会员服务协议》"
        // The listener is on the whole text line, not just on the agreement's name. Tapping it
        // runs onView and leaves the dialog open.
        content.setOnClickListener { onView() }
        view.findViewById<TextView>(R.id.must_agree_any).setOnClickListener {
            dialog.dismiss()
            onAgree()
        }
        view.findViewById<TextView>(R.id.must_disagree_any).setOnClickListener { dialog.dismiss() }
        // Only the two buttons or back can close this dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        if (!activity.isFinishing) dialog.show()
    }

    /** MainFragment's long-press menu on a hidden app: its one option, removing it, runs [onPick]. */
    @JvmStatic
    fun showOptions(activity: Activity, onPick: () -> Unit) = showMainConfirm(activity, "移除该应用", false, onPick)

    /** MainFragment's delete button: confirming the removal runs [onConfirm]. */
    @JvmStatic
    fun showDelete(activity: Activity, onConfirm: () -> Unit) = showMainConfirm(activity, "确定删除该应用吗？", false, onConfirm)

    /** A full-screen dialog with a text field; confirming runs [onConfirm]. */
    @JvmStatic
    fun showFullScreenEditTextDialog(activity: Activity, onConfirm: () -> Unit) =
        showMainConfirm(activity, "确定移除该应用吗？", true, onConfirm)

    /**
     * withInput only makes the text field visible; confirm and cancel behave the same either way.
     */
    private fun showMainConfirm(activity: Activity, message: String, withInput: Boolean, onConfirm: () -> Unit) {
        val dialog = FullScreenDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_main_confirm, null)
        view.findViewById<TextView>(R.id.must_content_tv).text = message
        if (withInput) ViewUtils.show(view.findViewById(R.id.must_input_et))
        view.findViewById<TextView>(R.id.must_cancel_any).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.must_confirm_any).setOnClickListener {
            dialog.dismiss()
            onConfirm()
        }
        dialog.setContentView(view)
        if (!activity.isFinishing) dialog.show()
    }
}
