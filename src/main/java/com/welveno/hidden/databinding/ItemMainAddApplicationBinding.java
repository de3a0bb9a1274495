/*
 * Wraps a LinearLayout row holding two ImageViews and a title TextView, created only through bind
 * on an existing root.
 */
package com.welveno.hidden.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMainAddApplicationBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final ImageView ivIcon;

    public final ImageView mustIconIv;

    public final TextView mustTitleTv;

    public ItemMainAddApplicationBinding(LinearLayout rootView, ImageView ivIcon, ImageView mustIconIv,
            TextView mustTitleTv) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.mustIconIv = mustIconIv;
        this.mustTitleTv = mustTitleTv;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Makes the three child lookups without checking them, so any ID missing from the tree leaves
     * that field null rather than throwing; only the LinearLayout cast can fail here, with
     * ClassCastException.
     */
    public static ItemMainAddApplicationBinding bind(View rootView) {
        return new ItemMainAddApplicationBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, com.tcyn.stealthmode.R.id.iv_icon),
                ViewBindings.findChildViewById(rootView, com.tcyn.stealthmode.R.id.must_icon_iv),
                ViewBindings.findChildViewById(rootView, com.tcyn.stealthmode.R.id.must_title_tv));
    }
}
