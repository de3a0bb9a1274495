/*
 * Turns the tutorial grid a page back or forward on an arrow tap, then marks each arrow by whether
 * a page still lies its way.
 */
package tutorial

import android.view.View
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager

/**
 * The tutorial list's arrows: [direction] 0 turns to the previous page, 1 to the next. Each arrow
 * is marked selected while there is a page its way.
 */
class PageTurnClickListener(
    private val layoutManager: PagerGridLayoutManager,
    private val otherArrow: View?,
    private val ownArrow: View?,
    private val direction: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (direction == 0) layoutManager.scrollToPrePager() else layoutManager.scrollToNextPager()
        val current = layoutManager.currentPagerIndex
        val hasPrevious = current > 0
        // With 3 pages, landing on index 2 leaves hasNext false, since 2 < 3 - 1 fails.
        val hasNext = current < layoutManager.pagerCount - 1
        ownArrow?.isSelected = if (direction == 0) hasPrevious else hasNext
        otherArrow?.isSelected = if (direction == 0) hasNext else hasPrevious
    }
}
