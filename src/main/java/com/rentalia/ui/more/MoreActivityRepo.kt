/*
 * Wraps three service requests (account deactivation, personal alerts and profile) as cold flows
 * that each emit one NetworkResult and then complete. Each flow runs its request only when
 * collected, on the IO dispatcher, and collecting it again repeats the request. All three share
 * the single service created with the repository.
 */
package com.rentalia.ui.more

import com.rentalia.api.BaseApiResponse
import com.rentalia.api.IService
import com.rentalia.api.NetworkResult
import com.rentalia.api.ServiceCreators
import com.ixmemex.xomeservices.models.red.PersonalAlertsData
import com.ixmemex.xomeservices.models.red.UpdateCustomerAccountRequest
import com.ixmemex.xomeservices.models.red.contact.ContactListData
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@ActivityRetainedScoped
class MoreActivityRepo @Inject constructor() : BaseApiResponse() {
    /**
     * Created once per repository instance, and ActivityRetainedScoped lets injected users within
     * that scope share it.
     */
    val service = ServiceCreators.create(IService::class.java)

    suspend fun deleteUserAccount(request: UpdateCustomerAccountRequest): Flow<NetworkResult<Void>> {
        return flow {
            // safeApiCall, inherited from BaseApiResponse, wraps the request's outcome in the
            // NetworkResult emitted below.
            val response = safeApiCall { service.updateUserDeactivateAccount(request) }
            emit(response)
        }.flowOn(Dispatchers.IO)

    }

    suspend fun getPersonData(): Flow<NetworkResult<PersonalAlertsData>> {
        return flow {
            val response = safeApiCall { service.fetchPersonalAlerts() }
            emit(response)
        }.flowOn(Dispatchers.IO)

    }

    suspend fun getProfileData(): Flow<NetworkResult<ContactListData>> {
        return flow {
            val response = safeApiCall { service.getProfile() }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
