/*
 * Makes a page's status bar translucent and gives it dark icons. setup uses only the system flag.
 * The two ROM paths set their flag by reflection and return false when a field or method is
 * missing or any reflective step throws.
 */
package statusbar

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * The ad pages' status bar: translucent over the page, with dark icons. [lightModeType] records
 * which way of setting dark icons worked (1 not yet tried, 2 the vendor ROM's, 3 the alternate
 * ROM's, 4 the system's).
 */
object StatusBarHelper {
    @JvmField
    var lightModeType = 1

    @JvmStatic
    fun prepare(activity: Activity) = QMUIStatusBarHelper.translucent(activity)

    @JvmStatic
    fun setup(activity: Activity) {
        prepare(activity)
        applyDefaultStyle(activity.window)
    }

    /** Dark icons through the vendor ROM's own window flag; false where the ROM has none. */
    @JvmStatic
    fun applyRomStyle(window: Window): Boolean = setExtraFlag(window, "android.view.MiuiWindowManager\$LayoutParams", "EXTRA_FLAG_STATUS_BAR_DARK_MODE")

    /** Dark icons through the alternate ROM's window attribute; false where the ROM has none. */
    @JvmStatic
    fun applyAlternateStyle(window: Window): Boolean =
        runCatching {
            val attributes = window.attributes
            // The bit comes from a static field and is ORed into the instance field, so other flag
            // bits stay set.
            val bit = attributes.javaClass.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON").apply { isAccessible = true }.getInt(null)
            val flags = attributes.javaClass.getDeclaredField("meizuFlags").apply { isAccessible = true }
            flags.setInt(attributes, flags.getInt(attributes) or bit)
            // Assigning the attributes back makes the window apply the changed flags.
            window.attributes = attributes
            true
        }.getOrDefault(false)

    /** Dark icons through the system's light status bar flag. */
    @JvmStatic
    fun applyDefaultStyle(window: Window): Boolean {
        // The light status bar flag exists only from API 23, so older devices get false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        val decor = window.decorView
        // OR keeps the other system UI flags already set on the decor view.
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        return true
    }

    private fun setExtraFlag(window: Window, className: String, flagName: String): Boolean =
        runCatching {
            val flag = Class.forName(className).getField(flagName).getInt(null)
            // getMethod throws when the window class has no setExtraFlags, and runCatching turns
            // that into false.
            window.javaClass.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).invoke(window, flag, flag)
            true
        }.getOrDefault(false)
}
