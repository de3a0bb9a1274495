package app.splash

/** Hands an ad's failure on to [callback] ([kind] 3: the VIP gate's reward ad). */
class SplashCallback(private val callback: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) = callback(error)
}
