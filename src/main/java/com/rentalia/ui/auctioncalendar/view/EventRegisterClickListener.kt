package com.rentalia.ui.auctioncalendar.view

import android.view.View
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents

/**
 * An event's Register button: an account waiting for verification goes to the verification page,
 * one whose auction transactions are disabled stays put, a first-look event asks for first-look
 * registration, and any other event starts registration.
 */
class EventRegisterClickListener(
    private val adapter: AuctionsCalendarAdapter,
    private val position: Int,
    private val event: AuctionCalendarEvents.Events
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val status = adapter.accountStatus
        when {
            status != null && status.isButtonRedirectionToWeb -> adapter.listener.goToVerifyWebView(status.verificationUrl)
            status != null && status.isDisableAuctionTransaction -> {}
            event.isFirstLookEvent -> adapter.listener.openFirstLookDialog(position)
            else -> adapter.listener.registerPositionClicked(position)
        }
    }
}
