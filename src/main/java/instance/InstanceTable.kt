/*
 * A plain HashMap with no synchronization, whose values may be null.
 */
package instance

/** The container's created instances by key. */
class InstanceTable {
    val instances = HashMap<String, Any?>()
}
