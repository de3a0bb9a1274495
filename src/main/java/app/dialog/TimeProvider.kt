/*
 * Gives a clock that follows the server. Setting serverTime also records the elapsed-realtime
 * moment of the sync, and now() adds the time elapsed since then, which changes to the device
 * clock do not affect.
 */
package app.dialog

import android.os.SystemClock
import api.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.java.KoinJavaComponent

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

    /** The server, from the app's Koin container. */
    val apiLazy: Lazy<ApiService> = KoinJavaComponent.inject(ApiService::class.java)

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

    /** Loads the server time again (runs the call on the caller's dispatcher). */
    suspend fun syncServerTime() = loadVipTime {}
}
