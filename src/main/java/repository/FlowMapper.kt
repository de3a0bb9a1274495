/*
 * Passes on upstream values but drops consecutive equal ones. For example, A, A, B, A reaches the
 * collector as A, B, A.
 */
package repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/** The kept user as the screens see it (kind 2): each signed-in user, passed on when it changes. */
class FlowMapper(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.distinctUntilChanged().collect { collector.emit(it) }
    }
}
