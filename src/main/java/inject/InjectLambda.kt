package inject

import app.account.AccountHolder
import app.di.AdHost

/**
 * Koin's inject() lambda: resolves one dependency from the host's container when the lazy value is
 * first read. The kind names the type: 23 is the account holder.
 */
class InjectLambda(private val host: AdHost, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        23 -> host.getContainer().registry.resolver.resolve<AccountHolder>(null, AccountHolder::class, null)
        else -> throw IllegalArgumentException("No dependency of kind $kind")
    }
}
