/*
 * acquire answers false for a resource already held, and release answers false for one not held.
 */
package app.sync

/** Resources held until released by their holder. */
class ResourceLock {
    private val held = HashSet<Any?>()

    fun acquire(resource: Any?) = synchronized(held) { held.add(resource) }

    fun release(resource: Any?) = synchronized(held) { held.remove(resource) }
}
