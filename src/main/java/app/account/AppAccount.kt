/*
 * Lets code outside Koin reach the shared AccountHolder.
 */
package app.account

import org.koin.java.KoinJavaComponent

/**
 * The account/channel holder of the app's Koin container, for code that is no Koin host.
 */
object AppAccount {
    /**
     * KoinJavaComponent.inject defers the lookup, so Koin needs to be started only before the
     * first read, not when this object loads.
     */
    @JvmField
    val lazyAccount: Lazy<AccountHolder> = KoinJavaComponent.inject(AccountHolder::class.java)

    val accountHolder: AccountHolder
        get() = lazyAccount.value
}
