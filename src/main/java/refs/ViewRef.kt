/*
 * view starts null and is set later, so readers must handle null.
 */
package refs

import android.view.View

/** Holds a view for a later callback; [kind] and [flags] are the call form's slots. */
class ViewRef(val kind: Int, val flags: Int) {
    @JvmField
    var view: View? = null
}
