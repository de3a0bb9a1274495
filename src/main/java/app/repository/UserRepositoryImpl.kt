/*
 * Wraps an ApiService by delegation, overriding only the calls that change who is signed in. The
 * HTTP service reads the token from the same preferences on each request. SharedPreferences.apply
 * updates memory at once, so a token saved by keep is sent from the next call on. The stored user
 * flows out through a StateFlow that keep and forget update.
 */
package app.repository

import android.content.Context
import android.content.SharedPreferences
import api.ApiService
import api.ApiServiceHolder
import app.config.AppConfig
import app.dialog.GlideImageEngine
import com.welveno.android.repository.network.api.model.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject
import repository.ApiRepositoryHolder

/**
 * The server calls of [api], plus the signed-in user: login and a user-info refresh keep the user
 * and its token (in SharedPreferences "user_repository", so they outlive the process); logout and
 * log-off drop them, and a refresh asked for before one of them is not kept.
 */
class UserRepositoryImpl private constructor(
    private val prefs: SharedPreferences,
    val api: ApiService,
) : ApiService by api, ApiServiceHolder {
    constructor(context: Context) : this(context.getSharedPreferences("user_repository", Context.MODE_PRIVATE))

    private constructor(prefs: SharedPreferences) :
        this(prefs, HttpApiService(AppConfig::baseUrl) { prefs.getString("token", null) })

    /**
     * Restored from preferences at construction; with no stored user, the VIP gates are closed.
     */
    private val user = MutableStateFlow(prefs.getString("user", null)?.let { UserInfo(JSONObject(it)) }.also(::openVipGates))

    private val holder = ApiRepositoryHolder(this)

    /** Counts logouts and log-offs, so that a user-info answer asked for before one is not kept after it. */
    @Volatile private var forgotten = 0

    /** The signed-in user, null while nobody is. */
    fun getData(): StateFlow<UserInfo?> = user

    override fun getRepositoryHolder(): ApiRepositoryHolder = holder

    override fun service(): ApiService = api

    /**
     * Login keeps its answer without the counter check.
     */
    override fun login(mobile: String, code: String): UserInfo = api.login(mobile, code).also(::keep)

    override fun getUserInfo(): UserInfo {
        // Example: a refresh starts at 3, a logout during it makes 4, and the answer is dropped.
        // The lock makes check and keep atomic against forget.
        val asked = forgotten
        return api.getUserInfo().also { synchronized(this) { if (asked == forgotten) keep(it) } }
    }

    /**
     * The local user is dropped only after the server call returns; if that call throws, the user
     * stays.
     */
    override fun logout(): Any? = api.logout().also { forget() }

    override fun logoff(): Any? = api.logoff().also { forget() }

    private fun keep(info: UserInfo) {
        val edit = prefs.edit().putString("user", info.json)
        // The token is overwritten only when the answer carries one, so a refresh without a token
        // keeps the old one.
        info.token?.let { edit.putString("token", it) }
        edit.apply()
        user.value = info
        openVipGates(info)
    }

    /** The server's VIP state sets the VIP gates; a trial's due time stays as it is. */
    private fun openVipGates(info: UserInfo?) = GlideImageEngine.setVip(info?.is_vip() == true, false)

    private fun forget() = synchronized(this) {
        forgotten++
        prefs.edit().remove("user").remove("token").apply()
        user.value = null
    }
}
