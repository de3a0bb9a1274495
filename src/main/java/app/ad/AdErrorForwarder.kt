/*
 * Passes the error object to the wrapped callback unchanged, whatever the kind.
 */
package app.ad

/** Hands an ad's failure on to [callback] ([kind] 3: the VIP gate's reward ad). */
class AdErrorForwarder(private val callback: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) = callback(error)
}
