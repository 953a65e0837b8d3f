/*
 * Shows the previously-bid card of the buyer dashboard, using a BuyerDashBoardResponse read from
 * the fragment arguments under "response". onCreateView inflates the shared dashboard card layout
 * and caches its views. Each onResume re-reads the response and calls refreshView, which chooses
 * between two modes: an active mode with a vertical list of bids and a button into the bidding
 * feature, or an inactive mode with a message and a button to the all-auctions map search. A tap
 * on a list row comes back through eventOnClick, which opens the listing detail for the bid at
 * that position.
 */
package com.rentalia.ui.auction.dashboard.newdashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.ui.NavigationCallbacks;
import com.rentalia.ui.SuperFragment;
import com.rentalia.ui.listingdetail.ListingDetailActivity;
import com.rentalia.ui.map.MapActivity2;
import com.rentalia.utils.AuctionUtils;
import com.ixmemex.xomeservices.models.red.GroupCriteriaType;
import com.ixmemex.xomeservices.models.red.UserDashBoard.BuyerDashBoardResponse;

public class XomeDashboardPreviouslyBidFragment extends SuperFragment implements DashboardRegisterEventsAdapter.EventOnclickListener{

    /**
     * Set only in onResume; refreshView and eventOnClick both read it, so it must be non-null
     * before either runs.
     */
    public BuyerDashBoardResponse response;
    
    // Views
    public View rootView;

    public LinearLayout mainLayout;
    public TextView titleText;
    public ImageView titleImage;
    public RecyclerView previousBidList;
    public TextView descriptionText;
    public ImageView inactiveImage;
    public Button widgetButton;
    public FrameLayout frameLayout;

    public DashboardRegisterEventsAdapter adapter;
    
    /**
     * Active-mode button target: opens the bidding feature with screen set to previous_bid, so it
     * lands on the previous-bid view.
     */
    public View.OnClickListener bidClickListener =
            new View.OnClickListener() {

                @Override public void onClick(View v) {

                    NavigationCallbacks nav = new NavigationCallbacks(getSuperActivity());
                    Bundle args = new Bundle();
                    args.putString("screen", "previous_bid");
                    nav.navigateToFeature("xomeAuctionBidding", args);
                }
            };

    /**
     * Inactive-mode button target: opens the map search with search type 1 and the ALL_AUCTIONS
     * group name, so a buyer with no bids is sent to browse every auction.
     */
    public View.OnClickListener allAuctionsClickListener =
            new View.OnClickListener() {

                @Override public void onClick(View v) {
                    Intent mapSearchIntent = new Intent(getActivity(), MapActivity2.class);
                    mapSearchIntent.putExtra("extraSearchType", 1);
                    mapSearchIntent.putExtra("auction_search_sub_menu_type", GroupCriteriaType.GroupType.ALL_AUCTIONS.name());
                    startActivity(mapSearchIntent);
                }
            };

    /**
     * The position is used as an index into response.getPreviousBids(), so the adapter built from
     * the same response must list its rows in that order. The bid amount is sent already formatted
     * as currency, so the detail screen receives display text rather than a number.
     */
    @Override public void eventOnClick(int position) {
        Intent intent = new Intent(getActivity(), ListingDetailActivity.class);
        intent.putExtra("listing_key",
                        response.getPreviousBids().get(position).getListingId());
        intent.putExtra("go_to_previous_activity", true);
        intent.putExtra("previousBidValue",
                        AuctionUtils.getCurrenyFormattedString(response.getPreviousBids()
                                .get(position)
                                .getPreviousBidAmount()));
        // The authNeeded extra is added only when the host is XomeDashboardActivity; any other
        // host sends no such extra.
        if (getActivity() instanceof  XomeDashboardActivity){
            intent.putExtra("authNeeded", ((XomeDashboardActivity)getActivity()).getAuthCheckFromActivity());
        }
        startActivity(intent);
    }

    /**
     * Resets the button, description and inactive image to their active defaults first, so a
     * refresh that flips from inactive back to active does not leave the inactive image showing. A
     * title count of zero or less selects inactive mode. Every call builds a new adapter, which
     * replaces any earlier one.
     */
    public final void refreshView() {

        widgetButton.setVisibility(View.VISIBLE);
        descriptionText.setVisibility(View.VISIBLE);
        inactiveImage.setVisibility(View.GONE);

        if (response.getTitleCount() > 0) {
            previousBidList.setVisibility(View.VISIBLE);

            // The adapter gets the whole response, and setListener(this) routes row taps back to
            // eventOnClick.
            adapter = new DashboardRegisterEventsAdapter(response, getContext());
            adapter.setListener(this);
            previousBidList.setAdapter(adapter);

            widgetButton.setText(getText(R.string.dashboard_pre_bid_button));
            descriptionText.setText(getString(R.string.dashboard_prev_bid_widget_desc));

            widgetButton.setOnClickListener(bidClickListener);

        } else {
            
            // Inactive mode
            descriptionText.setText(response.getNoGroupsAvailableMessage());
            // In inactive mode the description comes from the server message rather than a string
            // resource.
            widgetButton.setText(getText(R.string.dashboard_button_inactive));
            widgetButton.setOnClickListener(allAuctionsClickListener);
            inactiveImage.setVisibility(View.VISIBLE);
            
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_xome_dashboard_favorites, container, false);
        mainLayout = rootView.findViewById(R.id.main_layout);
        // main_layout is hidden here and refreshView leaves it untouched; this card shows its rows
        // through the RecyclerView instead.
        mainLayout.setVisibility(View.GONE);

        titleText = rootView.findViewById(R.id.title);
        titleText.setText(getText(R.string.xdashboard_previously_bid));
        
        titleImage = rootView.findViewById(R.id.title_image);
        titleImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_clock_solid));
        
        previousBidList = rootView.findViewById(R.id.register_event_list);
        previousBidList.setVisibility(View.VISIBLE);
        
        descriptionText = rootView.findViewById(R.id.description_text);

        widgetButton = rootView.findViewById(R.id.widget_button);

        frameLayout = rootView.findViewById(R.id.frame_layout);
        
        inactiveImage = rootView.findViewById(R.id.inactive_image);
        inactiveImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_clock_solid));

        // A vertical, non-reversed layout shows bids top to bottom in adapter order.
        previousBidList.setLayoutManager(new LinearLayoutManager(previousBidList.getContext(),
                                                                 LinearLayoutManager.VERTICAL,
                                                                 false));
        
        return rootView;
    }

    @Override
    public void onResume() {
        // The arguments are read on every resume, so a response replaced while the fragment was
        // paused is picked up. With no arguments, the earlier response is kept.
        super.onResume();

        // Retrieve response of buyer dashboard
        if (getArguments() != null) {
            response  = (BuyerDashBoardResponse) getArguments().getSerializable("response");

        }

        refreshView();

    }
    
}
