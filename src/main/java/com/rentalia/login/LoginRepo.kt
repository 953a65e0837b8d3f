/*
 * Wraps four remote calls of IService as cold flows that each emit a single NetworkResult built by
 * the inherited safeApiCall, running each request on the IO dispatcher.
 */
package com.rentalia.login

import com.rentalia.api.BaseApiResponse
import com.rentalia.api.IService
import com.rentalia.api.NetworkResult
import com.rentalia.api.ServiceCreators
import com.ixmemex.xomeservices.auth.models.Credentials
import com.ixmemex.xomeservices.models.RegisterRequest
import com.ixmemex.xomeservices.models.red.AuthenticationError
import com.ixmemex.xomeservices.models.red.XomeLoginResponse
import com.ixmemex.xomeservices.models.red.contact.ContactListData
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.http.Body

/**
 * Hilt keeps one instance for the activity-retained lifetime, so it survives configuration changes
 * and is shared within that scope.
 */
@ActivityRetainedScoped
class LoginRepo
@Inject
constructor() : BaseApiResponse() {

    // Created once per repo instance and reused by every request method below.
    val service = ServiceCreators.create(IService::class.java)

    suspend fun fetchProfile(): Flow<NetworkResult<ContactListData>> = flow {
        // flowOn moves this flow block, including the network call, onto Dispatchers.IO. Nothing
        // runs until a collector subscribes, and each collection sends a fresh request.
        emit(safeApiCall { service.getProfile() })
    }.flowOn(Dispatchers.IO)

    suspend fun postForgotPassword(email: String): Flow<NetworkResult<AuthenticationError>> = flow {
        emit(safeApiCall { service.postForgotPassword(email) })
    }.flowOn(Dispatchers.IO)

    suspend fun postLogin(@Body credentials: Credentials): Flow<NetworkResult<XomeLoginResponse>> = flow {
        emit(safeApiCall { service.postLogin(credentials) })
    }.flowOn(Dispatchers.IO)

    suspend fun postRegister(@Body request: RegisterRequest): Flow<NetworkResult<XomeLoginResponse>> = flow {
        emit(safeApiCall { service.postRegister(request) })
    }.flowOn(Dispatchers.IO)
}
