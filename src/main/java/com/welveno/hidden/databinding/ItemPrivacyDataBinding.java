/*
 * Wraps one View given to the constructor and has no child fields; getRoot hands back that same
 * View, null included.
 */
package com.welveno.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemPrivacyDataBinding implements ViewBinding {
    public final View rootView;

    public ItemPrivacyDataBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
