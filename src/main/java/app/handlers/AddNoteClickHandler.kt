/*
 * Dispatches on kind. Kind 0 hands off to ActionHandler kind 4, and kind 1 saves in the activity's
 * lifecycleScope, so the save is cancelled if the activity is destroyed. Any other kind finishes
 * the screen.
 */
package app.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.action.ActionHandler
import com.welveno.hidden.ui.AddNoteActivity
import kotlinx.coroutines.launch

/** The note editor's buttons: 0 picks a picture, 1 saves the note, 2 back. */
class AddNoteClickHandler(private val activity: AddNoteActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> ActionHandler(activity, 4).invoke()
            1 -> activity.lifecycleScope.launch { saveNote(activity) }
            else -> activity.finish()
        }
    }
}
