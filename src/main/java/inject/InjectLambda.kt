package inject

import app.account.AccountHolder
import app.di.AdHost

/**
 * A screen's lazy lookup in the app's Koin container: the account/channel holder (kind tells the
 * screens' lookups apart: 22 the home tab, 23 the main screen, 25 the older home tab).
 */
class InjectLambda(private val host: AdHost, private val kind: Int) : () -> AccountHolder {
    override fun invoke(): AccountHolder = host.getContainer().koin.get<AccountHolder>(AccountHolder::class)
}
