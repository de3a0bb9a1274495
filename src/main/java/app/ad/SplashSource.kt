package app.ad

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The splash ad's count-down: the seconds left, then 0; a VIP gets 0 at once (no ad). */
object SplashSource {
    const val SECONDS = 3

    @JvmStatic
    var isVipActive: Boolean = false

    @JvmField
    val DEFAULT: Flow<Any> =
        flow {
            if (!isVipActive) {
                for (left in SECONDS downTo 1) {
                    emit(left)
                    delay(1000)
                }
            }
            emit(0)
        }
}
