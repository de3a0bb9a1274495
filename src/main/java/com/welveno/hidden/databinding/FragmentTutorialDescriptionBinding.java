/*
 * Binds the tutorial description layout: a LinearLayout root with a FrameLayout for ads and a
 * RecyclerView list. inflate builds the view detached, adds it to the parent only on request and
 * always finishes in bind. bind finds ad_container, then rv_list, and on the first one absent it
 * leaves the labelled block to throw with that id's name.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tcyn.stealthmode.R;

/** View binding of layout/fragment_tutorial_description.xml. */
public final class FragmentTutorialDescriptionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final RecyclerView rvList;

    public FragmentTutorialDescriptionBinding(LinearLayout rootView, FrameLayout adContainer, RecyclerView rvList) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.rvList = rvList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTutorialDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView; the one-argument form avoids this
     * by passing null and false together.
     */
    public static FragmentTutorialDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tutorial_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTutorialDescriptionBinding bind(View rootView) {
        int id = 0;
        bind:
        {
            // The order of the lookups decides which id the error names: with both views absent,
            // it reports ad_container.
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) break bind;
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) break bind;
            return new FragmentTutorialDescriptionBinding((LinearLayout) rootView, adContainer, rvList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
