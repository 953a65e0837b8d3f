package com.rentalia.api

/**
 * The outcome of one request made through BaseApiResponse.safeApiCall: Success carries the body,
 * Error a message (and whatever data came with it), Loading marks a request in flight.
 */
sealed class NetworkResult<out T>(
    val data: T? = null,
    val message: String? = null
) {
    class Success<T>(data: T?) : NetworkResult<T>(data)

    class Error<T>(message: String?, data: T? = null) : NetworkResult<T>(data, message)

    class Loading<T> : NetworkResult<T>()
}
