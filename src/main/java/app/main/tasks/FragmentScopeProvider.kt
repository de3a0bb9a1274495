package app.main.tasks

import androidx.fragment.app.Fragment
import com.welveno.hidden.ui.main.PrivacyFragment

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
        return when (fragment) {
            // Any other kind requires a z8.a_2 fragment and throws otherwise.
            !is z8.a_2 -> throw IllegalStateException("Fragment should implement AndroidScopeComponent")
            else -> {
                // When the lookup returns null, the fallback call supplies the scope.
                val s = s7.e0_2.h(fragment).i(q0.c.o(fragment))
                    ?: com.bumptech.glide.f.l(fragment, fragment)
                if (attachToActivity) {
                    val activity = fragment.requireActivity()
                    val activityScope = s7.e0_2.h(activity).i(q0.c.o(activity))
                    // A missing activity scope is only logged, and the fragment scope is returned
                    // unlinked.
                    if (activityScope != null) {
                        // A root scope can't take links, so this throws instead of adding one.
                        if (s.c) {
                            throw IllegalStateException("Can't add scope link to a root scope")
                        }
                        s.e_3.addAll(arrayOf(activityScope))
                    } else {
                        (s.d.f_3 as j9.b).a("Fragment '$fragment' can't be linked to parent activity scope")
                    }
                }
                s
            }
        }

    }
}
