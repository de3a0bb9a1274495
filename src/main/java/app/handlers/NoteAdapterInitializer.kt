/*
 * Returns a new NoteAdapter on every invoke.
 */
package app.handlers

import com.welveno.hidden.ui.adapter.NoteAdapter

/** Makes the note list's adapter on first use. */
object NoteAdapterInitializer : () -> NoteAdapter {
    override fun invoke(): NoteAdapter = NoteAdapter()
}
