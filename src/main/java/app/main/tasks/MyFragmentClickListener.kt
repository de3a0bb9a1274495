/*
 * Maps each kind to a destination: the personal info screen for a signed-in head or name, and the
 * VIP screen for a signed-in VIP row. Kind 21 opens login with true, and every other kind,
 * including 20 and 28, opens plain login. The context comes from requireContext, so a detached
 * fragment makes it throw.
 */
package app.main.tasks

import android.content.Intent
import android.view.View
import app.handlers.ActivityNavigator
import com.welveno.hidden.ui.PersonalInformationActivity
import com.welveno.hidden.ui.main.MyFragment

/**
 * The "my" tab's head, name row and VIP row, as MyUserInfoCollector sets them for each login kind:
 * WeChat 22-24, mobile 25-27, nobody signed in 28, 20, 21. A signed-in user's head and name open
 * the personal info screen and the VIP row the VIP screen; otherwise each asks for a login first
 * (the VIP row's login goes on to the VIP screen).
 */
class MyFragmentClickListener(private val fragment: MyFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        when (kind) {
            22, 23, 25, 26 -> fragment.startActivity(Intent(context, PersonalInformationActivity::class.java))
            24, 27 -> ActivityNavigator.openVip(context, false)
            21 -> ActivityNavigator.openLogin(context, true)
            else -> ActivityNavigator.openLogin(context)
        }
    }
}
