/*
 * Names the section kinds of a listing detail screen as fixed integers, and wraps one of them in a
 * Section whose viewType a list can switch on to pick the layout for that row.
 */
package com.rentalia.ui.pdp.activities

import com.ixmemex.xomeservices.models.red.ListingSectionType

/**
 * viewType is the only value kept on the object, and it is read-only once the Section is built.
 */
class Section(val viewType: Int, listingSectionType: ListingSectionType? = null) {

    /**
     * Each constant is a distinct value between 1001 and 1035, so a viewType matches at most one
     * of them; no constant here uses 1006 or 1007.
     */
    companion object {
        const val MORTAGE_VIEW = 1001
        const val DESCRIPTION = 1002
        const val OPEN_HOUSE = 1003
        const val FIELD_DATA = 1004
        const val WALKSCORE = 1005
        const val PRICE_HISTORY = 1008
        const val ATTRIBUTION = 1009
        const val AUCTION_SUMMARY = 1010
        const val COMPLIANCE_DATE = 1011
        const val AUCTION_DISCLAIMER = 1012
        const val MAY_WE_ASSIST_YOU = 1013
        const val LISTING_AGENT_INFO = 1014
        const val INCENTIVE_INFO = 1015
        const val AUCTIONEER_INFO = 1016
        const val BANNER_VIEWS = 1017
        const val ASSIST_YOU = 1018
        const val REDEMPTION_INFO = 1019
        const val YOUTUBE_VIDEO = 1020
        const val DOCUMENTS = 1021
        const val FCLT_DISCRIPTION = 1022
        const val FCLT_CONTACT_INFO = 1023
        const val MARKET_TRENDS = 1024
        const val MARKET_DISCRIPTION = 1025
        const val KEY_FEATURES = 1026
        const val LEGAL_DESCRIPTION = 1027
        const val AREA_ANALYTICS = 1028
        const val SIMILAR_PROPERTIES = 1029
        const val TRUSTEE_INFO = 1030
        const val CUSTOM_BANNER_VIEWS = 1031
        const val INFLATE_REDEEMED = 1032
        const val ESTIMATED_COST_BREAKDOWN = 1033
        const val PROPERTY_REPORT = 1034
        const val CONTACT_PERSON = 1035
    }

}
