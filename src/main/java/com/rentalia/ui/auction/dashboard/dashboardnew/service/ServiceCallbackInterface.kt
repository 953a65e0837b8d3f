/*
 * Contract for seven dashboard fetches. Each one returns Unit, so the implementer delivers results
 * some other way. Two of the fetches take an argument: a flag and a session id.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.service

interface ServiceCallbackInterface {
    fun getOverViewBiddingResponseData()
    fun getOverViewPreAuctionOffersResponseData()
    fun getOverViewRegisteredEventResponseData()
    fun getOverViewSellerResponse()
    fun getOverViewbuyerRepresentativetResponseData()
    fun getPostAuctionResponseData(isSellerSelfServiceEnabled : Boolean)
    fun getSignSeller(sessionId:String)
}
