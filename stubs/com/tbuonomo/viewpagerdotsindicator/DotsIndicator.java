// Stand-in for DotsIndicator (com.tbuonomo:dotsindicator, no AAR on Maven Central): the round-dots
// indicator view; all its work is in BaseDotsIndicator.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The selected dot is only recoloured here; the library also widens it.
 */
public class DotsIndicator extends BaseDotsIndicator {
    public DotsIndicator(Context context) {
        super(context);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
