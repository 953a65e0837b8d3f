/*
 * A Fragment that shows the listings of a listing search session in a RecyclerView, loads further
 * pages as the user scrolls, and reacts to search, login, account-status and sort callbacks.
 * onCreate reads the arguments and registers for search events, onCreateView builds the views and
 * the scroll pager, and onResume re-registers listeners and runs a search for the chosen session.
 * onLoading and onResponse drive the progress views and either replace the adapter or merge an
 * appended page into the manager's current session. Scrolling and onResponse share the loading
 * flag, pageIndex and a null placeholder row, while register taps flow through pendingRegistration
 * and navigateToRegistration into scrollToSelectedListing.
 */
package com.rentalia.ui.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.SuperFragment;
import com.rentalia.ui.favorites.SortDialogFragment;
import com.rentalia.ui.listingdetail.ListingDetailActivity;
import com.rentalia.utils.Storage;
import com.rentalia.views.AccountStatusView;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.auth.LoginLogoutListener;
import com.ixmemex.xomeservices.managers.AccountStatusManager;
import com.ixmemex.xomeservices.managers.ConnectivityManager;
import com.ixmemex.xomeservices.managers.ListingSearchManager;
import com.ixmemex.xomeservices.managers.ListingSearchSession;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.ListingList;
import com.ixmemex.xomeservices.models.red.SearchCriteria;
import com.ixmemex.xomeservices.models.red.SearchFetchType;
import com.ixmemex.xomeservices.models.red.SearchResult;
import com.ixmemex.xomeservices.models.red.SortType;

import java.util.ArrayList;

/**
 * ListingListFragment displays a paginated recycler list of listings.
 */

public class ListingListFragment extends SuperFragment
        implements SortDialogFragment.OnSortChangedListener, ListingSearchManager.SearchListener<SearchResult>, LoginLogoutListener,
        AccountStatusManager.AccountStatusListener {

    /**
     * Bundle keys for the arguments that newInstance writes and onCreate reads back.
     */
    public static final String ARG_IS_AUCTION = "isAuction";
    public static final String ARG_INDEX_IN_SEARCH = "indexInSearch";
    public static final String ARG_FROM_MAP_VIEW = "fromMapView";
    public static final String ARG_SEARCH_ID = "searchId";

    public RecyclerView recyclerView;
    public ListingsListAdapter listingsAdapter;
    /**
     * List backing the adapter; while a page is loading its last element is a null placeholder for
     * the loading row, which onResponse removes before refilling.
     */
    public ListingList listings;
    public LinearLayoutManager layoutManager;
    public ListingSearchManager searchManager;

    public TextView totalCountView;
    public TextView radiusDialogButton;
    public TextView radiusDialogText;
    public LinearLayout radiusDialogLayout;
    public View progressView, progressFrameLayout;
    /**
     * True from the moment the scroll listener requests another page until onResponse finishes; it
     * blocks further page requests and keeps onLoading from showing the full-screen progress.
     */
    public boolean loading;
    public LinearLayout sortHeaderLayout;
    /**
     * Read from the arguments in onCreate, defaulting to true when the key is absent.
     */
    public boolean showProgress;
    /**
     * Set in onResume and cleared when a listing is clicked; onLoginStateChanged reruns the search
     * only while it is true.
     */
    public boolean resumed;
    public boolean fromMapView;

    public TextView sortTextView;
    // Pagination
    public int initialPage = 0, pageIndex = 0;

    // Scrolling to selected listing
    public String selectedListingKey;

    // Id of the search session shown by this list
    public int searchId = ListingSearchManager.LISTING_SESSION;

    public TextView saveSearchView;
    public Storage storage;
    /**
     * Replaced only by non-append responses, which also rebuild the adapter from its listings.
     */
    public ListingSearchSession loadedSession; // The search session who's data is being shown

    // Listener supplied by the host; when set, it handles listing clicks instead of this fragment
    public OnListingClickedListener onListingClickedListener;


    /**
     * Creates a new instance of the ListingListFragment with the given arguments.
     *
     * @return Returns a new instance of ListingListFragment
     */
    public static final ListingListFragment newInstance(int searchId, int indexInSearch, boolean showProgress, boolean fromMapView) {
        ListingListFragment f = new ListingListFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_SEARCH_ID, searchId);
        args.putInt(ARG_INDEX_IN_SEARCH, indexInSearch);
        // Stored under a literal key rather than a constant; onCreate reads the same literal.
        args.putBoolean("showProgress", showProgress);
        args.putBoolean(ARG_FROM_MAP_VIEW, fromMapView);
        f.setArguments(args);

        return f;
    }

    public final SortType getSortType() {
        // Reads the manager's current session, so it reflects whichever session was last made
        // current, which may differ from searchId.
        return getCurrentSession().getSearchCriteria().getSortType();
    }

    public final ListingSearchSession getCurrentSession() {

        return searchManager.getCurrentSession();
    }

    @Override
    public void accountStatusUpdate(AccountStatusResponse accountStatusData) {

        // A null update is ignored and the previous response kept; the stored response is handed
        // to each new adapter in onResponse.
        if (accountStatusData == null) {
            return;
        }
        if (accountStatusView != null) {
            accountStatusView.setBannerView(accountStatusData, getSuperActivity());
        }
        accountStatusResponse = accountStatusData;
    }

    @Override
    public void onAccountTerminated(String errorMessage) {
        // Logs out before showing the dialog; the cast requires the host activity to be a
        // SuperActivity.
        XomeServiceRegistry.getAuthManager().logout("1.8.1");
        ((SuperActivity) getActivity()).createAccountTerminatedDialog(errorMessage);
    }

    /////////////
    // Sorting //
    /////////////
    public View.OnClickListener sortClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showSortDialog();
        }
    };

    public final void scrollToSelectedListing() {

        // The key is cleared at the end whether or not the session was loaded, so a key set before
        // results arrive is dropped rather than retried.
        if (selectedListingKey != null) {
            if (getCurrentSession().isLoadedWithoutError() && layoutManager != null) {
                // Position of the listing in the session's result; -1 is treated below as not
                // found.
                int indexInList = getCurrentSession().getSearchResult().get(selectedListingKey);
                Listing listing;
                layoutManager.scrollToPositionWithOffset(indexInList, 0);
                // Set by onLoginStateChanged when a register tap was pending; it is reset here so
                // the registration screen opens at most once, and only if the listing's bidding
                // info says the user is not registered.
                if (navigateToRegistration) {
                    navigateToRegistration = false;
                    listing = getCurrentSession().getSearchResult().getListing(selectedListingKey);
                    if (!listing.getBiddingWidgetInfo().isRegistered()) {
                        Bundle extras = new Bundle();
                        extras.putString("eventId", listing.getBiddingWidgetInfo().getEventId());
                        extras.putString("eventName", listing.getBiddingWidgetInfo().getEventName());

                        ((SuperActivity) getContext()).getNavigationCallbacks().navigateToFeature("xomeEventRegistration", extras);
                    }
                } else if (indexInList != -1) {
                    layoutManager.scrollToPositionWithOffset(getCurrentSession().getSearchResult().get(selectedListingKey), 0);
                }
            }
            selectedListingKey = null;
        }
    }

    /**
     * Listens to when a user clicks at a listing within the recycler
     */
    public OnListingClickedListener listingClickedListener = new OnListingClickedListener() {

        @Override
        public void onListingClicked(int index, Listing listing) {
            // Marks that a detail view is open; onResume stores false again when the list returns.
            storage.store("detailViewing", Boolean.TRUE);
            resumed = false;
            // Remembered so the list can scroll back to this listing later.
            selectedListingKey = listing.getListingKey();
            if (onListingClickedListener != null) {
                onListingClickedListener.onListingClicked(index, listing);
            } else {

                // Page of 50 rows holding the clicked row, e.g. index 123 gives 123 / 50 = page 2
                // through integer division.
                initialPage = index / 50;
                pageIndex = initialPage;
                // With no connection the click only updates the state above and opens nothing.
                if (ConnectivityManager.isConnected(getActivity())) {

                    Intent intent = new Intent(getActivity(), ListingDetailActivity.class);
                    intent.putExtra("listing_key", listing.getListingKey());
                    intent.putExtra("search_id", searchId);
                    startActivity(intent);
                }
            }
        }
    };

    public void setOnListingClickedListener(OnListingClickedListener listener) {

        onListingClickedListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Storage scoped to this class, used for the detailViewing flag.
        storage = Storage.forClass(getContext(), ListingListFragment.class);

        XomeServiceRegistry.getService(ListingSearchManager.class).addSearchListener(this);
        searchManager = XomeServiceRegistry.getService(ListingSearchManager.class);
        // getInt returns 0 when the key is absent, so creating the fragment without newInstance
        // arguments changes the session shown.
        searchId = getArguments().getInt(ARG_SEARCH_ID);
        showProgress = getArguments().getBoolean("showProgress", true);
        this.fromMapView = getArguments().getBoolean(ARG_FROM_MAP_VIEW);

    }


    public ListingsListAdapter.RegisterItemClicked registerClickListener = new ListingsListAdapter.RegisterItemClicked() {
        @Override
        public void positionRegisterClicked(String listingKey) {
            // Only records the tap; navigation waits until a login change sets
            // navigateToRegistration and scrollToSelectedListing runs.
            selectedListingKey = listingKey;
            pendingRegistration = true;
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listing_list, container, false);
        accountStatusManager = XomeServiceRegistry.getService(AccountStatusManager.class);
        totalCountView = (TextView) view.findViewById(R.id.list_total_count);

        recyclerView = (RecyclerView) view.findViewById(com.ixmemex.auction.R.id.recyclerView);
        accountStatusView = (AccountStatusView) view.findViewById(com.ixmemex.auction.R.id.account_status_view);
        // The adapter may still be null here; onResponse creates one and sets it on each fresh
        // result.
        recyclerView.setAdapter(listingsAdapter);

        layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // visibleItemCount holds the adapter's item count, totalItemCount the last visible
                // position and listingsRemaining the first visible position.
                int visibleItemCount = layoutManager.getItemCount();
                int totalItemCount = layoutManager.findLastVisibleItemPosition();
                int listingsRemaining = layoutManager.findFirstVisibleItemPosition();

                // pagination
                if (!loading) {
                    // Loads the next page once the last visible row is within 20 of the end: with
                    // 100 items and last visible position 80, 80 + 20 = 100 meets the count and
                    // triggers a request.
                    totalItemCount += 20;
                    if (visibleItemCount <= totalItemCount) {
                        // Only while fewer rows are shown than the session's total count; the null
                        // placeholder counts as a row.
                        if (layoutManager.getItemCount() < getSearchSession().getTotalListingCount()) {
                            pageIndex++;
                            loading = true;
                            // Null row that the adapter shows as the loading footer; onResponse
                            // drops the last element when the page arrives.
                            listings.add(null);
                            listingsAdapter.notifyItemInserted(listings.size() - 1);
                            ListingSearchManager searchManager = XomeServiceRegistry.getService(ListingSearchManager.class);
                            // Offset is pageIndex * 50, so page 3 starts at offset 150; the page
                            // size comes from Red.LISTING_SEARCH_PAGE_SIZE.
                            getSearchSession().getSearchCriteria().setFetchTypes(SearchFetchType.SearchType.AUCTION, Red.LISTING_SEARCH_PAGE_SIZE, pageIndex * 50);
                            searchManager.search(getSearchSession(), true, true);
                        }
                    }
                }
            }
        });
        // The sort header and save button are set up only on phones, so later code checks isTablet
        // before touching sortHeaderLayout.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            sortHeaderLayout = view.findViewById(R.id.llHeaderSort);
            sortHeaderLayout.setOnClickListener(sortClickListener);
            saveSearchView = view.findViewById(R.id.save_search);
            setupSaveSearchButton();
        }
        progressView = view.findViewById(com.ixmemex.auction.R.id.progress);
        progressFrameLayout = view.findViewById(R.id.progressFrameLayout);
        radiusDialogLayout = (LinearLayout) view.findViewById(R.id.radius_dialog_layout);
        radiusDialogText = (TextView) view.findViewById(R.id.radius_dialog_text);
        radiusDialogButton = (Button) view.findViewById(R.id.radius_dialog_button);
        return view;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Only the login listener is removed here; the search and account-status listeners are
        // removed in onPause.
        XomeServiceRegistry.getAuthManager().removeLoginLogoutListener(this);
    }

    @Override
    public void onLoading(ListingSearchSession session) {
        // Hidden before the state check so the radius suggestion clears even when the fragment
        // cannot update its views.
        radiusDialogLayout.setVisibility(View.GONE);
        if (!isOkayState()) {
            return;
        }
        // Tablets never show these progress views.
        if (getResources().getBoolean(R.bool.isTablet)) {
            progressFrameLayout.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
        } else {
            if (ListingSearchManager.isDesiredSearchSession(session.getId())) {
                // During a page load the footer row shows progress instead, so the full-screen
                // spinner stays hidden.
                if (!loading) {
                    progressFrameLayout.setVisibility(View.VISIBLE);
                    radiusDialogLayout.setVisibility(View.GONE);
                    progressView.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Override
    public void onResponse(@Nullable SearchResult data, ListingSearchSession session,
                           boolean isAppend, boolean addToEnd) {

        // Progress is hidden before the checks, so even an ignored response stops the spinner.
        progressFrameLayout.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);

        if (!isOkayState()) {
            return;
        }
        // Responses for sessions other than the desired one are ignored.
        if (!ListingSearchManager.isDesiredSearchSession(session.getId())) {
            return;
        }

        // A null result is treated as empty so the size checks below do not fail.
        SearchResult res = data != null ? data : new SearchResult();

        session.markAsLoaded();

        if (getActivity() != null) {
            // A fresh result replaces the adapter and makes its session current; an appended page
            // is merged into the current session's result instead.
            if (!isAppend) {
                loadedSession = session;
                searchManager.setCurrentSession(session.getId());
                listings = loadedSession.getSearchResult().getListings();
                listingsAdapter = new ListingsListAdapter(listings);
                listingsAdapter.setAccountStatus(accountStatusResponse);
                listingsAdapter.setListener(listingClickedListener);
                listingsAdapter.setClickListener(registerClickListener);
                recyclerView.setAdapter(listingsAdapter);
                // Both page counters restart from the first fetch type's offset, e.g. offset 100
                // gives page 2; the criteria's fetchTypes must be a list whose first element is a
                // SearchFetchType.
                initialPage =
                        pageIndex = ((SearchFetchType) ((ArrayList) getSearchSession().getSearchCriteria()
                                .get("fetchTypes")).get(0)).getOffSet() / 50;
            } else {

                if (listingsAdapter == null) {
                    return;
                }
                // isAdded stops the same page from being merged twice; it is set right after the
                // first merge.
                if (!searchManager.getCurrentSession().isAdded()) {
                    if (addToEnd) {
                        searchManager.getCurrentSession().getSearchResult().getAuctionListings().addAll(res.getAuctionListings());
                    } else {
                        // addToEnd false puts the new auction listings at the front.
                        searchManager.getCurrentSession().getSearchResult().getAuctionListings().addAll(0, res.getAuctionListings());
                    }
                    searchManager.getCurrentSession().setAdded(true);
                }
                // Drops the trailing null loading row added by the scroll listener before the list
                // is rebuilt.
                if (listings.size() > 0) {
                    // remove the loading item from listings list and notify the adapter
                    listings.remove(listings.size() - 1);
                    listingsAdapter.notifyItemRemoved(listings.size());
                }
                // Add searchResults with new listings to the listings list
                listings.clear();
                // Refilled from the current session's merged result, so the adapter shows earlier
                // and new pages together.
                listings.addAll(searchManager.getCurrentSession().getSearchResult().getListings());
                ListingSearchSession currentSession = searchManager.getCurrentSession();
                listingsAdapter.notifyDataSetChanged();
                searchManager.setCurrentSession(currentSession.getId());
            }
        }

        // Re-enables paging in the scroll listener.
        loading = false;

        updateViews();
        // No listings but results exist nearby: the suggestion shows their count and distance, and
        // the button is wired to that distance.
        if (res.getAuctionListings().size() == 0 && res.getRadiusSearchResultCount() != 0) {
            progressFrameLayout.setVisibility(View.VISIBLE);
            radiusDialogLayout.setVisibility(View.VISIBLE);
            radiusDialogText.setText(String.format(getResources().getString(R.string.radius_search_text1),
                    res.getRadiusSearchResultCount(),
                    res.getRadiusDistance()));
            setRadiusButton(res.getRadiusDistance());
        }
    }

    public final void updateViews() {

        // Progress shows only on phones while the searchId session or the current session is still
        // loading.
        progressView.setVisibility(((!searchManager.get(searchId).isLoading() && !getCurrentSession().isLoading()) || getResources().getBoolean(R.bool.isTablet)) ? View.GONE : View.VISIBLE);
        progressFrameLayout.setVisibility(((!searchManager.get(searchId).isLoading() && !getCurrentSession().isLoading()) || getResources().getBoolean(R.bool.isTablet)) ? View.GONE : View.VISIBLE);
        radiusDialogLayout.setVisibility(View.GONE);

        if (!getResources().getBoolean(R.bool.isTablet)) {
            // The count is shown only once the current session has loaded.
            if (totalCountView != null && getCurrentSession() != null && getCurrentSession().isLoaded()) {
                totalCountView.setVisibility(View.VISIBLE);
                totalCountView.setText(getString(R.string.found, getCurrentSession().getTotalListingCount()));
            }
        }
    }

    @Override
    public void onLoginStateChanged(ApiAuthManager authManager) {

        // On logout a pending register tap is dropped and the account banner hidden.
        if (!authManager.isAuthenticated()) {
            pendingRegistration = false;
            if (accountStatusView != null) {
                accountStatusView.setVisibility(View.GONE);
            }
        }
        // No search while the list is left for a detail screen, since a listing click clears
        // resumed.
        if (resumed) {
            performSearch(getSearchSession().getId());
        }
        // Turns a pending register tap into a request that scrollToSelectedListing acts on.
        if (pendingRegistration) {
            navigateToRegistration = true;
        } else {
            navigateToRegistration = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registrations in onResume, so callbacks reach only a visible fragment.
        XomeServiceRegistry.getService(ListingSearchManager.class).removeSearchListener(this);
        accountStatusManager.removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        XomeServiceRegistry.getAuthManager().addLoginLogoutListener(this);
        XomeServiceRegistry.getService(ListingSearchManager.class).addSearchListener(this);
        safelyObserve(getCurrentSession());

        resumed = true;
        accountStatusManager.addListener(this);
        accountStatusManager.callAccountStatusApi();

        if (totalCountView != null) {
            totalCountView.setVisibility(View.GONE);
        }
        radiusDialogLayout.setVisibility(View.GONE);
        // The radius search uses RADIUS_SESSION. Sessions other than MAP_MOVE_SESSION restart at offset 0, that is
        // the first page. MAP_MOVE_SESSION is reselected through searchId.
        if (((MapActivity2) getActivity()).isListRadiusSearch) {
            // The current session and searchId are both set to RADIUS_SESSION so updateViews reads the same
            // session that is searched.
            searchManager.setCurrentSession(ListingSearchManager.RADIUS_SESSION);
            searchId = ListingSearchManager.RADIUS_SESSION;
            performSearch(ListingSearchManager.RADIUS_SESSION);
        } else if (getSearchSession().getId() != ListingSearchManager.MAP_MOVE_SESSION) {
            getSearchSession().getSearchCriteria().setFetchTypes(SearchFetchType.SearchType.AUCTION, Red.LISTING_SEARCH_PAGE_SIZE, 0);
            performSearch(getSearchSession().getId());
        } else {
            searchManager.setCurrentSession(searchId);
            performSearch(searchId);
        }

        // Cleared after the first resume, so the flag from the arguments holds only once.
        fromMapView = false;

        // Detail view is closed once the list is resumed again.
        storage.store("detailViewing", Boolean.FALSE);
        updateViews();

        MetricEventLogger.screenEvent(getActivity(), "enter_listing_list");
    }

    public final void performSearch(int index) {
        if (searchManager != null) {
            // Commercial searches hide the sort header and the activity's default filters; the
            // menu is rebuilt to match before the search starts.
            showOrHideSortOptions(searchManager.get(index).isCommercialSearch());
            if (getActivity() instanceof MapActivity2) {
                ((MapActivity2) getActivity()).showDefaultFilters = !(searchManager.get(index).isCommercialSearch());
                ((MapActivity2) getActivity()).invalidateOptionsMenu();
            }

            searchManager.search(index);
        }
    }

    public void showOrHideSortOptions(boolean isCommercial) {
        if (!getResources().getBoolean(R.bool.isTablet)) {
            // INVISIBLE rather than GONE keeps the header's space in the layout.
            sortHeaderLayout.setVisibility(View.VISIBLE);
            if (isCommercial) {
                sortHeaderLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final void setupSaveSearchButton() {
        saveSearchView.setOnClickListener(view -> onSaveSearchClicked(view));
    }

    private void onSaveSearchClicked(View view) {

        // Saving is handled only when the host is a MapActivity2; otherwise the tap does nothing.
        if (getActivity() instanceof MapActivity2) {
            MapActivity2 activity = (MapActivity2) getActivity();
            activity.saveSearch();
        }
    }


    public void showSortDialog() {
        SortType sortType = getSortType();

        // The "sort" tag check keeps a second dialog from opening while one is showing.
        if (getActivity().getSupportFragmentManager().findFragmentByTag("sort") == null) {
            SortDialogFragment dialog = SortDialogFragment.newInstance(sortType, true);

            dialog.setTargetFragment(this, 1);

            dialog.show(getActivity().getSupportFragmentManager(), "sort");
        }
    }

    @Override
    public void onSortTypeChanged(SortType sortType) {
        // Choosing the current sort again does nothing.
        if (getSortType() != sortType) {
            String[] sortOptions = getResources().getStringArray(R.array.sort_options_auction);
            if (getResources().getBoolean(R.bool.isTablet)) {
                if (sortTextView != null) {
                    // The options array must list entries in SortType ordinal order, since the
                    // enum ordinal indexes it.
                    sortTextView.setText(getResources().getString(R.string.sort) + ": " + sortOptions[sortType.ordinal()]);
                }
            }
            MetricEventLogger.event("android_Misc_sort_from_SRP_listView_clicked", "sort_type", sortOptions[sortType.ordinal()]);
            ListingSearchManager searchManager = XomeServiceRegistry.getService(ListingSearchManager.class);
            ListingSearchSession session = searchManager.get(getSearchSession().getId());
            session.updateSearchSortType(sortType);
            // The sort is applied to both the current session and MAP_MOVE_SESSION so the two stay in
            // step.
            session = searchManager.get(ListingSearchManager.MAP_MOVE_SESSION);
            session.updateSearchSortType(sortType);
            performSearch(getSearchSession().getId());
            updateViews();
        }
    }

    /**
     * Set by a register tap and cleared on logout.
     */
    public boolean pendingRegistration;
    /**
     * Set from pendingRegistration on login changes and reset by scrollToSelectedListing when it
     * navigates.
     */
    public boolean navigateToRegistration;
    public AccountStatusManager accountStatusManager;
    public AccountStatusView accountStatusView;
    public AccountStatusResponse accountStatusResponse;

    public void setSelectedListingKey(String listingkey) {
        // Scrolls at once; if results are not loaded yet the key is dropped.
        selectedListingKey = listingkey;
        scrollToSelectedListing();
    }

    // The Session of the search we're looking at
    public final ListingSearchSession getSearchSession() {
        // Same lookup as getCurrentSession, used where the current session's id or criteria are
        // needed.
        return searchManager.getCurrentSession();
    }

    public void setRadiusButton(int radiusDistance) {
        // radiusDistance is captured from the response; each response with radius results replaces
        // the listener.
        radiusDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MapActivity2) getActivity()).isListRadiusSearch = true;
                ListingSearchSession session = searchManager.get(ListingSearchManager.RADIUS_SESSION);

                session.setSearchCriteria(new SearchCriteria());
                // The radius session takes the current session's criteria, then has locations
                // cleared and radiusDistance set.
                session.setSearchCriteria(getSearchSession().getSearchCriteria());
                session.getSearchCriteria().clearLocations();
                session.getSearchCriteria().set("radiusDistance", radiusDistance);
                // searchId now points at the radius session, so updateViews and later resumes read
                // it.
                searchId = ListingSearchManager.RADIUS_SESSION;
                performSearch(session.getId());
                updateViews();

            }
        });
    }

}
