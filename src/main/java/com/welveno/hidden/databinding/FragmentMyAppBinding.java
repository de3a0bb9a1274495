/*
 * Holds the my-app fragment's ConstraintLayout root, an add-app ImageView and a RecyclerView. All
 * three are passed in by the caller and stored without checks, and the root stays private behind
 * getRoot.
 */
package com.welveno.hidden.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Bound by hand in MyAppFragment.onCreateView from R.layout.fragment_my_app.
 */
public final class FragmentMyAppBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnAddApp;
    public final RecyclerView recyclerView;

    public FragmentMyAppBinding(ConstraintLayout rootView, ImageView btnAddApp, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnAddApp = btnAddApp;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
