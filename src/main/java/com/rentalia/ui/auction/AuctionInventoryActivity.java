/*
 * Shows a paged list of the auction listings for one event, named by extras on the launching
 * Intent, under a header with the event date and a register or registered label. onResume reads
 * the extras, builds the SearchCriteria, asks AccountStatusManager for the account status and
 * calls fetchListings. Responses go to handleSearchResult, which refills the shared ListingList,
 * sets up a new adapter and sets the header labels from the listings' bidding info. The scroll
 * listener appends a null placeholder row and raises pageIndex before fetching the next page;
 * handleSearchResult or onFailure later removes that row. The flags loading, configChanged and
 * pendingRegistration coordinate these callbacks across the lifecycle.
 */
package com.rentalia.ui.auction;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.favorites.SortDialogFragment;
import com.rentalia.ui.grid.GridLayoutAttacher;
import com.rentalia.ui.listingdetail.ListingDetailActivity;
import com.rentalia.ui.map.ListingsListAdapter;
import com.rentalia.ui.map.OnListingClickedListener;
import com.rentalia.utils.FontHelper;
import com.rentalia.utils.Span;
import com.rentalia.views.AccountStatusView;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.auth.LoginLogoutListener;
import com.ixmemex.xomeservices.managers.AccountStatusManager;
import com.ixmemex.xomeservices.managers.ConnectivityManager;
import com.ixmemex.xomeservices.managers.FavoriteManager;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.ListingList;
import com.ixmemex.xomeservices.models.red.SearchCriteria;
import com.ixmemex.xomeservices.models.red.SearchFetchType;
import com.ixmemex.xomeservices.models.red.SearchResult;
import com.ixmemex.xomeservices.models.red.SortType;
import com.ixmemex.xomeservices.models.red.StatusType;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

@ToolbarMixin(NavIcon = R.drawable.ic_arrow_left_white_24dp, setCustomTitle = true)
public class AuctionInventoryActivity extends SuperActivity implements SortDialogFragment.OnSortChangedListener, LoginLogoutListener, AccountStatusManager.AccountStatusListener {
    /**
     * Static flag that is reset to false on every onCreate.
     */
    public static boolean AUCTION_INVENTORY_PDP_REFRESH = false;
    public String eventId;
    public String eventTitle;
    public String eventStatus;
    public String eventDate;
    public View progressView;
    public TextView totalCountText;
    public TextView emptyView;
    public TextView eventDateView;
    public TextView eventRegisterView;
    public TextView eventRegisteredView;
    public TextView sortTypeView;
    public LinearLayout headerLayout;
    public LinearLayout dividerLayout;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public Bundle savedState;
    /**
     * Sent with every search through buildSearchCriteria or onSortTypeChanged; only
     * onSortTypeChanged changes it.
     */
    public SortType sortType = SortType.MOST_RECENT;
    /**
     * onSortTypeChanged indexes this array by SortType ordinal, so the order of the resource array
     * has to follow the enum's declaration order.
     */
    public String[] sortOptions;
    public SearchCriteria searchCriteria;
    public AccountStatusResponse accountStatus;
    public AccountStatusManager accountStatusManager;
    public AccountStatusView accountStatusView;
    /**
     * Zero means the first page, which replaces the list; higher values append. The scroll
     * listener increments it, and a failed page fetch decrements it.
     */
    public int pageIndex = 0;
    public int totalListingCount;
    /**
     * Used only as the look-ahead distance in scrollListener, not as the request size.
     */
    public int pageSize = 20;
    /**
     * True while a next-page request triggered by scrolling is pending, so scrolling cannot queue
     * a second page and a second placeholder row.
     */
    public boolean loading;
    public ListingsListAdapter listingsAdapter;
    public ListingList listings = new ListingList();
    public Listing.BiddingWidgetInfo biddingInfo;
    /**
     * Set by onConfigurationChanged and cleared in onPause; while it is set, onResume skips the
     * reload.
     */
    public boolean configChanged;
    /**
     * Set on login and consumed by the next first-page result, which then runs
     * navigateByAccountStatus once.
     */
    public boolean pendingRegistration;
    /**
     * Adapter position saved at login; handleSearchResult scrolls back to it when the result has
     * more listings than this value.
     */
    public int scrollPosition;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        configChanged = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_inventory);
        recyclerView = findViewById(com.ixmemex.auction.R.id.recyclerView);
        GridLayoutAttacher.attach(getBaseContext(), recyclerView);
        recyclerView.addOnScrollListener(scrollListener);
        layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        AUCTION_INVENTORY_PDP_REFRESH = false;

        progressView = findViewById(com.ixmemex.auction.R.id.progress);
        totalCountText = findViewById(com.ixmemex.auction.R.id.totalCount);
        emptyView = findViewById(com.ixmemex.auction.R.id.empty);

        eventDateView = findViewById(R.id.tvEventDate);
        eventRegisterView = findViewById(R.id.tvEventRegister);
        accountStatusView = findViewById(com.ixmemex.auction.R.id.account_status_view);
        // A signed-out user is sent to login first; onLoginStateChanged then sets
        // pendingRegistration so registration continues once the list reloads.
        eventRegisterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isAuthenticated = XomeServiceRegistry.getAuthManager().isAuthenticated();

                if (!isAuthenticated) {
                    getNavigationCallbacks().navigateToFeature("login");
                } else {
                    navigateByAccountStatus();
                }
            }
        });
        eventRegisteredView = findViewById(R.id.tvEventRegistered);
        headerLayout = findViewById(R.id.headerLayout);
        dividerLayout = findViewById(R.id.auctionInventoryDivider);


        sortTypeView = findViewById(com.ixmemex.auction.R.id.eventSortType);
        sortTypeView.setOnClickListener(sortClickListener);

        sortOptions = getResources().getStringArray(R.array.sort_options_auction);
        setSortLabel(sortTypeView, sortOptions[0]);

        accountStatusManager = XomeServiceRegistry.getService(AccountStatusManager.class);
        savedState = savedInstanceState;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        XomeServiceRegistry.getAuthManager().removeLoginLogoutListener(this);
    }

    @Override
    public void onLoginStateChanged(ApiAuthManager authManager) {
        if (authManager.isAuthenticated()) {
            pendingRegistration = true;
            // After login, the adapter's shared position is kept so the reloaded list can scroll
            // back to it. It is then reset to 0. pendingRegistration makes the next first-page
            // result run navigateByAccountStatus once.
            scrollPosition = ListingsListAdapter.position;
            ListingsListAdapter.position = 0;
        } else {
            // On logout the account banner is hidden, because the status shown belonged to the
            // signed-out account.
            if (accountStatusView != null) {
                accountStatusView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clearing the flag here means the next onResume, unless a configuration change comes
        // first, reloads the event from the Intent.
        configChanged = false;
        accountStatusManager.removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login listener is added on every resume but removed only in onDestroy. The account
        // status listener is paired with onPause.
        XomeServiceRegistry.getAuthManager().addLoginLogoutListener(this);
        accountStatusManager.addListener(this);

        if (!configChanged) {
            // Skip reloading when resuming right after a configuration change.

            if (getIntent() != null && ConnectivityManager.isConnected(this)) {
                eventId = getIntent().getStringExtra("selected_event");
                eventTitle = getIntent().getStringExtra("selected_event_title");
                eventStatus = getIntent().getStringExtra("selected_event_status");
                eventDate = getIntent().getStringExtra("selected_event_date");
                // buildSearchCriteria replaces the criteria object, so the status filter must be
                // set afterwards or it would be lost.
                buildSearchCriteria();

                String statuses;
                // Signed-in users also see PENDING and SOLD listings; everyone else sees only
                // active, coming-soon and ending auctions.
                if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
                    statuses = StatusType.create(StatusType.ACTIVE, StatusType.PENDING, StatusType.COMING_SOON,
                            StatusType.AUCTION_ENDING, StatusType.SOLD);
                } else {
                    statuses = StatusType.create(StatusType.ACTIVE, StatusType.COMING_SOON,
                            StatusType.AUCTION_ENDING);
                }

                searchCriteria.set("status", statuses);

                // Resetting to the first page makes handleSearchResult clear and rebuild the list
                // rather than append to it.
                pageIndex = 0;
                accountStatusManager.callAccountStatusApi();
                fetchListings();
            }

            setCustomTitle(eventTitle);

            MetricEventLogger.screenEvent(this, "auction_event_inventory");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSortTypeChanged(SortType sortType) {
        // Picking the current sort again does nothing. Otherwise the existing criteria are changed
        // in place, which keeps the status filter, and the list restarts at page zero.
        if (this.sortType != sortType) {
            this.sortType = sortType;
            searchCriteria.setSortType(sortType);
            setSortLabel(sortTypeView, sortOptions[this.sortType.ordinal()]);
            pageIndex = 0;
            fetchListings();
        }
    }

    @Override
    public void accountStatusUpdate(AccountStatusResponse accountStatusResponse) {
        // A null response is ignored, so the last known status stays in effect.
        if (accountStatusResponse == null) {
            return;
        }

        if (accountStatusView != null) {
            accountStatusView.setBannerView(accountStatusResponse, this);
        }
        // Stored for navigateByAccountStatus, for greying out the header labels in
        // handleSearchResult, and for each new adapter.
        accountStatus = accountStatusResponse;
    }

    @Override
    public void onAccountTerminated(String message) {
        // Logout runs before the dialog is shown, so the user is already signed out while reading
        // the termination message.
        XomeServiceRegistry.getAuthManager().logout("1.8.1");
        createAccountTerminatedDialog(message);
    }

    /**
     * Builds the sort label as the fixed sort prefix followed by the chosen option in the medium
     * typeface.
     */
    public final void setSortLabel(TextView v, String label) {
        Span span = new Span(getString(R.string.event_sort), null);

        span.append(label, new FontHelper.TypefaceSpanner(getBaseContext(), FontHelper.FontType.MEDIUM));

        v.setText(span.build());
    }

    public View.OnClickListener sortClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Looking up the "sort" tag first stops repeated taps from stacking several sort
            // dialogs.
            Fragment f = getSupportFragmentManager().findFragmentByTag("sort");

            if (f == null) {
                SortDialogFragment dialog = SortDialogFragment.newInstance(sortType, true);
                dialog.show(getSupportFragmentManager(), "sort");
            }
        }
    };

    /**
     * Goes to event registration when transactions are not disabled (or the status is still
     * unknown) and the chosen bidding info exists and is not registered. Otherwise it opens the
     * verification page if the status asks for web redirection; if neither case applies, nothing
     * happens. For example, with accountStatus null and biddingInfo null it does nothing.
     */
    public final void navigateByAccountStatus() {
        if ((accountStatus == null || !accountStatus.isDisableAuctionTransaction())
                && biddingInfo != null && !biddingInfo.isRegistered()) {
            Bundle bundle = new Bundle();
            bundle.putString("eventId", biddingInfo.getEventId());
            bundle.putString("eventName", biddingInfo.getEventName());
            getNavigationCallbacks().navigateToFeature("xomeEventRegistration", bundle);
        } else if (accountStatus != null && accountStatus.isButtonRedirectionToWeb()) {
            Bundle bundle = new Bundle();
            bundle.putString("url", accountStatus.getVerificationUrl());
            bundle.putString("title", "ACCOUNT VERIFICATION");
            bundle.putString("screenName", "account_verification");
            getNavigationCallbacks().navigateToFeature("openWebViewWithAuth", bundle);
        }
    }

    public final void fetchListings() {
        if (searchCriteria == null) {
            buildSearchCriteria();
        }

        // The offset is 50 times pageIndex, so page 2 requests listings from offset 100.
        searchCriteria.setFetchTypes(SearchFetchType.SearchType.AUCTION, Red.LISTING_SEARCH_PAGE_SIZE, 50 * pageIndex);

        // Only the first page shows the full-screen progress view; later pages show the null
        // placeholder row that the scroll listener added.
        if (pageIndex == 0 && progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }

        // Update favorites prior to ListingSearch.
        FavoriteManager favoriteManager = XomeServiceRegistry.getService(FavoriteManager.class);
        favoriteManager.update();

        Red.Api.searchForListings(searchCriteria, Red.LISTING_SEARCH_FIELDS, Red.LISTING_SEARCH_PAGE_SIZE)
                .enqueue(new BaseCallback<SearchResult>() {
                    @Override
                    public void onResponse(final SearchResult result) {
                        AuctionInventoryActivity.this.handleSearchResult(result);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // If a next page fails, the placeholder row is removed and pageIndex steps
                        // back, so the next scroll retries the same page. A failed first page
                        // leaves the list as it was.
                        progressView.setVisibility(View.GONE);
                        if (loading && pageIndex > 0) {
                            listings.remove(listings.size() - 1);
                            listingsAdapter.notifyItemRemoved(listings.size());
                            pageIndex--;
                        }
                        loading = false;
                    }
                });
    }

    public final void buildSearchCriteria() {
        // Always starts from a new object, which drops any status filter set earlier; onResume
        // adds the status after calling this.
        searchCriteria = new SearchCriteria();
        searchCriteria.setFetchTypes(SearchFetchType.SearchType.AUCTION);
        searchCriteria.set("eventId", eventId);
        searchCriteria.setSortType(sortType);
        searchCriteria.set("IncludeAllAuctionListings", true);
    }

    public final void handleSearchResult(final SearchResult result) {
        loading = false;
        progressView.setVisibility(View.GONE);
        // Greys out both header labels when the account status disables the button; the colours
        // are not restored here if that later changes.
        if (accountStatus != null && accountStatus.isButtonDisabled()) {
            eventRegisterView.setTextColor(ContextCompat.getColor(this, R.color.grey_account_deactivate));
            eventRegisteredView.setTextColor(ContextCompat.getColor(this, R.color.grey_account_deactivate));
        }
        if (pageIndex == 0) {
            if (listings == null) {
                listings = new ListingList();
            }
            listings.clear();

            // Emptiness is judged by the auction listings, while the list itself is filled from
            // getListings.
            if (result.getAuctionListings().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                headerLayout.setVisibility(View.GONE);
                dividerLayout.setVisibility(View.GONE);
                totalCountText.setText("");
                if (listingsAdapter != null) {
                    listingsAdapter.notifyDataSetChanged();
                }
            } else {
                listings.addAll(result.getListings());
                headerLayout.setVisibility(View.VISIBLE);
                dividerLayout.setVisibility(View.VISIBLE);
                biddingInfo = null;

                // Use the bidding info of the first registered listing, or of the last listing if none is registered.
                for (int i = 0; i < result.getAuctionListings().size(); i++) {
                    biddingInfo = result.getAuctionListings().get(i).getBiddingWidgetInfo();

                    if (biddingInfo != null && biddingInfo.isRegistered()) {
                        break;
                    }
                }

                // If no bidding info is found, the date and header labels keep their previous
                // state.
                if (biddingInfo != null) {
                    eventDateView.setText(eventDate);

                    if (biddingInfo.isRegistered()) {
                        eventRegisterView.setVisibility(View.GONE);
                        eventRegisteredView.setVisibility(View.VISIBLE);
                    } else {
                        eventRegisterView.setVisibility(View.VISIBLE);
                        eventRegisteredView.setVisibility(View.GONE);
                    }
                    // The flag is cleared before navigating, so a later reload does not start
                    // registration again.
                    if (pendingRegistration) {
                        pendingRegistration = false;
                        navigateByAccountStatus();
                    }
                }

                // Hide register/registered labels if event has completed
                if ("COMPLETED".equals(eventStatus)) {
                    eventRegisterView.setVisibility(View.GONE);
                    eventRegisteredView.setVisibility(View.GONE);
                }

                emptyView.setVisibility(View.GONE);

                // Each first page gets a new adapter, which also picks up the latest account
                // status.
                listingsAdapter = new ListingsListAdapter(listings);
                listingsAdapter.setAccountStatus(accountStatus);
                recyclerView.setAdapter(listingsAdapter);
                listingsAdapter.notifyDataSetChanged();

                totalCountText.setText(getString(R.string.properties_count, result.getDisplayForAuctionCount()));
                totalListingCount = result.getDisplayForAuctionCount();

                if (result.getAuctionCount() > scrollPosition) {
                    recyclerView.scrollToPosition(scrollPosition);
                }

                listingsAdapter.setListener(new OnListingClickedListener() {
                    @Override
                    public void onListingClicked(int position, Listing listing) {
                        // The connectivity and size checks keep a tap from opening details offline
                        // or for a position beyond the current list.
                        if (ConnectivityManager.isConnected(AuctionInventoryActivity.this) &&
                                listings != null && listings.size() > position) {
                            Intent intent = new Intent(AuctionInventoryActivity.this, ListingDetailActivity.class);
                            intent.putExtra("listing_key", listings.get(position).getListingKey());
                            intent.putExtra("go_to_previous_activity", true);
                            AuctionInventoryActivity.this.startActivity(intent);
                        }
                    }
                });
            }
        } else {
            // For later pages the last element is the null placeholder from the scroll listener.
            // With 20 listings plus the placeholder (21 rows), index 20 is removed and reported,
            // then the new page is appended.
            listings.remove(listings.size() - 1);
            listingsAdapter.notifyItemRemoved(listings.size());
            listings.addAll(result.getListings());
            listingsAdapter.notifyDataSetChanged();
        }
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            super.onScrolled(recyclerView, dx, dy);
            // Reads the RecyclerView's own layout manager rather than the layoutManager field, and
            // casts it, so whatever GridLayoutAttacher installs has to be a LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            int totalItemCount = layoutManager.getItemCount();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

            // Loads when the end is within pageSize rows of the last visible row and fewer rows
            // are shown than the reported total. With 50 rows and row 31 visible, 50 <= 51, so a
            // load starts if the total is above 50.
            if (!loading && totalItemCount <= (lastVisibleItemPosition + pageSize) &&
                    totalItemCount < totalListingCount) {
                loading = true;
                pageIndex++;
                // The null entry acts as the loading row until handleSearchResult or onFailure
                // removes it.
                listings.add(null);
                listingsAdapter.notifyItemInserted(listings.size() - 1);
                fetchListings();
            }
        }
    };
}
