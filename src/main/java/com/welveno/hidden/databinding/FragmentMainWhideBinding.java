/*
 * Holds the views of the whide main fragment layout. They are a ConstraintLayout root, three
 * ConstraintLayout buttons, an ImageView password button, an ad container and a list. Nothing here
 * inflates or looks up views: the public constructor stores whatever the caller passes, null
 * included.
 */
package com.welveno.hidden.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Bound by hand in WhideMainFragment.onCreateView from R.layout.fragment_main_whide.
 */
public final class FragmentMainWhideBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * btnIcon, btnTip and btnTip2 are ConstraintLayout containers, not Button widgets, while
     * btnPassword is an ImageView.
     */
    public final ConstraintLayout btnIcon;
    public final ImageView btnPassword;
    public final ConstraintLayout btnTip;
    public final ConstraintLayout btnTip2;
    public final FrameLayout mustAdFl;
    public final RecyclerView mustRecyclerView;

    public FragmentMainWhideBinding(ConstraintLayout rootView, ConstraintLayout btnIcon, ImageView btnPassword,
                                    ConstraintLayout btnTip, ConstraintLayout btnTip2, FrameLayout mustAdFl,
                                    RecyclerView mustRecyclerView) {
        this.rootView = rootView;
        this.btnIcon = btnIcon;
        this.btnPassword = btnPassword;
        this.btnTip = btnTip;
        this.btnTip2 = btnTip2;
        this.mustAdFl = mustAdFl;
        this.mustRecyclerView = mustRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
