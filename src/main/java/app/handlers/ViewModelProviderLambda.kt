package app.handlers

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelResolver
import org.koin.android.ext.android.getKoinScope
import com.welveno.hidden.ui.StubViewModel
import com.welveno.hidden.ui.UserViewModel
import com.welveno.hidden.ui.main.TabSwitchInsertAdViewModel

/**
 * Supplies the ViewModel for a screen. index picks the class, and unlisted indexes fall back to
 * UserViewModel.
 */
class ViewModelProviderLambda(
    private val activity: ComponentActivity,
    private val index: Int
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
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
        )
    }
}
