/*
 * Fetches the fragment's category of articles on the IO dispatcher and passes them to its adapter.
 * The companion's fetch does the request and parsing, and ProblemLoader shares it with its own
 * category.
 */
package tutorial

import app.config.AppConfig
import app.repository.HttpApiService
import com.welveno.android.repository.network.api.model.ArticleBean
import com.welveno.hidden.ui.help.TutorialFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Loads the tutorial list of [fragment]'s category from the server (POST /api/article/list,
 * answered {"code", "msg", "data": {"list": [{"title", "content", "urls"}]}}) into its adapter.
 * Without an answer the list stays empty and shows its "no network" view.
 */
class TutorialLoader(private val fragment: TutorialFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val category = fragment.category
        // A failed request or parse ends the run with the adapter untouched.
        val articles = withContext(Dispatchers.IO) { runCatching { fetch(category) }.getOrNull() } ?: return
        fragment.adapter.setList(articles)
    }

    companion object {
        /** The articles of [category] on the server (also ProblemLoader's problem list). */
        fun fetch(category: String): List<ArticleBean> {
            // The post result is cast to JSONObject and its "list" array read; a wrong type or
            // missing key throws, which the loaders' runCatching turns into no update.
            val list = (HttpApiService(AppConfig::baseUrl) { null }.post("/api/article/list", "category" to category) as JSONObject).getJSONArray("list")
            return (0 until list.length()).map { i ->
                val item = list.getJSONObject(i)
                // Missing urls yield an empty list, and optString gives a default for a missing
                // title or content instead of throwing.
                val urls = item.optJSONArray("urls")
                ArticleBean(
                    item.optString("title"),
                    item.optString("content"),
                    if (urls == null) emptyList() else (0 until urls.length()).map { urls.getString(it) },
                )
            }
        }
    }
}
