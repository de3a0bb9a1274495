package flow

import kotlinx.coroutines.flow.StateFlow

/** A read-only state flow (kotlinx.coroutines' StateFlow). */
class ReadOnlyStateFlow<T>(state: StateFlow<T>) : StateFlow<T> by state
