/*
 * Carries out a confirmed saved-search deletion. It logs the click, asks the shared view model to
 * delete the search, then removes the row locally so the list changes at once, before any refetch.
 * The list passed in is edited in place, and the fragment's adapter is told about the removal by
 * position.
 */
package com.rentalia.ui.savedsearch;

import android.content.DialogInterface;
import android.view.View;

import com.rentalia.R;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.ListingSearchGroup;

import java.util.List;

class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    public final SavedSearchRowListener parentListener;
    public final int position;
    public final List searchGroups;

    /**
     * position is an index into searchGroups, fixed when the dialog is built.
     */
    public DeleteConfirmClickListener(SavedSearchRowListener parentListener, List searchGroups, int position) {
        this.parentListener = parentListener;
        this.searchGroups = searchGroups;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MetricEventLogger.googleEvent("savedSearch_delete_clicked");
        dialog.dismiss();
        List<ListingSearchGroup> list = this.searchGroups;
        // The ID is read before the row is removed, since removal shifts later rows down; it goes
        // to the delete request as a string.
        SavedSearchListFragment.favoritesViewModel.fetchSavedSearchDeleteProperties(new StringBuilder(String.valueOf(list.get(this.position).getListingSearchID())).toString());
        // Removes the element found at position; with three rows and position 1, the middle row
        // goes and the old row 2 becomes row 1.
        this.searchGroups.remove(this.searchGroups.get(this.position));
        // Notifying only the removed position lets the RecyclerView animate that single row
        // instead of redrawing the whole list.
        this.parentListener.fragment.savedSearchesAdapter.notifyItemRemoved(this.position);
        // When the last row is deleted, this shows the empty state. The recycler view's visibility
        // is left unchanged.
        if (this.searchGroups.isEmpty()) {
            this.parentListener.fragment.emptyLayout.setVisibility(View.VISIBLE);
            this.parentListener.fragment.emptyStateText.setVisibility(View.VISIBLE);
            this.parentListener.fragment.emptyStateText.setText(this.parentListener.fragment.getResources().getString(R.string.no_saved_searches_text));
            this.parentListener.fragment.startSearchingHomeButton.setVisibility(View.VISIBLE);
            this.parentListener.fragment.startSearchingHomeButton.setText(this.parentListener.fragment.getResources().getString(R.string.start_searching_home));
        }
    }
}
