/*
 * Gives the add-application screen typed access to its root, its letter container, its back
 * control and its app list.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddApplicationBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final LinearLayout letterContainer;

    /**
     * Typed as a plain View, so any kind of view with that id fits.
     */
    public final View mustBackAny;

    public final RecyclerView mustRecyclerView;

    public ActivityAddApplicationBinding(LinearLayout rootView, LinearLayout letterContainer, View mustBackAny,
            RecyclerView mustRecyclerView) {
        this.rootView = rootView;
        this.letterContainer = letterContainer;
        this.mustBackAny = mustBackAny;
        this.mustRecyclerView = mustRecyclerView;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAddApplicationBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root's layout parameters from the XML do
        // not apply until the root is attached.
        View rootView = inflater.inflate(com.tcyn.stealthmode.R.layout.activity_add_application, null, false);
        // These lookups are not checked, so a missing id leaves its field null instead of
        // throwing; the cast requires a LinearLayout root.
        return new ActivityAddApplicationBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, com.tcyn.stealthmode.R.id.letter_container),
                ViewBindings.findChildViewById(rootView, com.tcyn.stealthmode.R.id.must_back_any),
                ViewBindings.findChildViewById(rootView, com.tcyn.stealthmode.R.id.must_recycler_view));
    }
}
