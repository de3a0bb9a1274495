/*
 * Each invoke resolves from the container again, with null qualifier and parameters; kinds other
 * than 22, 23 and 25 throw IllegalArgumentException.
 */
package inject

import app.account.AccountHolder
import app.di.DiHost

/**
 * Koin's inject() lambda: resolves one dependency from the host's container when the lazy value is
 * first read. The kind names the type: 22 (home tab), 23 (main screen) and 25 (older home tab) are
 * the account holder.
 */
class InjectLambda(private val host: DiHost, private val kind: Int) : () -> AccountHolder {
    override fun invoke(): AccountHolder = when (kind) {
        22, 23, 25 -> host.getContainer().registry.resolver.resolve<AccountHolder>(null, AccountHolder::class, null)
        else -> throw IllegalArgumentException("No dependency of kind $kind")
    }
}
