/*
 * Sealed set of suggestion rows: a recent-search or named-type header, a location detail wrapping
 * a NamedLocation, and a no-results error.
 */
package com.rentalia.ui.searchresult.adapter

import com.ixmemex.xomeservices.models.web.NamedLocation

sealed class SearchSuggestionViewItem {
    sealed class ItemHeader : SearchSuggestionViewItem() {
        class RecentSearch: ItemHeader()
        data class Others(val type: String) : ItemHeader()
    }

    data class ItemDetail(val data: NamedLocation) : SearchSuggestionViewItem()

    sealed class Error : SearchSuggestionViewItem() {
        class NoResults: Error()
    }
}
