/*
 * Sends the start-searching button press to the fragment's host listener and ignores it when no
 * listener has been set.
 */
package com.rentalia.ui.savedsearch;

import android.view.View;

class StartSearchingClickListener implements View.OnClickListener {
    public final SavedSearchListFragment fragment;

    public StartSearchingClickListener(SavedSearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.listener != null) {
            this.fragment.listener.onSearchHomesSelected();
        }
    }
}
