/*
 * Feeds a ViewPager with one card per listing from a search session's result, and keeps that
 * result in step with the search manager's responses. The constructor starts a one-second timer,
 * takes the session's current result and registers the adapter as a search listener;
 * stopRefreshTimer undoes both, so it has to be called once the adapter is dropped. Each tick
 * posts a runnable to the handler that refreshes the remaining time on every holder in
 * cardViewHolders, which instantiateItem and destroyItem add to and remove from under that list's
 * lock. Taps on a card summary go to the OnListingClickedListener, and taps on the register area
 * lead to login, web verification or event registration.
 */
package com.rentalia.ui.map;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.rentalia.R;
import com.rentalia.ui.SuperActivity;
import com.rentalia.utils.CardsViewHolder;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.ListingSearchManager;
import com.ixmemex.xomeservices.managers.ListingSearchSession;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.ListingList;
import com.ixmemex.xomeservices.models.red.SearchResult;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ListingPagerAdapter extends PagerAdapter implements View.OnClickListener, ListingSearchManager.SearchListener<SearchResult>{

    /**
     * The register click handler casts this to SuperActivity, so those clicks need the adapter to
     * be built with such an activity.
     */
    private Context context ;
    /**
     * Created without a looper argument, so it is bound to the thread that builds the adapter, and
     * the card updates run there rather than on the timer's thread.
     */
    private Handler handler = new Handler();
    /**
     * Runs on the handler's thread. It refreshes the remaining time on every card the pager
     * still holds and passes no auction status listener.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Takes the same lock as instantiateItem and destroyItem, so the list cannot change
            // while it is being walked.
            synchronized (cardViewHolders) {
                for(CardsViewHolder holder : cardViewHolders){
                    holder.updateTimeRemaining(holder.listing, null);
                }
            }
        }
    };

    private OnListingClickedListener listener;
    private AccountStatusResponse accountStatus;

    private ListingSearchSession searchSession;
    private SearchResult searchResult;

    /**
     * Holds one holder per card the pager currently has instantiated; each card view carries its
     * holder as its tag, which is how destroyItem finds the entry to remove.
     */
    private final ArrayList<CardsViewHolder> cardViewHolders = new ArrayList<>();
    private Timer refreshTimer;

    public ListingPagerAdapter(ListingSearchSession searchSession, Context context){
        // The timer's first tick comes one second later, after the fields below are set.
        startRefreshTimer();
        this.searchSession = searchSession;
        // May be null, in which case getCount reports zero pages until a response arrives.
        this.searchResult = searchSession.getSearchResult();
        this.context = context;
        // From here on onResponse is called for search results until stopRefreshTimer unregisters
        // the adapter.
        XomeServiceRegistry.getService(ListingSearchManager.class).addSearchListener(this);
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        synchronized (cardViewHolders) {
            // The tag is the holder stored by instantiateItem, so this removes that exact entry
            // from the list.
            cardViewHolders.remove(((View) object).getTag());
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and re-create all pages,
        // so cards are rebuilt from the new searchResult after each response.
        return POSITION_NONE;
    }

    private void startRefreshTimer() {
        refreshTimer = new Timer();
        // The task first runs after 1000 ms and then every 1000 ms on the Timer's own background
        // thread.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Posting hands the work to the handler's thread, since card views are touched in
                // the runnable.
                handler.post(refreshRunnable);
            }
        }, 1000, 1000);
    }

    /**
     * Ends the refresh ticks and the search responses once the pager no longer shows this adapter.
     */
    public void stopRefreshTimer() {
        // A cancelled Timer cannot schedule again, and the timer is only started from the
        // constructor, so this adapter stops ticking for good.
        refreshTimer.cancel();
        XomeServiceRegistry.getService(ListingSearchManager.class).removeSearchListener(this);
    }

    @Override
    public int getCount() {
        // A null result yields zero pages.
        return searchResult == null ? 0 : searchResult.getListings().size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View listingView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_listing_in_map, container, false);
        final CardsViewHolder holder = new CardsViewHolder(listingView);

        // The pager only asks for positions below getCount, so this index stays within the
        // listings.
        final Listing listingInfo = searchResult.get(position);

        // The holder keeps its position and listing so the click handler and the refresh runnable
        // can read them without looking them up again.
        holder.position = position;
        holder.listing = listingInfo;

        holder.listingSummaryView.updateUI(listingInfo, accountStatus);

        listingView.setTag(holder);

        container.addView(listingView);

        synchronized (cardViewHolders) {
            holder.listingSummaryView.updateUI(listingInfo, accountStatus);
            cardViewHolders.add(holder);
        }

        // The adapter itself handles these clicks; onClick reads the holder from the clicked
        // view's tag.
        holder.listingSummaryView.setOnClickListener(this);

        if (holder.registerLayout != null) {

            holder.registerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) {

                        ((SuperActivity) context).getNavigationCallbacks().navigateToFeature("login");
                    } else {
                        // Read as isRegistered() OR (status known AND transactions disabled). In
                        // that case a web-redirect status opens the verification page and any
                        // other status only greys the footer; otherwise the user is sent to
                        // register for the listing's event.
                        if (holder.listing.getBiddingWidgetInfo().isRegistered() || accountStatus != null && accountStatus.isDisableAuctionTransaction()) {
                            if (accountStatus != null && accountStatus.isButtonRedirectionToWeb()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url",
                                        accountStatus.getVerificationUrl());
                                bundle.putString("title", "ACCOUNT VERIFICATION");
                                bundle.putString("screenName", "account_verification");
                                ((SuperActivity) context).getNavigationCallbacks().navigateToFeature(
                                        "openWebViewWithAuth",
                                        bundle);
                            } else {
                                holder.cardFooterButton.setTextColor(ContextCompat.getColor(context, R.color.grey_account_deactivate));
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("eventId", holder.listing.getBiddingWidgetInfo().getEventId());
                            bundle.putString("eventName", holder.listing.getBiddingWidgetInfo().getEventName());

                            ((SuperActivity) context).getNavigationCallbacks().navigateToFeature("xomeEventRegistration", bundle);
                        }
                    }
                }
            });
        }
        return listingView;
    }

    @Override
    public void onClick(View view){
        // The clicked view must carry a CardsViewHolder as its tag, or this cast fails.
        CardsViewHolder holder = (CardsViewHolder) view.getTag();
        if(listener != null){
            listener.onListingClicked(holder.position, holder.listing);
        }
    }

    public void setAccountStatus(AccountStatusResponse accountStatus) {
        // Cards already instantiated keep the status they were drawn with, while their register
        // click handlers read this field at click time.
        this.accountStatus = accountStatus;
    }

    public void setListener(OnListingClickedListener listener){
        this.listener = listener;
    }


    @Override
    public void onResponse(@Nullable SearchResult newSearchResult, ListingSearchSession session, boolean endReached, boolean isPaging) {

        // Responses from a different session are ignored; sessions are matched by id.
        if (searchSession.getId() != session.getId()) {
            return;
        }
        this.searchSession = session;
        // When the end is reached and the session is not flagged as added, results are merged:
        // with no current result the new one is taken whole; a paging response appends its auction
        // listings, and any other response inserts them at index 0. A null new result merges as an
        // empty list. In every other case the result is replaced, possibly with null.
        if (endReached && !session.isAdded()) {
            if (searchResult == null) {
                searchResult = newSearchResult;
            } else {
                if (isPaging) {
                    searchResult.getAuctionListings().addAll(newSearchResult != null ? newSearchResult.getAuctionListings() : new ListingList());
                } else {
                    searchResult.getAuctionListings().addAll(0, newSearchResult != null ? newSearchResult.getAuctionListings() : new ListingList());
                }
            }
        } else {
            searchResult = newSearchResult;
        }
        // Together with POSITION_NONE this rebuilds every page from the updated result.
        notifyDataSetChanged();
    }

    /**
     * Loading state is not reflected in the pager.
     */
    @Override
    public void onLoading(ListingSearchSession session) {

    }
}
