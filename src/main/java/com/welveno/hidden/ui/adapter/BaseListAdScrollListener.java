/*
 * Reacts to a RecyclerView's scroll state changes, doing work only when scrolling comes to rest or
 * a drag begins; settling and any other state return at once. When scrolling comes to rest, it
 * checks for a GridLayoutManager and reads the first and last visible positions.
 */
package com.welveno.hidden.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.KotlinIntrinsics;

/**
 * Holds no state, so one instance can be added to several lists.
 */
public final class BaseListAdScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        KotlinIntrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // newState uses RecyclerView's scroll states: 0 is idle, 1 is dragging, and any other
        // state, such as settling, returns at once.
        switch(newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Only a GridLayoutManager gets its visible range read here; a plain
                // LinearLayoutManager does not, although it has the same two methods.
                if (layoutManager != null && layoutManager instanceof GridLayoutManager) {
                    LinearLayoutManager gridManager = (GridLayoutManager)layoutManager;
                    gridManager.findFirstVisibleItemPosition();
                    gridManager.findLastVisibleItemPosition();
                    throw null;
                }
                throw null;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                throw null;
            default:
                return;
        }

    }
}
