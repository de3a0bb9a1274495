/*
 * Each invoke looks up one type in the shared DiContext registry's resolver, with no qualifier and
 * no parameters, so the result is whatever instance the registry binds to that type.
 */
package callbacks

import api.ApiService
import app.account.AccountHolder
import app.callback.ActionCallback
import app.di.DiContext
import payment.PayRepository

/**
 * A value computed on first use for [host]; [kind] picks which. Kinds 28 and 29: the account holder
 * of the password screens, from the Koin container (like their lazyHolder elsewhere). Kinds 18 and
 * 19: UserViewModel's server repository (ApiService) and pay repository, from the Koin container.
 */
class Callback(private val host: Any?, private val kind: Int) : ActionCallback {
    /**
     * The kind is checked at call time, not at construction, so any kind other than 18, 19, 28 or
     * 29 builds without error and throws IllegalArgumentException on its first invoke.
     */
    override fun invoke(): Any? =
        when (kind) {
            18 -> DiContext.get().registry.resolver.resolve<ApiService>(null, ApiService::class, null)
            19 -> DiContext.get().registry.resolver.resolve<PayRepository>(null, PayRepository::class, null)
            28, 29 -> DiContext.get().registry.resolver.resolve<AccountHolder>(null, AccountHolder::class, null)
            else -> throw IllegalArgumentException("Callback kind $kind")
        }
}
