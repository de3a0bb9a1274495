/*
 * Wraps a single View supplied by the caller with no child references; getRoot returns exactly
 * what the constructor received.
 */
package com.welveno.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemPrivacyAdBinding implements ViewBinding {
    public final View rootView;

    public ItemPrivacyAdBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
