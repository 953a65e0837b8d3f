/*
 * Singleton that fetches the account verification status asynchronously and publishes the outcome
 * through shared LiveData. A success is stored and posted; a failure posts only the error message,
 * to a separate LiveData.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.repository

import androidx.lifecycle.MutableLiveData
import android.util.Log
import com.ixmemex.xomeservices.XomeService
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.ResponseAccountVerification
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

object AccountVerificationRepository:XomeService {
	// LiveData to hold the ResponseAccountVerification data
	private val accountVerificationLiveData: MutableLiveData<ResponseAccountVerification> = MutableLiveData()
	private val errorMessageLiveData:MutableLiveData<String> = MutableLiveData()
	/**
	 * Set only when a response succeeds, so reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var responseAccountVerification: ResponseAccountVerification

	val accountVerification:MutableLiveData<ResponseAccountVerification>
		get() = accountVerificationLiveData

	val errorMessage:MutableLiveData<String>
		get() = errorMessageLiveData

	/**
	 * Returns the shared LiveData at once, before the answer arrives. If Red.Api is null, no
	 * request is sent and the LiveData keeps its last value.
	 */
	fun getVerificationStatus(): MutableLiveData<ResponseAccountVerification>? {
		Red.Api?.fetchAccountVerificationResponse()?.enqueue(object :BaseCallback<ResponseAccountVerification>(){
			override fun onFailure(t: Throwable) {
				// postValue can be called from any thread, and the message reaches observers on
				// the main thread.
				errorMessage.postValue(t.message)
				Log.e("AccVerfStatus",t.toString())
			}

			override fun onResponse(response: ResponseAccountVerification) {
				responseAccountVerification = response
				accountVerification.postValue(responseAccountVerification)

			}

		})
		return accountVerificationLiveData
	}
}
