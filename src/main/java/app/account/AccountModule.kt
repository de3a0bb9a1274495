/*
 * Both definitions are singles, created on first request from the Android context handed to
 * startKoin.
 */
package app.account

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.binds
import org.koin.dsl.module
import payment.PayRepository

/**
 * Koin definitions of the account side: the one account/channel holder, under each name the code
 * asks for it by, and the pay repository (WeChat API, pay state) the screens share.
 */
val accountModule = module {
    // The same AccountHolder is returned whichever of these types is requested, so every name sees
    // one channel code.
    single { AccountHolder(androidContext()) } binds arrayOf(
        AccountProvider::class,
        account.Account::class,
        holders.AccountHolder::class,
        app.pay.Account::class,
    )
    single { PayRepository(androidContext()) }
}
