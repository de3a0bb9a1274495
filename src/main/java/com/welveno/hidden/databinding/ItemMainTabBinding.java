/*
 * Binds a tab item made of an icon ImageView and a title TextView under a ConstraintLayout.
 * inflate creates the tree and hands it to bind, which requires both children before it calls the
 * private constructor. getRoot is declared with the ConstraintLayout type, so callers need no cast
 * to use that class's own methods.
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

public final class ItemMainTabBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView mustIconIv;
    public final TextView mustTitleTv;

    private ItemMainTabBinding(ConstraintLayout rootView, ImageView mustIconIv, TextView mustTitleTv) {
        this.rootView = rootView;
        this.mustIconIv = mustIconIv;
        this.mustTitleTv = mustTitleTv;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly after
     * inflating with attach set to false.
     */
    public static ItemMainTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the icon first, then the title; whichever is missing first is the ID named in the
     * NullPointerException message.
     */
    public static ItemMainTabBinding bind(View rootView) {
        int id = R.id.must_icon_iv;
        ImageView mustIconIv = ViewBindings.findChildViewById(rootView, id);
        if (mustIconIv != null) {
            id = R.id.must_title_tv;
            TextView mustTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mustTitleTv != null) {
                return new ItemMainTabBinding((ConstraintLayout) rootView, mustIconIv, mustTitleTv);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
