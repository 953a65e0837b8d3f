/*
 * Immutable holder of one card's bid, auction, address, room, area and timer values, each stored
 * as a plain unparsed String.
 */
package com.rentalia.ui.propertypreferences.model

class PropertyPreferenceCardModel(
    val bidAmount: String,
    val bidStatusType: String,
    val auctionSaleTypeTrasc: String,
    val propertyAddress: String,
    val numOfBed: String,
    val numOfBath: String,
    val totalSquareFeet: String,
    val timerTiming: String,
    val auctionStartDate: String,
    val auctionEndDate: String
)
