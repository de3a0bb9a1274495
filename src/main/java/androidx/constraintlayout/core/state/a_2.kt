package androidx.constraintlayout.core.state

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welveno.hidden.ui.password.SetIconActivity
import results.ResultCallbackRegistry

/**
 * The app's shared callback under the short name its code uses; [kind] picks what it answers.
 * Kind 10: an activity's result, handed to its ResultCallbackRegistry. Kind 8: a tapped icon of
 * SetIconActivity becomes its selected one.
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

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
        when (kind) {
            8 -> {
                val activity = target as SetIconActivity
                activity.iconAdapter.selectedItem = activity.iconAdapter.getItem(position)
                activity.iconAdapter.notifyDataSetChanged()
            }
        }
    }
}
