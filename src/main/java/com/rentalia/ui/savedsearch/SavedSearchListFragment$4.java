/*
 * Observes delete responses and, on any non-null value, refetches the saved searches through the
 * shared static view model.
 */
package com.rentalia.ui.savedsearch;

import androidx.lifecycle.Observer;

class SavedSearchListFragment$4 implements Observer<Object> {
    public SavedSearchListFragment$4() {
    }

    @Override
    public void onChanged(Object o) {
        if (o != null) {
            SavedSearchListFragment.favoritesViewModel.fetchSavedSearchProperties();
        }
    }
}
