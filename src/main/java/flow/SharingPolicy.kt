/*
 * whileSubscribed ignores mask and passes only the stop timeout, so replay expiration keeps the
 * library default.
 */
package flow

import kotlinx.coroutines.flow.SharingStarted

/** kotlinx.coroutines' SharingStarted policies in the Java call form ([mask] marks defaulted arguments). */
object SharingPolicy {
    @JvmStatic
    fun whileSubscribed(stopTimeoutMillis: Long, mask: Int): SharingStarted = SharingStarted.WhileSubscribed(stopTimeoutMillis)
}
