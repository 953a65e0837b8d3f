/*
 * Relays a sort bottom-sheet item tap on the favorites screen to the activity.
 */
package com.rentalia.ui.favorites.view

import com.rentalia.ui.searchresult.listener.SortByBottomSheetItemClickListener
import com.rentalia.ui.searchresult.model.SearchOptionModel

class FavoritesActivityBottomSheetListener(private val activity: FavoritesActivity) :
    SortByBottomSheetItemClickListener {
    /**
     * Only the tapped position is kept, in pendingRequestCount; the option list is not read.
     */
    override fun onItemClickListener(list: List<SearchOptionModel>, position: Int) {
        activity.pendingRequestCount = position
    }
}
