/*
 * A Runnable that dispatches on kind: only kind 8 acts, casting target to LoginActivity, and any
 * other kind does nothing.
 */
package countdown

import com.welveno.hidden.ui.LoginActivity

/**
 * A task posted to a view; [kind] picks the task. 8: the next second of the login screen's code
 * count-down.
 */
class CountdownTick(
    private val target: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            8 -> (target as LoginActivity).tickCountdown()
        }
    }
}
