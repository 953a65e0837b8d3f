/*
 * Concrete class behind the MainRepository contract.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.repository

class MainRepositoryImpl: MainRepository {
    override fun getActionRequire() {
       TODO("Not yet implemented")
    }

    override fun getOverViewPostAuctionData() {
        TODO("Not yet implemented")
    }
}
