/*
 * Declares one callback that takes a search text query and a searched string.
 */
package com.rentalia.ui.propertypreferences.listeners

interface NavigateToSearchResult {

      fun moveToSearchResultCard(searchTextQuery: String, searched: String)

}
