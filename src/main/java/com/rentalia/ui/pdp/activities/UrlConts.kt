package com.rentalia.ui.pdp.activities

/**
 * Website paths the listing screens open (appended to the environment's website URL).
 */
object UrlConts {
    const val FIRSTLOOKTERMS = "/auctions/auction/viewdownloadfile.ashx?name=firstlookterms"
}
