/*
 * Pairs each reserve reduction label with an integer matching the days in its label, such as 7 for
 * one week, with ANY as 0.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel

enum class ReserveReductions(val reserveReduction: String , val reserveReductionValue: Int) {
    ANY("Any",0),
    ONE_DAY("1 Day",1),
    THREE_DAYS("3 Days",3),
    FIVE_DAYS("5 Days",5),
    ONE_WEEK("1 Week",7),
    TWO_WEEKS("2 Weeks",14),
    ONE_MONTH("1 Month",30)
}
