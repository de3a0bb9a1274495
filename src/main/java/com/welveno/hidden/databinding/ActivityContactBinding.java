/*
 * Holds the views of the contact layout: a LinearLayout root, a back ImageView and a
 * ShapeTextView, each found by ID. The inflate overloads build the view tree and always hand it to
 * bind. bind looks up each required child and throws if one is absent, so a binding never holds a
 * null view.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeTextView;
import com.tcyn.stealthmode.R;

/** View binding of layout/activity_contact.xml. */
public final class ActivityContactBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView mustBackAny;
    public final ShapeTextView mustSaveAny;

    public ActivityContactBinding(LinearLayout rootView, ImageView mustBackAny, ShapeTextView mustSaveAny) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustSaveAny = mustSaveAny;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root, while false keeps
        // the root detached. parent must be non-null whenever attachToParent is true, because
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityContactBinding bind(View rootView) {
        int id = 0;
        bind:
        {
            // id is set before each lookup so the exception names the view that was missing. For
            // example, if must_back_any is found but must_save_any is not, the message names
            // must_save_any rather than the earlier ID.
            id = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBackAny == null) break bind;
            id = R.id.must_save_any;
            ShapeTextView mustSaveAny = ViewBindings.findChildViewById(rootView, id);
            if (mustSaveAny == null) break bind;
            return new ActivityContactBinding((LinearLayout) rootView, mustBackAny, mustSaveAny);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
