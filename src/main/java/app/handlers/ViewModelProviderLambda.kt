/*
 * Supplies a view model on demand. Index 4 picks StubViewModel, 6 picks TabSwitchInsertAdViewModel
 * and any other value picks UserViewModel. ViewModelResolver.resolve then obtains that class using
 * the activity's viewModelStore, its default creation extras and its Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.handlers

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelResolver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import com.welveno.hidden.ui.StubViewModel
import com.welveno.hidden.ui.UserViewModel
import com.welveno.hidden.ui.main.TabSwitchInsertAdViewModel

class ViewModelProviderLambda<T : ViewModel>(
    private val activity: ComponentActivity,
    private val index: Int
) : Function0<T> {

    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // T is erased at runtime, so this cast checks nothing here. A mismatch shows up only where
        // the caller uses the value: index 4 with T as UserViewModel fails there with
        // ClassCastException.
        return ViewModelResolver.resolve(
            kClass = when (index) {
                0 -> UserViewModel::class
                1 -> UserViewModel::class
                2 -> UserViewModel::class
                3 -> UserViewModel::class
                4 -> StubViewModel::class
                5 -> UserViewModel::class
                6 -> TabSwitchInsertAdViewModel::class
                else -> UserViewModel::class
            },
            store = activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            parameters = activity.getKoinScope()
        ) as T
    }
}
