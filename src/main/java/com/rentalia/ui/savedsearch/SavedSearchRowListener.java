/*
 * Handles clicks on a saved-search row for the fragment. Selecting and editing go straight to the
 * fragment's host listener, while deleting first asks for confirmation. The confirm handler
 * receives this object, so it can reach the fragment's adapter and empty-state views.
 */
package com.rentalia.ui.savedsearch;

import androidx.appcompat.app.AlertDialog;

import com.rentalia.R;
import com.ixmemex.xomeservices.models.ListingSearchGroup;

import java.util.List;

class SavedSearchRowListener implements SavedSearchesAdapter.SavedSearchListener {
    public final SavedSearchListFragment fragment;

    public SavedSearchRowListener(SavedSearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSavedSearchClicked(List<ListingSearchGroup> searchGroups, int position) {
        this.fragment.listener.onSaveSearchSelected(searchGroups, position);
    }

    @Override
    public void onEditClicked(List<ListingSearchGroup> searchGroups, int position) {
        // The list stays on screen under the edit sheet: closing the sheet without a save leaves it
        // as it was, and a save or update refreshes it.
        this.fragment.listener.onEditSaveSearchSelected(searchGroups, position);
    }

    @Override
    public void onDeleteClicked(List<ListingSearchGroup> searchGroups, int position) {
        // The dialog uses the fragment's activity as its context.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.fragment.getActivity());
        // The Yes handler carries the list and position so it can delete that row; the No handler
        // only dismisses.
        alertDialog.setPositiveButton(R.string.filter_yes, new DeleteConfirmClickListener(this, searchGroups, position));
        alertDialog.setNegativeButton(R.string.filter_no, new DeleteCancelClickListener());
        alertDialog.setMessage(R.string.delete_dialog);
        alertDialog.setCustomTitle(null);
        AlertDialog alert = alertDialog.create();
        alert.show();
    }
}
