/*
 * Binds a layout whose only referenced view is its FrameLayout root. bind does no ID lookups, so
 * it never throws the missing-view error; it only casts the root.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tcyn.stealthmode.R;

/** View binding of layout/activity_stub.xml. */
public final class ActivityStubBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ActivityStubBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityStubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityStubBinding bind(View rootView) {
        // A root that is not a FrameLayout throws ClassCastException here. No child lookups
        // happen, so an empty layout binds as well.
        return new ActivityStubBinding((FrameLayout) rootView);
    }
}
