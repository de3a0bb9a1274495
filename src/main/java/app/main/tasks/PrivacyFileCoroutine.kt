/*
 * Suspending step for a PrivacyFragment that moves PrivacyFileIoCoroutine's work onto the IO
 * dispatcher and passes along the file, the shared fileCount and usedBytes refs and the total and
 * free sizes.
 */
package app.main.tasks

import com.welveno.hidden.ui.main.PrivacyFragment
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrivacyFileCoroutine(
    private val file: File,
    private val fileCount: kotlin.jvm.internal.Ref.LongRef,
    private val fragment: PrivacyFragment,
    private val usedBytes: kotlin.jvm.internal.Ref.LongRef,
    private val totalSize: Long,
    private val freeSize: Long,
    private val continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends the caller until the IO work returns, so whatever
        // PrivacyFileIoCoroutine writes into the shared refs is in place once invoke resumes.
        withContext(Dispatchers.IO) {
            PrivacyFileIoCoroutine(
                file,
                fileCount,
                fragment,
                usedBytes,
                totalSize,
                freeSize
            ).invoke()
        }
    }
}
