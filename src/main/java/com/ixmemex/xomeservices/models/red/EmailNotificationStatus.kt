/*
 * Pairs a listing id with an on/off email notification flag; unlike the other models here, it is
 * not Parcelable.
 */
package com.ixmemex.xomeservices.models.red

data class EmailNotificationStatus(
    val listingId: String,
    val emailNotificationStatus: Boolean
)
