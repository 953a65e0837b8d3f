/*
 * Gson target for a post-auction reply: a contract list, a total count and a commercial-onboarding
 * flag, each null when the JSON lacks it.
 */
package com.ixmemex.xomeservices.models.red.postAuctions

import com.google.gson.annotations.SerializedName

class PostAuctionResponse {
        @SerializedName("lstContracts")
       var lstContracts:ArrayList<LstContracts>? = null
    @SerializedName("totalCount")
       val totalCount: Int? = null

    @SerializedName("commercialAssetsOnboarded")
      val commercialAssetsOnboarded: Boolean?=null

}
