/*
 * Fetches the auction footer text asynchronously and caches it in auctionFooter. getFooterApi
 * returns before the request completes, so callers must read the field only after the Retrofit
 * callback has run.
 */
package com.ixmemex.xomeservices.managers

import com.ixmemex.xomeservices.XomeService
import com.ixmemex.xomeservices.api.NewAuctionApi
import com.ixmemex.xomeservices.models.NewAuctionFooter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuctionFooterManager : XomeService {

    var auctionFooter: String? = null

    fun getFooterApi() {
        NewAuctionApi.Api.getAuctionFooter().enqueue(object : Callback<NewAuctionFooter> {
            override fun onResponse(call: Call<NewAuctionFooter>?,
                                    response: Response<NewAuctionFooter>?) {
                // Retrofit gives a null body for a non-2xx response, so the field is cleared to
                // null in that case, just as on failure.
                auctionFooter = response?.body()?.data
            }

            override fun onFailure(call: Call<NewAuctionFooter>?, t: Throwable?) {
                auctionFooter = null
            }
        })
    }
}
