/*
 * Read-only name, phone and email of a buyer representative, and each may be null.
 */
package com.ixmemex.xomeservices.models.red

data class BuyerRepresentative(
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null
)
