/*
 * Builds a new AddAnyClickListener from the fragment's activity on every click. requireActivity
 * throws if the fragment is detached at click time.
 */
package myapp

import android.view.View
import com.welveno.hidden.ui.xhide.MyAppFragment
import tasks.AddAnyClickListener

/**
 * MyAppFragment's add button: opens the screen that picks apps to hide, as the main screen's
 * AddAnyClickListener does.
 */
class AddAppClickListener(private val fragment: MyAppFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        AddAnyClickListener(fragment.requireActivity()).onClick(view)
    }
}
