/*
 * Gives access both to the repository that holds the user and to the raw network service behind
 * it.
 */
package api

import repository.ApiRepositoryHolder

/** An [ApiService] that keeps the signed-in user (see [ApiRepositoryHolder]). */
interface ApiServiceHolder {
    fun getRepositoryHolder(): ApiRepositoryHolder

    /** The network service itself. */
    fun service(): ApiService
}
