/*
 * Binds an issue row made of an arrow ImageView, description and title TextViews and a background
 * View under a LinearLayout root. Both inflate overloads end in bind, which checks each child in a
 * fixed order and fails on the first one absent. The fields are public and final, so once bound
 * the children are read directly through them.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tcyn.stealthmode.R;

/** View binding of layout/item_issue.xml. */
public final class ItemIssueBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivArrow;
    public final TextView tvDes;
    public final TextView tvTitle;
    public final View viewBg;

    public ItemIssueBinding(LinearLayout rootView, ImageView ivArrow, TextView tvDes, TextView tvTitle, View viewBg) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no container layout params and is not attached
     * anywhere.
     */
    public static ItemIssueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemIssueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets any failed lookup jump past the constructor to the single throw; id
     * is reassigned before each lookup, so a layout lacking tv_des reports that name even though
     * iv_arrow was found.
     */
    public static ItemIssueBinding bind(View rootView) {
        int id = 0;
        bind:
        {
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) break bind;
            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) break bind;
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break bind;
            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) break bind;
            return new ItemIssueBinding((LinearLayout) rootView, ivArrow, tvDes, tvTitle, viewBg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
