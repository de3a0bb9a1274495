// Stand-in for SuperTextView's ShapeLinearLayout (com.github.lygttpod:SuperTextView, JitPack only, not on Maven
// Central): a plain LinearLayout whose shape background is set through getShapeBuilder().
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeLinearLayout extends LinearLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    /**
     * Unlike SuperTextView, this ignores shape attributes in attrs; only getShapeBuilder() draws a
     * shape.
     */
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
