/*
 * Holds typed references to a LinearLayout row's RecyclerView and title TextView, so callers reach
 * those children without repeated lookups. bind is the only factory; it takes an already-inflated
 * root and looks up both children by ID.
 */
package com.welveno.hidden.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHotApplicationBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final TextView tvTitle;

    public ItemHotApplicationBinding(LinearLayout rootView, RecyclerView recyclerView, TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Casts the root to LinearLayout, so a root of another type throws ClassCastException; the
     * results of the child lookups are not checked, so an ID absent from the tree leaves that
     * field null instead of throwing.
     */
    public static ItemHotApplicationBinding bind(View rootView) {
        return new ItemHotApplicationBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, com.tcyn.stealthmode.R.id.recycler_view),
                ViewBindings.findChildViewById(rootView, com.tcyn.stealthmode.R.id.tv_title));
    }
}
