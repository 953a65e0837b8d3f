/*
 * Retrofit endpoint, called from a coroutine, that POSTs without a body and returns the
 * post-auction widget data wrapped in Response.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.service.networkservice

import com.ixmemex.xomeservices.models.red.dashoverviewmodels.Postauction
import retrofit2.Response
import retrofit2.http.POST

interface ApiService {

    @POST("v1/mydashboard/postauctionwidget")
    suspend fun getPostAuctionResponseData(): Response<Postauction>

}
