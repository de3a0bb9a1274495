/*
 * Runs as a suspend block inside a caller's coroutine scope: the request is made on the IO
 * dispatcher, and the result is shown on the caller's context.
 */
package com.welveno.android.extrainfo

import app.config.AppConfig
import app.repository.HttpApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Asks the server for the app's extra information (POST /api/app/getAppExtraInfo with projectId and
 * appClient, as ExtraInfoApi declares it; answered {"code", "msg", "data": {"list": [{"title",
 * "content", "url"}]}}) and shows it through [presenter]; taps go to [onItemClicked]. Without an
 * answer the list stays empty.
 */
class LoadExtraInfoTask(
    private val presenter: ExtraInfoPresenter,
    private val onItemClicked: (ExtraInfoLayout.ExtraInfo) -> Unit,
    private val projectId: String,
    private val appClient: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from the request or the JSON parsing becomes null, and null returns early,
        // so a failure leaves the layout unchanged and shows no error.
        val items = withContext(Dispatchers.IO) { runCatching { fetch() }.getOrNull() } ?: return
        // This runs after withContext returns to the caller's context, so a scope on the main
        // dispatcher updates the views on the UI thread.
        presenter.show(items, onItemClicked)
    }

    private fun fetch(): List<ExtraInfoLayout.ExtraInfo> {
        // The post result is cast to JSONObject and read for "list"; a different result type or a
        // missing list throws, and runCatching above catches it.
        val list = (HttpApiService(AppConfig::baseUrl) { null }.post("/api/app/getAppExtraInfo", "projectId" to projectId, "appClient" to appClient) as JSONObject).getJSONArray("list")
        return (0 until list.length()).map { i ->
            val item = list.getJSONObject(i)
            // optString gives an empty string for a missing key, so an item without a url is shown
            // but cannot be tapped.
            ExtraInfoLayout.ExtraInfo(item.optString("title"), item.optString("content"), item.optString("url"))
        }
    }
}
