package app.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend inline fun launchVipTime(crossinline action: () -> Unit) {

            withContext(Dispatchers.IO) {
                loadVipTime(action)
            }

}
