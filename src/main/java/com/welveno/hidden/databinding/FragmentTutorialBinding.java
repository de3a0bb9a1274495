/*
 * Binds the tutorial layout: a ConstraintLayout root holding a dots indicator, a RecyclerView and
 * a title. The one-argument inflate delegates with a null parent and false. The three-argument
 * form inflates detached, attaches by hand if asked and passes the root to bind. bind looks each
 * view up in turn inside a labelled block and leaves it on the first miss; the code after the
 * block throws with that id's resource name.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tcyn.stealthmode.R;

/** View binding of layout/fragment_tutorial.xml. */
public final class FragmentTutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final DotsIndicator mustDotsIndicator;
    public final RecyclerView mustRecyclerView;
    public final TextView mustTitleTv;

    public FragmentTutorialBinding(ConstraintLayout rootView, DotsIndicator mustDotsIndicator, RecyclerView mustRecyclerView, TextView mustTitleTv) {
        this.rootView = rootView;
        this.mustDotsIndicator = mustDotsIndicator;
        this.mustRecyclerView = mustRecyclerView;
        this.mustTitleTv = mustTitleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and calling addView afterwards keeps the inflated root as the value
        // handed to bind. Inflating attached would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTutorialBinding bind(View rootView) {
        // The 0 is only a start value, because every path out of the block sets id first.
        int id = 0;
        bind:
        {
            id = R.id.must_dots_indicator;
            DotsIndicator mustDotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (mustDotsIndicator == null) break bind;
            id = R.id.must_recycler_view;
            RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mustRecyclerView == null) break bind;
            id = R.id.must_title_tv;
            TextView mustTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mustTitleTv == null) break bind;
            // The cast throws ClassCastException if the root is not a ConstraintLayout, for
            // example when bind is given some inner view of the layout.
            return new FragmentTutorialBinding((ConstraintLayout) rootView, mustDotsIndicator, mustRecyclerView, mustTitleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
