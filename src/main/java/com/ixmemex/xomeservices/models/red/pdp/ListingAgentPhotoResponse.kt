/*
 * Holds a listing's agent photo URL; imageData is a var, so it can be set after construction.
 */
package com.ixmemex.xomeservices.models.red.pdp

data class ListingAgentPhotoResponse(
    val listingNumber: String,
    val imageUrl: String,
    var imageData: String
)
