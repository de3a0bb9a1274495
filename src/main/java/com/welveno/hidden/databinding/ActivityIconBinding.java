/*
 * Holds the icon screen's root LinearLayout, back image and a ShapeTextView, all supplied by the
 * caller. The class only stores them and has no inflate or bind; getRoot returns the stored root.
 */
package com.welveno.hidden.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.allen.library.shape.ShapeTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityIconBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView mustBackAny;
    public final ShapeTextView mustSetAny;

    public ActivityIconBinding(LinearLayout root, ImageView mustBackAny, ShapeTextView mustSetAny) {
        this.root = root;
        this.mustBackAny = mustBackAny;
        this.mustSetAny = mustSetAny;
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }
}
