/*
 * Binds the main layout: an add image, the must_tab_ll LinearLayout and a ViewPager2, under a
 * LinearLayout root. The constructor is private, so inflate or bind is the only way to get an
 * instance, and bind checks all three IDs before building one. Unlike most of these bindings,
 * rootView is private and can only be reached through getRoot.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tcyn.stealthmode.R;

public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView mustAddAny;
    public final LinearLayout mustTabLl;
    public final ViewPager2 mustViewPager;

    private ActivityMainBinding(LinearLayout rootView, ImageView mustAddAny, LinearLayout mustTabLl, ViewPager2 mustViewPager) {
        this.rootView = rootView;
        this.mustAddAny = mustAddAny;
        this.mustTabLl = mustTabLl;
        this.mustViewPager = mustViewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Nested ifs do the job of the labelled block used elsewhere. Each level runs only when
        // the view above it was found, and id is advanced before each lookup. For example, if
        // must_tab_ll is missing, control skips the pager lookup and the exception reports
        // must_tab_ll.
        int id = R.id.must_add_any;
        ImageView mustAddAny = ViewBindings.findChildViewById(rootView, id);
        if (mustAddAny != null) {
            id = R.id.must_tab_ll;
            LinearLayout mustTabLl = ViewBindings.findChildViewById(rootView, id);
            if (mustTabLl != null) {
                id = R.id.must_view_pager;
                ViewPager2 mustViewPager = ViewBindings.findChildViewById(rootView, id);
                if (mustViewPager != null) {
                    return new ActivityMainBinding((LinearLayout) rootView, mustAddAny, mustTabLl, mustViewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
