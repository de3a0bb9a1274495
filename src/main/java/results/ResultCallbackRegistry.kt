/*
 * A single slot: a caller sets pending, and onResult uses it up.
 */
package results

import androidx.activity.result.ActivityResult

/** Holds the callback waiting for the result of a screen that an activity started. */
class ResultCallbackRegistry {
    var pending: ((ActivityResult) -> Unit)? = null

    /** Hands [result] to the waiting callback, once. */
    fun onResult(result: ActivityResult) {
        val callback = pending
        // Clearing the slot before the call means a callback that sets a new pending is not wiped
        // afterwards.
        pending = null
        callback?.invoke(result)
    }
}
