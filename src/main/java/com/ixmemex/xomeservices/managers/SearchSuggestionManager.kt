/*
 * Fetches location autocomplete suggestions for typed text and reports them to one registered
 * listener, passing null when the request fails. The text is encoded via Utility before it is
 * sent, along with a fixed list of location categories and a cap of 50 results. setListener must
 * run before any callback, because the listener is lateinit.
 */
package com.ixmemex.xomeservices.managers

import com.ixmemex.xomeservices.XomeService
import com.ixmemex.xomeservices.api.NewAuctionApi
import com.ixmemex.xomeservices.models.web.NamedLocationList
import com.ixmemex.xomeservices.network.callbacks.BaseCallback
import com.ixmemex.xomeservices.utils.Utility

class SearchSuggestionManager : XomeService {

    private lateinit var searchSuggestionListener: SearchSuggestionListener

    fun fetchSearchSuggestions(typedChars: String) {
        val encodedString = Utility.getEncodedString(typedChars)
        // No authentication check is made here. Each call enqueues a separate request, so rapid
        // typing can deliver several results, in whatever order they complete.
        NewAuctionApi.Api.getAutoCompleteLocation(
            encodedString,
            ReturnType,
            MaxResults,
            true
        ).enqueue(object : BaseCallback<NamedLocationList>() {
            override fun onFailure(t: Throwable?) {
                searchSuggestionListener.onSearchSuggestionsFetched(null)
            }
            override fun onResponse(response: NamedLocationList?) {
                searchSuggestionListener.onSearchSuggestionsFetched(response)
            }
        })
    }

    fun setListener(searchSuggestionListener: SearchSuggestionListener) {
        this.searchSuggestionListener = searchSuggestionListener
    }

    interface SearchSuggestionListener {
        fun onSearchSuggestionsFetched(list: NamedLocationList?)
    }

    companion object {
        /**
         * These comma-separated categories are sent unchanged with every request.
         */
        private const val ReturnType =
            "uspsstate,uspscity,uspszip,neighborhood,streetname,highschool,middleschool," +
                    "elementaryschool,schooldistrict,uspscounty,listingnumber,fulladdress"
        private const val MaxResults = 50
    }
}
