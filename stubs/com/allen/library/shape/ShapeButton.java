// Stand-in for SuperTextView's ShapeButton (com.github.lygttpod:SuperTextView, JitPack only, not on Maven
// Central): a plain AppCompatButton whose shape background is set through getShapeBuilder().
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.allen.library.data.AttributeSetData;
import com.allen.library.helper.ShapeBuilder;

public class ShapeButton extends AppCompatButton {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeButton(Context context) {
        super(context);
    }

    /**
     * Unlike SuperTextView, this ignores shape attributes in attrs; only getShapeBuilder() draws a
     * shape.
     */
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }

    private final AttributeSetData attributeSetData = new AttributeSetData();

    /** The shape values of this button, handed to getShapeBuilder().init(this, data) to draw them. */
    public AttributeSetData getAttributeSetData() {
        return attributeSetData;
    }
}
