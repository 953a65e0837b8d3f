/*
 * Lists the user's saved searches as RecyclerView rows, each with per-status counts and a total,
 * under a header count, with a view-all button and pull-to-refresh. onCreateView builds the view
 * tree and sets up the list. A refresh asks the host activity to fetch, and updateView then builds
 * a new adapter over the response's search groups and stops the spinner. The inner adapter binds
 * each group to one row, and the row's holder keeps references to its seven TextViews.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.FacebookSdk;
import com.rentalia.R;
import com.rentalia.ui.NavigationCallbacks;
import com.rentalia.ui.SuperFragment;
import com.rentalia.ui.custom.DashboardHeader;
import com.ixmemex.xomeservices.models.red.UserDashBoard.BuyerDashBoardResponse;

import java.util.ArrayList;

public class SavedSearchDashboardFragment extends SuperFragment {

    /**
     * Public no-argument constructor that Android needs to re-create the fragment; newInstance
     * attaches an empty argument Bundle.
     */
    public SavedSearchDashboardFragment(){}

    public static SavedSearchDashboardFragment newInstance() {
        Bundle args = new Bundle();
        SavedSearchDashboardFragment fragment = new SavedSearchDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These stay null until onCreateView runs. updateView checks rootView and returns early before
     * then.
     */
    public View rootView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public SavedSearchAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dashboard_saved_search, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // The layout manager gets the application context from FacebookSdk instead of the
        // fragment's own context.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        Button btnViewAll = rootView.findViewById(R.id.all_saved_search_button);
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
        navigationCallbacks.navigateToFeature("savedSearches");

        }
    };

    /**
     * The host must be a MyDashboardActivity or the cast throws. The spinner stays on until
     * updateView turns it off, or the activity does when the fetch fails.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            swipeRefreshLayout.setRefreshing(true);
            ((MyDashboardActivity)getActivity()).getSavedSearchResponse();
        }
    };

    /**
     * If the view does not exist yet, the response is dropped and the spinner is left as it is.
     * Otherwise each call replaces the adapter, so every row is rebuilt from the new data.
     */
    public void updateView(BuyerDashBoardResponse response) {
        if (rootView == null)
            return;
        // The adapter keeps the response's list itself. If getListingSearchGroups returns null,
        // getItemCount throws once the RecyclerView asks for the count.
        adapter = new SavedSearchAdapter(response.getListingSearchGroups());
        recyclerView.setAdapter(adapter);
        DashboardHeader dashboardHeader = rootView.findViewById(R.id.savedSearchInfoHeader);
        dashboardHeader.setHeaderCount(String.valueOf(response.getTitleCount()));
        swipeRefreshLayout.setRefreshing(false);
    }

    public class SavedSearchAdapter extends RecyclerView.Adapter<SavedSearchAdapter.SavedSearchHolder> {

        public ArrayList<BuyerDashBoardResponse.ListingSavedSearchGroup> searchGroups;

        public SavedSearchAdapter(ArrayList<BuyerDashBoardResponse.ListingSavedSearchGroup> searchGroups) {
            this.searchGroups = searchGroups;
        }

        @Override
        public int getItemCount() {
            // One row per saved search group. An empty list shows no rows, but the header still
            // shows the title count.
            return searchGroups.size();
        }

        @Override
        public void onBindViewHolder(@NonNull SavedSearchHolder holder, int position) {
            BuyerDashBoardResponse.ListingSavedSearchGroup item = searchGroups.get(position);
            // Counts are placed by position: 0 is active, 1 pending, 2 auction ended, 3 coming
            // soon and 4 sold. Entries past index 4 fall through the switch and are ignored. With
            // fewer than five entries, the fields with no match keep whatever text the recycled
            // holder showed before. Example: counts 2, 0, 1 set active to 2, pending to 0 and
            // ended to 1, and leave coming soon and sold untouched.
            for (int i=0; i < item.getGroupByStatus().size(); i++){
                String auctionStatusCount = String.valueOf(item.getGroupByStatus().get(i).getCount());
                switch(i) {
                    case 0:
                        holder.savedSearchActiveCount.setText(auctionStatusCount);
                        break;
                    case 1:
                        holder.savedSearchPendingCount.setText(auctionStatusCount);
                        break;
                    case 2:
                        holder.savedSearchAuctionEndedCount.setText(auctionStatusCount);
                        break;
                    case 3:
                        holder.savedSearchComingSoonCount.setText(auctionStatusCount);
                        break;
                    case 4:
                        holder.savedSearchSoldCount.setText(auctionStatusCount);
                        break;
                }
            }
            holder.headerSavedSearchName.setText(item.getName());
            // The total comes from getTotalCount and is not summed from the status counts above.
            holder.savedSearchTotalCount.setText(String.valueOf(item.getTotalCount()));

        }

        @NonNull
        @Override
        public SavedSearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent supplies layout params, and attachToRoot is false because RecyclerView
            // adds the row itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dashboard_saved_search, parent, false);
            return new SavedSearchHolder(view);
        }

        /**
         * Looks up the seven views once when the holder is created, so binding a recycled row
         * repeats no findViewById calls.
         */
        public class SavedSearchHolder extends RecyclerView.ViewHolder{

            public TextView headerSavedSearchName;
            public TextView savedSearchActiveCount;
            public TextView savedSearchPendingCount;
            public TextView savedSearchAuctionEndedCount;
            public TextView savedSearchComingSoonCount;
            public TextView savedSearchSoldCount;
            public TextView savedSearchTotalCount;

            public SavedSearchHolder(View view){
                super(view);

                headerSavedSearchName = (TextView) view.findViewById(R.id.headerSavedSearchName);
                savedSearchActiveCount = (TextView) view.findViewById(R.id.savedSearchActiveCount);
                savedSearchPendingCount = (TextView) view.findViewById(R.id.savedSearchPendingCount);
                savedSearchAuctionEndedCount = (TextView) view.findViewById(R.id.savedSearchAuctionEndedCount);
                savedSearchComingSoonCount = (TextView) view.findViewById(R.id.savedSearchComingSoonCount);
                savedSearchSoldCount = (TextView) view.findViewById(R.id.savedSearchSoldCount);
                savedSearchTotalCount = (TextView) view.findViewById(R.id.savedSearchTotalCount);
            }

        }

    }
}
