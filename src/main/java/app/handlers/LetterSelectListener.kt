/*
 * Reacts to a letter pick by scanning the adapter's items and calling LetterScrollAction for each
 * AddApplicationBean whose letter matches.
 */
package app.handlers

import com.welveno.hidden.ui.AddApplicationActivity
import bean.AddApplicationBean
import app.pay.LetterChangeListener

internal class LetterSelectListener(
    private val activity: AddApplicationActivity,
    private val letters: Array<String>,
) : LetterChangeListener {
    override fun onLetterChanged(letter: String) {
        val adapter = activity.mAdapter
        val scrollAction = LetterScrollAction(activity, letters, letter)
        // Each match triggers a scroll, not just the first, so with matches at positions 3 and 4
        // the list ends aligned on 4.
        adapter.items.forEachIndexed { i, item ->
            if (item is AddApplicationBean && item.letter == letter) {
                scrollAction.invoke(i)
            }
        }
    }
}
