/*
 * Pairs each asset type label with a comma-separated value string; every entry lists several
 * codes, and NON_BANK_OWNED lists four.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel

enum class GroupCriteria(val assetType: String, val assetTypeValue: String ) {
    BANK_OWNED("Bank Owned","1,3913,3917"),
    SHORT_SALE("Short Sale","1,3914"),
    NON_BANK_OWNED("Non-Bank Owned","1,3923,1,3922"),
    CWCOT("2nd Chance Foreclosure","1,3916"),
    FORECLOSURE("Foreclosure Trustee","1,3915"),
}
