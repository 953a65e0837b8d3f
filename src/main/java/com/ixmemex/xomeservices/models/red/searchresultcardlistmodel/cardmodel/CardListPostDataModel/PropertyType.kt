/*
 * Pairs each property type label with an integer value, numbered 1 to 3 in declaration order.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel

enum class PropertyType(val propertyType : String , val propertyTypeValue : Int) {
    RESIDENTIAL("Residential",1),
    COMMERCIAL("Commercial",2),
    LAND("Land",3)
}
