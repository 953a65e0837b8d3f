/*
 * Shows the favorites page of the buyer dashboard: five counts of favorited listings by status, a
 * header count and a button that opens the full favorites feature. MyDashboardActivity fetches the
 * data and passes it to updateView, both when the fetch returns and when this page's tab is
 * selected. Pulling down to refresh asks the activity to fetch again. Unlike the other pages,
 * newInstance attaches an empty argument bundle, though nothing here reads it. updateView relies
 * on onCreateView having set rootView and swipeRefresh.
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

public class FavoritesDashboardFragment extends SuperFragment
{
    /**
     * Null until onCreateView runs; updateView treats null as "no view yet" and skips the update.
     */
    public View rootView;
    public SwipeRefreshLayout swipeRefresh;

    public FavoritesDashboardFragment()
    {
        // Required empty public constructor
    }

    public static FavoritesDashboardFragment newInstance()
    {
        FavoritesDashboardFragment fragment = new FavoritesDashboardFragment();
        // The bundle is empty, so getArguments returns a non-null but empty bundle.
        Bundle args = new Bundle();
        fragment.setArguments(args);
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
        // Not attached to container here, because the pager adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_dashboard_favorites,container,false);

        swipeRefresh = rootView.findViewById(R.id.swiperefresh);
        swipeRefresh.setOnRefreshListener(refreshListener);

        return rootView;
    }

    public void updateView(BuyerDashBoardResponse buyerDashBoardResponse)
    {
        // A response that arrives before the view exists is kept by the activity and replayed when
        // this tab is selected.
        if (rootView == null || buyerDashBoardResponse == null)
        {
            // A response without a body still ends the spinner that refreshListener started.
            if (rootView != null) swipeRefresh.setRefreshing(false);
            return;
        }

        // Five counts are read by position, so groupsByStatus must hold at least five entries: 0
        // active auction, 1 pending, 2 sold, 3 coming soon, 4 active ended.
        TextView activeAuction = rootView.findViewById(R.id.favActiveAuction);
        activeAuction.setText(String.valueOf(buyerDashBoardResponse.getGroupsByStatus().get(0).getCount()));

        TextView pending = rootView.findViewById(R.id.favPending);
        pending.setText(String.valueOf(buyerDashBoardResponse.getGroupsByStatus().get(1).getCount()));

        TextView sold = rootView.findViewById(R.id.favSold);
        sold.setText(String.valueOf(buyerDashBoardResponse.getGroupsByStatus().get(2).getCount()));

        TextView comingSoon = rootView.findViewById(R.id.favComingSoon);
        comingSoon.setText(String.valueOf(buyerDashBoardResponse.getGroupsByStatus().get(3).getCount()));

        TextView activeEnded = rootView.findViewById(R.id.favActiveEnded);
        activeEnded.setText(String.valueOf(buyerDashBoardResponse.getGroupsByStatus().get(4).getCount()));

        DashboardHeader dashboardHeader = rootView.findViewById(R.id.favInfoHeader);
        dashboardHeader.setHeaderCount(String.valueOf(buyerDashBoardResponse.getTitleCount()));

        // Re-setting the listener on each update replaces the earlier one, so the button keeps
        // exactly one.
        Button button = rootView.findViewById(R.id.view_all_favorites_button);
        button.setOnClickListener(viewAllClickListener);

        // Ends a pull-to-refresh spinner once the new counts are in place.
        swipeRefresh.setRefreshing(false);
    }

    public View.OnClickListener viewAllClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Passes a fixed feature key to the host's navigation callbacks.
            getNavigationCallbacks().navigateToFeature("favorites");
        }
    };

    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener()
    {
        @Override
        public void onRefresh()
        {
            // Stays spinning until the fetch returns (updateView, or the activity on a failure).
            // Only works when hosted by MyDashboardActivity; any other host fails the cast.
            swipeRefresh.setRefreshing(true);
            ((MyDashboardActivity)getActivity()).getFavoritesResponse();
        }
    };
}
