/*
 * Shows and removes the fragments and dialogs of MapActivity2: the listing list, the filter and
 * location suggestion dialogs, the listing detail pager and a MyXome dialog. Most methods first
 * look up an existing fragment by its tag constant, so repeated calls reuse what is already there.
 * Transactions that may run after the activity has saved its state use commitAllowingStateLoss.
 * This avoids an exception but loses the change if that state is later restored.
 */
package com.rentalia.ui.map2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.rentalia.R;
import com.rentalia.ui.MyXomeFragmentDlg;
import com.rentalia.ui.filter.FilterFragment;
import com.rentalia.ui.listingdetail.ListingDetailPagerFragment;
import com.rentalia.ui.location.LocationSuggestionFragment;
import com.rentalia.ui.map.ListingListFragment;
import com.rentalia.ui.map.MapActivity2;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.web.NamedLocation;

public class MapFragmentHandler2 {

    /**
     * These tags identify fragments for findFragmentByTag lookups, so each must stay unique within
     * this fragment manager.
     */
    public static final String FRAG_LIST = "list";
    public static final String FRAG_FILTER = "filter";
    public static final String FRAG_LOCATION_SUGGEST = "locationSuggest";
    public static final String FRAG_LISTING_DETAILS = "listingDetails";
    public static final String FRAG_LAYERS_DIALOG = "layersDialog";

    public FragmentManager fragmentManager;
    public MapActivity2 activity;

    public MapFragmentHandler2(MapActivity2 activity) {
        this.activity = activity;
        // The manager is taken once from the activity and used for all later transactions.
        fragmentManager = activity.getSupportFragmentManager();
    }

    public void removeListingDetailPagerFragment() {

        // The pager is found by container id rather than by tag, so this removes whatever fragment
        // occupies the details layout. Plain commit throws IllegalStateException if it runs after
        // the activity has saved its state.
        Fragment pager = activity.getSupportFragmentManager()
                .findFragmentById(R.id.listing_details_layout);
        if (pager != null) {
            fragmentManager.beginTransaction().remove(pager).commit();
        }
    }


    public void showFilterUI() {

        FilterFragment dialog = (FilterFragment) fragmentManager.findFragmentByTag(FRAG_FILTER);
        if (dialog == null) {
            dialog = FilterFragment.create(2, activity);
        }
        // Showing the dialog only when it is not yet added keeps a repeated call from stacking a
        // second copy.
        if (!dialog.isAdded()) {
            dialog.show(fragmentManager, FRAG_FILTER);
        }
    }


    public void showLocationSuggestionUI(NamedLocation namedLocation, boolean residential) {

        LocationSuggestionFragment f = (LocationSuggestionFragment) fragmentManager.findFragmentByTag(FRAG_LOCATION_SUGGEST);
        if (f == null) {
            // The arguments only apply to a newly created fragment; one already registered under
            // the tag keeps its original location.
            f = LocationSuggestionFragment.newInstance(namedLocation, residential);
        }
        if (!f.isAdded()) {
            f.show(fragmentManager, FRAG_LOCATION_SUGGEST);
        }
    }


    public ListingDetailPagerFragment showListingDetailPagerFragment(String listingId, int index) {

        // A new pager is created on each call and replaces any previous one in the container.
        ListingDetailPagerFragment fragment = ListingDetailPagerFragment.newInstance(listingId, index);
        fragmentManager.beginTransaction()
                .replace(R.id.listing_details_layout, fragment, FRAG_LISTING_DETAILS)
                .commitAllowingStateLoss();

        return fragment;
    }

    public void showListUI(int listingType) {

        ListingListFragment list = (ListingListFragment) fragmentManager.findFragmentByTag(FRAG_LIST);
        // listingType is used only when no list exists yet; an existing list is left unchanged.
        if (list == null) {
            list = ListingListFragment.newInstance(listingType, 0, true, true);
            list.setOnListingClickedListener(activity);
            fragmentManager.beginTransaction()
                    .add(R.id.main_content, list, FRAG_LIST)
                    .commitAllowingStateLoss();
        }
    }


    public void showMapUI() {

        MetricEventLogger.screenEvent(activity, "enter_map");
        ListingListFragment list = (ListingListFragment) fragmentManager.findFragmentByTag(FRAG_LIST);
        // Returning to the map just removes the list fragment; when no list is present, only the
        // metric is logged.
        if (list != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(list).commitAllowingStateLoss();
        }
    }

    public void showMyXomeUI() {
        MyXomeFragmentDlg dlg;
        dlg = (MyXomeFragmentDlg) fragmentManager.findFragmentByTag(MyXomeFragmentDlg.TAG);
        // If a dialog is already registered under its tag, nothing is done.
        if(null == dlg) {
            dlg = MyXomeFragmentDlg.newInstance();
            dlg.show(fragmentManager, MyXomeFragmentDlg.TAG);
        }
    }

}
