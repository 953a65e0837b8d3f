/*
 * Shows the signed-in user's pre-auction offer history as a list that can be sorted on the server
 * and filtered on the device. onCreate wires the views, restores the search criteria and sort type
 * from saved state, and seeds the filter sets from intent extras. onResume fetches offers through
 * Red.getPreAuctionOfferHistory and registers for account status updates, which onPause
 * unregisters. Each response replaces the cached listings, which getFilteredListings narrows with
 * the four current filters before renderListings builds a new adapter. A sort change refetches
 * from the server, while a filter change only re-filters the cached listings.
 */
package com.rentalia.ui.auction;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.annotations.AuthCheck;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.listingdetail.ListingDetailActivity;
import com.rentalia.ui.map.ListingsListAdapter;
import com.rentalia.ui.map.OnListingClickedListener;
import com.rentalia.utils.AuctionNavFilterUtils;
import com.rentalia.utils.FontHelper;
import com.rentalia.utils.Span;
import com.rentalia.views.AccountStatusView;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.managers.AccountStatusManager;
import com.ixmemex.xomeservices.managers.ConnectivityManager;
import com.ixmemex.xomeservices.managers.FavoriteManager;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;
import com.ixmemex.xomeservices.models.red.BiddingAndPreAuctionOfferSortType;
import com.ixmemex.xomeservices.models.red.BiddingSearchCriteria;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.ListingList;
import com.ixmemex.xomeservices.models.red.SearchResult;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

import java.util.HashSet;

/**
 * This activity provide the feature to show all past and open pre auction
 *
 */
@AuthCheck(checkAuthNeeded = true)
@ToolbarMixin(MenuId = R.menu.filter_calendar_menu, TitleId = R.string.nav_pre_auction)public class AuctionPreAuctionActivity extends SuperActivity implements BiddingSortDialogFragment.OnBiddingSortChangedListener,
       PreAuctionFilterFragment.FilterApplyListener, AccountStatusManager.AccountStatusListener {

	public static final String AUCTION_PRE_AUCTION_SIMPLE_NAME = "AuctionPreAuctionActivity";
	public RecyclerView recyclerView;
	public LinearLayoutManager layoutManager;
	public FrameLayout progressView;

	public ListingsListAdapter listingsAdapter;
	public String[] sortOptions;
	public TextView countText;
	public LinearLayout sortHeader;
	public TextView sortLabel;
	public TextView emptyView;
	/**
	 * Sort order sent with the search criteria. Its ordinal indexes sortOptions, so the enum order
	 * and R.array.sort_bidding_options must stay aligned.
	 */
	public BiddingAndPreAuctionOfferSortType sortType = BiddingAndPreAuctionOfferSortType.ENDING_SOON;
	/**
	 * Set to false when a fetch starts and to true only when a response arrives, not on failure,
	 * so the filter menu does nothing until a response has come back.
	 */
	public boolean dataLoaded;

	// state
	public BiddingSearchCriteria searchCriteria;

	public AccountStatusView accountStatusView;
	public AccountStatusManager accountStatusManager;
	/**
	 * Latest non-null status from accountStatusUpdate. renderListings hands it to each new
	 * adapter, so it is still null if the list renders before the first status arrives.
	 */
	public AccountStatusResponse accountStatus;


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_auction_bidding);
		MetricEventLogger.screenEvent(this, "pre_auction_offers");

		// setup recycler view
		recyclerView = findViewById(com.ixmemex.auction.R.id.recyclerView);
		layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);

		// setup progress
		progressView = findViewById(com.ixmemex.auction.R.id.progress);

		//setup header
		countText = findViewById(R.id.count_text);
		sortLabel = findViewById(R.id.biddingSortType);
		sortHeader = findViewById(com.ixmemex.auction.R.id.biddingHeaderSort);
		emptyView = findViewById(com.ixmemex.auction.R.id.empty);
		accountStatusView = findViewById(com.ixmemex.auction.R.id.account_status_view);

		// The dialog opens only when no fragment tagged "bidding_sort" is attached, so repeated
		// taps cannot stack dialogs.
		sortHeader.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentManager fm = getSupportFragmentManager();
				if (fm.findFragmentByTag("bidding_sort") == null) {
					BiddingSortDialogFragment.newInstance(AuctionPreAuctionActivity.this.sortType).show(fm, "bidding_sort");
				}
			}
		});

		sortOptions = getResources().getStringArray(R.array.sort_bidding_options);
		// Shows the first option before any state is restored; the restore branch below overwrites
		// it with the saved sort type.
		setSortLabel(sortLabel, sortOptions[0]);


		if (savedInstanceState == null) {
			searchCriteria = BiddingSearchCriteria.newInstance();
		} else {
			// These keys match the ones written in onSaveInstanceState, so after recreation the
			// previous criteria and sort order are back in place before onResume fetches.
			searchCriteria = (BiddingSearchCriteria) savedInstanceState.getSerializable("biddingSearchCriteria");
			sortType = (BiddingAndPreAuctionOfferSortType) savedInstanceState.getSerializable("sortType");

			setSortLabel(sortLabel, sortOptions[sortType.ordinal()]);
		}

		// The header stays hidden until renderListings finds at least one listing that passes the
		// filters.
		sortHeader.setVisibility(View.GONE);
		listings = new ListingList();

		//init filter status
		reserveMetFilter = 0;
		commercialFilter = 0;
		auctionStatusFilter = new HashSet<>();
		preAuctionStatusFilter = new HashSet<>();
		auctionStatusFilter.add(0);
		preAuctionStatusFilter.add(0);
		// Intent extras can narrow one status set to a single value. The extra is read as a String
		// and parsed with Integer.valueOf, so "2" yields {2} and a non-numeric value throws
		// NumberFormatException. If the key is absent, the set stays {0}.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey(PRE_AUCTION_STATUS)) {
				preAuctionStatusFilter.clear();
				preAuctionStatusFilter.add(Integer.valueOf(bundle.getString(PRE_AUCTION_STATUS)));
			}

			if (bundle.containsKey(AUCTION_STATUS)) {
				auctionStatusFilter.clear();
				auctionStatusFilter.add(Integer.valueOf(bundle.getString(AUCTION_STATUS)));
			}
		}

		// Fetched once here; onResume and onPause use it to add and remove this activity as a
		// listener.
		accountStatusManager = XomeServiceRegistry.getService(AccountStatusManager.class);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item without calling super, so every menu selection is treated as
		// handled here.
		if (item.getItemId() == R.id.filter && dataLoaded) {
			showFilterDialog();
		}
		return true;
	}


	//OnBiddingSortChangedListener
	@Override
	public void onBidSortTypeChanged(BiddingAndPreAuctionOfferSortType sortType) {
		// Picking the current sort again does nothing. A new sort is stored in both the field and
		// the criteria, and the label is updated before the refetch so the header matches the
		// request.
		if (sortType != this.sortType) {
			this.sortType = sortType;
			searchCriteria.setBiddingSortType(sortType);
			setSortLabel(sortLabel, sortOptions[sortType.ordinal()]);
			progressView.setVisibility(View.VISIBLE);
			loadPreAuctionOffers();
		}
	}

	/**
	 * Builds the event_sort string followed by the label in the medium typeface. The sortLabel
	 * parameter shadows the field of the same name.
	 */
	public final void setSortLabel(TextView sortLabel, String label) {
		Span bidSort = new Span(getString(R.string.event_sort), null);
		bidSort.append(label, new FontHelper.TypefaceSpanner(getBaseContext(), FontHelper.FontType.MEDIUM));
		sortLabel.setText(bidSort.build());
	}

	@Override
	public void onResume() {
		super.onResume();
		//start load list
		if (ConnectivityManager.isConnected(this)) {
			loadPreAuctionOffers();
		}

		// The listener is added here and removed in onPause, so status updates arrive only while
		// the screen is in the foreground. Each resume also requests a fresh status.
		accountStatusManager.addListener(this);
		accountStatusManager.callAccountStatusApi();
	}

	@Override
	public void onPause() {
		super.onPause();
		accountStatusManager.removeListener(this);
	}

	public final void loadPreAuctionOffers() {
		// Blocks the filter menu until this request responds.
		dataLoaded = false;
		//update favorite db
		XomeServiceRegistry.getService(FavoriteManager.class).update();

		progressView.setVisibility(View.VISIBLE);
		// On failure, a toast and the empty message appear while dataLoaded stays false. On a null
		// result, only a toast appears: the previous list stays on screen and the filter menu
		// becomes usable.
		Red.getPreAuctionOfferHistory(searchCriteria, new BaseCallback<SearchResult.ListingResult>() {
			@Override
			public void onFailure(Throwable exception) {
				// dismiss loading dialog
				Toast.makeText(AuctionPreAuctionActivity.this, "Some error happened\n please try again", Toast.LENGTH_SHORT).show();
				progressView.setVisibility(View.GONE);
				emptyView.setVisibility(View.VISIBLE);
				emptyView.setText(getString(R.string.no_pre_auction_properties_found));
				recyclerView.setVisibility(View.GONE);
			}

			@Override
			public void onResponse(final SearchResult.ListingResult listingResult) {
				//dismiss loading dialog
				progressView.setVisibility(View.GONE);
				dataLoaded = true;
				if (listingResult != null) {
					// Replaces the whole cache. Later filter changes are applied to this cache
					// without another request.
					listings = listingResult.getItems();
					renderListings(getFilteredListings());
				} else {
					Toast.makeText(AuctionPreAuctionActivity.this, "Some error happened\n please try again", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	public final void renderListings(final ListingList results) {

		// Receives the filtered list, so filters that exclude every listing also show the empty
		// message and hide the header.
		if (results.size() == 0) {
			sortHeader.setVisibility(View.GONE);
			countText.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			emptyView.setText(getString(R.string.no_pre_auction_properties_found));
			recyclerView.setVisibility(View.GONE);
		} else {
			emptyView.setVisibility(View.GONE);
			sortHeader.setVisibility(View.VISIBLE);
			countText.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.VISIBLE);
			// Shows the count after filtering. For example, if 3 of 10 fetched listings pass the
			// filters, the text is formatted with 3.
			countText.setText(String.format(getResources().getString(R.string.pre_auction_offers_history_count), results.size()));

			sortHeader.setVisibility(View.VISIBLE);
			// A new adapter is created on every render and given the account status known at that
			// moment.
			listingsAdapter = new ListingsListAdapter(results);

			listingsAdapter.setAccountStatus(accountStatus);
			recyclerView.setAdapter(listingsAdapter);
			listingsAdapter.setListener(new OnListingClickedListener() {
				@Override
				public void onListingClicked(int position, Listing currentListing) {
					if (ConnectivityManager.isConnected(AuctionPreAuctionActivity.this)) {
						Intent intent = new Intent(AuctionPreAuctionActivity.this, ListingDetailActivity.class);
						// position indexes results, the filtered list this adapter was built from,
						// not the full cache.
						intent.putExtra("listing_key", results.get(position).getListingKey());
						intent.putExtra("go_to_previous_activity", true);
						// Passes this activity's authentication requirement on to the detail
						// screen.
						intent.putExtra("authNeeded", getAuthCheck());
						AuctionPreAuctionActivity.this.startActivity(intent);
					}
				}
			});
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the criteria and sort type survive recreation. onCreate rebuilds the filter sets
		// from the intent extras, so selections made in the filter dialog are not restored.
		outState.putSerializable("biddingSearchCriteria", searchCriteria);
		outState.putSerializable("sortType", sortType);
	}

	public static final String PRE_AUCTION_FILTER_FRAG = "preAuctionOfferFilterFragment";

	public static final String PRE_AUCTION_STATUS = "preAuctionStatus";
	public static final String AUCTION_STATUS = "auctionStatus";

	public ListingList listings;
	public int reserveMetFilter, commercialFilter;
	public HashSet<Integer> auctionStatusFilter;
	public HashSet<Integer> preAuctionStatusFilter;

	/**
	 * Replaces all four filters with the dialog's choices and re-renders from the cached listings,
	 * without a network call.
	 */
	@Override
	public void onApplyFilterSelectedListener(DashBoardFilterState dashBoardFilterState) {
		auctionStatusFilter.clear();
		preAuctionStatusFilter.clear();
		reserveMetFilter = dashBoardFilterState.getReserveMet();
		commercialFilter = dashBoardFilterState.getCommercialStatus();
		auctionStatusFilter.addAll(dashBoardFilterState.getAuctionStatusBooleanHashSet());
		preAuctionStatusFilter.addAll(dashBoardFilterState.getDashboardStatusBooleanHashSet());
		renderListings(getFilteredListings());
	}

	public final void showFilterDialog() {
		PreAuctionFilterFragment filterFragment = (PreAuctionFilterFragment) getSupportFragmentManager().
		                                                                                            findFragmentByTag(PRE_AUCTION_FILTER_FRAG);
		// Reuse an existing dialog instead of creating a new one
		if (filterFragment == null) {
			// A new dialog is seeded with the current filter values. An existing fragment under
			// the same tag is reused and shown only if it is not already added.
			filterFragment = PreAuctionFilterFragment.newInstance(new DashBoardFilterState(reserveMetFilter,
			                                                                               auctionStatusFilter,
			                                                                               preAuctionStatusFilter,
			                                                                               commercialFilter));
		}
		if (!filterFragment.isAdded()) {
			filterFragment.show(getSupportFragmentManager(), PRE_AUCTION_FILTER_FRAG);
		}
	}

	/**
	 * A listing passes only when all four checks accept it. Evaluation stops at the first check
	 * that fails.
	 */
	public final boolean matchesFilters(Listing listing) {
		return AuctionNavFilterUtils.checkReserveMetListings(listing, reserveMetFilter) &&
			   AuctionNavFilterUtils.checkAuctionStatusOfListing(listing, auctionStatusFilter) &&
			   AuctionNavFilterUtils.checkPreAuctionStatusOfListing(listing, preAuctionStatusFilter) &&
			   AuctionNavFilterUtils.checkIsCommercialListings(listing, commercialFilter);
	}

	public final ListingList getFilteredListings() {
		// A null cache is treated as empty, so the result is an empty list and renderListings
		// shows the empty message.
		if (listings == null)
			listings = new ListingList();

		ListingList filteredList = new ListingList();
		for (Listing listing : listings) {
			if (matchesFilters(listing))
				filteredList.add(listing);
		}
		return filteredList;
	}

	@Override
	public void accountStatusUpdate(AccountStatusResponse accountStatus) {
		// Null updates are ignored, so the last known status stays in use.
		if (accountStatus == null) return;
		if (this.accountStatusView != null) {
			this.accountStatusView.setBannerView(accountStatus, this);
		}
		this.accountStatus = accountStatus;
	}

	// Handler for force logout
	@Override
	public void onAccountTerminated(String reason) {
		// Logs the user out first, then shows the termination dialog with the given reason.
		XomeServiceRegistry.getAuthManager().logout("1.8.1");
		createAccountTerminatedDialog(reason);
	}
}
