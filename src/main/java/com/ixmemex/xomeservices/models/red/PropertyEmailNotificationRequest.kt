/*
 * Holds one listing's email-notification on/off choice, along with an optional customer listing
 * ID, as an immutable value.
 */
package com.ixmemex.xomeservices.models.red

data class PropertyEmailNotificationRequest(
    val ListingId: String,
    val EmailNotification: Boolean,
    val CustomerListingID: String?
) {
    /**
     * A null CustomerListingID prints as the text null.
     */
    override fun toString(): String = "PropertyEmailNotificationRequest(ListingId=$ListingId, " +
            "EmailNotification=$EmailNotification, CustomerListingID=$CustomerListingID)"
}
