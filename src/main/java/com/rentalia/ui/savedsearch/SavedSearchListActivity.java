/*
 * Hosts the saved-search list fragment and switches the toolbar between a normal title with a back
 * arrow and a selection title with a close icon. The fragment reports selection changes through
 * toggleToolbarView, which records the mode in selectionMode. The toolbar navigation button then
 * either clears the selection or falls back to the default navigation. Leaving with the back key
 * reports a cancelled result to the caller.
 */
package com.rentalia.ui.savedsearch;

import android.os.Bundle;

import com.rentalia.R;
import com.rentalia.annotations.AuthCheck;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.SuperActivity;
import com.ixmemex.xomeservices.models.ListingSearchGroup;

import java.util.List;

@AuthCheck(checkAuthNeeded = true)
@ToolbarMixin(NavIcon = R.drawable.ic_arrow_left_white_24dp, TitleId = R.string.saved_searches)
public class SavedSearchListActivity extends SuperActivity implements SavedSearchListFragment.SavedSearchListListener {

    public static final String EXTRA_SAVED_SEARCH_CRITERIA = "savedSearchKey";
    public boolean selectionMode = false;

    @Override
    public void onBackPressed() {
        // The result is set before finishing so the calling activity receives RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the tagged fragment itself, and adding it again would show two lists.
        if (savedInstanceState == null) {
            SavedSearchListFragment ssListFragment = SavedSearchListFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.root_layout, ssListFragment, "SavedSearches")
                    .commit();
        }
        setTitle(R.string.saved_searches);

    }

    @Override
    public void onToolbarNavButtonClicked() {
        if (selectionMode) {
            // If the tagged fragment cannot be found, nothing happens and selection mode stays on.
            if (getSupportFragmentManager().findFragmentByTag("SavedSearches") != null) {
                ((SavedSearchListFragment) getSupportFragmentManager().findFragmentByTag("SavedSearches")).clearSelectedItems();
                updateToolbarTitle(getString(R.string.saved_searches), R.drawable.ic_arrow_left_white_24dp);
                selectionMode = false;
            }
        } else {
            super.onToolbarNavButtonClicked();
        }
    }

    @Override
    public void toggleToolbarView(boolean isSelectionModeSet, Integer selectedItemsCount) {
        selectionMode = isSelectionModeSet;
        if (isSelectionModeSet) {
            // The count fills the placeholder in the selecteditems format string, and the close
            // icon replaces the back arrow while selection is active.
            updateToolbarTitle(String.format(getResources().getString(R.string.selecteditems), selectedItemsCount), R.drawable.ic_close_white_24dp);
        } else {
            updateToolbarTitle(getString(R.string.saved_searches), R.drawable.ic_arrow_left_white_24dp);
        }
    }

    @Override
    public void onSaveSearchSelected(List<ListingSearchGroup> allselectedItems, int selectedItemscount) {

    }

    @Override
    public void onEditSaveSearchSelected(List<ListingSearchGroup> allselectedItems, int selectedItemscount) {

    }

    @Override
    public void onSearchHomesSelected() {

    }
}
