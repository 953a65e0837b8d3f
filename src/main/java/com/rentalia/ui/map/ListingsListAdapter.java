/*
 * Binds a list of listings to a RecyclerView, showing a card for each listing and a progress row
 * for each null entry. A one-second Timer, started in the constructor and again on attach and
 * cancelled on detach, posts an UpdateRemainingTimeRunnable that refreshes the remaining time on
 * every holder in the static cardViewHolders list and passes the static auctionStatusListener.
 * Each bound card's register area either opens account verification, greys the footer, opens a
 * PlaceBidDialog when the footer shows the bid-now text, or leads to login or event registration.
 * The bid dialog opened this way is later fed bid, socket and polling results through the update
 * methods.
 */
package com.rentalia.ui.map;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.auction.PlaceBidDialog;
import com.rentalia.ui.listingdetail.ListingDetailFragment;
import com.rentalia.utils.CardsViewHolder;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.CurrentActivityManager;
import com.ixmemex.xomeservices.managers.ListingSearchSession;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;
import com.ixmemex.xomeservices.models.red.BidResponse;
import com.ixmemex.xomeservices.models.red.GetAuctionsResponse;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.ListingList;
import com.ixmemex.xomeservices.models.red.SearchResult;
import com.ixmemex.xomeservices.models.red.SocketResponse;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ListingsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * View type codes; getItemViewType maps a null entry to the loading type and any other entry
     * to the listing type.
     */
    private final int listingViewType = 0;
    private final int loadingViewType= 1;

    private Handler handler = new Handler();

    /**
     * A null list counts as zero items; positions index into it directly.
     */
    private ArrayList<Listing> listings;
    private ListingList listingList;
    private OnListingClickedListener listener;
    /**
     * Holders are appended on each bind of a card; the refresh runnable walks the whole list under
     * the list's own lock.
     */
    private static ArrayList<CardsViewHolder> cardViewHolders;

    /**
     * Static so the static runnable can reach it; the setter assigns it through this, which sets
     * the one shared field, so the last call from any instance wins.
     */
    private static ListingDetailFragment.AuctionStatusListener auctionStatusListener;

    private ListingSearchSession searchSession;
    private SearchResult searchResult;

    private AccountStatusResponse accountStatus;
    private RegisterItemClicked registerItemClickedListener;
    /**
     * The dialog most recently opened from a card; the bid, socket and polling update methods do
     * nothing while it is null.
     */
    private PlaceBidDialog placeBidDialog;
    private PlaceBidDialog.IBidClickedListener bidClickedListener;
    private CardsViewHolder lastBoundHolder;
    /**
     * The listing the current dialog was opened for; a successful bid writes the new amounts onto
     * its bidding info.
     */
    private Listing bidListing;
    private Timer refreshTimer;
    private Context context;
    /**
     * Static and set to the bound position of the card whose register area was last clicked, so
     * code outside the adapter can read it.
     */
    public static int position;

    public interface RegisterItemClicked {
        void positionRegisterClicked(String listingKey);
    }

    public ListingsListAdapter(ArrayList<Listing> listings){
        // The holder list is shared by all instances and restarted for each new adapter
        cardViewHolders = new ArrayList<>();
        // Safe to call again later: onAttachedToRecyclerView calls it too, and the null check in
        // startRefreshTimer keeps a single timer.
        startRefreshTimer();
        this.listings = listings;
        listingList = null;
        searchSession = null;
        searchResult = null;
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View loadingView) {
            super(loadingView);
            progressBar = (ProgressBar) loadingView.findViewById(R.id.progressBar);
        }
    }

    /**
     * A static nested class holds no adapter reference, so it works only through the static holder
     * list and listener.
     */
    private static class UpdateRemainingTimeRunnable implements Runnable {
        @Override
        public void run() {
            synchronized (cardViewHolders) {
                for(CardsViewHolder holder : cardViewHolders){
                    holder.updateTimeRemaining(holder.listing, auctionStatusListener);
                }
            }
        }
    }


    @Override
    public int getItemCount(){
        return listings == null ? 0 : listings.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position must be below getItemCount, since the list is indexed without a check.
        return listings.get(position) == null ? loadingViewType : listingViewType;
    }

    private void startRefreshTimer() {
        // Guards against a second timer; detaching clears the field so a later attach can start a
        // fresh one.
        if (refreshTimer != null) {
            return;
        }
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's background thread, so the card updates are
                // posted to the handler's thread.
                handler.post(new UpdateRemainingTimeRunnable());
            }
        }, 1000, 1000);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        startRefreshTimer();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (refreshTimer != null) {
            refreshTimer.cancel();
            // Cleared because a cancelled Timer cannot schedule again; startRefreshTimer then
            // builds a new one.
            refreshTimer = null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position){
        if (holder instanceof CardsViewHolder) {
            final CardsViewHolder cardHolder = (CardsViewHolder) holder;
            // Most recently bound card.
            lastBoundHolder = (CardsViewHolder) holder;
            if(listings != null) {
                cardHolder.listing = listings.get(position);
            }

            // Same lock as the refresh runnable, so a tick never walks the list while a holder is
            // added.
            synchronized (cardViewHolders) {
                cardHolder.listingSummaryView.updateUI(cardHolder.listing, accountStatus);
                cardViewHolders.add(cardHolder);
            }

            // A new listener is set on each bind and captures this bind's position, so a recycled
            // card reports its current position.
            cardHolder.listingSummaryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onListingClicked(position, cardHolder.listing);
                    }
                }
            });
            if (cardHolder.registerLayout != null) {
                // With transactions disabled the register area opens the verification page when
                // the status asks for web redirection; otherwise its click listener is removed
                // and, once a context is known, the footer text is greyed.
                if (accountStatus != null && accountStatus.isDisableAuctionTransaction()) {
                    if (accountStatus.isButtonRedirectionToWeb()) {
                        cardHolder.registerLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Navigation goes through the activity the CurrentActivityManager
                                // reports as current, cast to SuperActivity.
                                SuperActivity activity = (SuperActivity) XomeServiceRegistry.getService(CurrentActivityManager.class).getCurrent();
                                Bundle bundle = new Bundle();
                                bundle.putString("url", accountStatus.getVerificationUrl());
                                bundle.putString("title", "ACCOUNT VERIFICATION");
                                bundle.putString("screenName", "account_verification");
                                activity.getNavigationCallbacks().navigateToFeature(
                                        "openWebViewWithAuth",
                                        bundle);
                            }
                        });
                    } else {
                        cardHolder.registerLayout.setOnClickListener(null);
                        if (context != null) {
                            cardHolder.cardFooterButton.setTextColor(ContextCompat.getColor(context, R.color.grey_account_deactivate));
                        }
                    }
                } else {
                    cardHolder.registerLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ListingsListAdapter.position = position;
                            // The bid path is chosen by comparing the footer text with the bid-now
                            // string; context is set in onCreateViewHolder before any card is
                            // bound.
                            if (cardHolder.cardFooterButton != null && cardHolder.cardFooterButton.getText().equals(context.getString(R.string.auction_bid_now))) {
                                MetricEventLogger.googleEvent("bid_initiation");

                                // The dialog opens with the listing's next bid amount and is
                                // tagged with the listing id; its bid listener is attached after
                                // show.
                                placeBidDialog = PlaceBidDialog.newInstance(cardHolder.listing, cardHolder.listing.getBiddingWidgetInfo().getNextBidAmount());
                                bidListing = cardHolder.listing;
                                placeBidDialog.show(((FragmentActivity) context).getSupportFragmentManager(), cardHolder.listing.getListingId());
                                placeBidDialog.setiBidClickedListener(bidClickedListener);
                            } else {
                                // On the register path, the listing key is reported first; then an
                                // unauthenticated user goes to login, an authenticated user not
                                // yet registered goes to event registration, and a registered user
                                // gets no navigation.
                                if (registerItemClickedListener != null) {
                                    MetricEventLogger.googleEvent("register_from_SRP_clicked");
                                    registerItemClickedListener.positionRegisterClicked(cardHolder.listing.getListingKey());
                                }

                                SuperActivity activity = (SuperActivity) XomeServiceRegistry.getService(CurrentActivityManager.class).getCurrent();
                                if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) {

                                    activity.getNavigationCallbacks().navigateToFeature("login");
                                } else {
                                    if (!cardHolder.listing.getBiddingWidgetInfo().isRegistered()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("eventId", cardHolder.listing.getBiddingWidgetInfo().getEventId());
                                        bundle.putString("eventName", cardHolder.listing.getBiddingWidgetInfo().getEventName());

                                        activity.getNavigationCallbacks().navigateToFeature("xomeEventRegistration", bundle);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        } else if (holder instanceof LoadingViewHolder){
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType){
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == listingViewType){
            View listingView = inflater.inflate(getLayoutId(), parent, false);
            final CardsViewHolder holder = new CardsViewHolder(listingView);
            // Captured here for the click handlers, which use it to read strings, look up colors
            // and reach the fragment manager through a FragmentActivity cast.
            context = parent.getContext();
            return holder;
        }

        if (viewType == loadingViewType){
            View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_layout, parent, false);
            return new LoadingViewHolder(loadingView);
        }

        // Any view type other than the two codes yields no holder.
        return null;


    }

    public void setAccountStatus(AccountStatusResponse accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAuctionStatusListener(ListingDetailFragment.AuctionStatusListener auctionStatusListener){
        this.auctionStatusListener = auctionStatusListener;
    }

    public void setBidListener(PlaceBidDialog.IBidClickedListener bidListener){
        this.bidClickedListener = bidListener;
    }

    public void setClickListener(RegisterItemClicked registerItemClickedListener){
        this.registerItemClickedListener = registerItemClickedListener;
    }

    /**
     * A successful response first copies the next and current bid onto the listing the bid
     * dialog was opened for. The response is then passed to the dialog even when it is null.
     */
    public void updateAfterBidSubmission(BidResponse successBidResponse) {
        if(placeBidDialog != null && bidListing != null && successBidResponse!= null && successBidResponse.getAuction() != null){
            bidListing.getBiddingWidgetInfo().setNextBidAmount(successBidResponse.getAuction().getFormattedNextBid());
            bidListing.getBiddingWidgetInfo().setBidAmount(successBidResponse.getAuction().getFormattedCurrentBid());
        }

        if(placeBidDialog != null){
            placeBidDialog.onBidPlaced(successBidResponse);
        }
    }

    public void updatePollingFromSocketResponse(SocketResponse socketResponse){
        // Socket updates reach the dialog only when both the dialog and the response exist.
        if(placeBidDialog != null && socketResponse != null){
            placeBidDialog.updateViewAfterSocketResponse(socketResponse);
        }
    }

    public void updateViewAfterPooling(GetAuctionsResponse getAuctionsResponse){
        if(placeBidDialog != null && getAuctionsResponse != null){
            // Polling results are forwarded with a fixed true flag, and only when both the dialog
            // and the response exist.
            placeBidDialog.updateViewAfterPooling(getAuctionsResponse, true);
        }
    }

    /**
     * Protected so a subclass can supply a different card layout; onCreateViewHolder inflates
     * whatever this returns for listing rows.
     */
    protected int getLayoutId() {
        return R.layout.item_listing_in_list;
    }

    public void setListener(OnListingClickedListener listener){
        this.listener = listener;
    }
}
