package com.welveno.android.repository.network.api.model

/** Alipay's order string, handed to PayTask.payV2. */
data class PayData(val applyPayStr: String?)
