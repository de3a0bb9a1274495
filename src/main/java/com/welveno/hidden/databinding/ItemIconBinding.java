/*
 * Binds a FrameLayout-rooted icon item, exposing an ImageView and a tag View. inflate builds the
 * view tree and then hands it to bind, which checks that both children exist before it builds the
 * binding. The constructor is private, so these two static methods are the only ways to get an
 * instance.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tcyn.stealthmode.R;

public final class ItemIconBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView mustIconIv;
    public final View mustTagAny;

    private ItemIconBinding(FrameLayout rootView, ImageView mustIconIv, View mustTagAny) {
        this.rootView = rootView;
        this.mustIconIv = mustIconIv;
        this.mustTagAny = mustTagAny;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflates with attach set to false and adds the root by hand afterward, so the root
     * gets layout params from a non-null parent either way; passing true with a null parent throws
     * NullPointerException from addView.
     */
    public static ItemIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress so the exception names the first missing child; e.g. if
     * must_icon_iv exists but must_tag_any does not, id holds must_tag_any when the throw runs.
     */
    public static ItemIconBinding bind(View rootView) {
        int id = R.id.must_icon_iv;
        ImageView mustIconIv = ViewBindings.findChildViewById(rootView, id);
        if (mustIconIv != null) {
            id = R.id.must_tag_any;
            View mustTagAny = ViewBindings.findChildViewById(rootView, id);
            if (mustTagAny != null) {
                return new ItemIconBinding((FrameLayout) rootView, mustIconIv, mustTagAny);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
