/*
 * Holds a VIP status answer; both fields default to null when absent.
 */
package com.ixmemex.xomeservices.models.red

data class VipResponse(
    val vipUser: Boolean? = null,
    val buyerRepresentative: BuyerRepresentative? = null
)
