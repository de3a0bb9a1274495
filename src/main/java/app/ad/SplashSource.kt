/*
 * A cold flow: each collector gets its own count-down, and the VIP check happens when collection
 * starts, not when DEFAULT is created.
 */
package app.ad

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The splash ad's count-down: the seconds left, then 0; a VIP gets 0 at once (no ad). */
object SplashSource {
    /**
     * Seconds in the non-VIP count-down.
     */
    const val SECONDS = 3

    /**
     * Read live from the VIP state, so a VIP by due time gets no splash from the first start on;
     * GlideImageEngine's assignment on a VIP change has nothing to add.
     */
    @JvmStatic
    var isVipActive: Boolean
        get() = app.dialog.GlideImageEngine.isVip()
        set(@Suppress("UNUSED_PARAMETER") value) {}

    @JvmField
    val DEFAULT: Flow<Any> =
        flow {
            // A non-VIP collector gets 3, 2 and 1 a second apart, then 0 about three seconds after
            // it starts; a VIP gets only 0.
            if (!isVipActive) {
                for (left in SECONDS downTo 1) {
                    emit(left)
                    delay(1000)
                }
            }
            emit(0)
        }
}
