/*
 * Mirrors the repository's user into three volatile fields that any thread can read. On first use
 * the object copies the current value and then collects later emissions on an Unconfined
 * dispatcher. The collector therefore starts on the initializing thread, and every emission goes
 * through set. When ApiService is not a UserRepositoryImpl, all three fields stay null.
 */
package app.dialog

import api.ApiService
import app.repository.UserRepositoryImpl
import com.welveno.android.repository.network.api.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The signed-in user for the gates (tourists log in before paying or hiding), following the
 * repository that keeps it. The code reads it as userInfo, user and currentUser; [set] keeps the
 * three the same.
 */
object UserSession {
    @JvmField
    @Volatile
    var userInfo: UserInfo? = null

    @JvmField
    @Volatile
    var user: UserInfo? = null

    @JvmField
    @Volatile
    var currentUser: UserInfo? = null

    init {
        // Without the app's Koin container (no server layer yet) nobody is signed in.
        val repository = runCatching { KoinJavaComponent.get<ApiService>(ApiService::class.java) as? UserRepositoryImpl }.getOrNull()
        if (repository != null) {
            set(repository.getData().value)
            CoroutineScope(SupervisorJob() + Dispatchers.Unconfined).launch {
                // This scope is tied to no lifecycle, so collection lasts as long as the flow
                // keeps emitting.
                repository.getData().collect { set(it) }
            }
        }
    }

    @JvmStatic
    fun set(info: UserInfo?) {
        userInfo = info
        user = info
        currentUser = info
    }
}
