package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel

/**
 * The bedroom choices of the filter: beds is the button's label, bedsValue the minimum sent.
 */
enum class BedsCount(val beds: String, val bedsValue: Int) {
    ANY("Any", 0),
    ONE("1+", 1),
    TWO("2+", 2),
    THREE("3+", 3),
    FOUR("4+", 4),
    FIVE("5+", 5),
    SIX("6+", 6)
}
