/*
 * Switches to IO and clears Glide's disk cache there; the calling coroutine resumes only after the
 * clear returns.
 */
package tasks

import android.content.Context
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs when the main screen is destroyed: clears Glide's disk cache, which must happen off the
 * main thread (MainActivity clears the memory cache itself).
 */
class MainCleanupTask(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // Glide.get creates the Glide singleton if none exists yet, and here that also happens
            // on IO.
            Glide.get(context).clearDiskCache()
        }
    }
}
