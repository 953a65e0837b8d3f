/*
 * A Retrofit callback for a NewAuctionFooter call that ignores both the response and any failure,
 * so the call's outcome changes nothing here.
 */
package com.rentalia.ui.pdp.activities

import com.ixmemex.xomeservices.models.NewAuctionFooter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoveTrackingCallback : Callback<NewAuctionFooter?> {
    override fun onResponse(call: Call<NewAuctionFooter?>, response: Response<NewAuctionFooter?>) {
    }

    override fun onFailure(call: Call<NewAuctionFooter?>, t: Throwable) {}
}
