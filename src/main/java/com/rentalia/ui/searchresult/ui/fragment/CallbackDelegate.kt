package com.rentalia.ui.searchresult.ui.fragment

import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.EventListener

import zendesk.android.FailureCallback
import zendesk.android.SuccessCallback
import zendesk.android.Zendesk
import zendesk.android.internal.ZendeskError
import zendesk.messaging.android.Messaging
import zendesk.messaging.android.MessagingError
import zendesk.messaging.android.internal.WrapperMessaging

/**
 * Adapts several callback interfaces onto one object. Each method casts delegate to the type it
 * needs, so a delegate of another type throws ClassCastException at call time.
 */
class CallbackDelegate(
    private val delegate: Any
) : GoogleMap.OnMapClickListener, EventListener.Factory, SuccessCallback<Zendesk>, FailureCallback<Throwable> {
    override fun onMapClick(lng: LatLng) {
        (delegate as SearchResultMapFragment).apply {
            // Acts only while a camera move is pending; the flag is cleared first, so later clicks
            // are ignored until it is set again.
            if (isCameraPendingMove) {
                isCameraPendingMove = (false)
                viewModel.updateResetLocationAndFilter(false)
                val coordinate = LatLng(lng.latitude, lng.longitude)
                lifecycleScope.launch {
                    handleMapClickLocation(coordinate, lng, fragment = this@apply)
                }
            }
        }
    }

    override fun create(call: Call): EventListener {
        // Every OkHttp call gets the same delegate as its event listener.
        return delegate as EventListener
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(zendesk: Zendesk) {
        (delegate as zendesk.messaging.android.SuccessCallback<Messaging>).onSuccess(
            WrapperMessaging(
                zendesk,
            )
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e: Throwable) {
        (delegate as zendesk.messaging.android.FailureCallback<MessagingError?>).onFailure(
            when (e) {
                is ZendeskError.FailedToInitialize -> {
                    MessagingError.FailedToInitialize(e.cause)
                }
                ZendeskError.AccountNotFound -> {
                    MessagingError.AccountNotFound
                }
                ZendeskError.InvalidChannelKey -> {
                    MessagingError.InvalidChannelKey
                }
                ZendeskError.MissingConfiguration -> {
                    MessagingError.MissingConfiguration
                }
                ZendeskError.NotInitialized -> {
                    MessagingError.NotInitialized
                }
                ZendeskError.SdkNotEnabled -> {
                    MessagingError.SdkNotEnabled
                }
                else -> {
                    null
                }
            },
        )
    }
}
