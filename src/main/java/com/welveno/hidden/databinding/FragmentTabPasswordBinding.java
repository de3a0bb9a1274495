/*
 * Inflates the password tab's layout and finds its three required views by id, failing at once
 * with the missing id's resource name if any is absent. inflate always inflates without attaching
 * and, when asked, adds the root to the parent itself, then hands it to bind. bind checks fl_ad,
 * must_set_any and tv_title in that order and casts the root to LinearLayout.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tcyn.stealthmode.R;

public final class FragmentTabPasswordBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so getRoot is the only way to reach the root.
     */
    private final LinearLayout rootView;
    public final FrameLayout flAd;
    public final TextView mustSetAny;
    public final TextView tvTitle;

    private FragmentTabPasswordBinding(LinearLayout rootView, FrameLayout flAd, TextView mustSetAny, TextView tvTitle) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.mustSetAny = mustSetAny;
        this.tvTitle = tvTitle;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is called on it.
     */
    public static FragmentTabPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTabPasswordBinding bind(View rootView) {
        // id always holds the id last looked up, so the exception names the first view not found.
        // For example, it reports tv_title when fl_ad and must_set_any both exist.
        int id = R.id.fl_ad;
        FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
        if (flAd != null) {
            id = R.id.must_set_any;
            TextView mustSetAny = ViewBindings.findChildViewById(rootView, id);
            if (mustSetAny != null) {
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    return new FragmentTabPasswordBinding((LinearLayout) rootView, flAd, mustSetAny, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
