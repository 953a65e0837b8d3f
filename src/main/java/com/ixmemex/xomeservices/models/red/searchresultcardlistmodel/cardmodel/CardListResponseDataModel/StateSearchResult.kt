/*
 * Mutable holder pairing a numeric id with an optional identifier string.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListResponseDataModel

data class StateSearchResult(
    var id: Long = -1,
    var uniqueIdentifier: String? = null
)
