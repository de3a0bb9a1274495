/*
 * Supplies the process lifecycle's coroutine scope, which outlives any single activity and is
 * never destroyed.
 */
package app.splash

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

/** The process-wide scope in which splash ads load when the app comes back to the foreground. */
object ScopeProvider : () -> LifecycleCoroutineScope {
    override fun invoke(): LifecycleCoroutineScope = ProcessLifecycleOwner.get().lifecycleScope
}
