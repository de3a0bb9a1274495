/*
 * The density is read once at class load from the system resources, so a later density change is
 * not seen.
 */
package screen

import android.content.res.Resources

/** The screen's density. */
object DisplayInfo {
    @JvmField
    val scale: Float = Resources.getSystem().displayMetrics.density
}
