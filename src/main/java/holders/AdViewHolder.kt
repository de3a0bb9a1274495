package holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The ad row of the add-application list. */
class AdViewHolder(view: View) : RecyclerView.ViewHolder(view)
