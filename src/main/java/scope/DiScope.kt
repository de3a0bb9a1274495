/*
 * A mutable record of one scope; nothing in the class acts on its parts.
 */
package scope

/**
 * A scope of the dependency container, as the code closes it: its id, its container (logger,
 * scope registry, instance registry), the callbacks told of its closing, and its source.
 */
class DiScope(val id: String, val container: DiContainer) {
    class Callback(val owner: Any)

    class DiContainer(val logger: Any, val registry: Any, val instanceRegistry: Any)

    val callbacks = ArrayList<Callback>()
    var source: Any? = null
    /**
     * Starts false, and this class never changes it.
     */
    var closed = false
}
