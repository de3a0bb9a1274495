package com.welveno.android.repository.network.api.model

/** One VIP plan; id -10001 is the app's own one-day trial entry, never sent by the server. */
data class VipListBean(
    val title: String? = null,
    val amount: String? = null,
    val is_recommend: Int? = null,
    val id: Int? = null,
)
