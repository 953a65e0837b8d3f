package com.ixmemex.xomeservices.managers

import com.ixmemex.xomeservices.ServiceError
import com.ixmemex.xomeservices.ServiceObservable
import com.ixmemex.xomeservices.XomeService
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.models.red.NotificationFrequencyResponse
import com.ixmemex.xomeservices.models.red.PropertyEmailNotificationRequest
import com.ixmemex.xomeservices.models.red.PropertyEmailNotificationResponse
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

/**
 * Manager for handling notification APIs
 */
class NotificationManager constructor() : ServiceObservable(), XomeService {

    /**
     * setListener must be called before any request completes. Reading an unset lateinit inside a
     * callback throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: NotificationResponseHandler

    // This holds all possible responses that the manager can handle
    interface NotificationResponseHandler {
        fun onSavedPropertyGetEmailNotificationResponse(propertyEmailNotificationResponse: PropertyEmailNotificationResponse?)
        fun onSavedPropertyGetNotificationFrequencyResponse(frequencyResponse: NotificationFrequencyResponse?)
        fun onSavedSearchedGetNotificationFrequencyResponse(frequencyResponse: NotificationFrequencyResponse?)
    }

    // Gets the email notifications for a list of saved properties
    fun getSavedPropertyEmailNotification(listingIds:ArrayList<Long>) {
        // Without authentication nothing is sent, the loading state stays as it was, and the
        // listener is never called. The same holds for every request in this class.
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            // Loading is marked before enqueue, so observers see it before any callback can run.
            markAsLoading()
            // Returns a PropertyEmailNotificationResponse object on success
            val call = Red.Api.getPropertyEmailNotification(listingIds)
            call.enqueue(object : BaseCallback<PropertyEmailNotificationResponse>() {
                override fun onResponse(response: PropertyEmailNotificationResponse?) {
                    // Here the listener is called before the state becomes loaded, the reverse of
                    // the frequency getters.
                    listener.onSavedPropertyGetEmailNotificationResponse(response)
                    markAsLoaded()
                }

                // On failure the listener is not called, and the error state carries no
                // ServiceError.
                override fun onFailure(t: Throwable?) {
                    markWithError()
                }
            })
        }
    }

    // Gets the saved property notification frequency for the current user
    fun getSavedPropertyNotificationFrequency() {
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            markAsLoading()
            val call = Red.Api.getPropertyNotificationFrequency()
            call.enqueue(object : BaseCallback<NotificationFrequencyResponse>() {
                override fun onResponse(response: NotificationFrequencyResponse?) {
                    markAsLoaded()
                    listener.onSavedPropertyGetNotificationFrequencyResponse(response)
                }

                // The listener receives null on failure, so a null argument can mean the request
                // failed.
                override fun onFailure(t: Throwable?) {
                    markWithError(ServiceError.from(t))
                    listener.onSavedPropertyGetNotificationFrequencyResponse(null)
                }
            })
        }
    }

    // Gets the saved searches notification frequency for the current user
    fun getSavedSearchesNotificationFrequency() {
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            markAsLoading()
            val call = Red.Api.getSavedSearchesNotificationFrequency()
            call.enqueue(object : BaseCallback<NotificationFrequencyResponse>() {
                override fun onResponse(response: NotificationFrequencyResponse?) {
                    markAsLoaded()
                    listener.onSavedSearchedGetNotificationFrequencyResponse(response)
                }

                // On failure the listener is given null as well, after the error is recorded.
                override fun onFailure(t: Throwable?) {
                    markWithError(ServiceError.from(t))
                    listener.onSavedSearchedGetNotificationFrequencyResponse(null)
                }
            })
        }
    }

    // Sends the given email notification settings for saved properties via the Red API
    fun updateSavedPropertyEmailNotification(propertyEmailNotificationRequest: PropertyEmailNotificationRequest) {
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            markAsLoading()
            // This request produces no response
            val call = Red.Api.updatePropertyEmailNotification(propertyEmailNotificationRequest)
            // The body type is Void? because the endpoint returns nothing, so success only changes
            // the observable state.
            call.enqueue(object : BaseCallback<Void?>() {
                override fun onResponse(response: Void?) {
                    markAsLoaded()
                }

                override fun onFailure(t: Throwable?) {
                    markWithError()
                }
            })
        }
    }

    // Perform a Red API call to set the frequency of
    // saved property notifications to the specified frequency
    fun updateSavedPropertyNotificationFrequency(notificationFrequencyResponse: NotificationFrequencyResponse) {
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            markAsLoading()
            // This request produces no response
            val call = Red.Api.updatePropertyNotificationFrequency(notificationFrequencyResponse)
            call.enqueue(object : BaseCallback<Void?>() {
                override fun onResponse(response: Void?) {
                    markAsLoaded()
                }

                override fun onFailure(t: Throwable?) {
                    markWithError()
                }
            })
        }
    }

    // Perform a Red API call to set the frequency of
    // saved search notifications to the specified frequency
    fun updateSavedSearchesNotificationFrequency(notificationFrequencyResponse: NotificationFrequencyResponse) {
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            markAsLoading()
            // This request produces no response
            val call = Red.Api.updateSavedSearchesNotificationFrequency(notificationFrequencyResponse)
            call.enqueue(object : BaseCallback<Void?>() {
                override fun onResponse(response: Void?) {
                    markAsLoaded()
                }

                override fun onFailure(t: Throwable?) {
                    markWithError()
                }
            })
        }
    }

    /**
     * This replaces any earlier listener. A single listener receives all three response types.
     */
    fun setListener(listener: NotificationResponseHandler) {
        this.listener = listener
    }
}
