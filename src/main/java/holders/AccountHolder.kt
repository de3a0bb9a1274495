package holders

/** Another name of the account/channel holder (app.account.AccountHolder). */
interface AccountHolder : app.account.AccountProvider
