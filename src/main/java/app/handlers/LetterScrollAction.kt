/*
 * Highlights a letter in the activity's letter index and scrolls the list so a given position sits
 * at the top.
 */
package app.handlers

import com.welveno.hidden.ui.AddApplicationActivity
import androidx.recyclerview.widget.LinearLayoutManager

internal class LetterScrollAction(
    private val activity: AddApplicationActivity,
    private val letters: Array<String>,
    private val letter: String,
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        // indexOf gives -1 when letter is not in letters.
        activity.letterIndex!!.setSelectLetter(letters.indexOf(letter))
        // scrollToPosition alone can leave the row anywhere on screen; the offset call after it
        // pins that row to the top edge.
        activity.mDataBinding.mustRecyclerView.scrollToPosition(pos)
        (activity.mDataBinding.mustRecyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(pos, 0)
    }
}
