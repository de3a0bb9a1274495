/*
 * Holds the icon-selection views under a LinearLayout root: a content text, an OK ShapeTextView
 * and a RecyclerView, all supplied by the caller. The class has no inflate or bind, and getRoot
 * returns the stored root typed as LinearLayout.
 */
package com.welveno.hidden.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySetIconBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView mustContentTv;
    public final ShapeTextView mustOkAny;
    public final RecyclerView mustRecyclerView;

    public ActivitySetIconBinding(LinearLayout root, TextView mustContentTv, ShapeTextView mustOkAny, RecyclerView mustRecyclerView) {
        this.root = root;
        this.mustContentTv = mustContentTv;
        this.mustOkAny = mustOkAny;
        this.mustRecyclerView = mustRecyclerView;
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }
}
