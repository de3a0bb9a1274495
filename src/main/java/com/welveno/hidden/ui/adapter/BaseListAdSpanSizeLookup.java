/*
 * Holds no state and overrides only getSpanSize, so cached span indices and span groups follow
 * GridLayoutManager.SpanSizeLookup's defaults.
 */
package com.welveno.hidden.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Tells the grid how many columns the item at each position spans.
 */
public final class BaseListAdSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) { throw null; }
}
