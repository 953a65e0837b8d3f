/*
 * Declares one callback that takes a card name and a saved search text query.
 */
package com.rentalia.ui.propertypreferences.listeners

interface RespectiveFragmentDisplay {

      fun moveToSavedSearch(cardName: String, savedSearchTextQuery: String)

}
