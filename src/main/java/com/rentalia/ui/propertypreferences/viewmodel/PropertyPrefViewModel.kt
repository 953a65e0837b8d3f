/*
 * Hands each property-preference request to PropertyPreferenceRepository and keeps whatever
 * LiveData the repository returns, storing it in a field and returning it to the caller. No method
 * here runs any work or holds any data of its own, so results arrive only through the returned
 * LiveData. Calling a method again replaces its field, so a caller should observe the value it
 * just received rather than one kept from an earlier call.
 */
package com.rentalia.ui.propertypreferences.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rentalia.ui.propertypreferences.repository.PropertyPreferenceRepository
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.deletemodel.DeletePropertyPreferenceModel
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.recentviewpropertiesmodel.responsemodel.RecentViewedPropertiesResponseModel
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.updatemodel.UpdatePropertyPreference
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.updatemodel.UpdatePropertyPreferenceResponseModel

class PropertyPrefViewModel: ViewModel() {

    /**
     * Shared by getPropertyPreferenceAPILiveData and wizardDataDetails, so whichever ran last
     * decides what this field holds. It stays null until one of them runs.
     */
    var propertyPreferenceLiveData: MutableLiveData<PropertyPreferenceResponseModel>? = null
    /**
     * Has the same response type as the update field but is set only by deletePropertyPrefData.
     */
    var propertyPreferenceDeleteLiveData: MutableLiveData<UpdatePropertyPreferenceResponseModel>? = null
    var propertyPreferenceUpdateLiveData:
            MutableLiveData<UpdatePropertyPreferenceResponseModel>? = null
    /**
     * Null until getRecentViewedPropertiesAPILiveData runs.
     */
    var recentViewedPropertiesLiveData:
            MutableLiveData<List<RecentViewedPropertiesResponseModel>>? = null

    fun deletePropertyPrefData(deletePropertyPreferenceModel:
                               DeletePropertyPreferenceModel):LiveData<UpdatePropertyPreferenceResponseModel>?{
        // The field is overwritten before it is returned, so the return value and the field always
        // match when this method ends.
        propertyPreferenceDeleteLiveData = PropertyPreferenceRepository.
            deletePropertyPreferenceFromServer(deletePropertyPreferenceModel)
        return propertyPreferenceDeleteLiveData
    }

    fun getPropertyPreferenceAPILiveData(): LiveData<PropertyPreferenceResponseModel>? {
        propertyPreferenceLiveData =
            PropertyPreferenceRepository.getPropertyPreferenceRemoteApiCall()
        return propertyPreferenceLiveData
    }

    fun getRecentViewedPropertiesAPILiveData(): LiveData<List<RecentViewedPropertiesResponseModel>>? {
        recentViewedPropertiesLiveData =
            PropertyPreferenceRepository.getRecentViewedPropertyAPIData()
        return recentViewedPropertiesLiveData
    }

    fun updatepostPropertyData(updatePropertyPreference:
                               UpdatePropertyPreference):LiveData<UpdatePropertyPreferenceResponseModel>?{
        propertyPreferenceUpdateLiveData = PropertyPreferenceRepository.
            updatePropertyPreferenceToServer(updatePropertyPreference)
        return propertyPreferenceUpdateLiveData
    }

    /**
     * Sends a full preference model as the request and reuses the preference LiveData field,
     * replacing any result from getPropertyPreferenceAPILiveData.
     */
    fun wizardDataDetails(request:PropertyPreferenceResponseModel):LiveData<PropertyPreferenceResponseModel>?{
        propertyPreferenceLiveData = PropertyPreferenceRepository.wizardDataDetails(request)
        return propertyPreferenceLiveData
    }
}
