/*
 * Routes typed reads and writes to the default MMKV instance and picks the MMKV call from the
 * runtime type of the default or the value. A key's type is therefore fixed by the default the
 * caller passes: get(0, key) reads an Int, while get(0L, key) reads a Long. Any type outside the
 * six supported ones throws IllegalArgumentException, and the alias methods only forward to get
 * and put.
 */
package app.dialog

import com.tencent.mmkv.MMKV

/**
 * The app's key-value settings, kept in the default MMKV (the store VipAction.mmkvInstance gives).
 * get(default, key) returns the stored value of the default's type, or the default when the key is
 * absent; put(value, key) stores a Boolean, Int, Long, Float, Double or String. Also reached as
 * PreferenceStore (getValue/putValue) and SpUtils.
 */
object Preferences {
    /** Keys of the signed-in user, dropped by [cleanLoginInfo]. */
    const val KEY_TOKEN = "KEY_TOKEN"
    const val KEY_USER_INFO = "KEY_USER_INFO"

    private val store: MMKV
        get() = MMKV.defaultMMKV()

    @JvmStatic
    fun get(default: Any?, key: String): Any? = when (default) {
        is Boolean -> store.decodeBool(key, default)
        is Int -> store.decodeInt(key, default)
        is Long -> store.decodeLong(key, default)
        is Float -> store.decodeFloat(key, default)
        is Double -> store.decodeDouble(key, default)
        is String -> store.decodeString(key, default)
        // A null default reads the key as a String and gives null when the key is absent.
        null -> store.decodeString(key, null)
        else -> throw IllegalArgumentException("Unsupported preference type: ${default.javaClass}")
    }

    @JvmStatic
    fun put(value: Any?, key: String) {
        when (value) {
            is Boolean -> store.encode(key, value)
            is Int -> store.encode(key, value)
            is Long -> store.encode(key, value)
            is Float -> store.encode(key, value)
            is Double -> store.encode(key, value)
            is String -> store.encode(key, value)
            // Storing null deletes the key, so a later get returns whatever default the caller
            // passes.
            null -> store.removeValueForKey(key)
            else -> throw IllegalArgumentException("Unsupported preference type: ${value.javaClass}")
        }
    }

    @JvmStatic
    fun putViewModel(value: Any?, key: String) = put(value, key)

    @JvmStatic
    fun getValue(default: Any?, key: String): Any? = get(default, key)

    @JvmStatic
    fun putValue(value: Any?, key: String) = put(value, key)

    /** Signs the user out locally: forgets the token and the saved user info. */
    @JvmStatic
    fun cleanLoginInfo() {
        // Both keys are removed in one call; all other settings stay.
        store.removeValuesForKeys(arrayOf(KEY_TOKEN, KEY_USER_INFO))
    }
}
