/*
 * Repository contract with two operations that return nothing.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.repository

interface MainRepository {


    fun getActionRequire()

    fun getOverViewPostAuctionData()

}
