/*
 * Exposes Dispatchers.Main as a static field, so Java code reads it directly without going through
 * INSTANCE.
 */
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher of the reward count-down: the main thread, whose views it updates. */
object DispatcherHolder {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
