package app.handlers

import com.welveno.hidden.ui.PrivacyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrivacyCacheCoroutine(
    private val activity: PrivacyActivity,
    private val startTime: Long,
    private val endTime: Long,
) {
    suspend fun invokeSuspend() {
        // Runs the loader on the IO dispatcher so its work stays off the caller's thread.
        withContext(Dispatchers.IO) {
            PrivacyLoader(activity, startTime, endTime).invokeSuspend()
        }
    }
}
