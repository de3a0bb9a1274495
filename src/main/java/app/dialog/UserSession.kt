package app.dialog

import com.welveno.android.repository.network.api.model.UserInfo

/**
 * The signed-in user for the gates (tourists log in before paying or hiding). The code reads it as
 * userInfo, user and currentUser; [set] keeps the three the same.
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

    @JvmStatic
    fun set(info: UserInfo?) {
        userInfo = info
        user = info
        currentUser = info
    }
}
