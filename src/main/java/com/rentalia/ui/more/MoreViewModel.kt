/*
 * Runs three repository flows in the view model's coroutine scope and publishes each emitted
 * NetworkResult to its own LiveData for the screen to observe. Each public method launches a
 * coroutine, collects one repository flow and copies every emission into the matching LiveData. It
 * returns the Job so a caller can cancel it. Calling a method again starts a second collector that
 * writes to the same LiveData.
 */
package com.rentalia.ui.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rentalia.api.NetworkResult
import com.ixmemex.xomeservices.models.red.PersonalAlertsData
import com.ixmemex.xomeservices.models.red.UpdateCustomerAccountRequest
import com.ixmemex.xomeservices.models.red.contact.ContactListData
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@ActivityRetainedScoped
class MoreViewModel @Inject constructor(private val repository: MoreActivityRepo) : ViewModel() {

    val moreProfileLiveData = MutableLiveData<NetworkResult<ContactListData>>()
    val getPersonLiveData = MutableLiveData<NetworkResult<PersonalAlertsData>>()
    val deleteAccountLiveData = MutableLiveData<NetworkResult<Void>>()

    fun getProfile() = viewModelScope.launch {
        // Collection runs in viewModelScope's main-thread context, so the LiveData value can be
        // set directly rather than posted.
        repository.getProfileData().collect {
            moreProfileLiveData.value = it
        }
    }

    fun getPersonData() = viewModelScope.launch {
        repository.getPersonData().collect {
            getPersonLiveData.value = it
        }
    }

    fun deleteAccount(updateCustomerAccountRequest: UpdateCustomerAccountRequest) = viewModelScope.launch {
        repository.deleteUserAccount(updateCustomerAccountRequest).collect {
            deleteAccountLiveData.value = it
        }
    }
}
