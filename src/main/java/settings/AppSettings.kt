/*
 * region() defaults to the provider's getCode. The Koin module binds AppSettings as a single
 * AccountHolder, so every lookup gets the same instance.
 */
package settings

import app.account.AccountHolder
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The app's region as TutorialDescriptionFragment reads it through Koin: the channel code of the
 * account/channel holder ("003" is the reduced channel).
 */
interface AppSettings : app.account.AccountProvider {
    fun region(): String = getCode()
}

/** Koin definition of [AppSettings]: the app's account/channel holder. */
val appSettingsModule = module {
    // androidContext requires Koin to have been started with an Android context.
    single<AppSettings> { AccountHolder(androidContext()) }
}
