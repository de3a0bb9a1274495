package com.welveno.android.repository.network.api.model

/** What the server gives to start paying an order: WeChat Pay's PayReq fields, or Alipay's pay data. */
data class PaymentOrderResponse(
    val appid: String?,
    val noncestr: String?,
    val `package`: String?,
    val partnerid: String?,
    val prepayid: String?,
    val sign: String?,
    val timestamp: Long,
    val payData: PayData?,
)
