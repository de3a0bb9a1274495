/*
 * Wraps the user's server calls in suspend functions. Each one switches to Dispatchers.IO and goes
 * through ApiRequests.execute, passing the repository, the call, an optional extra step and null.
 * Logout and logoff pass Preferences.cleanLoginInfo as that extra step. The signed-in state lives
 * in the repository's StateFlow, so screens observe user rather than the results of these calls.
 */
package app.account

import api.ApiService
import app.dialog.Preferences
import app.result.ApiRequests
import app.result.PaymentResult
import app.repository.UserRepositoryImpl
import com.welveno.android.repository.network.api.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/** The signed-in user's session with the server: who it is, refreshing it, logging out or off. */
object AccountSession {
    /**
     * The repository is resolved from Koin on every access rather than cached. It throws
     * ClassCastException unless the ApiService definition is a UserRepositoryImpl, and it fails if
     * Koin has not been started.
     */
    private val repository: UserRepositoryImpl
        get() = KoinJavaComponent.get<ApiService>(ApiService::class.java) as UserRepositoryImpl

    /** The signed-in user, null while nobody is. */
    val user: StateFlow<UserInfo?> get() = repository.getData()

    /** Asks the server for the user again; the answer reaches [user]. */
    suspend fun refresh(): PaymentResult<UserInfo> =
        withContext(Dispatchers.IO) { ApiRequests.execute(repository, { it.getUserInfo() }, null, null) }

    /** Ends the session on the server; the user and the stored login are dropped. */
    suspend fun logout(): PaymentResult<Any?> =
        withContext(Dispatchers.IO) { ApiRequests.execute(repository, { it.logout() }, { Preferences.cleanLoginInfo() }, null) }

    /** Deletes the account on the server (it forgets the user); the user and the stored login are dropped. */
    suspend fun logoff(): PaymentResult<Any?> =
        withContext(Dispatchers.IO) { ApiRequests.execute(repository, { it.logoff() }, { Preferences.cleanLoginInfo() }, null) }
}
