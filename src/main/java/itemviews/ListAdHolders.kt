/*
 * Three view holders that add no members to BaseViewHolder; only their types tell the rows apart.
 */
package itemviews

import android.view.View
import com.welveno.hidden.ui.adapter.BaseViewHolder

/** The rows BaseListAdAdapter creates: its header, its footer and a container row for an ad or item view. */
class ViewHolderBinder(view: View) : BaseViewHolder(view)

class ViewHolderFooter(view: View) : BaseViewHolder(view)

class ViewHolderContainer(view: View) : BaseViewHolder(view)
