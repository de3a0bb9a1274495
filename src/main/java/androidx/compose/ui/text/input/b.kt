package androidx.compose.ui.text.input

import com.welveno.hidden.ui.LoginActivity

/**
 * The app's posted tasks under the short name its code uses (not a Compose class); [kind] picks the
 * task. 8: the next second of the login screen's code count-down.
 */
class b(
    private val target: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            8 -> (target as LoginActivity).tickCountdown()
        }
    }
}
