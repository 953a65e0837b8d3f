/*
 * Shows the user's auction listings from bidding in a vertical RecyclerView, or a message when
 * there are none. A host creates it through newInstance, and onCreateView reads those arguments
 * back. The host then pushes data through updateUI, which builds a new adapter on each non-empty
 * call, and later through setNotifiedSetDataChanged, which redraws single rows. The listings field
 * is shared by both paths, and the row-tap handler reads it by position to open the listing detail
 * screen.
 */
package com.rentalia.ui.auction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.ui.listingdetail.ListingDetailActivity;
import com.rentalia.utils.AuctionUtils;
import com.ixmemex.xomeservices.managers.ConnectivityManager;
import com.ixmemex.xomeservices.models.red.BidResponse;
import com.ixmemex.xomeservices.models.red.GetAuctionsResponse;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.SocketResponse;

import java.util.ArrayList;
import java.util.List;

public class BiddingFragment extends Fragment {

	/**
	 * The hosting activity implements this callback, and onAttach captures it as refreshListener.
	 */
	public interface RefreshBiddingHistoryListener {
		void updateBidPollingTime();

		void refreshBiddingHistory(Listing listing);
	}

	/**
	 * Built again on each non-empty updateUI call, so it stays null until the first non-empty list
	 * arrives.
	 */
	public BiddingListAdapter biddingAdapter;
	public RecyclerView recyclerView;
	public LinearLayoutManager layoutManager;

	/**
	 * Read from the arguments in onCreateView. The value "bid_view_active" selects the
	 * active-bidding empty message, and any other value selects the "no bids placed" text.
	 */
	public String bidViewType;
	public ArrayList<Listing> listings;
	public RefreshBiddingHistoryListener refreshListener;
	public PlaceBidDialog.IBidClickedListener bidListener;
	/**
	 * When true, the detail intent for a tapped row also carries the formatted previous bid
	 * amount.
	 */
	public boolean previousBid;

	public TextView emptyView;

	/**
	 * The values go in the arguments Bundle so they survive the system recreating the fragment,
	 * and onCreateView reads them back under the same keys.
	 */
	public static BiddingFragment newInstance(String bidViewType, boolean previousBids) {
		BiddingFragment fragment = new BiddingFragment();
		Bundle bundle = new Bundle();
		bundle.putString("bid_view_type", bidViewType);
		bundle.putBoolean("previous_bid", previousBids);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			Activity activity = null;
			if(context instanceof Activity) {
				activity = (Activity) context;
			}
			refreshListener = (RefreshBiddingHistoryListener) activity;
		} catch (ClassCastException e) {
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_bidding_list, container, false);
		// Needs arguments set through newInstance before the view is created.
		bidViewType = getArguments().getString("bid_view_type");
		previousBid = getArguments().getBoolean("previous_bid", false);
		// Starts as an empty list so the field is non-null before any updateUI call.
		listings = new ArrayList<>();

		// setup recycler view
		recyclerView = view.findViewById(com.ixmemex.auction.R.id.recyclerView);
		layoutManager    = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);

		// setup empty view.
		emptyView = view.findViewById(com.ixmemex.auction.R.id.empty);
		return view;
	}

	public void setBidListener(PlaceBidDialog.IBidClickedListener listener) {
		this.bidListener = listener;
	}

	/**
	 * Swaps the list reference without rebuilding the adapter and redraws only the given rows. For
	 * example, positions [0, 3] cause two notifyItemChanged calls. Nothing is redrawn when no
	 * adapter exists yet or when the positions are null or empty.
	 */
	public void setNotifiedSetDataChanged(ArrayList<Listing> listings, List<Integer> updatedPositions) {
		this.listings = listings;
		if (biddingAdapter != null && updatedPositions != null && updatedPositions.size() > 0) {
			for (int i : updatedPositions) {
				biddingAdapter.notifyItemChanged(i);
			}
		}
	}

	/**
	 * Returns without effect when the fragment is detached or the list is null. An empty list
	 * shows emptyView and hides the RecyclerView. Otherwise it does the reverse, then builds and
	 * fills an adapter, adds the account status when the host is AuctionBiddingActivity, attaches
	 * the adapter and sets the tap listener.
	 */
	public void updateUI(ArrayList<Listing> listings) {
		if (getActivity() == null)
			return;
		if (!isAdded())
			return;
		if (listings == null)
			return;
		if (listings.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
			if (bidViewType.equals("bid_view_active")) {
				emptyView.setText(getString(R.string.no_bid_active_bidding_history));
			} else {
				emptyView.setText(getString(R.string.you_have_not_placed_any_bids));
			}
			recyclerView.setVisibility(View.GONE);
		} else {
			emptyView.setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);

			this.listings = listings;
			biddingAdapter = new BiddingListAdapter(getActivity());
			biddingAdapter.updateList(this.listings);
			if (getActivity() instanceof AuctionBiddingActivity && getActivity() != null) {
				biddingAdapter.setAccountStatusResponse(((AuctionBiddingActivity) getActivity()).getAccountStatusResponse());
			}
			recyclerView.setAdapter(biddingAdapter);

			biddingAdapter.setListener(new BiddingListAdapter.Listener() {
				@Override
				public void onPreviousBidsClicked(Listing currentListing) {
				}

				@Override
				public void onPreviousOffersClicked(Listing currentListing) {
				}

				@Override
				public void onSavedPropertyClicked(Listing currentListing, View v, int position) {
					// The detail screen opens only while connected; otherwise a tap does nothing.
					if (ConnectivityManager.isConnected(getActivity())) {
						//show this listing in detail.
						Intent intent = new Intent(getActivity(), ListingDetailActivity.class);
						// The position indexes this fragment's listings field, which updateUI and
						// setNotifiedSetDataChanged replace.
						intent.putExtra("listing_key", listings.get(position).getListingKey());
						intent.putExtra("go_to_previous_activity", true);
						if (getActivity() instanceof AuctionBiddingActivity) {
							intent.putExtra("authNeeded", ((AuctionBiddingActivity) getActivity()).getAuthCheckFromActivity());
						}

						if (previousBid) {
							intent.putExtra("previousBidValue",
									AuctionUtils.getCurrenyFormattedString(listings.get(position).getBiddingWidgetInfo().getPreviousBidAmount()));}
						startActivity(intent);
					}
				}

				@Override
				public void onPropertyUnsaved(String listingKey) {

				}

				@Override
				public void onNotesClicked(Listing currentListing) {

				}

				@Override
				public void onBidNowClicked(Listing currentListing, String propertyId) {
				}

				@Override
				public void onRegisterPropertyClicked(Listing currentListing) {
				}

				@Override
				public void onViewOnMapClicked(Double lat, Double lng) {
				}

				@Override
				public void onViewSimilarPropertiesClicked(Listing currentListing) {

				}

				@Override
				public void onOwnItNowClicked(Listing currentListing) {

				}

				@Override
				public void onPreAuctionOfferClicked(Listing currentListing, String portalListingKey) {

				}

				@Override
				public void onRequestInfoClicked(Listing currentListing) {

				}
			});
			notifyDataSetChanged();
		}
	}
	/**
	 * Calls the adapter directly, so updateUI must already have built one.
	 */
	public void notifyDataSetChanged() {
		biddingAdapter.notifyDataSetChanged();
	}

	public void updatePollingFromSocket(final SocketResponse socketResponse){
		// Returns early when the fragment is detached, because runOnUiThread needs the host
		// activity.
		if (getActivity() == null) return;
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (biddingAdapter != null) {
				}
			}
		});
	}

	public void updatePollingResponse(GetAuctionsResponse response) {}

	public void onBidResponse(BidResponse bidResponse) {}

}
