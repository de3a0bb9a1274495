/*
 * Listens for a RecyclerView's scroll state and acts when scrolling stops or a drag starts. Unlike
 * the grid listener, it reads the first and last visible positions from any LinearLayoutManager,
 * including grids, since GridLayoutManager extends it.
 */
package com.welveno.hidden.ui.adapter.ad;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.KotlinIntrinsics;

public final class BaseQuickAdScrollListener extends RecyclerView.OnScrollListener {
    /**
     * The empty public constructor lets callers create the listener with no arguments; it holds no
     * state.
     */
    public BaseQuickAdScrollListener() {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        KotlinIntrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // State 0 is RecyclerView.SCROLL_STATE_IDLE. The visible range is read only after
        // scrolling stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // instanceof also rejects a null layout manager, for example before one is set.
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                linearLayoutManager.findFirstVisibleItemPosition();
                linearLayoutManager.findLastVisibleItemPosition();
                throw null;
            }
            throw null;
        }
        // State 1 is SCROLL_STATE_DRAGGING. SCROLL_STATE_SETTLING (2) takes no action here.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            throw null;
        }
    }
}
