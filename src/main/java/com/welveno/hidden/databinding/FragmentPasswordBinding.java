/*
 * Holds the views of the password-entry fragment. They are a LinearLayout root, an input frame
 * with its EditText, four ShapeFrameLayout points, four plain stroke Views and a title. Nothing
 * here inflates or finds views; the public constructor stores each argument as given.
 */
package com.welveno.hidden.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.allen.library.shape.ShapeFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentPasswordBinding implements ViewBinding {
    /**
     * Public here, unlike the private roots of the other fragment holders, so callers can read it
     * directly as well as through getRoot.
     */
    public final LinearLayout root;
    public final FrameLayout mustInputAny;
    public final EditText mustInputEt;
    /**
     * The four points and four strokes are separate fields numbered 1 to 4, not an array, so any
     * code that walks them must name each one.
     */
    public final ShapeFrameLayout mustInputPoint1Any;
    public final ShapeFrameLayout mustInputPoint2Any;
    public final ShapeFrameLayout mustInputPoint3Any;
    public final ShapeFrameLayout mustInputPoint4Any;
    public final View mustInputStroke1Any;
    public final View mustInputStroke2Any;
    public final View mustInputStroke3Any;
    public final View mustInputStroke4Any;
    public final TextView mustTitleTv;

    public FragmentPasswordBinding(LinearLayout root, FrameLayout mustInputAny, EditText mustInputEt, ShapeFrameLayout mustInputPoint1Any, ShapeFrameLayout mustInputPoint2Any, ShapeFrameLayout mustInputPoint3Any, ShapeFrameLayout mustInputPoint4Any, View mustInputStroke1Any, View mustInputStroke2Any, View mustInputStroke3Any, View mustInputStroke4Any, TextView mustTitleTv) {
        this.root = root;
        this.mustInputAny = mustInputAny;
        this.mustInputEt = mustInputEt;
        this.mustInputPoint1Any = mustInputPoint1Any;
        this.mustInputPoint2Any = mustInputPoint2Any;
        this.mustInputPoint3Any = mustInputPoint3Any;
        this.mustInputPoint4Any = mustInputPoint4Any;
        this.mustInputStroke1Any = mustInputStroke1Any;
        this.mustInputStroke2Any = mustInputStroke2Any;
        this.mustInputStroke3Any = mustInputStroke3Any;
        this.mustInputStroke4Any = mustInputStroke4Any;
        this.mustTitleTv = mustTitleTv;
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }
}
