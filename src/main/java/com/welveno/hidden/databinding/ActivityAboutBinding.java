/*
 * Inflates or wraps the about screen's layout and looks up its back button and version text once,
 * so callers can use the fields instead of findViewById. Both inflate overloads go through bind,
 * which throws at once if either view is missing.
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

/** View binding of layout/activity_about.xml. */
public final class ActivityAboutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView mustBackAny;
    public final TextView mustVersionTv;

    public ActivityAboutBinding(LinearLayout rootView, ImageView mustBackAny, TextView mustVersionTv) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustVersionTv = mustVersionTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added separately, so one path serves both cases;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutBinding bind(View rootView) {
        // id records the view currently being looked up, so the exception below names the one that
        // was missing.
        int id = 0;
        bind:
        {
            id = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, id);
            // break bind leaves the labelled block and reaches the throw with id still set to the
            // missing view's id.
            if (mustBackAny == null) break bind;
            id = R.id.must_version_tv;
            TextView mustVersionTv = ViewBindings.findChildViewById(rootView, id);
            if (mustVersionTv == null) break bind;
            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityAboutBinding((LinearLayout) rootView, mustBackAny, mustVersionTv);
        }
        // If must_version_tv is absent, for example, the message ends with that view's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
