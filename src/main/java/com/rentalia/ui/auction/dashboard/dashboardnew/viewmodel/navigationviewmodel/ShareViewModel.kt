/*
 * Keeps one observable string; setData publishes only its tag argument into data, whatever the
 * other two arguments hold.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel.navigationviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class  ShareViewModel : ViewModel() {
    val data : MutableLiveData<String> = MutableLiveData()

    fun setData(tag: String, data: String, extraData: String) {
        this.data.setValue(tag)
    }

}
