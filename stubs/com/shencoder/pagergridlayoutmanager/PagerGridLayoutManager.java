// Stand-in for PagerGridLayoutManager (com.github.shenbengit:PagerGridLayoutManager, JitPack only, not on
// Maven Central): a RecyclerView LayoutManager that shows the items page by page, rows x columns per page.
// Pages are turned through scrollToPagerIndex / scrollToPrePager / scrollToNextPager.
package com.shencoder.pagergridlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    /** Told when the page count or the current page changes. */
    public interface PagerChangedListener {
        void onPagerCountChanged(int pagerCount);

        void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex);
    }

    private final int rows;
    private final int columns;
    /** Number of pages, set at each layout. */
    private int pagerCount;
    /** Whether the RecyclerView should keep a parent from taking its horizontal drags. */
    private boolean handlingSlidingConflictsEnabled;
    private int currentPagerIndex;
    private PagerChangedListener pagerChangedListener;

    public PagerGridLayoutManager() {
        this(1, 1);
    }

    public PagerGridLayoutManager(int rows, int columns) {
        this.rows = Math.max(rows, 1);
        this.columns = Math.max(columns, 1);
    }

    public void setPagerChangedListener(PagerChangedListener listener) {
        pagerChangedListener = listener;
    }

    public int getPagerCount() {
        return Math.max(pagerCount, 0);
    }

    /**
     * The flag is only stored and read back, and nothing here acts on it, unlike the library,
     * which uses it to handle a parent's scrolling.
     */
    public final void setHandlingSlidingConflictsEnabled(boolean enabled) {
        handlingSlidingConflictsEnabled = enabled;
    }

    public final boolean isHandlingSlidingConflictsEnabled() {
        return handlingSlidingConflictsEnabled;
    }

    public int getCurrentPagerIndex() {
        return currentPagerIndex;
    }

    public void scrollToPagerIndex(int pagerIndex) {
        int target = Math.max(0, Math.min(pagerIndex, getPagerCount() - 1));
        if (target == currentPagerIndex) {
            return;
        }
        int previous = currentPagerIndex;
        currentPagerIndex = target;
        requestLayout();
        if (pagerChangedListener != null) {
            pagerChangedListener.onPagerIndexSelected(previous, target);
        }
    }

    /**
     * Jumps at once through scrollToPagerIndex with no animation, unlike the library's smooth
     * scroll.
     */
    public void smoothScrollToPagerIndex(int pagerIndex) {
        scrollToPagerIndex(pagerIndex);
    }

    public void scrollToPrePager() {
        scrollToPagerIndex(currentPagerIndex - 1);
    }

    public void scrollToNextPager() {
        scrollToPagerIndex(currentPagerIndex + 1);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
    }

    /**
     * Pages turn only through the scroll methods: canScrollHorizontally and the scroll callbacks
     * are not overridden, so drags and flings do not page, unlike the library, which pages by
     * swipe.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int perPage = rows * columns;
        int itemCount = state.getItemCount();
        int pagerCount = (itemCount + perPage - 1) / perPage;
        if (pagerCount != this.pagerCount) {
            this.pagerCount = pagerCount;
            if (pagerChangedListener != null) {
                pagerChangedListener.onPagerCountChanged(pagerCount);
            }
        }
        if (currentPagerIndex >= pagerCount) {
            int previous = currentPagerIndex;
            currentPagerIndex = Math.max(pagerCount - 1, 0);
            if (pagerChangedListener != null && previous != currentPagerIndex) {
                pagerChangedListener.onPagerIndexSelected(previous, currentPagerIndex);
            }
        }
        if (itemCount == 0) {
            return;
        }
        int cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        int first = currentPagerIndex * perPage;
        int last = Math.min(first + perPage, itemCount);
        for (int position = first; position < last; position++) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            int cell = position - first;
            int left = getPaddingLeft() + (cell % columns) * cellWidth;
            int top = getPaddingTop() + (cell / columns) * cellHeight;
            measureChildWithMargins(child, getWidth() - cellWidth, getHeight() - cellHeight);
            layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + cellHeight);
        }
    }
}
