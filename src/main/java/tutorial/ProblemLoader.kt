/*
 * Fetches the server's problem articles on the IO dispatcher through TutorialLoader.fetch and,
 * back on the caller's context, hands them to the fragment's adapter.
 */
package tutorial

import com.welveno.hidden.ui.help.ProblemFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the common problems (the server's "PROBLEM" articles, as the tutorials are its "COURSE"
 * ones) into [fragment]'s adapter. Without an answer the list stays empty and shows its "no
 * network" view.
 */
class ProblemLoader(private val fragment: ProblemFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any thrown error becomes null and returns early, so the adapter is not set when the
        // request fails.
        val problems = withContext(Dispatchers.IO) { runCatching { TutorialLoader.fetch("PROBLEM") }.getOrNull() } ?: return
        fragment.adapter.setList(problems)
    }
}
