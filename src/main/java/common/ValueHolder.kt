/*
 * Starts null and stores any type, so readers must cast what they read.
 */
package common

/** A value one action sets and another clears. */
class ValueHolder {
    var value: Any? = null
}
