/*
 * Holds the views of the hhide main fragment layout: a ConstraintLayout root, an ad FrameLayout,
 * two RecyclerViews and a VIP image. Nothing here inflates or finds views. The caller supplies
 * every view to the public constructor, which stores them without checks.
 */
package com.welveno.hidden.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Bound by hand in HhideMainFragment.onCreateView from R.layout.fragment_main_hhide.
 */
public final class FragmentMainHhideBinding implements ViewBinding {
    /**
     * Private; reached from outside only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout mustAdFl;
    /**
     * mustFunctionRv and mustRecyclerView come from separate constructor arguments and are
     * separate fields.
     */
    public final RecyclerView mustFunctionRv;
    public final RecyclerView mustRecyclerView;
    public final ImageView mustVipAny;

    public FragmentMainHhideBinding(ConstraintLayout rootView, FrameLayout mustAdFl, RecyclerView mustFunctionRv,
                                    RecyclerView mustRecyclerView, ImageView mustVipAny) {
        this.rootView = rootView;
        this.mustAdFl = mustAdFl;
        this.mustFunctionRv = mustFunctionRv;
        this.mustRecyclerView = mustRecyclerView;
        this.mustVipAny = mustVipAny;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
