/*
 * Mutable holder for five card fields, each a nullable FlexFieldData that starts as null.
 */
package com.rentalia.ui.eventregistration

data class FlexCardData(
    var number: FlexFieldData? = null,
    var securityCode: FlexFieldData? = null,
    var expirationMonth: FlexFieldData? = null,
    var expirationYear: FlexFieldData? = null,
    var type: FlexFieldData? = null
)
