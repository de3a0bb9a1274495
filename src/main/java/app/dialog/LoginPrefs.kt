/*
 * Keeps the password and the icon alias in the private login_prefs SharedPreferences. The lock
 * flags live only in memory, so every process starts locked, unverified and inactive. The password
 * is read into savedPassword once, on first use of the object, and setPassword updates memory and
 * disk together.
 */
package app.dialog

import android.content.Context
import android.content.SharedPreferences
import splitties.init.appCtx

/**
 * The lock password and the state of the lock in this process. The calculator disguise is on
 * while a password is set; a matching entry verifies the user until the lock is set again.
 */
object LoginPrefs {
    private const val KEY_PASSWORD = "password"
    private const val KEY_ICON_ALIAS = "icon_alias"

    /**
     * A getter, so the file is looked up on each use; Android hands back the same cached instance
     * for a given name.
     */
    private val prefs: SharedPreferences
        get() = appCtx.getSharedPreferences("login_prefs", Context.MODE_PRIVATE)

    /** The stored password, "" when none is set. */
    @JvmField
    var savedPassword: String = ""

    private var locked = true
    private var verified = false
    private var active = false

    init {
        savedPassword = prefs.getString(KEY_PASSWORD, "") ?: ""
    }

    @JvmStatic
    fun setPassword(password: String) {
        savedPassword = password
        // apply writes in the background, but savedPassword is already updated, so checks made
        // right afterwards see the new value.
        prefs.edit().putString(KEY_PASSWORD, password).apply()
    }

    @JvmStatic
    fun hasPassword(): Boolean = savedPassword.isNotEmpty()

    @JvmStatic
    fun checkPassword(input: String): Boolean = hasPassword() && input == savedPassword

    @JvmStatic
    fun isDisguiseEnabled(): Boolean = hasPassword()

    @JvmStatic
    fun isDisguiseSkipped(): Boolean = verified && !locked

    @JvmStatic
    fun setLocked(value: Boolean) {
        locked = value
    }

    @JvmStatic
    fun setVerified(value: Boolean) {
        verified = value
    }

    @JvmStatic
    fun isLoggedIn(): Boolean = verified

    @JvmStatic
    fun isActive(): Boolean = active

    @JvmStatic
    fun setActive(value: Boolean) {
        active = value
    }

    /** True once a launcher icon other than the default was chosen. */
    @JvmStatic
    fun isIconSet(): Boolean = !prefs.getString(KEY_ICON_ALIAS, "").isNullOrEmpty()

    /** The launcher alias chosen last, "" for the app's own entry. */
    @JvmStatic
    fun getIconAlias(): String = prefs.getString(KEY_ICON_ALIAS, "") ?: ""

    @JvmStatic
    fun setIconAlias(alias: String) {
        prefs.edit().putString(KEY_ICON_ALIAS, alias).apply()
    }
}
