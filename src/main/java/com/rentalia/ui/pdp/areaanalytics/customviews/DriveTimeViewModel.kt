package com.rentalia.ui.pdp.areaanalytics.customviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixmemex.xomeservices.api.Web
import com.ixmemex.xomeservices.models.red.pdp.PdpSchoolDriveTimeRequest
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

class DriveTimeViewModel : ViewModel() {
    /**
     * Typed as Any so the response body is handed on unchanged.
     */
    private val driveTimeListData : MutableLiveData<Any> = MutableLiveData()
    val driveTimeList : LiveData<Any>
        get() = driveTimeListData
    var progress : MutableLiveData<Boolean> = MutableLiveData()


    /**
     * progress is set true before the call and false in both callbacks. Only a successful response
     * updates driveTimeList; a failure keeps the previous value.
     */
    fun fetchDriveTimeDetails(op : String?, driveTimeRequest : PdpSchoolDriveTimeRequest?){
        progress.value = true
        Web.Api.fetchDriveTimeDetails(op,driveTimeRequest).enqueue(object :
            BaseCallback<Any>() {
            override fun onResponse(response: Any) {
                progress.value = false
                driveTimeListData.value = response
            }

            override fun onFailure(t: Throwable) {
                progress.value = false
            }

        })
    }
}
