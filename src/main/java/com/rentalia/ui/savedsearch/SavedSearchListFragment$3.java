/*
 * Start-searching button handler used in the empty state. It does nothing while the fragment has
 * no listener set.
 */
package com.rentalia.ui.savedsearch;

import android.view.View;

class SavedSearchListFragment$3 implements View.OnClickListener {
    public final SavedSearchListFragment fragment;

    public SavedSearchListFragment$3(SavedSearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.listener != null) {
            this.fragment.listener.onSearchHomesSelected();
        }
    }
}
