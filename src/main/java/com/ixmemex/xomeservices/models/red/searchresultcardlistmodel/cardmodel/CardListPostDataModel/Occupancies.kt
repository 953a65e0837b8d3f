/*
 * Pairs each occupancy label with an integer value: Occupied 1, Vacant 2.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel

enum class Occupancies(val occupancies: String , val occupanciesValue : Int) {
    Occupied("Occupied",1),
    Vacant("Vacant",2)
}
