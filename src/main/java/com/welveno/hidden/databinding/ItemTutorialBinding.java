/*
 * Binds a tutorial entry: title, content and tip TextViews, four ImageViews and two container
 * Views, all under a LinearLayout root. Both inflate overloads lead into bind, which looks up the
 * nine children in a fixed order and builds the binding only when every one is found. The
 * constructor is public, so an instance can also be built from views already held, with no lookup.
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

/** View binding of layout/item_tutorial.xml. */
public final class ItemTutorialBinding implements ViewBinding {
    /**
     * images and images1 are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    public final LinearLayout rootView;
    public final View images;
    public final View images1;
    public final ImageView ivImage1;
    public final ImageView ivImage2;
    public final ImageView ivImage3;
    public final ImageView ivImage4;
    public final TextView tvContent;
    public final TextView tvTip;
    public final TextView tvTitle;

    public ItemTutorialBinding(LinearLayout rootView, View images, View images1, ImageView ivImage1, ImageView ivImage2, ImageView ivImage3, ImageView ivImage4, TextView tvContent, TextView tvTip, TextView tvTitle) {
        this.rootView = rootView;
        this.images = images;
        this.images1 = images1;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.tvContent = tvContent;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself; it is added to parent afterward only when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static ItemTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id starts at 0 but is overwritten before the first lookup, so the throw always names a real
     * resource; lookups run in field order, so with both iv_image_3 and tv_tip missing the message
     * names iv_image_3.
     */
    public static ItemTutorialBinding bind(View rootView) {
        int id = 0;
        bind:
        {
            id = R.id.images;
            View images = ViewBindings.findChildViewById(rootView, id);
            if (images == null) break bind;
            id = R.id.images1;
            View images1 = ViewBindings.findChildViewById(rootView, id);
            if (images1 == null) break bind;
            id = R.id.iv_image_1;
            ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage1 == null) break bind;
            id = R.id.iv_image_2;
            ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage2 == null) break bind;
            id = R.id.iv_image_3;
            ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage3 == null) break bind;
            id = R.id.iv_image_4;
            ImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage4 == null) break bind;
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) break bind;
            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) break bind;
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break bind;
            return new ItemTutorialBinding((LinearLayout) rootView, images, images1, ivImage1, ivImage2, ivImage3, ivImage4, tvContent, tvTip, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
