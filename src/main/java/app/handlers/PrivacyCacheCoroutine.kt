/*
 * Runs PrivacyLoader for the activity with the given total and free sizes on Dispatchers.IO,
 * suspending the caller until it finishes; invoke lets it be launched directly as a suspend
 * lambda.
 */
package app.handlers

import com.welveno.hidden.ui.PrivacyActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

internal class PrivacyCacheCoroutine(
    private val activity: PrivacyActivity,
    private val totalSize: Long,
    private val freeSize: Long,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form PrivacyActivity uses: the continuation slot is always null. */
    constructor(activity: PrivacyActivity, totalSize: Long, freeSize: Long, continuation: Continuation<*>?) :
        this(activity, totalSize, freeSize)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // withContext moves the loader off the caller's dispatcher and resumes on the caller's
        // dispatcher once the loader returns.
        withContext(Dispatchers.IO) {
            PrivacyLoader(activity, totalSize, freeSize).invokeSuspend()
        }
    }
}
