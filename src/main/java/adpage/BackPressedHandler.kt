/*
 * The empty callback body is what swallows Back; the shared INSTANCE holds no state, so every ad
 * page can reuse it.
 */
package adpage

import androidx.activity.OnBackPressedCallback

/** Back on an ad page: consumed, so only the ad's own buttons leave it. */
class BackPressedHandler : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
    }

    companion object {
        @JvmField
        val INSTANCE = BackPressedHandler()
    }
}
