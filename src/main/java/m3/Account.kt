package m3

/** Another name of the account/channel holder (app.account.AccountHolder). */
interface Account : app.account.AccountProvider
