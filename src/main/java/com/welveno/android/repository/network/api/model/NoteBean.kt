package com.welveno.android.repository.network.api.model

/** One note; urls holds its image addresses, comma separated. */
data class NoteBean(val content: String?, val urls: String?, val created_time: String?)
