/*
 * Wraps a single card entry, FlexCardData, as mutable payment information.
 */
package com.rentalia.ui.eventregistration

data class FlexPaymentInfo(
    var card: FlexCardData
)
