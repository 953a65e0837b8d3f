package com.rentalia.api

import com.google.gson.JsonParser
import retrofit2.Response

/**
 * Base of the repositories: runs one IService call and turns its response into a NetworkResult.
 */
abstract class BaseApiResponse {

    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): NetworkResult<T> {
        return try {
            val response = apiCall()
            if (response.isSuccessful) {
                NetworkResult.Success(response.body())
            } else {
                NetworkResult.Error(errorMessage(response.errorBody()?.string()) ?: "${response.code()} ${response.message()}")
            }
        } catch (e: Exception) {
            NetworkResult.Error(e.message ?: e.toString())
        }
    }

    /**
     * The server explains a refused request in the "message" of its JSON error body.
     */
    private fun errorMessage(body: String?): String? = try {
        JsonParser.parseString(body).asJsonObject.get("message")?.asString
    } catch (e: Exception) {
        null
    }
}
