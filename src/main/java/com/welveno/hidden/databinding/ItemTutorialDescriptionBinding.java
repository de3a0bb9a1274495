/*
 * Binds a description row with an icon ImageView and a content TextView under a ShapeLinearLayout
 * root. bind checks the icon, then the content, and fails with the first missing ID; both inflate
 * overloads create the tree and pass it to bind. getRoot is declared with the ShapeLinearLayout
 * type, so callers can use that class's own methods on it without casting.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeLinearLayout;
import com.tcyn.stealthmode.R;

/** View binding of layout/item_tutorial_description.xml. */
public final class ItemTutorialDescriptionBinding implements ViewBinding {
    public final ShapeLinearLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvContent;

    public ItemTutorialDescriptionBinding(ShapeLinearLayout rootView, ImageView ivIcon, TextView tvContent) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    public static ItemTutorialDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTutorialDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tutorial_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the root to ShapeLinearLayout only after both children are found, so a missing child
     * is reported before any ClassCastException can occur.
     */
    public static ItemTutorialDescriptionBinding bind(View rootView) {
        int id = 0;
        bind:
        {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) break bind;
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) break bind;
            return new ItemTutorialDescriptionBinding((ShapeLinearLayout) rootView, ivIcon, tvContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
