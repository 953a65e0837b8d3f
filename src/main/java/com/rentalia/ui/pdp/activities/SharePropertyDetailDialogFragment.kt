package com.rentalia.ui.pdp.activities

/**
 * Key names for values passed to and from the share dialog; both sides must use the same strings.
 */
const val LISTINGID = "listingId"

const val SHARE_PROPERTY_DETAIL_FRAGMENT = "SHARE_PROPERTY_DETAIL_FRAGMENT"

const val SHARE_URL = "share_url"
