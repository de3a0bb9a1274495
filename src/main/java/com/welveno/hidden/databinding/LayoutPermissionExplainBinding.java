/*
 * Meets the ViewBinding interface with no views held; getRoot always returns null.
 */
package com.welveno.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutPermissionExplainBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
