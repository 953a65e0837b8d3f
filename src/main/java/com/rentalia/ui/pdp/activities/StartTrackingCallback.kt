package com.rentalia.ui.pdp.activities

import com.ixmemex.xomeservices.models.NewAuctionFooter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Result of registering the listing view: an HTTP 200 starts the periodic tracking service.
 */
class StartTrackingCallback(private val fragment: NewListingDetailFragment) : Callback<NewAuctionFooter> {
    override fun onResponse(call: Call<NewAuctionFooter>, response: Response<NewAuctionFooter>) {
        if (response.code() == 200) {
            fragment.updateListingTracking(1)
        }
    }

    override fun onFailure(call: Call<NewAuctionFooter>, t: Throwable) {}
}
