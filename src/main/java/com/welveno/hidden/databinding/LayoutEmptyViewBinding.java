/*
 * Inflates an empty-state layout and exposes its message TextView. inflate both creates and checks
 * the tree, since there is no separate bind method.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tcyn.stealthmode.R;

public final class LayoutEmptyViewBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView tvEmpty;

    public LayoutEmptyViewBinding(LinearLayout rootView, TextView tvEmpty) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * iv_empty must exist for inflate to succeed even though it is not stored; the root is
     * inflated without a parent, so it has no container layout params until it is added somewhere.
     */
    public static LayoutEmptyViewBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.layout_empty_view, null, false);
        int i = com.tcyn.stealthmode.R.id.iv_empty;
        if (((ImageView) ViewBindings.findChildViewById(rootView, i)) != null) {
            i = com.tcyn.stealthmode.R.id.tv_empty;
            TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvEmpty != null) {
                return new LayoutEmptyViewBinding((LinearLayout) rootView, tvEmpty);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
