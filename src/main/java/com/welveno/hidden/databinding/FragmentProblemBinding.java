/*
 * Pairs a LinearLayout root with the single RecyclerView inside it, both passed in by the caller
 * and stored unchanged.
 */
package com.welveno.hidden.databinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/fragment_problem.xml (ProblemFragment binds it by hand). */
public final class FragmentProblemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView mustRecyclerView;

    public FragmentProblemBinding(LinearLayout rootView, RecyclerView mustRecyclerView) {
        this.rootView = rootView;
        this.mustRecyclerView = mustRecyclerView;
    }

    /**
     * Narrowing the return type to LinearLayout spares callers a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
