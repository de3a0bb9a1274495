/*
 * Acts as both an activity-result callback and a list item-click listener, and casts target to the
 * screen type that kind expects. If the target has the wrong type for its kind, the cast throws
 * ClassCastException, and a kind with no matching branch is ignored. onItemClick also handles kind
 * 6, ProblemFragment's help list, as well as the VIP screen and the VIP dialog. Every click branch
 * changes the row state first and notifies the adapter afterwards, so the list is redrawn with the
 * new state.
 */
package callbacks

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.handlers.VipActionHandler
import app.pay.CanPayVipDialog
import app.pay.VipDialogAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welveno.hidden.ui.TutorialIssueActivity
import com.welveno.hidden.ui.VipActivity
import com.welveno.hidden.ui.adapter.VipListAdapter
import com.welveno.hidden.ui.help.ProblemFragment
import com.welveno.hidden.ui.password.SetIconActivity
import models.IssueItem
import results.ResultCallbackRegistry

/**
 * A callback shared by several screens; [kind] picks what it answers.
 * Kind 10: an activity's result, handed to its ResultCallbackRegistry. Kind 4: a tapped issue of
 * TutorialIssueActivity opens or closes its answer. Kind 8: a tapped icon of SetIconActivity
 * becomes its selected one.
 */
class SharedCallback(
    private val target: Any,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult>, OnItemClickListener {
    /**
     * Results are dropped for every kind except 10.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            10 -> (target as ResultCallbackRegistry).onResult(result)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            4 -> {
                val item = (target as TutorialIssueActivity).issues[position] as IssueItem
                // Flips the flag; a null expanded counts as collapsed, so the first tap sets it to
                // true.
                item.expanded = item.expanded != true
                // Only the tapped row is rebound, which redraws it with its answer shown or
                // hidden.
                adapter.notifyItemChanged(position)
            }
            6 -> {
                val expanded = (target as ProblemFragment).adapter.expandedPositions
                // remove returns true when the position was already expanded, and that collapses
                // it; otherwise the position is added, so each tap toggles it.
                if (!expanded.remove(position)) expanded.add(position)
                adapter.notifyItemChanged(position)
            }
            8 -> {
                val activity = target as SetIconActivity
                activity.iconAdapter.selectedItem = activity.iconAdapter.getItem(position)
                // The whole list is refreshed so that the row holding the old selection is rebound
                // as well as the new one.
                activity.iconAdapter.notifyDataSetChanged()
            }
            // VIP screen (5) and VIP plan dialog (11): the trial entry (-10001) grants its day at once;
            // another plan becomes the selected one (the dialog's button shows its price).
            5 -> {
                val activity = target as VipActivity
                // The row is read from the activity's vipList, so its order must match the
                // adapter's rows.
                if (activity.vipList[position].id == -10001) {
                    // The trial row never becomes selectedPosition; the current selection stays as
                    // it was.
                    VipActionHandler(0, activity).invoke()
                } else {
                    (adapter as VipListAdapter).selectedPosition = position
                    adapter.notifyDataSetChanged()
                }
            }
            11 -> {
                val dialog = target as CanPayVipDialog
                val item = dialog.vipList[position]
                if (item.id == -10001) {
                    VipDialogAction(dialog, 0).invoke()
                } else {
                    (adapter as VipListAdapter).selectedPosition = position
                    adapter.notifyDataSetChanged()
                    // The button text is a fixed prefix followed by the amount string as sent; a
                    // null amount is appended as the text null.
                    dialog.binding.okText.text = "\u786e\u8ba4\u534f\u8bae\u5e76\u652f\u4ed8 \u00a5" + item.amount
                }
            }
        }
    }
}
