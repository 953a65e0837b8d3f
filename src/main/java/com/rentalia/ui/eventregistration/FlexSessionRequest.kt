/*
 * Top-level request body whose only content is the session fields.
 */
package com.rentalia.ui.eventregistration

data class FlexSessionRequest(
    var fields: FlexSessionFields,
)
