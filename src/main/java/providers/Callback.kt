/*
 * Each invoke builds a new AccountHolder for kind 16 and otherwise asks Koin. Any kind other than
 * 16, not only 17, takes the Koin branch.
 */
package providers

import android.content.Context
import app.account.AccountHolder
import launcher.LauncherInfo
import org.koin.java.KoinJavaComponent

/**
 * The about screen's lazily built values; [kind] 16: the account/channel holder (the app's version),
 * 17: the project and client the app says it is (LauncherInfo, from Koin).
 */
class Callback(private val context: Context, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        16 -> AccountHolder(context)
        else -> KoinJavaComponent.get<LauncherInfo>(LauncherInfo::class.java)
    }
}
