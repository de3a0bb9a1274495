// Stand-in for SuperTextView's ShapeConstraintLayout (com.github.lygttpod:SuperTextView, JitPack only, not on Maven
// Central): a plain ConstraintLayout whose shape background is set through getShapeBuilder().
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import m1.ShapeOptions;

public class ShapeConstraintLayout extends ConstraintLayout {
    private final ShapeOptions shapeBuilder = new ShapeOptions();

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeOptions getShapeBuilder() {
        return shapeBuilder;
    }
}
