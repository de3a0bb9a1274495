package holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A letter group row of the add-application list. */
class AddAppViewHolder(view: View) : RecyclerView.ViewHolder(view)
