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

/**
 * hhideMainLoadOuter as the block the home screen launches on resume and after a removal.
 */
class HhideMainLoadOuterCoroutine(private val fragment: HhideMainFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        hhideMainLoadOuter(fragment)
    }
}
