/*
 * Holds the password screen's views: a back image, a bottom LinearLayout and three ShapeTextView
 * controls, all given by the caller. With no inflate or bind, the class only stores them. The root
 * field is named root, and getRoot returns it typed as LinearLayout.
 */
package com.welveno.hidden.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.allen.library.shape.ShapeTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityPasswordBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView mustBackAny;
    public final LinearLayout mustBottomAny;
    public final ShapeTextView mustRemoveAny;
    public final ShapeTextView mustSetAny;
    public final ShapeTextView mustUpdataAny;

    public ActivityPasswordBinding(LinearLayout root, ImageView mustBackAny, LinearLayout mustBottomAny, ShapeTextView mustRemoveAny, ShapeTextView mustSetAny, ShapeTextView mustUpdataAny) {
        this.root = root;
        this.mustBackAny = mustBackAny;
        this.mustBottomAny = mustBottomAny;
        this.mustRemoveAny = mustRemoveAny;
        this.mustSetAny = mustSetAny;
        this.mustUpdataAny = mustUpdataAny;
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }
}
