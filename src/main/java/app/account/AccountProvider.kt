/*
 * Every channel accessor defaults to getCode(), so an implementer supplies only the code, the
 * version and the URL parameters, and all names read the same value.
 */
package app.account

/**
 * The app's account/channel information. The code reads one channel code through several names
 * (channel, getChannel, getCode, lockType, type, getUserType); "003" is the reduced channel.
 */
interface AccountProvider {
    fun getCode(): String

    fun channel(): String = getCode()

    fun getChannel(): String = getCode()

    fun lockType(): String = getCode()

    fun type(): String = getCode()

    fun getUserType(): String = getCode()

    fun getChannelCode(): String = getCode()

    fun getVersion(): String

    /** Query string added to the member agreement URL. */
    fun urlParams(): String
}
