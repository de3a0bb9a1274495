/*
 * Holds the channel code and the installed app's version name, and builds the query string for the
 * member agreement page. Because it implements every account interface, one instance can answer to
 * each name the code uses.
 */
package app.account

import android.content.Context

/**
 * The one account/channel holder; the code also reaches it as account.Account,
 * holders.AccountHolder, app.pay.Account and settings.AppSettings (whose region() is the channel
 * code).
 */
open class AccountHolder @JvmOverloads constructor(
    context: Context? = null,
    private val code: String = DEFAULT_CHANNEL,
) : AccountProvider, account.Account, holders.AccountHolder, app.pay.Account,
    settings.AppSettings {

    /**
     * The version is looked up once, at construction; a null context or any lookup failure leaves
     * it as "".
     */
    private val version: String = context?.let {
        try {
            it.packageManager.getPackageInfo(it.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
    } ?: ""

    override fun getCode(): String = code

    override fun getVersion(): String = version

    /**
     * With the default channel and no context, this gives ?channel=001&version=.
     */
    override fun urlParams(): String = "?channel=$code&version=$version"

    companion object {
        const val DEFAULT_CHANNEL = "001"
    }
}
