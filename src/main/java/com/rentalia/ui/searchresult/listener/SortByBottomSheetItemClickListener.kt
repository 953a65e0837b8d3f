/*
 * Callback receiving a list of sort options and the chosen position in it.
 */
package com.rentalia.ui.searchresult.listener

import com.rentalia.ui.searchresult.model.SearchOptionModel

interface SortByBottomSheetItemClickListener {
    fun onItemClickListener(list: List<SearchOptionModel>,position: Int)
}
