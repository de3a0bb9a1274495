package app.dialog

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The clock the VIP due time is checked against: the server's time once it was loaded, carried
 * forward by the device's elapsed time; the device clock until then.
 */
object TimeProvider {
    /** The scope the time sync runs in; MainActivity sets its lifecycleScope. */
    var mCoroutineScope: CoroutineScope = MainScope()

    var scope: CoroutineScope
        get() = mCoroutineScope
        set(value) {
            mCoroutineScope = value
        }

    private var syncedAt = 0L

    /** The server time in milliseconds when it was last loaded, 0 before that. */
    var serverTime: Long = 0L
        set(value) {
            syncedAt = SystemClock.elapsedRealtime()
            field = value
        }

    fun now(): Long =
        if (serverTime == 0L) System.currentTimeMillis()
        else serverTime + (SystemClock.elapsedRealtime() - syncedAt)

    fun currentTime(): Long = now()
}
