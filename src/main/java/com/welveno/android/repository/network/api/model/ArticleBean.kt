/*
 * Article data from the server: a title, body text and a list of address strings, all of which may
 * be null.
 */
package com.welveno.android.repository.network.api.model

data class ArticleBean(val title: String?, val content: String?, val urls: List<String>?)
