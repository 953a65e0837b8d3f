/*
 * Keeps one shared repository that starts asynchronous Red.Api calls for property preferences,
 * recently viewed properties, preference deletion, preference update and wizard details. Each call
 * method enqueues its request and returns at once with the LiveData holder that its callback will
 * post to later, so callers should observe the holder rather than read a value from it right away.
 * A non-null response is first cached in a public lateinit field and then posted, while a failure
 * posts null. The fetch and wizard calls share one holder and one cache field.
 */
package com.rentalia.ui.propertypreferences.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ixmemex.xomeservices.XomeService
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.deletemodel.DeletePropertyPreferenceModel
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.recentviewpropertiesmodel.responsemodel.RecentViewedPropertiesResponseModel
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.updatemodel.UpdatePropertyPreference
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.updatemodel.UpdatePropertyPreferenceResponseModel
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

object PropertyPreferenceRepository : XomeService {

    /**
     * Each field holds the last non-null response of its call, and reading one before that call
     * has succeeded throws UninitializedPropertyAccessException.
     */
    lateinit var deletepropertyPreferenceResponseModel: UpdatePropertyPreferenceResponseModel
    lateinit var updatePropertyPreferenceResponseModel: UpdatePropertyPreferenceResponseModel
    lateinit var propertyPreferenceResponseModel: PropertyPreferenceResponseModel
    lateinit var recentViewedPropertiesResponseModel: List<RecentViewedPropertiesResponseModel>


    /**
     * These holders live as long as the singleton, so an observer that registers later still
     * receives the last value posted, which can be an earlier result or an earlier null.
     */
    private val propertyPreferenceLiveData = MutableLiveData<PropertyPreferenceResponseModel>()
    private val recentViewedLiveData = MutableLiveData<List<RecentViewedPropertiesResponseModel>>()
    private val deletePreferenceLiveData = MutableLiveData<UpdatePropertyPreferenceResponseModel>()
    private val updatePreferenceLiveData = MutableLiveData<UpdatePropertyPreferenceResponseModel>()

    fun getPropertyPreferenceRemoteApiCall(): MutableLiveData<PropertyPreferenceResponseModel> {
        // If Red.Api is null, the safe calls skip enqueue, so nothing is ever posted and the
        // method just returns the holder unchanged.
        Red.Api?.fetchPropertyPreferenceData()?.enqueue(object : BaseCallback<PropertyPreferenceResponseModel>() {
            override fun onFailure(t: Throwable?) {
                Log.e("PrefAPICallError", "$t")
                // postValue hands the value to the main thread whichever thread runs the callback,
                // and posting null here means observers must treat null as a failed call.
                getPropertyPrefData().postValue(null)
            }

            override fun onResponse(response: PropertyPreferenceResponseModel?) {
                // A null body is ignored, with no cache write and no post, so observers keep
                // whatever value the holder had before.
                if (response != null) {
                    propertyPreferenceResponseModel = response
                    getPropertyPrefData().postValue(propertyPreferenceResponseModel)
                }
            }
        })
        return propertyPreferenceLiveData
    }

    fun getRecentViewedPropertyAPIData(): MutableLiveData<List<RecentViewedPropertiesResponseModel>> {
        // This follows the same enqueue, cache and post pattern as the preference fetch, but for
        // the list of recently viewed properties.
        Red.Api?.fetchRecentViewedPropertyData()?.enqueue(object : BaseCallback<List<RecentViewedPropertiesResponseModel>>() {
            override fun onFailure(t: Throwable?) {
                Log.e("RecentPropertyError", "$t")
                getRecentViewedPropertiesData().postValue(null)
            }

            override fun onResponse(response: List<RecentViewedPropertiesResponseModel>?) {
                if (response != null) {
                    recentViewedPropertiesResponseModel = response
                    getRecentViewedPropertiesData().postValue(recentViewedPropertiesResponseModel)
                }
            }
        })
        return recentViewedLiveData
    }

    /**
     * The nullable return type never yields null here, because the method always returns the
     * non-null delete holder.
     */
    fun deletePropertyPreferenceFromServer(deletePropertyPreferenceModel: DeletePropertyPreferenceModel): MutableLiveData<UpdatePropertyPreferenceResponseModel>? {
        // Delete and update replies share one model type, but they go to separate holders and
        // separate cache fields.
        Red.Api?.DeletePropertyPreference(deletePropertyPreferenceModel)?.enqueue(object : BaseCallback<UpdatePropertyPreferenceResponseModel>() {
            override fun onFailure(t: Throwable?) {
                Log.e("UpdateCallError", "$t")
                getDeletepropertyPrefPostData().postValue(null)
            }

            override fun onResponse(response: UpdatePropertyPreferenceResponseModel?) {
                if (response != null) {
                    deletepropertyPreferenceResponseModel = response
                    getDeletepropertyPrefPostData().postValue(deletepropertyPreferenceResponseModel)
                }
            }
        })
        return deletePreferenceLiveData
    }
    fun updatePropertyPreferenceToServer(updatePropertyPreference: UpdatePropertyPreference): MutableLiveData<UpdatePropertyPreferenceResponseModel> {
        // Update results go to updatePreferenceLiveData, so observers of the delete holder never
        // see them.
        Red.Api?.UpdatePropertyPreference(updatePropertyPreference)?.enqueue(object : BaseCallback<UpdatePropertyPreferenceResponseModel>() {
            override fun onFailure(t: Throwable?) {
                Log.e("UpdateCallError", "$t")
                getPropertyPrefUpdatedData().postValue(null)
            }

            override fun onResponse(response: UpdatePropertyPreferenceResponseModel?) {
                if (response != null) {
                    updatePropertyPreferenceResponseModel = response
                    getPropertyPrefUpdatedData().postValue(updatePropertyPreferenceResponseModel)
                }
            }
        })
        return updatePreferenceLiveData
    }

    /**
     * This method sends a whole preference model and writes the reply into the same cache and
     * holder as getPropertyPreferenceRemoteApiCall, so whichever response arrives last is the one
     * observers see.
     */
    fun wizardDataDetails(request: PropertyPreferenceResponseModel): MutableLiveData<PropertyPreferenceResponseModel> {
        Red.Api?.wizardDataDetails(request)?.enqueue(object : BaseCallback<PropertyPreferenceResponseModel>() {
            override fun onFailure(t: Throwable?) {
                Log.e("PrefAPICallError", "$t")
                getPropertyPrefData().postValue(null)
            }

            override fun onResponse(response: PropertyPreferenceResponseModel?) {
                if (response != null) {
                    propertyPreferenceResponseModel = response
                    getPropertyPrefData().postValue(propertyPreferenceResponseModel)
                }
            }
        })
        return propertyPreferenceLiveData
    }


    /**
     * The callbacks post through these accessors, so the object they return is the same holder
     * that each call method hands back.
     */
    fun getPropertyPrefData() : MutableLiveData<PropertyPreferenceResponseModel>
    {
        return propertyPreferenceLiveData
    }

    fun getRecentViewedPropertiesData() : MutableLiveData<List<RecentViewedPropertiesResponseModel>>
    {
        return recentViewedLiveData
    }

    fun getDeletepropertyPrefPostData() : MutableLiveData<UpdatePropertyPreferenceResponseModel>
    {
        return deletePreferenceLiveData
    }

    fun getPropertyPrefUpdatedData() : MutableLiveData<UpdatePropertyPreferenceResponseModel>
    {
        return updatePreferenceLiveData
    }

}
