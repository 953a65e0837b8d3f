/*
 * ViewModel that hands out the account verification LiveData it gets from
 * AccountVerificationRepository.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentalia.ui.auction.dashboard.dashboardnew.repository.AccountVerificationRepository
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.ResponseAccountVerification

class AccountVerfViewModel : ViewModel() {

    var accountVerificationLiveData: MutableLiveData<ResponseAccountVerification>? = null

    /**
     * Reassigns the field from the repository on every call, so the field stays null until this is
     * first called.
     */
    fun getAccountVerificationStatus(): MutableLiveData<ResponseAccountVerification>? {
        accountVerificationLiveData = AccountVerificationRepository.getVerificationStatus()
        return accountVerificationLiveData
    }
}
