package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel

/**
 * The bathroom choices of the filter: baths is the button's label, bathsValue the minimum sent.
 */
enum class BathsCount(val baths: String, val bathsValue: Int) {
    ANY("Any", 0),
    ONE("1+", 1),
    TWO("2+", 2),
    THREE("3+", 3),
    FOUR("4+", 4)
}
