/*
 * Closed set of navigation targets the auction calendar view model can emit: event registration by
 * list position, login, or a verification web view URL.
 */
package com.rentalia.ui.auctioncalendar.model

sealed class AuctionsCalendarRouter {
    data class OpenEventRegistrationScreen(val eventPosition: Int) : AuctionsCalendarRouter()
    object OpenLoginScreen : AuctionsCalendarRouter()
    data class OpenVerficationWebviewScreen(val verificationUrl: String) : AuctionsCalendarRouter()
}
