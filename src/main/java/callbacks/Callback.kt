package callbacks

import app.account.AccountHolder
import app.callback.ActionCallback
import app.di.DiContext

/**
 * A value computed on first use for [host]; [kind] picks which. Kinds 28 and 29: the account holder
 * of the password screens, from the Koin container (like their lazyHolder elsewhere).
 */
class Callback(private val host: Any?, private val kind: Int) : ActionCallback {
    override fun invoke(): Any? =
        when (kind) {
            28, 29 -> DiContext.get().registry.resolver.resolve<AccountHolder>(null, AccountHolder::class, null)
            else -> throw IllegalArgumentException("Callback kind $kind")
        }
}
