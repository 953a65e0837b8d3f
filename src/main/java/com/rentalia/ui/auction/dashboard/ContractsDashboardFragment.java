/*
 * Shows the contracts page of the buyer dashboard: seven contract status counts, a header count
 * and a button that opens all contracts. MyDashboardActivity fetches the data and pushes it in
 * through updateView, both when the fetch returns and when this page's tab is selected. Pulling
 * down to refresh starts the spinner and asks the activity to fetch again. The spinner is stopped
 * either by updateView or by the activity's failure callback. updateView depends on onCreateView
 * having filled rootView and swipeRefresh.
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

public class ContractsDashboardFragment extends SuperFragment
{
    /**
     * Set in onCreateView; it stays null until the view exists, which lets updateView ignore data
     * that arrives earlier.
     */
    public View rootView;
    public SwipeRefreshLayout swipeRefresh;

    public ContractsDashboardFragment()
    {
        // Required empty public constructor
    }

    /**
     * No arguments are set; all content arrives later through updateView.
     */
    public static ContractsDashboardFragment newInstance()
    {
        ContractsDashboardFragment fragment = new ContractsDashboardFragment();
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
        rootView = inflater.inflate(R.layout.fragment_dashboard_contracts, container,false);

        swipeRefresh = rootView.findViewById(R.id.swiperefresh);
        swipeRefresh.setOnRefreshListener(refreshListener);

        return rootView;
    }

    public void updateView(BuyerDashBoardResponse buyerDashBoardResponse)
    {
        // Data that comes in before the view exists is not lost, because the activity keeps it and
        // replays it when this tab is selected.
        if (rootView == null || buyerDashBoardResponse == null)
        {
            // A response without a body still ends the spinner that refreshListener started.
            if (rootView != null) swipeRefresh.setRefreshing(false);
            return;
        }

        // Seven counts are read by position, so groupsByStatus must hold at least seven entries,
        // running 0 to 6 from starting contracts to cancelled in the order of the views below.
        TextView startingContracts = rootView.findViewById(R.id.contractsStartContract);
        startingContracts.setText(String.valueOf(buyerDashBoardResponse.getGroupsByStatus().get(0).getCount()));

        TextView inProgress = rootView.findViewById(R.id.contractsInProgress);
        inProgress.setText(String.valueOf(buyerDashBoardResponse.getGroupsByStatus().get(1).getCount()));

        TextView pendingOther = rootView.findViewById(R.id.contractsPendingOtherSigners);
        pendingOther.setText(String.valueOf(buyerDashBoardResponse.getGroupsByStatus().get(2).getCount()));

        TextView pendingEC = rootView.findViewById(R.id.contractsPendingECForm);
        pendingEC.setText(String.valueOf(buyerDashBoardResponse.getGroupsByStatus().get(3).getCount()));

        TextView executedContract = rootView.findViewById(R.id.contractsExecuted);
        executedContract.setText(String.valueOf(buyerDashBoardResponse.getGroupsByStatus().get(4).getCount()));

        TextView signingComplete = rootView.findViewById(R.id.contractsSigningCompleted);
        signingComplete.setText(String.valueOf(buyerDashBoardResponse.getGroupsByStatus().get(5).getCount()));

        TextView cancelledTxt = rootView.findViewById(R.id.contractsCancelled);
        cancelledTxt.setText(String.valueOf(buyerDashBoardResponse.getGroupsByStatus().get(6).getCount()));

        DashboardHeader dashboardHeader = rootView.findViewById(R.id.contractsInfoHeader);
        dashboardHeader.setHeaderCount(String.valueOf(buyerDashBoardResponse.getTitleCount()));

        // Setting the listener on each update replaces the one set before, so the button never
        // gets more than one.
        Button button = rootView.findViewById(R.id.all_contracts_button);
        button.setOnClickListener(viewAllClickListener);

        swipeRefresh.setRefreshing(false);
    }

    public View.OnClickListener viewAllClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Passes a fixed feature key to the host's navigation callbacks.
            getNavigationCallbacks().navigateToFeature("xomeAuctionContracts");
        }
    };

    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener()
    {
        @Override
        public void onRefresh() {
            // Cleared in updateView when the activity hands back a response, or by the activity
            // when the fetch fails. The cast means this page only works when MyDashboardActivity
            // hosts it.
            swipeRefresh.setRefreshing(true);
            ((MyDashboardActivity)getActivity()).getContractDashboardInfo();
        }
    };
}
