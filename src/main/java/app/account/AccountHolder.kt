package app.account

import android.content.Context

/**
 * The one account/channel holder; the code also reaches it as m3.Account, z2.AccountHolder,
 * account.Account, data.Account, repository.AccountHolder, holders.AccountHolder, app.pay.Account and
 * z2.AppSettings (whose region() is the channel code).
 */
open class AccountHolder @JvmOverloads constructor(
    context: Context? = null,
    private val code: String = DEFAULT_CHANNEL,
) : AccountProvider, m3.Account, z2.AccountHolder, account.Account, data.Account,
    repository.AccountHolder, holders.AccountHolder, app.pay.Account, z2.AppSettings {

    private val version: String = context?.let {
        try {
            it.packageManager.getPackageInfo(it.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
    } ?: ""

    override fun getCode(): String = code

    override fun getVersion(): String = version

    override fun urlParams(): String = "?channel=$code&version=$version"

    companion object {
        const val DEFAULT_CHANNEL = "001"
    }
}
