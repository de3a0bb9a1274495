/*
 * Adapts the paged grid to the dots indicator's Pager interface: count and current item come from
 * the layout manager, and a chosen dot scrolls it. A listener registered at construction redraws
 * the dots on any page count or index change.
 */
package tutorial

import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.welveno.hidden.ui.help.TutorialFragment

/**
 * The tutorial list's pages as the dots indicator sees them: one dot per page of [layoutManager];
 * a tapped dot turns to its page, and a page turned any way moves the highlighted dot.
 */
class TutorialDotsPager(
    private val layoutManager: PagerGridLayoutManager,
    private val fragment: TutorialFragment,
) : BaseDotsIndicator.Pager {
    init {
        layoutManager.setPagerChangedListener(object : PagerGridLayoutManager.PagerChangedListener {
            override fun onPagerCountChanged(pagerCount: Int) = refresh()

            override fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int) = refresh()
        })
    }

    private fun refresh() {
        val dots = fragment.binding?.mustDotsIndicator ?: return
        // Posting defers the redraw to the view's message queue rather than running it inside the
        // layout manager's callback.
        dots.post { dots.refreshDots() }
    }

    override fun getCount(): Int = layoutManager.pagerCount

    override fun getCurrentItem(): Int = layoutManager.currentPagerIndex

    override fun setCurrentItem(item: Int) = layoutManager.scrollToPagerIndex(item)
}
