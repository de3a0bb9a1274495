/*
 * Bridges the quick adapter's item click to the owning adapter, passing the child adapter and the
 * tapped position; the section is held but does not change the call.
 */
package holders

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welveno.hidden.ui.adapter.AddApplicationAdapter
import com.welveno.hidden.ui.adapter.AddApplicationChildAdapter

/**
 * A tap on an app of the hot grid (section 0) or of a letter group (section 1) asks to add it.
 */
class ChildItemListener(
    private val owner: AddApplicationAdapter,
    private val adapter: AddApplicationChildAdapter,
    private val section: Int
) : OnItemClickListener {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        owner.onAppClick(adapter, position)
    }
}
