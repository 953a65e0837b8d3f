/*
 * Shows the pre-auction offer counts from a BuyerDashBoardResponse: four per-status counts and a
 * header total, plus a view-all button and pull-to-refresh. onCreateView sets rootView and
 * swipeRefreshLayout, and updateView reads both later, so onCreateView must run first. A refresh
 * hands loading to the host activity, and the result comes back through updateView, which fills
 * the counts and ends the refresh. The view-all button passes navigation to the callbacks supplied
 * by SuperFragment.
 */
package com.rentalia.ui.auction.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rentalia.R;
import com.rentalia.ui.NavigationCallbacks;
import com.rentalia.ui.SuperFragment;
import com.rentalia.ui.custom.DashboardHeader;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.models.red.UserDashBoard.BuyerDashBoardResponse;

public class PreAuctionDashboardFragment extends SuperFragment {

    /**
     * Public no-argument constructor that Android needs to re-create the fragment; newInstance
     * attaches an empty argument Bundle.
     */
    public PreAuctionDashboardFragment(){}

    public static PreAuctionDashboardFragment newInstance() {
        Bundle args = new Bundle();
        PreAuctionDashboardFragment fragment = new PreAuctionDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both stay null until onCreateView runs, and updateView uses them without a check, so calling
     * it earlier throws NullPointerException.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public View  rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_dashboard_preauction_offer, container, false);
        Button btnViewAll = rootView.findViewById(R.id.pre_auction_view_all_button);
        btnViewAll.setOnClickListener(viewAllClickListener);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swiperefresh);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        return rootView;
    }

    public View.OnClickListener viewAllClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NavigationCallbacks navigationCallbacks = getNavigationCallbacks();
            // The feature key is passed unchanged to the callbacks obtained from SuperFragment.
            navigationCallbacks.navigateToFeature("xomeAuctionPreAuction");
        }
    };

    /**
     * Loading is delegated to the host, which must be a MyDashboardActivity or the cast throws
     * ClassCastException. The spinner stays on until updateView switches it off, or the activity
     * does when the fetch fails.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            swipeRefreshLayout.setRefreshing(true);
            XomeLog.e("TAG", "refreshed");
            ((MyDashboardActivity)getActivity()).getPreAuctionInfo();
        }
    };

    /**
     * Reads status groups by position: 0 is submitted, 1 withdrawn, 2 approved and 3 rejected. The
     * list needs at least four entries, or get(3) throws IndexOutOfBoundsException. For counts 5,
     * 1, 3, 0 the fields show 5, 1, 3 and 0 in that order. The header shows getTitleCount, not a
     * sum of these.
     */
    public void updateView(BuyerDashBoardResponse response) {
      TextView submittedCount =  rootView.findViewById(R.id.preauctionSubmitted);
      submittedCount.setText(String.valueOf(response.getGroupsByStatus().get(0).getCount()));
        TextView withdrawnCount = (TextView) rootView.findViewById(R.id.preauctionWithdrawn);
        withdrawnCount.setText(String.valueOf(response.getGroupsByStatus().get(1).getCount()));
        TextView approvedCount = (TextView) rootView.findViewById(R.id.preauctionApproved);
        approvedCount.setText(String.valueOf(response.getGroupsByStatus().get(2).getCount()));
        TextView rejectedCount = (TextView) rootView.findViewById(R.id.preauctionRejected);
        rejectedCount.setText(String.valueOf(response.getGroupsByStatus().get(3).getCount()));

        DashboardHeader dashboardHeader = rootView.findViewById(R.id.preAuctionInfoHeader);
        dashboardHeader.setHeaderCount(String.valueOf(response.getTitleCount()));
        // This runs last, so if any lookup above throws, the spinner keeps running.
        swipeRefreshLayout.setRefreshing(false);
    }
}
