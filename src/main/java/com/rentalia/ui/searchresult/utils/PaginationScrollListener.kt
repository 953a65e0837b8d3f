/*
 * Abstract RecyclerView scroll listener that asks its subclass for the next page once the list
 * reaches its end. On each scroll it reads the LinearLayoutManager's counts, and it calls
 * loadMoreItems only while the subclass reports no load in progress and no last page.
 */
package com.rentalia.ui.searchresult.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener(
    var layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    companion object {
        const val PAGE_START = 1
    }



    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // Request the next page once the last item has scrolled into view
        if (!isLoading && !isLastPage) {
            // Example: 10 visible items from position 40 of 50 gives 50 >= 50, so a load fires; a
            // first position of -1 (no visible item) never triggers one.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0
            ) {
                loadMoreItems()
            }
        }
    }

    abstract fun loadMoreItems()
    abstract val isLoading: Boolean
    abstract val isLastPage: Boolean
}
