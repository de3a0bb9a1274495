/*
 * Scopes are keyed by id, so putting a second scope under an existing id replaces the first.
 */
package registry

import scope.DiScope

/** The container's open scopes by id. */
class ScopeTable(val container: DiScope.DiContainer) {
    val scopes = HashMap<String, DiScope>()
}
