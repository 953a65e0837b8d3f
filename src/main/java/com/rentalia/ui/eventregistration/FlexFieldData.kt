/*
 * Holds one mutable flag, required, which defaults to false.
 */
package com.rentalia.ui.eventregistration

data class FlexFieldData(
    var required: Boolean = false
)
