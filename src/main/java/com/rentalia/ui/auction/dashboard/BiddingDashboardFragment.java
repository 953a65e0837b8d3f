/*
 * Shows the bidding page of the buyer dashboard: three status counts, a header count and a button
 * that opens the full bidding feature. MyDashboardActivity fetches the data and pushes it in
 * through updateView, both when a fetch returns and when this page's tab is selected. Pulling down
 * to refresh asks the activity to fetch again. updateView needs onCreateView to have run first,
 * because it reads its views out of rootView and ends the spinner held in swipeRefresh.
 */
package com.rentalia.ui.auction.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rentalia.R;
import com.rentalia.ui.SuperFragment;
import com.rentalia.ui.custom.DashboardHeader;
import com.ixmemex.xomeservices.models.red.UserDashBoard.BuyerDashBoardResponse;

public class BiddingDashboardFragment extends SuperFragment
{
    /**
     * Set in onCreateView and read by updateView; it is null until then, which is what
     * updateView's early return checks.
     */
    public View rootView;
    public SwipeRefreshLayout swipeRefresh;

    public BiddingDashboardFragment()
    {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, because the page gets all its data later through updateView.
     */
    public static BiddingDashboardFragment newInstance()
    {
        BiddingDashboardFragment fragment = new BiddingDashboardFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching to container, since the pager attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.fragment_dashboard_bidding,container,false);

        swipeRefresh = rootView.findViewById(R.id.swiperefresh);
        swipeRefresh.setOnRefreshListener(refreshListener);

        return rootView;
    }

    public void updateView(BuyerDashBoardResponse buyerDashBoardResponse)
    {
        // Nothing to show until the dashboard data has been loaded and the view has been created
        if (buyerDashBoardResponse == null || rootView == null)
        {
            // A response without a body still ends the spinner that refreshListener started.
            if (rootView != null) swipeRefresh.setRefreshing(false);
            return;
        }

        // Counts are read by position, so groupsByStatus must hold at least three entries: 0 feeds
        // winningCount, 1 outBidCount and 2 completedCount.
        TextView biddingWin = rootView.findViewById(R.id.winningCount);
        biddingWin.setText(String.valueOf(buyerDashBoardResponse.getGroupsByStatus().get(0).getCount()));

        TextView outBid = rootView.findViewById(R.id.outBidCount);
        outBid.setText(String.valueOf(buyerDashBoardResponse.getGroupsByStatus().get(1).getCount()));

        TextView completed = rootView.findViewById(R.id.completedCount);
        completed.setText(String.valueOf(buyerDashBoardResponse.getGroupsByStatus().get(2).getCount()));

        DashboardHeader dashboardHeader = rootView.findViewById(R.id.biddingInfoHeader);
        dashboardHeader.setHeaderCount(String.valueOf(buyerDashBoardResponse.getTitleCount()));

        // The listener is set again on every update, and setOnClickListener replaces the previous
        // one, so the button keeps a single listener.
        Button view_all_button = rootView.findViewById(R.id.bidding_view_all_button);
        view_all_button.setOnClickListener(viewAllClickListener);

        // Ends the spinner on the success path; the early return above covers a missing body.
        swipeRefresh.setRefreshing(false);
    }

    public View.OnClickListener viewAllClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Passes a fixed feature key to the host's navigation callbacks.
            getNavigationCallbacks().navigateToFeature("xomeAuctionBidding");
        }
    };

    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener()
    {
        @Override
        public void onRefresh() {
            // Cleared in updateView once the activity hands back a response, or by the activity
            // when the fetch fails. The cast means this page only works when hosted by
            // MyDashboardActivity.
            swipeRefresh.setRefreshing(true);
            ((MyDashboardActivity)getActivity()).getBiddingDashboardInfo();
        }
    };
}
