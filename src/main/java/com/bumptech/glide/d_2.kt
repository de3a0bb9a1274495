package com.bumptech.glide

import android.view.View
import views.ViewUtils
import kotlin.math.roundToInt

/** The app's click and pixel helpers, and its cached version name, under the names its code uses. */
object d_2 {
    /** The app's version name once looked up (null until then). */
    @JvmField
    var a: String? = null

    @JvmStatic
    fun q(view: View?, block: (View) -> Unit) = ViewUtils.setOnClick(view, block)

    /** A pixel size rounded to whole pixels. */
    @JvmStatic
    fun s(px: Float): Int = px.roundToInt()
}
