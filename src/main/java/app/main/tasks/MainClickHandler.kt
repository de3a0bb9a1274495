package app.main.tasks

import android.view.View
import com.welveno.hidden.ui.help.HelpActivity
import com.welveno.hidden.ui.main.MainFragment
import com.welveno.hidden.ui.password.IconActivity
import com.welveno.hidden.ui.password.PasswordActivity

// kind 0 opens help, kind 1 the password screen, any other kind the icon screen
class MainClickHandler(private val fragment: MainFragment, private val kind: Int) : (View) -> Unit {
    /**
     * The clicked view is ignored and only kind picks the screen. requireActivity throws if the
     * fragment is detached.
     */
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                HelpActivity.startIndex(fragment.requireActivity())
            }

            1 -> {
                PasswordActivity.start(fragment.requireActivity(), true)
            }

            else -> {
                IconActivity.start(fragment.requireActivity(), true)
            }
        }
    }
}
