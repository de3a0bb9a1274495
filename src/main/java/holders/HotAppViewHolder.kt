package holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The hot-apps row of the add-application list. */
class HotAppViewHolder(view: View) : RecyclerView.ViewHolder(view)
