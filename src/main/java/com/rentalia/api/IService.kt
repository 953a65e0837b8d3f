/*
 * Each method suspends and returns the whole Response rather than the bare body, so safeApiCall
 * can still read the status code and error body.
 */
package com.rentalia.api

import com.ixmemex.xomeservices.auth.models.Credentials
import com.ixmemex.xomeservices.models.RegisterRequest
import com.ixmemex.xomeservices.models.red.AuthenticationError
import com.ixmemex.xomeservices.models.red.PersonalAlertsData
import com.ixmemex.xomeservices.models.red.UpdateCustomerAccountRequest
import com.ixmemex.xomeservices.models.red.XomeLoginResponse
import com.ixmemex.xomeservices.models.red.contact.ContactListData
import com.rentalia.ui.pdp.activities.SharePropertyDetailDialogFragment
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The Red API as the coroutine repositories call it (ServiceCreators builds it on redApiUrl).
 * Login, register, profile, alerts and password reset share their paths with the Red and Web
 * clients of com.ixmemex.xomeservices.api.
 */
interface IService {

    /**
     * GET and POST on /v2/contacts differ only by HTTP method: this reads contacts, while
     * postRegister below creates an account.
     */
    @GET("/v2/contacts")
    suspend fun getProfile(): Response<ContactListData>

    @POST("/v2/login")
    suspend fun postLogin(@Body credentials: Credentials): Response<XomeLoginResponse>

    @POST("/v2/contacts")
    suspend fun postRegister(@Body request: RegisterRequest): Response<XomeLoginResponse>

    /**
     * A GET despite its name: both values go in the query string, and a Kotlin caller that omits
     * send sends 1.
     */
    @GET("/auctions/mobile/v3/account/forgotpassword.aspx")
    suspend fun postForgotPassword(@Query("LoginName") email: String, @Query("send") send: String = "1"): Response<AuthenticationError>

    @POST("/v2/MyAccount/DeactivateAccount")
    suspend fun updateUserDeactivateAccount(@Body request: UpdateCustomerAccountRequest): Response<Void>

    /**
     * With no leading slash, Retrofit resolves this path under the base URL's path, while the
     * slash-led paths replace that path. With a base ending in /api/, this becomes
     * /api/v1/AuctionNotification/Get but login stays /v2/login.
     */
    @GET("v1/AuctionNotification/Get")
    suspend fun fetchPersonalAlerts(): Response<PersonalAlertsData>

    @POST("/v2/Share/ShareProperty")
    suspend fun postMailSharePDP(@Body shareMail: SharePropertyDetailDialogFragment.shareMailFromPDPModel): Response<String>
}
