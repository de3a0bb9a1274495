/*
 * The server's answer listing VIP plans; its list may be null.
 */
package com.welveno.android.repository.network.api.model

data class VipListResponse(val list: List<VipListBean>?)
