/*
 * Each launcher builds an explicit Intent with the extras its target reads and starts it from the
 * given context. The login, VIP, calculator, password and icon screens are named by a class-name
 * string, so they are resolved only at start time, and startActivity throws
 * ActivityNotFoundException if a name does not match. A context that is not an Activity gets
 * FLAG_ACTIVITY_NEW_TASK, which Android requires for starting an activity from outside one.
 */
package app.handlers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.config.AppConfig
import com.welveno.hidden.ui.AboutActivity
import com.welveno.hidden.ui.ClearActiviy
import com.welveno.hidden.ui.ContactActivity
import com.welveno.hidden.ui.FeedbackActivity
import com.welveno.hidden.ui.SimpleBrowserActivity
import com.welveno.hidden.ui.SwitchActivity
import com.welveno.hidden.ui.TutorialIssueActivity
import com.welveno.hidden.ui.password.PasswordFragment

/**
 * Starts the app's screens with the extras each one reads. The code also keeps one instance per
 * screen (its companion, `ActivityNavigator(kind, 0)`); the launchers are on the class.
 */
class ActivityNavigator(val kind: Int, val flags: Int) {
    companion object {
        private const val LOGIN = "com.welveno.hidden.ui.LoginActivity"
        private const val VIP = "com.welveno.hidden.ui.VipActivity"

        /** Opens [url] in the in-app browser under [title]. */
        @JvmStatic
        fun openBrowser(context: Context, url: String, title: String) {
            val intent = Intent(context, SimpleBrowserActivity::class.java).putExtra("url", url).putExtra("title", title)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun open(context: Context, url: String, title: String) = openBrowser(context, url, title)

        /** Opens the login screen; [isOpenVip] offers the VIP screen after a login, [from] names the caller ("main"). */
        @JvmStatic
        @JvmOverloads
        fun openLogin(context: Context, isOpenVip: Boolean = false, from: String = "") {
            // Both extras are always put, even when they hold their defaults false and "".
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
        @JvmStatic
        fun openVip(context: Context, isMainStart: Boolean) {
            val intent = Intent().setClassName(context, VIP).putExtra("is_main_start", isMainStart)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun showVipDialog(context: Context, isMainStart: Boolean) = openVip(context, isMainStart)

        /** The privacy policy page (served by the server under /agreement/). */
        @JvmStatic
        fun openPrivacyPolicy(context: Context) = openBrowser(context, AppConfig.baseUrl() + "/agreement/privacy", "隐私政策")

        /** The user agreement page (served by the server under /agreement/). */
        @JvmStatic
        fun openUserAgreement(context: Context) = openBrowser(context, AppConfig.baseUrl() + "/agreement/user", "用户协议")

        @JvmStatic
        fun openFeedback(context: Context) = start(context, Intent(context, FeedbackActivity::class.java))

        @JvmStatic
        fun openAbout(context: Context) = start(context, Intent(context, AboutActivity::class.java))

        @JvmStatic
        fun openContact(context: Context) = start(context, Intent(context, ContactActivity::class.java))

        /** [kind] 1 safe range (with the background service), 2 no notifications, 3 stronger hiding. */
        @JvmStatic
        fun openSwitch(context: Context, kind: Int) = start(context, Intent(context, SwitchActivity::class.java).putExtra("ad", kind))

        @JvmStatic
        fun openClear(context: Context) = start(context, Intent(context, ClearActiviy::class.java))

        /** [tab] 0 the common issues, 1 the tutorials. */
        @JvmStatic
        fun openTutorialIssue(context: Context, tab: Int) =
            start(context, Intent(context, TutorialIssueActivity::class.java).putExtra("ad", tab))

        /** Starts the calculator disguise; [password] is the one just set, if any. */
        @JvmStatic
        fun launch(context: Context, password: String?, fromMain: Boolean, mask: Int) {
            // Bit 2 of mask sends a null password and bit 4 forces fromMain to false. For example,
            // mask 6 with password "x" and fromMain true gives null and false, while mask 0 passes
            // both as given.
            val intent = Intent().setClassName(context, "com.welveno.hidden.ui.CalculatorActivity")
                .putExtra("password", if (mask and 2 != 0) null else password)
                .putExtra("fromMain", mask and 4 == 0 && fromMain)
            start(context, intent)
        }

        /** The password entry fragment for [intentType]: 0 set, 1 verify to clear, 2 old password, 3 verify. */
        @JvmStatic
        fun createFragment(intentType: Int): PasswordFragment {
            val fragment = PasswordFragment()
            // The fragment reads its mode from the "intent" argument. Arguments set before the
            // fragment is added are kept across recreation.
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

        /**
         * Adds NEW_TASK only for contexts that are not activities; openBrowser, openLogin and
         * openVip repeat the same check inline.
         */
        private fun start(context: Context, intent: Intent) {
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
