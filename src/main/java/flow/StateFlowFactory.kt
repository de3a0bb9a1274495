/*
 * create wraps a new MutableStateFlow holding initialValue, so each call gives an independent
 * flow.
 */
package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the state flows the Java code keeps. */
object StateFlowFactory {
    @JvmStatic
    fun <T> create(initialValue: T): SettableStateFlow<T> = SettableStateFlow(MutableStateFlow(initialValue))
}
