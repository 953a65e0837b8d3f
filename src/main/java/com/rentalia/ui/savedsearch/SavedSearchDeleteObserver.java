/*
 * Refetches the saved-search list whenever a delete result arrives non-null, so the list matches
 * the server.
 */
package com.rentalia.ui.savedsearch;

import androidx.lifecycle.Observer;

class SavedSearchDeleteObserver implements Observer<Object> {
    public SavedSearchDeleteObserver() {
    }

    @Override
    public void onChanged(Object o) {
        if (o != null) {
            SavedSearchListFragment.favoritesViewModel.fetchSavedSearchProperties();
        }
    }
}
