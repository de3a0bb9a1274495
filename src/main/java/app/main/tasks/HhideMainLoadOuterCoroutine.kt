package app.main.tasks

import com.welveno.hidden.ui.main.HhideMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The database read and icon loading run on IO. hhideMainLoad switches to Main to apply them.
 */
suspend fun hhideMainLoadOuter(fragment: HhideMainFragment) =
    withContext(
        Dispatchers.IO
    ) {
        hhideMainLoad(fragment)
    }
