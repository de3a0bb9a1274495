/*
 * Meets the ViewBinding interface with no views; getRoot always returns null.
 */
package com.welveno.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemNoteBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
