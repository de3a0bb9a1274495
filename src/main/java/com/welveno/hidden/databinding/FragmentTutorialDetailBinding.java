/*
 * Binds the tutorial detail layout: a ConstraintLayout root with back and content ImageViews, plus
 * TextViews for the title and the top tip. Callers either use inflate, which inflates detached,
 * optionally adds the root to a parent and then calls bind, or call bind on a view they already
 * have. bind requires all four views and names the first absent one in a NullPointerException.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tcyn.stealthmode.R;

/** View binding of layout/fragment_tutorial_detail.xml. */
public final class FragmentTutorialDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icBack;
    public final ImageView ivContent;
    public final TextView tvTitle;
    public final TextView tvTopTip;

    public FragmentTutorialDetailBinding(ConstraintLayout rootView, ImageView icBack, ImageView ivContent, TextView tvTitle, TextView tvTopTip) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.ivContent = ivContent;
        this.tvTitle = tvTitle;
        this.tvTopTip = tvTopTip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTutorialDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while not attaching still lets the parent supply layout params for the root;
     * addView then attaches it exactly once.
     */
    public static FragmentTutorialDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tutorial_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTutorialDetailBinding bind(View rootView) {
        int id = 0;
        bind:
        {
            // Views are checked in the order ic_back, iv_content, tv_title, tv_top_tip. With only
            // tv_top_tip missing, id ends as R.id.tv_top_tip and the message carries its resource
            // name.
            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) break bind;
            id = R.id.iv_content;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) break bind;
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break bind;
            id = R.id.tv_top_tip;
            TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTip == null) break bind;
            return new FragmentTutorialDetailBinding((ConstraintLayout) rootView, icBack, ivContent, tvTitle, tvTopTip);
        }
        // id is always one of the four set inside the block by the time this line runs, so
        // getResourceName gets a real resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
