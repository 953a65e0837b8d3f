/*
 * Optional payment information for a session, null unless set.
 */
package com.rentalia.ui.eventregistration

data class FlexSessionFields(
    var paymentInformation: FlexPaymentInfo? = null
)
