package app.main.tasks

import androidx.fragment.app.Fragment
import com.welveno.hidden.ui.main.PrivacyFragment
import org.koin.androidx.scope.createFragmentScope

class FragmentScopeProvider(
    private val kind: Int,
    private val fragment: Fragment,
    private val attachToActivity: Boolean
) : () -> Any? {
    /**
     * Kind 0 requires a PrivacyFragment, otherwise the cast throws. It reloads, dismisses any open
     * dialog and returns Unit.
     */
    override operator fun invoke(): Any? {
        if (kind == 0) {
            val privacyFragment = fragment as PrivacyFragment
            privacyFragment.loadData()
            privacyFragment.privacyDialog?.dismiss()
            return Unit
        }
        // Any other kind is Koin's fragment scope, linked to the activity's scope when asked.
        return fragment.createFragmentScope(attachToActivity)
    }
}
