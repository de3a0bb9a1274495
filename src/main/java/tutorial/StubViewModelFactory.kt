/*
 * Returns the StubViewModel held in the store of the owner that is asked for on each call, so
 * ViewModelProvider creates it once per store and hands back that same instance afterwards.
 */
package tutorial

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.welveno.hidden.ui.StubViewModel

/**
 * Builds a help page's view model on first use, in the store that [owner] gives: kind 1 (a
 * tutorial's detail, inside StubActivity), kind 2 (the tutorial list) and kind 0 (the problem
 * list) all use StubViewModel.
 */
class StubViewModelFactory(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner,
    private val kind: Int,
) : () -> ViewModel {
    override fun invoke(): ViewModel = ViewModelProvider(owner())[StubViewModel::class.java]
}
