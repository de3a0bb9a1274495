/*
 * Delegates all calls to the wrapped flow; updateValue sets its value, and an equal value emits
 * nothing.
 */
package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** A mutable state flow (kotlinx.coroutines' MutableStateFlow) with the setter the Java code calls. */
class SettableStateFlow<T>(private val state: MutableStateFlow<T>) : MutableStateFlow<T> by state {
    fun updateValue(value: T) {
        state.value = value
    }
}
