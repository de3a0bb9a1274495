/*
 * Server reply to creating an order; it carries only order_no, which may be null.
 */
package com.welveno.android.repository.network.api.model

data class CreateOrderResponse(val order_no: String?)
