/*
 * Shows search suggestions in a RecyclerView as header, location and message rows built from
 * SearchSuggestionViewItem values. setData supplies the list, getItemViewType maps each item's
 * subtype to one of three view-type ids, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the shared title view. Only location rows react to taps, passing their
 * NamedLocation to the SearchSuggestionClickListener if one is set.
 */
package com.rentalia.ui.searchresult.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rentalia.R
import com.rentalia.utils.DataPresentation
import com.ixmemex.xomeservices.models.web.NamedLocation

class SearchSuggestionAdapter :
    RecyclerView.Adapter<SearchSuggestionAdapter.SearchSuggestionViewHolder>() {

    /**
     * Assigned only by setData; getItemCount and binding throw if the adapter is used before
     * setData is called.
     */
    private lateinit var viewItems: List<SearchSuggestionViewItem>
    /**
     * Public, and also settable through setListener; while it is null, taps on location rows do
     * nothing.
     */
    var searchSuggestionClickListener: SearchSuggestionClickListener? = null

    override fun getItemCount(): Int = viewItems.size
    /**
     * Covers each direct subtype of the sealed class, so both header kinds share type 0, locations
     * use type 1 and errors type 2.
     */
    override fun getItemViewType(position: Int): Int = when (viewItems[position]) {
        is SearchSuggestionViewItem.ItemHeader -> VIEW_TYPE_NORMAL
        is SearchSuggestionViewItem.ItemDetail -> VIEW_TYPE_SUGGEST
        is SearchSuggestionViewItem.Error -> VIEW_TYPE_MESSAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSuggestionViewHolder {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> {
                SearchSuggestionViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_suggest_header, parent, false)
                )
            }
            VIEW_TYPE_SUGGEST -> {
                SearchSuggestionViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_suggest_result, parent, false)
                )
            }
            else -> {
                SearchSuggestionViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_suggest_message, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: SearchSuggestionViewHolder, position: Int) {
        val item = viewItems[position]
        holder.namedLocation = item

        // An Others header shows its type string, a location shows the label DataPresentation
        // builds from its NamedLocation, NoResults shows a fixed message, and any other item shows
        // the generic error text.
        holder.tvTitle?.let { titleView ->
            val viewTitle = when (item) {
                is SearchSuggestionViewItem.ItemHeader.Others -> {
                    item.type
                }
                is SearchSuggestionViewItem.ItemDetail -> {
                    DataPresentation.getLabel(item.data)
                }
                is SearchSuggestionViewItem.Error.NoResults -> {
                    "No results found"
                }
                else -> {
                    "Error occurred"
                }
            }
            titleView.text = viewTitle

            // A click listener is set on every bound row, recycled ones included, but it only acts
            // when the bound item is an ItemDetail.
            titleView.setOnClickListener {
                if (item is SearchSuggestionViewItem.ItemDetail) {
                    searchSuggestionClickListener?.onSearchSuggestionSelected(item.data)
                }
            }
        }
    }

    inner class SearchSuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var namedLocation: SearchSuggestionViewItem
        /**
         * Every inflated layout must contain a TextView with id tvTitle; the lookup runs once per
         * holder, so binding reuses the found view.
         */
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)!!
    }

    fun setData(searchSuggestionViewItems: List<SearchSuggestionViewItem>) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list are
        // seen by getItemCount and binding.
        viewItems = searchSuggestionViewItems
    }

    fun setListener(searchSuggestionClickListener: SearchSuggestionClickListener) {
        this.searchSuggestionClickListener = searchSuggestionClickListener
    }

    interface SearchSuggestionClickListener {
        fun onSearchSuggestionSelected(namedLocation: NamedLocation)
    }

    interface SearchSuggestionClickLocationListener {
        fun onSearchSuggestionSelected(namedLocation: NamedLocation)
    }

    companion object {
        /**
         * View-type ids returned by getItemViewType and switched on in onCreateViewHolder, where
         * any id other than 0 or 1 gets the message layout.
         */
        private const val VIEW_TYPE_NORMAL: Int = 0
        private const val VIEW_TYPE_SUGGEST: Int = 1
        private const val VIEW_TYPE_MESSAGE: Int = 2
    }
}
