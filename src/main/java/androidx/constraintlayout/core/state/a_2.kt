package androidx.constraintlayout.core.state

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welveno.hidden.ui.TutorialIssueActivity
import com.welveno.hidden.ui.help.ProblemFragment
import com.welveno.hidden.ui.password.SetIconActivity
import models.IssueItem
import results.ResultCallbackRegistry

/**
 * The app's shared callback under the short name its code uses; [kind] picks what it answers.
 * Kind 10: an activity's result, handed to its ResultCallbackRegistry. Kind 4: a tapped issue of
 * TutorialIssueActivity opens or closes its answer. Kind 8: a tapped icon of SetIconActivity
 * becomes its selected one.
 */
class a_2(
    private val target: Any,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult>, OnItemClickListener {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            10 -> (target as ResultCallbackRegistry).onResult(result)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            4 -> {
                val item = (target as TutorialIssueActivity).issues[position] as IssueItem
                item.expanded = item.expanded != true
                adapter.notifyItemChanged(position)
            }
            6 -> {
                val expanded = (target as ProblemFragment).adapter.expandedPositions
                if (!expanded.remove(position)) expanded.add(position)
                adapter.notifyItemChanged(position)
            }
            8 -> {
                val activity = target as SetIconActivity
                activity.iconAdapter.selectedItem = activity.iconAdapter.getItem(position)
                activity.iconAdapter.notifyDataSetChanged()
            }
        }
    }
}
