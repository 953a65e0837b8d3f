/*
 * Shows the user's saved auction properties and saved searches in two tabs that share one
 * container, and keeps the saved properties' sale status current through a bound polling service.
 * Favorite search results arrive in onResponse and are cached unfiltered. They pass through four
 * filter values, and then showAuctionListings keeps only auction listings, updates the count
 * header and list fragment, and restarts polling. Polling replies patch the cached auction
 * listings in place, matched by display id. Manager listeners and observers are attached in
 * onResume and detached in onPause, which also stops polling.
 */
package com.rentalia.ui.favorites;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.rentalia.R;
import com.rentalia.annotations.AuthCheck;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.NavigationCallbacks;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.auction.DashBoardFilterState;
import com.rentalia.ui.auction.PreAuctionFilterFragment;
import com.rentalia.ui.listingdetail.ListingDetailActivity;
import com.rentalia.ui.map2.subviews.NewMyOptionsView;
import com.rentalia.ui.savedsearch.SavedSearchListFragment;
import com.rentalia.utils.AuctionNavFilterUtils;
import com.rentalia.utils.Storage;
import com.rentalia.views.AccountStatusView;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.AccountStatusManager;
import com.ixmemex.xomeservices.managers.DashboardManager;
import com.ixmemex.xomeservices.managers.FavoriteManager;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.FCLTPollingResponse;
import com.ixmemex.xomeservices.models.ListingSearchGroup;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.ListingList;
import com.ixmemex.xomeservices.models.red.PersonalAlerts;
import com.ixmemex.xomeservices.models.red.SearchResult;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;
import com.ixmemex.xomeservices.services.ForeClosurePollingService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;

/**
 * Screen that hosts the saved properties and saved searches tabs, applies the properties filter
 * dialog's choices, and relays list fragment and bottom bar callbacks, most of which are left
 * empty here.
 */
@AuthCheck(checkAuthNeeded = true)
@ToolbarMixin(MenuId = R.menu.filter_favorites_menu,
        TitleId = R.string.saved)
public class FavoritesActivity extends SuperActivity
        implements AuctionSavedPropertiesFragment.SavedPropertyListListener,
        PreAuctionFilterFragment.FilterApplyListener,
        FavoriteManager.FavoriteSearchListener,
        AccountStatusManager.AccountStatusListener,
        SavedSearchListFragment.SavedSearchListListener,
        NewMyOptionsView.BottomBarInterface {
    /**
     * Intent extra whose value must be a numeric string; onCreate parses it with Integer.valueOf
     * and uses it as the only dashboard status filter value.
     */
    public static final String AUCTION_STATUS = "AUCTION_STATUS";
    public static final String EXTRA_SAVED_SEARCH_CRITERIA = "savedSearchKey";
    public FrameLayout progressView;
    public AuctionSavedPropertiesFragment listFragment;
    public TextView totalCountText;
    public Storage storage;
    public AuctionSavedPropertiesFragment auctionPropertiesFragment;
    public SavedSearchListFragment savedSearchFragment;
    public MaterialButton createSearchButton;
    public LinearLayout countHeader;
    /**
     * The reserve met value, auction status set, dashboard status set and commercial value below
     * all start at 0 in onCreate. They are passed to AuctionNavFilterUtils in matchesFilters and
     * used to seed the filter dialog.
     */
    public int reserveMetFilter;
    public int commercialFilter;
    public HashSet<Integer> auctionStatusFilter;
    public HashSet<Integer> dashboardStatusFilter;
    /**
     * Kept parallel to auctionListings: entry i is the listing id of auctionListings.get(i).
     * applyPollingUpdates depends on this to find which listing to patch.
     */
    public ArrayList<String> displayIds;
    /**
     * Listing ids sent to the polling service, rebuilt by updatePollingIds on every display pass.
     */
    public ArrayList<String> pollingListingIds;
    /**
     * True from the moment startPolling starts and binds the service, even before the connection
     * arrives; stopPolling only unbinds and stops when it is set.
     */
    public boolean pollingActive;
    public Intent pollingServiceIntent;
    public ServiceConnection pollingConnection;
    public ForeClosurePollingService.FCLTBinder pollingBinder;
    public AccountStatusManager accountStatusManager;
    public DashboardManager dashboardManager;
    public AccountStatusView accountStatusView;
    public TabLayout tabLayout;
    /**
     * Unfiltered favorite results, kept so that a filter change can be applied again without a new
     * request.
     */
    public ListingList searchListings;
    public ListingList auctionListings;
    public AccountStatusResponse accountStatus;
    public NewMyOptionsView myOptionsView;
    public boolean filterMenuVisible;
    /**
     * Set only when a non-empty response arrives and cleared by refreshFavorites; the filter menu
     * item opens the dialog only while it is true.
     */
    public boolean hasSearchResults;
    public boolean refreshPending = false;

    public interface SavedPropertiesRefreshListener {
        void refreshSavedProperties();
    }

    /**
     * Handed to the saved properties fragment in onCreate so the fragment can trigger a new
     * favorites fetch through refreshFavorites.
     */
    public com.rentalia.ui.favorites.view.FavoritesActivity.SavedPropertiesRefreshListener refreshListener =
            new com.rentalia.ui.favorites.view.FavoritesActivity.SavedPropertiesRefreshListener() {
        @Override
        public void refreshSavedProperties() {
            refreshFavorites();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        // These views come from a separate R class rather than the app's own R, so their ids must
        // exist in that resource package.
        progressView = findViewById(com.ixmemex.auction.R.id.progress);
        countHeader = findViewById(com.ixmemex.auction.R.id.countHeader);
        totalCountText = findViewById(com.ixmemex.auction.R.id.totalCount);
        accountStatusView = findViewById(com.ixmemex.auction.R.id.account_status_view);
        createSearchButton = findViewById(com.ixmemex.auction.R.id.btn_create_search);

        auctionListings = new ListingList();
        // Built once and reused by startPolling and stopPolling, so start, bind and stop all
        // target the same service.
        pollingServiceIntent = new Intent(this, ForeClosurePollingService.class);
        pollingListingIds = new ArrayList<>();
        displayIds = new ArrayList<>();
        storage = Storage.forClass(this, FavoritesActivity.class);
        auctionPropertiesFragment = AuctionSavedPropertiesFragment.newInstance(null, null);
        auctionPropertiesFragment.setSavedPropListener(refreshListener);
        savedSearchFragment = SavedSearchListFragment.newInstance();
        myOptionsView = new NewMyOptionsView(this, findViewById(R.id.map_options));
        filterMenuVisible = true;
        tabLayout = findViewById(com.ixmemex.auction.R.id.container_tab_layout);
        dashboardManager = XomeServiceRegistry.getService(DashboardManager.class);

        createSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the one already tagged, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.favoritesContainer, auctionPropertiesFragment,
                            AuctionSavedPropertiesFragment.class.getSimpleName())
                    .commit();
        }

        TabLayout tabLayout = (TabLayout) findViewById(com.ixmemex.auction.R.id.container_tab_layout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 puts the saved properties fragment back and fetches again. Any other tab
                // shows saved searches, hides the filter menu and count header, and shows the
                // create search button. Both branches reuse the single fragment instances made
                // above.
                if(tab.getPosition() == 0) {
                    MetricEventLogger.googleEvent("saved_favorites_tab_select");
                    updateToolbarTitle(getResources().getString(R.string.saved), null);
                    setFilterMenuVisible(true);
                    createSearchButton.setVisibility(View.GONE);
                    String tag = AuctionSavedPropertiesFragment.class.getSimpleName();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.favoritesContainer, auctionPropertiesFragment, tag)
                            .commit();
                    refreshFavorites();
                } else {
                    MetricEventLogger.googleEvent("saved_searches_tab_select");
                    setFilterMenuVisible(false);
                    createSearchButton.setVisibility(View.VISIBLE);
                    countHeader.setVisibility(View.GONE);
                    String tag = SavedSearchListFragment.class.getSimpleName();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.favoritesContainer, savedSearchFragment, tag)
                            .commit();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        //defaults for filters
        reserveMetFilter = 0;
        commercialFilter = 0;
        auctionStatusFilter = new HashSet<>();
        dashboardStatusFilter = new HashSet<>();
        auctionStatusFilter.add(0);
        dashboardStatusFilter.add(0);
        Bundle args = getIntent().getExtras();
        if(args != null) {
            if (args.containsKey(AUCTION_STATUS)) {
                dashboardStatusFilter.clear();
                dashboardStatusFilter.add(Integer.valueOf(args.getString(AUCTION_STATUS)));
            }
        }
        accountStatusManager = XomeServiceRegistry.getService(AccountStatusManager.class);
    }

    /**
     * Called by the list fragment; the progress view can be null if these callbacks arrive before
     * onCreate has looked it up, hence the checks.
     */
    @Override
    public void onLoading() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoaded() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        Toast.makeText(this, getText(R.string.favorites_error_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSearchHomesClicked() {

    }

    /**
     * Back from the saved searches tab returns to the first tab instead of leaving. From the first
     * tab it navigates to the search home feature and then finishes.
     */
    @Override
    public void onBackPressed() {

        if (tabLayout.getSelectedTabPosition() == 1) {
            tabLayout.getTabAt(0).select();
        } else {
            backClicked();
            finish();
        }
    }

    @Override
    public void searchClicked() {

    }

    @Override
    public void backClicked() {
        NavigationCallbacks nav = new NavigationCallbacks(this);
        nav.navigateToFeature("searchHome");
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * In action mode the count fills the selected items format string; otherwise the title goes
     * back to the saved searches string.
     */
    @Override
    public void toggleToolbarView(boolean isActionMode, Integer count) {
        if (isActionMode) {
            updateToolbarTitle(
                    String.format(getResources().getString(R.string.selecteditems), count), null);
        } else {
            updateToolbarTitle(getString(R.string.saved_searches), null);
        }
    }

    @Override
    public void onBidNowClicked(Listing listing, String amount) {

    }

    @Override
    public void onDownloadContractClicked(String contractUrl) {
    }

    @Override
    public void onEditSaveSearchSelected(List<ListingSearchGroup> groups, int position) {
    }

    @Override
    public void onEmailNotificationClicked(String searchId, Boolean enabled) {
    }

    @Override
    public void onPreAuctionOfferClicked(Listing listing, String amount) {
    }

    @Override
    public void onOwnItNowClicked(Listing listing) {

    }

    @Override
    public void onSeeFullProgressClicked(Listing listing) {

    }

    /**
     * Opens the detail screen for the tapped listing and passes this activity's auth check result
     * so the detail screen applies the same requirement.
     */
    @Override
    public void onSavedPropertyClicked(Listing listing) {
        Intent listingDetail = new Intent(FavoritesActivity.this, ListingDetailActivity.class);
        listingDetail.putExtra("listing_key", listing.getListingKey());
        listingDetail.putExtra("search_id", 4);
        listingDetail.putExtra("go_to_previous_activity", true);
        listingDetail.putExtra("authNeeded", getAuthCheck());
        startActivity(listingDetail);
    }

    @Override
    public void onPropertyUnsaved(String listingId) {
    }

    @Override
    public void onPreviousOffersClicked(Listing listing, String id) {
    }

    @Override
    public void onPreviousBidsClicked(Listing listing, String id) {
    }

    @Override
    public void onAuctionEnded(Boolean isEnded) {
    }

    @Override
    public void openContact(Listing.ContractInfo contractInfo, android.widget.Button contactButton) {
    }

    @Override
    public void onSubmitEMDClicked(com.ixmemex.xomeservices.models.red.postAuctions.TitleCompanyInfo titleCompanyInfo) {
    }

    @Override
    public void onSaveSearchSelected(List<ListingSearchGroup> groups, int position) {
    }

    @Override
    public void onSearchHomesSelected() {
    }

    @Override
    public void onViewSimilarPropertiesClicked(Listing listing) {

    }

    @Override
    public void onViewOnMapClicked(Double latitude, Double longitude) {
    }

    @Override
    public void onNotesClicked(Listing listing) {
    }

    @Override
    public void onPostAuctionContractClicked(String listingKey) {
    }

    @Override
    public void onRegisterEventClicked(Listing listing) {
    }

    /**
     * The stored flag makes the next onResume skip its login check and favorites refresh exactly
     * once, then clears itself.
     */
    @Override
    public void onRequestInfoClicked() {
        storage.store("viewRequestInfo", true);
    }

    /**
     * Each set is cleared before it is filled, so the dialog's state replaces the old filters
     * rather than merging with them. The cached results are then filtered again with no network
     * call.
     */
    @Override
    public void onApplyFilterSelectedListener(DashBoardFilterState filterState) {
        auctionStatusFilter.clear();
        dashboardStatusFilter.clear();

        reserveMetFilter = filterState.getReserveMet();
        commercialFilter = filterState.getCommercialStatus();
        auctionStatusFilter.addAll(filterState.getAuctionStatusBooleanHashSet());
        dashboardStatusFilter.addAll(filterState.getDashboardStatusBooleanHashSet());

        ListingList listings = getFilteredSearchListings();
        showAuctionListings(listings);
    }

    /**
     * A null response gives an empty list and an error toast. An empty response also gives an
     * empty list but no toast, and hasSearchResults keeps the false value set by refreshFavorites.
     * The response's list is held directly, not copied.
     */
    @Override
    public void onResponse(@Nullable SearchResult response) {
        searchListings = new ListingList();
        if (response != null && !response.items.isEmpty()) {
            hasSearchResults = true;
            searchListings = response.items;
        }
        if (response == null) {
            Toast.makeText(FavoritesActivity.this, getText(R.string.favorites_error_message), Toast.LENGTH_SHORT)
                    .show();
        }
        ListingList listings = getFilteredSearchListings();
        showAuctionListings(listings);
    }

    /**
     * A null cache is treated as empty. A new list is always returned, so searchListings itself is
     * never narrowed by filtering.
     */
    public final ListingList getFilteredSearchListings() {
        if (searchListings == null) {
            searchListings = new ListingList();
        }
        ListingList filteredListings = new ListingList();
        for (Listing currentListing : searchListings) {
            if (matchesFilters(currentListing)) {
                filteredListings.add(currentListing);
            }
        }
        return filteredListings;
    }

    /**
     * Null and non-auction entries are dropped from the display list, but the whole filtered list
     * goes to updatePollingIds. Polling can therefore cover ids that are not shown, and replies
     * for them are skipped in applyPollingUpdates.
     */
    public final void showAuctionListings(ListingList listings) {
        auctionListings.clear();
        displayIds.clear();
        for (Listing currentListing : listings) {
            if (currentListing != null && currentListing.isAuction()) {
                auctionListings.add(currentListing);
                displayIds.add(currentListing.getListingId());
            }
        }
        updateHeaderAndFragment();
        updatePollingIds(listings);
        progressView.setVisibility(View.GONE);
    }

    /**
     * A listing is kept only if all four checks pass; evaluation stops at the first failing check.
     */
    public final boolean matchesFilters(Listing displayListing) {
        return AuctionNavFilterUtils.checkReserveMetListings(displayListing, reserveMetFilter) &&
                AuctionNavFilterUtils.checkAuctionStatusOfListing(displayListing, auctionStatusFilter) &&
                AuctionNavFilterUtils.checkFavoriteStatusOfListing(displayListing, dashboardStatusFilter) &&
                AuctionNavFilterUtils.checkIsCommercialListings(displayListing, commercialFilter);
    }

    /**
     * Does nothing when no ids are registered, so an empty set leaves polling off. The ids are
     * joined with commas when the connection arrives, for example ["A","B"] becomes "A,B".
     */
    public final void startPolling() {
        if (pollingListingIds != null && pollingListingIds.size() > 0) {
            pollingConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    pollingBinder = (ForeClosurePollingService.FCLTBinder) service;
                    pollingBinder
                            .registerAuctionListingId(TextUtils.join(",", pollingListingIds));
                    pollingBinder.registerNetworkCallback(new BaseCallback<List<FCLTPollingResponse>>() {
                        @Override
                        public void onResponse(List<FCLTPollingResponse> response) {
                            applyPollingUpdates(response);
                        }

                        @Override
                        public void onFailure(Throwable error) {

                        }
                    });
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };

            // The service is started before it is bound. The bind uses flag 0, which does not
            // create the service, so it relies on this start call.
            startService(pollingServiceIntent);
            bindService(pollingServiceIntent, pollingConnection, 0);
            pollingActive = true;
        }
    }

    /**
     * Rebuilds the id list from listings whose bidding info enables polling. Polling is then
     * stopped and started again so the service receives the new set.
     */
    public final void updatePollingIds(ListingList data) {
        pollingListingIds.clear();

        for (Listing listing : data) {
            if (listing.getBiddingWidgetInfo().isFCLTPollingEnabled()) {
                pollingListingIds.add(listing.getListingId());
            }
        }

        // Re-start polling with updated IDs
        stopPolling();
        startPolling();
    }

    /**
     * The flag is cleared whether or not polling was active, so repeated calls are harmless.
     */
    public final void stopPolling() {
        if (pollingActive) {
            if (pollingConnection != null) {
                unbindService(pollingConnection);
            }
            stopService(pollingServiceIntent);
        }
        pollingActive = false;
    }

    /**
     * Undoes everything onResume sets up, so that no listener or polling callback reaches the
     * activity while it is paused.
     */
    @Override
    public void onPause() {
        XomeServiceRegistry.getService(FavoriteManager.class).removeFavoriteSearchListener(this);
        stopPolling();
        stopObserving(dashboardManager);
        accountStatusManager.removeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        XomeServiceRegistry.getService(FavoriteManager.class).addFavoriteSearchListener(this);
        safelyObserve(dashboardManager);
        dashboardManager.getPersonAlerts();
        MetricEventLogger.screenEvent(this, "view_saved_properties");
        accountStatusManager.addListener(this);
        accountStatusManager.callAccountStatusApi();
        // A pending request info flag is consumed here. Otherwise an unauthenticated user is sent
        // to login, and an authenticated one gets a fresh favorites fetch.
        if (storage.get("viewRequestInfo", false)) {
            storage.store("viewRequestInfo", false);
        } else {
            if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) {
                getNavigationCallbacks().navigateToFeature("login");
            } else {
                refreshFavorites();
            }
        }
    }

    /**
     * Results come back through onResponse, because this activity is registered as a favorite
     * search listener in onResume. Clearing hasSearchResults first keeps the filter dialog closed
     * until new results exist.
     */
    public final void refreshFavorites() {
        hasSearchResults = false;
        XomeServiceRegistry.getService(FavoriteManager.class).update();
    }

    @Override
    public void onObservableUpdated(Observable o, Object arg) {
        super.onObservableUpdated(o, arg);
        // Only personal alerts from the dashboard manager are handled; their badge count is shown
        // on the bottom bar.
        if (o == dashboardManager && arg instanceof PersonalAlerts) {
            if (myOptionsView != null) {
                myOptionsView.setAlerts(((PersonalAlerts) arg).getBadgeCount());
            }
        }
    }

    @Override
    public void onFragmentPause() {
        stopPolling();
    }

    /**
     * The filter dialog opens only once results exist. Delete is forwarded to the saved search
     * fragment when one is attached under its tag. Every item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.filter:
                if(hasSearchResults)
                    showFilterDialog();
                break;
            case R.id.item_delete:
                SavedSearchListFragment savedSearchListFragment = (SavedSearchListFragment)
                        getSupportFragmentManager().findFragmentByTag(SavedSearchListFragment.class.getSimpleName());
                if (savedSearchListFragment != null) {
                    savedSearchListFragment.onOptionsItemSelected(menuItem);
                }
                break;
        }
        return true;
    }

    /**
     * Visibility follows filterMenuVisible, which setFilterMenuVisible changes before it
     * invalidates the menu.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.filter);
        item.setVisible(filterMenuVisible);
        return true;
    }

    public final void setFilterMenuVisible(boolean visible) {
        filterMenuVisible = visible;
        invalidateOptionsMenu();
    }

    /**
     * A dialog already held under the tag is reused. Otherwise a new one is seeded from the
     * current filter values, and isAdded prevents showing it twice.
     */
    public final void showFilterDialog() {
        FragmentManager ft = getSupportFragmentManager();
        PreAuctionFilterFragment dialog =
                (PreAuctionFilterFragment) ft.findFragmentByTag("preAuctionOfferFilterFragment");
        if (dialog == null) {
            DashBoardFilterState filterObject =
                    new DashBoardFilterState(reserveMetFilter, auctionStatusFilter, dashboardStatusFilter, commercialFilter);
            dialog = PreAuctionFilterFragment.newInstance(filterObject);
        }
        if (!dialog.isAdded()) dialog.show(ft, "preAuctionOfferFilterFragment");
    }

    /**
     * A null response is ignored, so the banner and stored status keep their last values. The
     * stored status is passed to the list fragment on the next header update.
     */
    @Override
    public void accountStatusUpdate(AccountStatusResponse response) {
        if (response != null){
            if (accountStatusView != null) {
                accountStatusView.setBannerView(response, this);
            }
            accountStatus = response;
        }
    }

    @Override
    public void onAccountTerminated(String errorMsg) {
        // The user is logged out before the terminated account dialog is built with the server's
        // message.
        XomeServiceRegistry.getAuthManager().logout("1.8.1");
        createAccountTerminatedDialog(errorMsg);
    }

    /**
     * Example: with displayIds ["A","B","C"] and one update for "C", auctionListings.get(2) gets
     * the new sale status and the fragment is told to patch index 2. Display ids that are not
     * found are skipped.
     */
    public final void applyPollingUpdates(List<FCLTPollingResponse> response) {
        if (response == null || response.size() == 0) {
            return;
        }

        List<Integer> listingIndexesToPatch = new ArrayList<>();

        for (FCLTPollingResponse update : response) {
            String displayId = update.getDisplayId();

            // Find and update auction listing directly
            int index = displayIds.indexOf(displayId);
            if (index != -1) {
                auctionListings.get(index)
                        .getBiddingWidgetInfo()
                        .setLiveEventStatus(update.getSaleStatus());
                listingIndexesToPatch.add(index);
            }
        }
        // Uses the fragment reference cached by updateHeaderAndFragment, so a display pass must
        // have run before this.
        listFragment.updateDataSetFromPolling(auctionListings, listingIndexesToPatch, null);
    }

    /**
     * Does nothing unless the saved properties tab is selected. One listing uses the singular
     * count string, and two or more use the plural string; with no listings the count header is
     * hidden and the create search button shown.
     */
    public final void updateHeaderAndFragment() {
        if (tabLayout.getSelectedTabPosition() != 0) {
            return;
        }
        if (auctionListings == null || auctionListings.size() == 0) {
            countHeader.setVisibility(View.GONE);
            createSearchButton.setVisibility(View.VISIBLE);
        } else {
            countHeader.setVisibility(View.VISIBLE);
            createSearchButton.setVisibility(View.GONE);
            if (auctionListings.size() == 1) {
                totalCountText.setText(
                        String.format(getResources().getString(R.string.saved_property_count), auctionListings.size()));
            } else {
                totalCountText.setText(
                        String.format(getResources().getString(R.string.saved_properties_count), auctionListings.size()));
            }
        }

        // The fragment is found by the tag given in onCreate or the tab listener, and the result
        // is cached for applyPollingUpdates.
        listFragment =
                (AuctionSavedPropertiesFragment) getSupportFragmentManager()
                        .findFragmentByTag(AuctionSavedPropertiesFragment.class.getSimpleName());

        if (listFragment != null) {
            listFragment.setAccountStatusResponse(accountStatus);
            listFragment.updateUI(auctionListings, auctionListings.isEmpty());
        }
    }
}
