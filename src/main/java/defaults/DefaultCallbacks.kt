/*
 * DEFAULT is one shared instance, exposed as a static field for Java; invoking it returns null.
 */
package defaults

import app.callback.ActionCallback

/** The callbacks a listener holds until one is given: [DEFAULT] does nothing. */
object DefaultCallbacks {
    @JvmField
    val DEFAULT: ActionCallback = object : ActionCallback {
        override fun invoke(): Any? = null
    }
}
