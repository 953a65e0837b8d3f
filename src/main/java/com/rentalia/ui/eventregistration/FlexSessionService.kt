/*
 * Retrofit endpoint that posts a prebuilt JSON body to /flex/v2/sessions with caller-supplied
 * headers and returns the response typed as String.
 */
package com.rentalia.ui.eventregistration

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

interface FlexSessionService {
    @POST("/flex/v2/sessions")
    @Headers("Content-Type: application/json;charset=utf-8")
    suspend fun createCaptureContext(@Body requestBody: RequestBody, @HeaderMap headers: @JvmSuppressWildcards Map<String, String>): Response<String>
}
