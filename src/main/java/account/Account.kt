package account

/** Another name of the account/channel holder (app.account.AccountHolder). */
interface Account : app.account.AccountProvider
