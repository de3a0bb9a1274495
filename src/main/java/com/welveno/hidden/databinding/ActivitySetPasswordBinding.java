/*
 * Holds a ConstraintLayout root and one TextView, both given by the caller. getRoot returns the
 * root, and the class has no inflate or bind.
 */
package com.welveno.hidden.databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySetPasswordBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView mustJumpAny;

    public ActivitySetPasswordBinding(ConstraintLayout root, TextView mustJumpAny) {
        this.root = root;
        this.mustJumpAny = mustJumpAny;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
