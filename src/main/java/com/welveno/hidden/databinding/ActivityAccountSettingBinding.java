/*
 * Holds the account settings screen's root, its back icon and two row layouts; it only stores what
 * it is given and does no inflation or lookup of its own.
 */
package com.welveno.hidden.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the account settings screen; AccountSettingActivity finds the views. */
public final class ActivityAccountSettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icBack;
    public final LinearLayout llLogoff;
    public final LinearLayout llLogout;

    /**
     * None of the arguments is checked for null here, so a missing view shows up only when its
     * field is used.
     */
    public ActivityAccountSettingBinding(ConstraintLayout rootView, ImageView icBack, LinearLayout llLogoff, LinearLayout llLogout) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.llLogoff = llLogoff;
        this.llLogout = llLogout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
