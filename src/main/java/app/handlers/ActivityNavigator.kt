package app.handlers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welveno.hidden.ui.password.PasswordFragment

/** Starts the app's screens with the extras each one reads. */
object ActivityNavigator {
    private const val BROWSER = "com.welveno.hidden.ui.SimpleBrowserActivity"
    private const val LOGIN = "com.welveno.hidden.ui.LoginActivity"
    private const val VIP = "com.welveno.hidden.ui.VipActivity"

    /** Opens [url] in the in-app browser under [title]. */
    @JvmStatic
    fun openBrowser(context: Context, url: String, title: String) {
        val intent = Intent().setClassName(context, BROWSER).putExtra("url", url).putExtra("title", title)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun open(context: Context, url: String, title: String) = openBrowser(context, url, title)

    /** Opens the login screen; [isOpenVip] offers the VIP screen after a login, [from] names the caller ("main"). */
    @JvmStatic
    @JvmOverloads
    fun openLogin(context: Context, isOpenVip: Boolean = false, from: String = "") {
        val intent = Intent().setClassName(context, LOGIN).putExtra("isOpenVip", isOpenVip).putExtra("from", from)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** openLogin under its other names; [mask] is the default-argument slot of the Java call form. */
    @JvmStatic
    fun startLogin(context: Context, isOpenVip: Boolean, mask: Int) = openLogin(context, isOpenVip)

    @JvmStatic
    fun launchLogin(context: Context, isOpenVip: Boolean, mask: Int) = openLogin(context, isOpenVip)

    @JvmStatic
    fun openLoginWithDefaults(context: Context, isOpenVip: Boolean, mask: Int) = openLogin(context, isOpenVip)

    /** Opens the VIP screen; [isMainStart] makes it report act_result to a caller waiting for one. */
    fun openVip(context: Context, isMainStart: Boolean) {
        val intent = Intent().setClassName(context, VIP).putExtra("is_main_start", isMainStart)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun showVipDialog(context: Context, isMainStart: Boolean) = openVip(context, isMainStart)

    // In the launchers below, mask marks the arguments the caller left to their defaults (bit 2 the
    // first one after the context, bit 4 the second).

    /** Starts the calculator disguise; [password] is the one just set, if any. */
    @JvmStatic
    fun launch(context: Context, password: String?, fromMain: Boolean, mask: Int) {
        val intent = Intent().setClassName(context, "com.welveno.hidden.ui.CalculatorActivity")
            .putExtra("password", if (mask and 2 != 0) null else password)
            .putExtra("fromMain", mask and 4 == 0 && fromMain)
        start(context, intent)
    }

    /** The password entry fragment for [intentType]: 0 set, 1 verify to clear, 2 old password, 3 verify. */
    @JvmStatic
    fun createFragment(intentType: Int): PasswordFragment {
        val fragment = PasswordFragment()
        fragment.arguments = Bundle().apply { putInt("intent", intentType) }
        return fragment
    }

    /** Starts the password settings screen. */
    @JvmStatic
    fun openPassword(context: Context, isShowInterstitialAd: Boolean, mask: Int) {
        val intent = Intent().setClassName(context, "com.welveno.hidden.ui.password.PasswordActivity")
            .putExtra("isShowInterstitialAd", mask and 2 == 0 && isShowInterstitialAd)
        start(context, intent)
    }

    /** Starts the icon screen; from the password setup it opens the icon picker at once. */
    @JvmStatic
    fun openIcon(context: Context, isShowInterstitialAd: Boolean, isFromSetPassword: Boolean, mask: Int) {
        val intent = Intent().setClassName(context, "com.welveno.hidden.ui.password.IconActivity")
            .putExtra("isShowInterstitialAd", mask and 2 == 0 && isShowInterstitialAd)
            .putExtra("isFromSetPassword", mask and 4 == 0 && isFromSetPassword)
        start(context, intent)
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
