/*
 * Holds one search location as mutable name, type and value strings plus an isOr flag.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel

data class SearchLocation(
    var name: String,
    var type: String,
    var value: String,
    var isOr : Boolean
)
