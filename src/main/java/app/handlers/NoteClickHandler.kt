/*
 * Each button gets its own instance with a fixed kind. Kind 0 finishes NoteActivity, and any other
 * value, not only 1, starts AddNoteActivity while the list stays open.
 */
package app.handlers

import android.content.Intent
import android.view.View
import com.welveno.hidden.ui.AddNoteActivity
import com.welveno.hidden.ui.NoteActivity

/** The note list's buttons: 0 back, 1 writes a new note. */
class NoteClickHandler(private val activity: NoteActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            else -> activity.startActivity(Intent(activity, AddNoteActivity::class.java))
        }
    }
}
