/*
 * Server reply listing notes; the list itself is declared non-null.
 */
package com.welveno.android.repository.network.api.model

data class NoteListResponse(val list: List<NoteBean>)
