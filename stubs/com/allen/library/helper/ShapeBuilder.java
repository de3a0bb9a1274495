// Stand-in for the shape builder of SuperTextView's shape views (com.github.lygttpod:SuperTextView, JitPack
// only, not on Maven Central): the colours a shape view draws, applied as a
// GradientDrawable background.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.allen.library.data.AttributeSetData;

public final class ShapeBuilder {
    public int strokeColor;
    public int strokeWidth;
    public int solidColor;
    /** Fill colour; when set (not 0) it is drawn instead of solidColor. */
    public int fillColor;
    public float cornersRadius;

    /** Draws this shape as the view's background. */
    public void apply(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor != 0 ? fillColor : solidColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(cornersRadius);
        view.setBackground(drawable);
    }

    public void applyTo(View view) {
        apply(view);
    }

    /** Takes the view's attribute data as this shape, then draws it. */
    public void init(View view, AttributeSetData data) {
        if (data != null) {
            solidColor = data.solidColor;
            fillColor = 0;
            strokeColor = data.strokeColor;
            strokeWidth = data.strokeWidth;
            cornersRadius = data.cornersRadius;
        }
        apply(view);
    }
}
