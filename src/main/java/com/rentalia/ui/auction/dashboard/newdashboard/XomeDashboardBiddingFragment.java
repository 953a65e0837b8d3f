/*
 * Shows the bidding widget of the dashboard. Each onResume shows a progress frame and requests the
 * buyer dashboard summary; on success or failure the frame is hidden and the response, or null,
 * goes to bindDashboardData. That method either builds one row per bidding status group with a
 * colored count badge, or, when there is no response or no title count, shows the inactive image
 * and a message. Three listener fields route taps: status rows open bidding screens filtered by
 * their tagged status, the active button opens bidding filtered to winning and outbid, and the
 * inactive button opens the all-auctions map search.
 */
package com.rentalia.ui.auction.dashboard.newdashboard;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentalia.R;
import com.rentalia.ui.NavigationCallbacks;
import com.rentalia.ui.SuperFragment;
import com.rentalia.ui.auction.AuctionBiddingActivity;
import com.rentalia.ui.map.MapActivity2;
import com.rentalia.utils.AuctionColorUtils;
import com.rentalia.utils.PreAuctionFilterEnums;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.models.red.GroupCriteriaType;
import com.ixmemex.xomeservices.models.red.UserDashBoard.BuyerDashBoardResponse;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

public class XomeDashboardBiddingFragment extends SuperFragment {

    public View rootView;

    public LinearLayout container;

    public TextView titleView;
    public TextView descriptionView;
    public ImageView titleImage;
    public ImageView inactiveImage;
    public Button button;
    public FrameLayout progressFrame;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The title and both icons are set here for bidding, while the description, the button and
        // the rows are left for bindDashboardData to fill.
        rootView = inflater.inflate(R.layout.fragment_xome_dashboard_favorites, container, false);
        this.container = rootView.findViewById(R.id.main_layout);
        titleView = rootView.findViewById(R.id.title);
        titleView.setText(getText(R.string.dashboard_bidding));
        titleImage = rootView.findViewById(R.id.title_image);
        titleImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_gavel));
        inactiveImage = rootView.findViewById(R.id.inactive_image);
        inactiveImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_gavel));
        descriptionView = rootView.findViewById(R.id.description_text);
        button = rootView.findViewById(R.id.widget_button);
        progressFrame = rootView.findViewById(R.id.frame_layout);
        return rootView;
    }


    public final void loadBiddingData() {
        progressFrame.setVisibility(View.VISIBLE);
        // Both callbacks hide the progress frame before binding, so a failed request ends in the
        // inactive state rather than loading forever.
        Red.Api.fetchBiddingDashBoardData().enqueue(new BaseCallback<BuyerDashBoardResponse>() {
            @Override
            public void onFailure(Throwable throwable) {
               progressFrame.setVisibility(View.GONE);
               // Passing null selects the inactive branch of bindDashboardData, which then shows
               // the literal error text.
               bindDashboardData(null);
            }

            @Override
            public void onResponse(BuyerDashBoardResponse buyerDashBoardResponse) {
                progressFrame.setVisibility(View.GONE);
                bindDashboardData(buyerDashBoardResponse);
            }
        });
    }

    public final void bindDashboardData(BuyerDashBoardResponse response) {

        // A response can arrive after the fragment is detached, when getContext returns null and
        // resources cannot be read, so binding is skipped entirely.
        if (getContext() == null) {
            return;
        }
        // These visibilities are reset on every bind so a widget that was inactive becomes active
        // again; the inactive branch turns the image back on.
        descriptionView.setVisibility(View.VISIBLE);
        button.setVisibility(View.VISIBLE);
        inactiveImage.setVisibility(View.GONE);
        if (response != null && response.getTitleCount() > 0) {
            // Rows are rebuilt from scratch on each bind, so repeated resumes do not stack
            // duplicate rows.
            container.removeAllViews();
            for (int i = 0; i < response.getGroupsByStatus().size(); i++) {
                View statusView = View.inflate(getContext(), R.layout.item_xome_dashboard_favorite , null);

                // Even-indexed rows get the darker background, giving alternating stripes that
                // start with the first row.
                if (i % 2 == 0) {
                    statusView.setBackgroundColor(getResources().getColor(R.color.grey_dashboard_background_dark));

                }
                // A heading goes in before the third group's row, so it appears only when the
                // response has at least three groups; its margins are 10 pixels and its text size
                // is 16 sp.
                if(i == 2){
                    TextView txt = new TextView(getContext());
                    RelativeLayout.LayoutParams lp =
                            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.leftMargin = 10;
                    lp.topMargin = 10;
                    lp.bottomMargin = 10;
                    txt.setText(Html.fromHtml(getString(R.string.dashboard_bidding_available_to_bid)));
                    txt.setTextSize(16);
                    txt.setTextColor(getResources().getColor(R.color.white));
                    txt.setLayoutParams(lp);
                    container.addView(txt);
                }

                TextView titleView = statusView.findViewById(R.id.item_name);
                TextView countView = statusView.findViewById(R.id.item_count);
                ImageView arrowView = statusView.findViewById(R.id.item_arrow);

                titleView.setText(response.getGroupsByStatus().get(i).getDisplayStatus());
                int count = response.getGroupsByStatus().get(i).getCount();
                // The badge drawable below is mutated so tinting this row does not recolor badges
                // of other rows inflated from the same resource; the cast requires that background
                // to be a GradientDrawable.
                countView.setText(String.valueOf(count));
                ((GradientDrawable) countView.getBackground().mutate()).setColor(getContext()
                        .getResources().getColor(AuctionColorUtils
                                .getBiddingStatusColor(response.getGroupsByStatus().get(i).getStatus())));
                // The raw status is kept as the tag so statusClickListener can pick the
                // destination from it.
                statusView.setTag(response.getGroupsByStatus().get(i).getStatus());
                // Rows with a zero count get no click listener and lose their arrow, so only
                // groups that have entries can be opened.
                if(count > 0) {
                    statusView.setOnClickListener(statusClickListener);
                } else {
                    arrowView.setVisibility(View.GONE);
                }

                container.addView(statusView);
            }

            // The display count fills the placeholder of the description string, which is parsed
            // as HTML.
            descriptionView.setText(Html.fromHtml(getString(R.string.dashboard_bidding_widget_desc,
                    response.getDisplayCount())));
            button.setText(getString(R.string.dashboard_bidding_button_active));
            button.setOnClickListener(bidClickListener);

        } else {
            container.removeAllViews();
            // With no groups the response's own message is shown, and a failed request, which
            // passes null, shows the literal text "error".
            descriptionView.setText(response != null ? response.getNoGroupsAvailableMessage() : "error");
            button.setText(getString(R.string.dashboard_button_inactive));
            button.setOnClickListener(allAuctionsClickListener);
            inactiveImage.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Picks the destination from the row's tag: AVAILABLE_TO_BID navigates to a feature screen
     * through NavigationCallbacks, OUTBID and WINNING open the bidding activity with a one-element
     * BIDDING_STATUS array holding that status's filter position as text, and any other tag,
     * including a missing one read as "null", opens it unfiltered.
     */
    public View.OnClickListener statusClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Taps can arrive after detachment, and both the intent and the navigation need a
            // context.
            if(getContext() == null) {
                return;
            }

            // Built before the switch, though the AVAILABLE_TO_BID case does not use it.
            Intent biddingIntent = new Intent(getContext(), AuctionBiddingActivity.class);
            switch (String.valueOf(view.getTag())) {
                case "AVAILABLE_TO_BID" : {
                    NavigationCallbacks callbacks = new NavigationCallbacks(getSuperActivity());
                    Bundle extras = new Bundle();
                    extras.putString("screen", "available_to_bid");
                    callbacks.navigateToFeature("xomeAuctionBidding", extras);
                    break;
                }
                case "OUTBID" :
                    String[] statusArr = new String[1];
                    statusArr[0] = String
                            .valueOf(PreAuctionFilterEnums.BiddingStatusEnum.getPosition(PreAuctionFilterEnums.BiddingStatusEnum.OUTBID.value));
                    biddingIntent.putExtra("BIDDING_STATUS", statusArr);
                    getContext().startActivity(biddingIntent);
                    break;
                case "WINNING" :
                    String[] statusArr1 = new String[1];
                    statusArr1[0] = String
                            .valueOf(PreAuctionFilterEnums.BiddingStatusEnum.getPosition(PreAuctionFilterEnums.BiddingStatusEnum.WINNING.value));
                    biddingIntent.putExtra("BIDDING_STATUS", statusArr1);
                    getContext().startActivity(biddingIntent);
                    break;
                default:
                    getContext().startActivity(biddingIntent);
                    break;
            }
        }

    };

    /**
     * Opens the bidding activity filtered to both statuses, with WINNING's position first and
     * OUTBID's second in the BIDDING_STATUS array.
     */
    public View.OnClickListener bidClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent biddingIntent = new Intent(getContext(), AuctionBiddingActivity.class);
            String[] statusArr1 = new String[2];
            statusArr1[0] = String
                    .valueOf(PreAuctionFilterEnums.BiddingStatusEnum.getPosition(PreAuctionFilterEnums.BiddingStatusEnum.WINNING.value));
            statusArr1[1] = String
                    .valueOf(PreAuctionFilterEnums.BiddingStatusEnum.getPosition(PreAuctionFilterEnums.BiddingStatusEnum.OUTBID.value));
            biddingIntent.putExtra("BIDDING_STATUS", statusArr1);
            startActivity(biddingIntent);
        }
    };

    /**
     * Opens the map search with search type 1 and the ALL_AUCTIONS group name as the sub-menu
     * type.
     */
    public View.OnClickListener allAuctionsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent mapIntent = new Intent(getActivity(), MapActivity2.class);
            mapIntent.putExtra("extraSearchType", 1);
            mapIntent.putExtra("auction_search_sub_menu_type", GroupCriteriaType.GroupType.ALL_AUCTIONS.name());
            startActivity(mapIntent);
        }
    };
    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume refreshes the counts when the user comes back from the bidding
        // or map screens.
        loadBiddingData();
    }
}
