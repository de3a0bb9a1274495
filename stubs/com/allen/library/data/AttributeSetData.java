// Stand-in for SuperTextView's AttributeSetData (JitPack only, not on Maven Central): the shape values a
// shape view holds, which ShapeBuilder.init draws.
package com.allen.library.data;

public final class AttributeSetData {
    public int solidColor;
    public int strokeColor;
    public int strokeWidth;
    public float cornersRadius;
}
