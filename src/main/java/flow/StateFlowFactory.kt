package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the state flows the Java code keeps. */
object StateFlowFactory {
    @JvmStatic
    fun <T> create(initialValue: T): LoginResultFlow<T> = LoginResultFlow(MutableStateFlow(initialValue))

    @JvmStatic
    fun <T> stateFlow(initialValue: T): LoginResultFlow<T> = create(initialValue)
}
