/*
 * A single-method callback with no arguments and no result.
 */
package component

/** Something told when the scope holding it closes. */
interface ScopeComponent {
    fun onScopeClosed()
}
