/*
 * Hosts the five dashboard pages in a tabbed ViewPager and feeds each page from its own server
 * fetch. On every resume all five fetches start, and a shared progress view stays up until each
 * callback, success or failure, has set its loaded flag; hideProgressWhenLoaded checks all five.
 * Each successful response is stored and pushed into its fragment. onPageSelected pushes the
 * stored response again when its tab is shown, which covers a page whose view did not yet exist
 * when the data came in. Each page's pull-to-refresh calls back into the matching get method here.
 */
package com.rentalia.ui.auction.dashboard;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rentalia.R;
import com.rentalia.annotations.AuthCheck;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.SuperActivity;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.models.red.UserDashBoard.BuyerDashBoardResponse;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

import java.util.ArrayList;
import java.util.List;

@AuthCheck(checkAuthNeeded=true)
@ToolbarMixin(TitleId = R.string.nav_my_dashboard)
public class MyDashboardActivity extends SuperActivity
{
    /**
     * These point at the fragments the pager actually shows, because instantiateItem swaps in
     * whatever instance the adapter hands back, so callbacks update the live page.
     */
    public BiddingDashboardFragment biddingFragment;
    public PreAuctionDashboardFragment preAuctionFragment;
    public ContractsDashboardFragment contractsFragment;
    public FavoritesDashboardFragment favoritesFragment;
    public SavedSearchDashboardFragment savedSearchFragment;
    public BiddingPagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public View progressView;
    public ViewPager viewPager;

    /**
     * The last successful response for each page, kept for onPageSelected. Each is null until the
     * first response, and a failure leaves the previous one in place.
     */
    public BuyerDashBoardResponse contractsResponse;
    public BuyerDashBoardResponse biddingResponse;
    public BuyerDashBoardResponse preAuctionResponse;
    public BuyerDashBoardResponse favoritesResponse;
    public BuyerDashBoardResponse savedSearchResponse;

    /**
     * One flag per fetch, reset on each resume; the progress view hides only once all five are
     * true.
     */
    public boolean contractsLoaded;
    public boolean biddingLoaded;
    public boolean preAuctionLoaded;
    public boolean favoritesLoaded;
    public boolean savedSearchLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dashboard);

        viewPager = (ViewPager) findViewById(R.id.biddingViewpager);
        progressView = findViewById(com.ixmemex.auction.R.id.progress);

        biddingFragment          = BiddingDashboardFragment.newInstance();
        preAuctionFragment       = PreAuctionDashboardFragment.newInstance();
        contractsFragment        = ContractsDashboardFragment.newInstance();
        favoritesFragment        = FavoritesDashboardFragment.newInstance();
        savedSearchFragment      = SavedSearchDashboardFragment.newInstance();

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        pagerAdapter = new BiddingPagerAdapter(getSupportFragmentManager());
        setupTabs();

        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Every resume refetches all five pages. The loaded flags are reset to false first, so
        // the progress view stays up until all five callbacks have returned again.
        contractsLoaded = false;
        biddingLoaded = false;
        preAuctionLoaded = false;
        favoritesLoaded = false;
        savedSearchLoaded = false;
        progressView.setVisibility(View.VISIBLE);

        getContractDashboardInfo();
        getBiddingDashboardInfo();
        getPreAuctionInfo();
        getFavoritesResponse();
        getSavedSearchResponse();
    }

    /**
     * The order of addFragment fixes the tab positions 0 to 4 that onPageSelected switches on and
     * the adapter's titles follow. Reordering here means reordering those too.
     */
    public final void setupTabs()
    {
        pagerAdapter.addFragment(biddingFragment);
        pagerAdapter.addFragment(preAuctionFragment);
        pagerAdapter.addFragment(contractsFragment);
        pagerAdapter.addFragment(favoritesFragment);
        pagerAdapter.addFragment(savedSearchFragment);

        // With autoRefresh set to true, the TabLayout rebuilds its tabs whenever the pager's
        // adapter is set or changed, so calling this before setAdapter still yields five titled
        // tabs.
        tabLayout.setupWithViewPager(viewPager, true);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Both outcomes set the loaded flag, so a failed fetch doesn't hold the progress view up, and a
     * failure ends the page's pull-to-refresh spinner. The response is kept so onPageSelected can
     * replay it.
     */
    public void getBiddingDashboardInfo()
    {
        Red.Api.fetchBiddingDashBoardData().enqueue(new BaseCallback<BuyerDashBoardResponse>()
        {
            @Override
            public void onResponse(BuyerDashBoardResponse response)
            {
                biddingLoaded = true;
                // The response is passed on even without a body; updateView then only stops the
                // spinner.
                biddingFragment.updateView(response);
                biddingResponse = response;

                hideProgressWhenLoaded();
            }

            @Override
            public void onFailure(Throwable error)
            {
                biddingLoaded = true;
                // Guarded because swipeRefresh is only assigned in the fragment's onCreateView, so
                // before that there is no spinner to stop.
                if (biddingFragment.swipeRefresh != null) biddingFragment.swipeRefresh.setRefreshing(false);

                hideProgressWhenLoaded();
            }
        });
    }

    /**
     * Same flow as getBiddingDashboardInfo but for the contracts page; here the loaded flag is set
     * after updateView rather than before it.
     */
    public void getContractDashboardInfo()
    {
        Red.Api.fetchContractsDashBoardData().enqueue(new BaseCallback<BuyerDashBoardResponse>()
        {
            @Override
            public void onResponse(BuyerDashBoardResponse response)
            {
                contractsFragment.updateView(response);
                contractsResponse = response;
                contractsLoaded = true;

                hideProgressWhenLoaded();
            }

            @Override
            public void onFailure(Throwable error)
            {
                contractsLoaded = true;
                if (contractsFragment.swipeRefresh != null) contractsFragment.swipeRefresh.setRefreshing(false);

                hideProgressWhenLoaded();
            }
        });
    }

    /**
     * Same flow as getBiddingDashboardInfo but for the favorites page, and it is also called from
     * that page's pull-to-refresh.
     */
    public void getFavoritesResponse()
    {

        Red.Api.fetchFavoritesDashBoardData().enqueue(new BaseCallback<BuyerDashBoardResponse>()
        {
            @Override
            public void onResponse(BuyerDashBoardResponse response)
            {
                // Stored first, and the stored field is what gets handed to updateView.
                favoritesResponse = response;
                favoritesFragment.updateView(favoritesResponse);

                favoritesLoaded = true;

                hideProgressWhenLoaded();
            }

            @Override
            public void onFailure(Throwable error)
            {
                favoritesLoaded = true;
                if (favoritesFragment.swipeRefresh != null) favoritesFragment.swipeRefresh.setRefreshing(false);

                hideProgressWhenLoaded();
            }
        });
    }

    /**
     * Same flow for the pre-auction page, whose fragment names its spinner swipeRefreshLayout
     * rather than swipeRefresh.
     */
    public void getPreAuctionInfo()
    {
        Red.Api.fetchPreAuctionOfferDashBoardData().enqueue(new BaseCallback<BuyerDashBoardResponse>()
        {
            @Override
            public void onResponse(BuyerDashBoardResponse response)
            {
                preAuctionFragment.updateView(response);
                preAuctionResponse = response;

                preAuctionLoaded = true;

                hideProgressWhenLoaded();
            }

            @Override
            public void onFailure(Throwable error)
            {
                preAuctionLoaded = true;
                if (preAuctionFragment.swipeRefreshLayout != null) preAuctionFragment.swipeRefreshLayout.setRefreshing(false);

                hideProgressWhenLoaded();
            }
        });
    }

    /**
     * Same flow for the saved-search page, which also exposes its spinner as swipeRefreshLayout.
     */
    public void getSavedSearchResponse()
    {
        Red.Api.fetchSavedSearchDashBoardData().enqueue(new BaseCallback<BuyerDashBoardResponse>()
        {
            @Override
            public void onResponse(BuyerDashBoardResponse response)
            {
                savedSearchLoaded = true;

                savedSearchResponse = response;
                savedSearchFragment.updateView(savedSearchResponse);

                hideProgressWhenLoaded();
            }

            @Override
            public void onFailure(Throwable error)
            {
                savedSearchLoaded = true;
                if (savedSearchFragment.swipeRefreshLayout != null) savedSearchFragment.swipeRefreshLayout.setRefreshing(false);

                hideProgressWhenLoaded();
            }
        });
    }

    public ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener()
    {
        @Override
        public void onPageSelected(int position)
        {
            // Positions follow the setupTabs order. A null stored response makes updateView return
            // early, so a tab shown before its first fetch returns is left as it is.
            switch (position)
            {
                case 0:
                    biddingFragment.updateView(biddingResponse);
                    break;

                case 1:
                    preAuctionFragment.updateView(preAuctionResponse);
                    break;

                case 2:
                    contractsFragment.updateView(contractsResponse);
                    break;

                case 3:
                    favoritesFragment.updateView(favoritesResponse);
                    break;

                case 4:
                    savedSearchFragment.updateView(savedSearchResponse);
                    break;
            }
        }
    };


    public final void hideProgressWhenLoaded()
    {
        // Example: if bidding, contracts, pre-auction and favorites have returned but saved search
        // has not, this check fails and the progress view stays visible until that last callback
        // runs.
        if (biddingLoaded && contractsLoaded && preAuctionLoaded && savedSearchLoaded && favoritesLoaded)
        {
            progressView.setVisibility(View.GONE);
        }
    }


    /**
     * Keeps the five pages in a list indexed by tab position and titles them from a matching
     * array.
     */
    public class BiddingPagerAdapter extends FragmentStatePagerAdapter
    {
        /**
         * Filled by setupTabs, and instantiateItem keeps it in step with the live instances.
         */
        public final List<Fragment> fragments = new ArrayList<>();

        /**
         * Tab titles by position, in setupTabs order.
         */
        public final int[] titles = {R.string.dashboard_bidding, R.string.xdashboard_pre_auction_offers,
                R.string.xdashboard_contracts, R.string.xdashboard_favorites, R.string.xdashboard_saved_searches};

        public BiddingPagerAdapter(FragmentManager fragmentManager)
        {
            super(fragmentManager);
        }

        public void addFragment(Fragment fragment)
        {
            fragments.add(fragment);
        }

        @Override
        public int getCount()
        {
            // Five after setupTabs, which matches the length of titles; getPageTitle indexes
            // titles by the same position.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position)
        {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Resolves the title through the enclosing activity's getString, which this inner
            // class can reach.
            return getString(titles[position]);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            // FragmentStatePagerAdapter may return an instance other than the one in the list,
            // such as a fragment the fragment manager restored.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Replacing the list entry keeps getItem and the activity's fields pointing at the
            // same instance.
            fragments.set(position, fragment);
            // The casts depend on the setupTabs order; adding pages in a different order would
            // make them fail.
            switch (position)
            {
                case 0:
                    biddingFragment = (BiddingDashboardFragment) fragment;
                    break;

                case 1:
                    preAuctionFragment = (PreAuctionDashboardFragment) fragment;
                    break;

                case 2:
                    contractsFragment = (ContractsDashboardFragment) fragment;
                    break;

                case 3:
                    favoritesFragment = (FavoritesDashboardFragment) fragment;
                    break;

                case 4:
                    savedSearchFragment = (SavedSearchDashboardFragment) fragment;
                    break;
            }
            return fragment;
        }
    }

}
