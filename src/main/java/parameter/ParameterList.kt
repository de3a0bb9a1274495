/*
 * Wraps the ordered arguments; toString prints them as a list, e.g. [a, 1].
 */
package parameter

/** The parameters handed to a definition of the dependency container. */
class ParameterList(val values: List<Any?>) {
    override fun toString(): String = values.toString()
}
