/*
 * Sealed hierarchy of four data classes, each carrying the values for one outcome: a listing key,
 * an account status response, event details, or saved-search fields. Because it is sealed, a when
 * over it can be exhaustive without an else branch.
 */
package com.rentalia.ui.searchresult.viewmodel

sealed class SearchResultsPageRouter {

    data class OpenPropertyDetailPage(
        val listingKey: String
    ): SearchResultsPageRouter()

    data class ShowAccountStatusErrorDialog(
        val accountStatusResponse: String
    ): SearchResultsPageRouter()

    data class OpenEventRegistrationScreen(
        val eventId: String,
        val eventName: String?
    ): SearchResultsPageRouter()

    data class OpenSaveSearchScreen(
        val searchId: String,
        val searchName: String,
        val savedSearchKey: String?,
        val value: Boolean?
    ): SearchResultsPageRouter()

}
