/*
 * For kind 3, requireActivity throws IllegalStateException if invoked while the fragment is
 * detached; other kinds return the fragment at any time.
 */
package lambdas

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gives the owner whose ViewModelStore a fragment's view model lives in: kind 3 the hosting
 * activity (a page shown in StubActivity shares its view model), any other kind the fragment itself.
 */
class FragmentLambda(private val fragment: Fragment, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = if (kind == 3) fragment.requireActivity() else fragment
}
