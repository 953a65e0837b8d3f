/*
 * Shows auction listings as cards in a RecyclerView and passes each card's button and card clicks
 * to a Listener, logging a metric first. Each bound holder is remembered in boundHolders, which is
 * locked on itself, so timerRunnable, holderAt, updateTimer and updateTimerColor can reach the
 * card showing a given listing or position. A java.util.Timer runs a RefreshTask every 1000 ms
 * after a 1000 ms delay from construction. It is cancelled when the adapter is detached and
 * rebuilt when it is attached again. Click handlers look up the listing by the holder's current
 * adapter position in listings, so listings must match what the RecyclerView shows.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.ui.favorites.FavoriteIndicator;
import com.rentalia.ui.favorites.view.FavoriteListingView;
import com.rentalia.ui.pdp.activities.NewListingDetailFragment;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;
import com.ixmemex.xomeservices.models.red.EmailNotificationStatus;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.PropertyEmailNotificationResponse;
import com.ixmemex.xomeservices.models.red.postAuctions.TitleCompanyInfo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import unnamed.ClickRouter;

/**
 * Adapter for auction listing cards. Holders bound so far are kept in boundHolders so a
 * once-a-second tick can refresh their countdowns, and updateTimer and updateTimerColor can reach
 * cards by adapter position.
 */
public class BiddingListAdapter extends RecyclerView.Adapter<BiddingListAdapter.ViewHolder> {
    /**
     * Replaced wholesale by updateList and read by index in getItemId, onBindViewHolder,
     * updateTimer and every click handler.
     */
    public List<Listing> listings = new ArrayList<>();
    public final Context context;
    /**
     * "bidding_active" and "bidding_completed" pick the bidding_ metric names and any other value
     * picks the pre_auction_ names. It must be non-null because every click handler calls equals
     * on it.
     */
    public final String listMode;
    /**
     * Every click handler checks this for null and does nothing while it is unset. In
     * timerRunnable the call sits inside the try, so a null listener there is logged instead of
     * thrown.
     */
    public Listener listener;
    public FavoriteIndicator.OnFavoriteUpdateListener favoriteUpdateListener;
    /**
     * Read both when a holder is built and at each bind. Setting it after holders exist does not
     * disable their buttons, because that is done only in the ViewHolder constructor.
     */
    public AccountStatusResponse accountStatus;
    public final Handler handler=new Handler();
    /**
     * Walks every bound holder and calls setTimer only for cards whose auction has not ended,
     * whose bidding status is 2 and which are not a live event. A true result reports the card's
     * listing through onAuctionEnded. The try sits inside the loop, so an exception from setTimer
     * or the callback is logged and the remaining holders are still processed.
     */
    public final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Same lock as onBindViewHolder and holderAt, so a card is never rebuilt or looked up
            // while its timer is being set.
            synchronized (boundHolders) {
                for (ViewHolder holder : boundHolders) {
                    if(!holder.listing.getBiddingWidgetInfo().isHasAuctionEnded() &&
                            holder.listing.getBiddingWidgetInfo().getBiddingStatus() == 2 &&
                            !holder.listing.getBiddingWidgetInfo().isLiveEvent()) {
                            try {
                                // A null result is treated like false, so the auction is not
                                // reported as ended.
                                Boolean statusUpdate = holder.favoriteCard.setTimer(holder.listing,auctionStatusListener);
                                if (statusUpdate != null && statusUpdate) {
                                    listener.onAuctionEnded(holder.listing);
                                }
                            } catch (Exception e) {
                                XomeLog.e("BiddingListAdapter", e.getMessage());
                            }
                    }
                }
            }

        }
    };

    /**
     * This class only adds to the list, and the contains check keeps each holder in it once. Its
     * size follows how many holders have been created, not how many listings there are.
     */
    public final ArrayList<ViewHolder> boundHolders = new ArrayList<>();
    public NewListingDetailFragment.AuctionStatusListener auctionStatusListener;
    /**
     * Null only between onDetachedFromRecyclerView and the next onAttachedToRecyclerView.
     */
    private Timer timer;

    /**
     * The timer starts before the adapter is attached, and its task runs on the Timer's own
     * background thread, not the main thread.
     */
    public BiddingListAdapter(final Context context, String listMode) {
        this.context = context;
        this.listMode = listMode;
        timer = new Timer();
        timer.schedule(new RefreshTask(this), 1000,1000);
        // A refresh rebinds each card's own holder, whose views stay on screen (a bid field being
        // typed in keeps its focus), instead of recycling the holders.
        setHasStableIds(true);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The first attach finds the timer made by the constructor and schedules nothing, so only
        // one RefreshTask runs at a time.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new RefreshTask(this), 1000,1000);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so the field is cleared and the next
            // attach builds a new one.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Linear scan that returns the first bound holder whose current adapter position equals
     * position. It returns null when none does, for example when that row has no bound holder.
     */
    private ViewHolder holderAt(int position) {
        synchronized (boundHolders) {
            for (ViewHolder holder : boundHolders) {
                if (holder.getAdapterPosition() == position) return holder;
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the listing key's hash, so two listings with equal keys get the same id.
        return listings.get(position).getListingKey().hashCode();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
    public void setAccountStatusResponse(AccountStatusResponse accountStatus) {
        this.accountStatus = accountStatus;
    }
    @NonNull
    @Override
    public BiddingListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_card, parent, false);
        return new BiddingListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BiddingListAdapter.ViewHolder holder, int position) {
        final Listing listing = listings.get(position);
        // Stored on the holder because timerRunnable and the own-it-now metric read the listing
        // from here rather than from listings.
        holder.listing = listing;
        synchronized (boundHolders) {
            // Runs under the lock so the card cannot be rebuilt while timerRunnable is setting its
            // timer.
            holder.favoriteCard.updateUI(listing, accountStatus, false,false);
            // Hidden after updateUI, so on each bind the hidden state is the last one applied to
            // the switch.
            holder.favoriteCard.findViewById(R.id.listing_notifications_switch).setVisibility(View.GONE);
            if (!boundHolders.contains(holder))
                boundHolders.add(holder);
        }
    }

    /**
     * Maps each response entry's listing id to its status, then sets every listing's flag by
     * looking up its listing key. A listing that is missing from the response, or whose status is
     * null, gets false. With response {A: true, B: null} and listings A, B, C, the flags become
     * true, false, false. Only the Listing objects change; nothing is notified here, so cards show
     * the flag on their next bind.
     */
    public void updateEmailNotification(PropertyEmailNotificationResponse response){
        try {
            HashMap<String, Boolean> tempHashMap = new HashMap();
            for (EmailNotificationStatus mResponse : response) {
                tempHashMap.put(mResponse.getListingId(), mResponse.getEmailNotificationStatus());
            }
            for (Listing mItem : listings) {
                if (tempHashMap.containsKey(mItem.getListingKey())) {
                    if (tempHashMap.get(mItem.getListingKey()) != null)
                        mItem.setEmailNotification(tempHashMap.get(mItem.getListingKey()));
                    else
                    mItem.setEmailNotification(false);
                }else{
                    mItem.setEmailNotification(false);
                }
            }
        }catch (Exception e){
            // An exception stops the loop, so listings handled before it keep their new flag and
            // the rest keep their old one.
            XomeLog.e("FavoriteListAdapter", e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return listings.size();
    }

    public void setOnFavoriteListener(FavoriteIndicator.OnFavoriteUpdateListener listener) {
        this.favoriteUpdateListener = listener;
    }
    public void setAuctionStatusListener(NewListingDetailFragment.AuctionStatusListener listener){
        this.auctionStatusListener = listener;
    }

    public void removeSavedPropertyFromList(String listingKey){
    }

    public void updateList(List<Listing> listings, Boolean dataSet) {
        // The caller's list is kept by reference, and dataSet must be non-null because it is
        // unboxed. With false, getItemCount already reports the new size, but the caller has to
        // notify the RecyclerView.
        this.listings= listings;
        if(dataSet)
            notifyDataSetChanged();
    }

    /**
     * position is matched only against the bound holders' adapter positions, so listings must
     * also have an item at that index.
     */
    public void updateTimer(Integer position) throws ParseException {
        // Nothing happens when no bound holder sits at position.
        final ViewHolder holder = holderAt(position);
        if(holder != null)
            holder.favoriteCard.setTimer(this.listings.get(position),auctionStatusListener);
    }

    /**
     * position is the adapter position of a bound card; the reset 5000 ms later acts on that same
     * card's holder. Only text holding the "ends in" string gets the tint and the pulse.
     */
    public void updateTimerColor(Integer position) {
        final ViewHolder holder = holderAt(position);
        if (holder == null) return;
        // Reads the text the card is showing right now, so the check follows the card's current
        // countdown wording.
        final String message = holder.timeText.getText().toString();
        if(message.contains(context.getResources().getString(R.string.card_view_auction_ends_in_string))) {
            holder.clockIcon.setColorFilter(ContextCompat.getColor(context, R.color.auction_ends_2_hrs));
            Animation myAnimation = AnimationUtils.loadAnimation(context, R.anim.pulseview);
            holder.clockIcon.startAnimation(myAnimation);
            // Posted to the main looper so the reset runs on the UI thread after the pulse has
            // played for 5000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.clockIcon.clearAnimation();
                    holder.clockIcon.setColorFilter(null);
                }
            }, 5000);
        }
    }


    // Custom ViewHolder class to hold the view for each item in the list
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The card view that renders the listing and sets its countdown; the other views are found
         * inside the same item layout.
         */
        public final FavoriteListingView favoriteCard;
        public Listing listing;
        public final Button contactInfoButton;
        public final Button registerOrBidButton;
        public final EditText bidEditText;

        public final ImageView heartIcon;
        public final ImageView clockIcon;
        public final TextView timeText;

        /**
         * Buttons are wired once per holder. Each handler looks up the listing at click time
         * through getAdapterPosition, so a holder reused for another row acts on that row's
         * listing.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            favoriteCard = itemView.findViewById(R.id.favorite_card);
            registerOrBidButton = itemView.findViewById(R.id.register_or_bid_now_button);

            final Button ownItNowButton = itemView.findViewById(R.id.own_it_now_button);
            final Button listingPreviousOffersButton = itemView.findViewById(R.id.listing_previous_offers_button);
            final Button listingPreviousBidsButton = itemView.findViewById(R.id.listing_previous_bids_button);
            final Button listingNotesButton = itemView.findViewById(R.id.listing_notes_button);
            final Button listingSeeFullProgressButton = itemView.findViewById(R.id.listing_see_progress);
            final Button listingViewSimilarPropertiesButton = itemView.findViewById(R.id.listing_view_similar_properties_button);
            final Button mListingViewOnMapButton = itemView.findViewById(R.id.listing_view_on_map_button);
            bidEditText = itemView.findViewById(R.id.bid_now_edit_text);
            heartIcon = itemView.findViewById(R.id.heart_icon_image_view);
            clockIcon = itemView.findViewById(R.id.event_clock_image_view);
            timeText = itemView.findViewById(R.id.event_ends_or_starts_in_time_text_view);
            contactInfoButton = itemView.findViewById(R.id.listing_contact_info);
            RelativeLayout rlBell = itemView.findViewById(R.id.rlBell);

            // Disabled controls are also set to half alpha so they look inactive; the bid field is
            // only disabled.
            if(accountStatus!=null && accountStatus.isButtonDisabled()) {
                bidEditText.setEnabled(false);
                ownItNowButton.setEnabled(false);
                ownItNowButton.setAlpha(0.5F);
                registerOrBidButton.setEnabled(false);
                registerOrBidButton.setAlpha(0.5F);
            }

            contactInfoButton.setOnClickListener(new unnamed.ClickRouter(this, 7));
            // Clicking the card outside its buttons opens the listing and also passes the clicked
            // view and the row's position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        if(listMode.equals("bidding_active") || listMode.equals("bidding_completed"))
                            MetricEventLogger.googleEvent("bidding_fullList_Clicked");
                        else
                            MetricEventLogger.googleEvent("pre_auction_fullList_Clicked");
                        listener.onPropertyItemClicked(listings.get(getAdapterPosition()), v, getAdapterPosition());
                    }
                }
            });

            registerOrBidButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        boolean isBidding = false;
                        if(listMode.equals("bidding_active") || listMode.equals("bidding_completed"))
                            isBidding = true;
                        // The action depends on the button's current text, compared ignoring case
                        // and tried in order; the first match wins. Text that matches none of the
                        // labels does nothing. For example, "Bid Now" calls onBidNowClicked with
                        // the raw, unparsed text of the bid field.
                        if(registerOrBidButton.getText().toString().equalsIgnoreCase("register")){
                            MetricEventLogger.googleEvent(isBidding ? "bidding_register_Clicked" : "pre_auction_register_Clicked");
                                listener.onRegisterPropertyClicked(listings.get(getAdapterPosition()));
                        }
                        else if(registerOrBidButton.getText().toString().equalsIgnoreCase("bid now")) {
                            MetricEventLogger.googleEvent("auction_initiate_bid", listings.get(getAdapterPosition()).getListingId());
                            listener.onBidNowClicked(listings.get(getAdapterPosition()), bidEditText.getText().toString());
                        }
                        else if(registerOrBidButton.getText().toString().equalsIgnoreCase("pre-auction offer")){
                            MetricEventLogger.googleEvent(isBidding ? "bidding_offer_Clicked" : "pre_auction_offer_Clicked", listings.get(getAdapterPosition()).getListingId());
                            listener.onPreAuctionOfferClicked(listings.get(getAdapterPosition()), bidEditText.getText().toString());
                        }
                        else if(registerOrBidButton.getText().toString().equalsIgnoreCase(listings.get(getAdapterPosition()).getBiddingWidgetInfo().getContractInfo().getContractLinkText())) {
                            // LinearLayout.LayoutParams takes pixels, so the button becomes 150 px
                            // wide, with height wrapping its content.
                            registerOrBidButton.setLayoutParams(new LinearLayout.LayoutParams(150, LinearLayout.LayoutParams.WRAP_CONTENT));
                            String contractUrl = listings.get(getAdapterPosition()).getBiddingWidgetInfo().getContractInfo().getContractUrl();
                            // The two checkout labels get "&embed=1" added to the contract url,
                            // and any other link text passes the url unchanged. Joining with &
                            // adds a parameter to a query string that is already there.
                            if(listings.get(getAdapterPosition()).getBiddingWidgetInfo().getContractInfo().getContractLinkText().equalsIgnoreCase("submit checkout form") ||
                                    listings.get(getBindingAdapterPosition()).getBiddingWidgetInfo().getContractInfo().getContractLinkText().equalsIgnoreCase("Complete checkout form"))
                                listener.onPostAuctionContractClicked(contractUrl+"&embed=1");
                            else
                                listener.onPostAuctionContractClicked(contractUrl);
                        } else if (registerOrBidButton.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.edit_contract))){
                            // The revision url always gets "&embed=1", unlike the contract url
                            // above.
                            registerOrBidButton.setLayoutParams(new LinearLayout.LayoutParams(150, LinearLayout.LayoutParams.WRAP_CONTENT));
                            String revisionUrl = listings.get(getAdapterPosition()).getBiddingWidgetInfo().getContractInfo().getRevisionUrl();
                            listener.onPostAuctionContractClicked(revisionUrl+"&embed=1");
                        }else if (registerOrBidButton.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.group_status_header_earnest_money))){
                            registerOrBidButton.setLayoutParams(new LinearLayout.LayoutParams(150, LinearLayout.LayoutParams.WRAP_CONTENT));
                            // Earnest money passes the title company details of the listing's
                            // contract info, not a url.
                            listener.onSubmitEMDClicked(listings.get(getAdapterPosition()).getBiddingWidgetInfo().getContractInfo().getTitleCompanyInfo());
                        }
                    }
                }
            });

            ownItNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        if(listMode.equals("bidding_active") || listMode.equals("bidding_completed"))
                            MetricEventLogger.googleEvent("bidding_own_Clicked", listing.getListingId());
                        else {
                            MetricEventLogger.googleEvent("pre_auction_own_Clicked", listing.getListingId());
                        }
                        listener.onOwnItNowClicked(listings.get(getAdapterPosition()));
                    }
                }
            });

            listingPreviousOffersButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        if(listMode.equals("bidding_active") || listMode.equals("bidding_completed"))
                            MetricEventLogger.googleEvent("bidding_offer_Clicked");
                        else {
                            MetricEventLogger.googleEvent("pre_auction_offer_Clicked");
                        }
                        // Passes the bid field's current text, as the register and bid button
                        // does.
                        listener.onPreviousOffersClicked(listings.get(getAdapterPosition()), bidEditText.getText().toString());
                    }
                }
            });

            listingPreviousBidsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        if(listMode.equals("bidding_active") || listMode.equals("bidding_completed"))
                            MetricEventLogger.googleEvent("bidding_bids_Clicked");
                        else {
                            MetricEventLogger.googleEvent("pre_auction_bids_Clicked");
                        }
                        // Also passes the raw bid field text along with the listing.
                        listener.onPreviousBidsClicked(listings.get(getAdapterPosition()), bidEditText.getText().toString());
                    }
                }
            });

            listingNotesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        if(listMode.equals("bidding_active") || listMode.equals("bidding_completed"))
                            MetricEventLogger.googleEvent("bidding_notes_Clicked");
                        else {
                            MetricEventLogger.googleEvent("pre_auction_notes_Clicked");
                        }
                        // Only the listing is passed; the bid field is not read.
                        listener.onNotesClicked(listings.get(getAdapterPosition()));
                    }
                }
            });

            listingSeeFullProgressButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        if(listMode.equals("bidding_active") || listMode.equals("bidding_completed"))
                            MetricEventLogger.googleEvent("bidding_fullProgress_Clicked");
                        else {
                            MetricEventLogger.googleEvent("pre_auction_fullProgress_Clicked");
                        }
                        // Follows the same pattern: a metric chosen by listMode, then the callback
                        // with the row's listing.
                        listener.onSeeFullProgressClicked(listings.get(getAdapterPosition()));
                    }
                }
            });

            listingViewSimilarPropertiesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        if(listMode.equals("bidding_active") || listMode.equals("bidding_completed"))
                            MetricEventLogger.googleEvent("bidding_similar_Clicked");
                        else {
                            MetricEventLogger.googleEvent("pre_auction_similar_Clicked");
                        }
                        // Passes the listing at the holder's current adapter position.
                        listener.onViewSimilarPropertiesClicked(listings.get(getAdapterPosition()));
                    }
                }
            });

            mListingViewOnMapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        if(listMode.equals("bidding_active") || listMode.equals("bidding_completed"))
                            MetricEventLogger.googleEvent("bidding_map_Clicked");
                        else {
                            MetricEventLogger.googleEvent("pre_auction_map_Clicked");
                        }
                        // Only the coordinates are passed, not the listing.
                        listener.onViewOnMapClicked(listings.get(getAdapterPosition()).getLatitude(),
                                listings.get(getAdapterPosition()).getLongitude());
                    }
                }
            });

            heartIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                            if(listener != null) {
                                // A missing tag, or the "0" tag, leads to a save by listing key.
                                // Any other tag leads to an unsave, which also passes the
                                // listing's saved property key.
                                if(heartIcon.getTag() == null || heartIcon.getTag() == "0")
                                    listener.onPropertySaved(listings.get(getAdapterPosition()).getListingKey());
                                else
                                    listener.onPropertyUnsaved(listings.get(getAdapterPosition()).getListingKey(),listings.get(getAdapterPosition()).getSavedPropertyKey());
                            }
                        }

            });

        }
    }

    /**
     * Callbacks for the adapter's owner. Click callbacks run from the holders' click handlers, and
     * onAuctionEnded runs from timerRunnable.
     */
    public interface Listener {
        void onNotesClicked(Listing listing);
        void onPreviousOffersClicked(Listing listing, String bidAmount);
        void onPreviousBidsClicked(Listing listing, String bidAmount);
        void onSeeFullProgressClicked(Listing listing);
        void onViewSimilarPropertiesClicked(Listing listing);
        void onViewOnMapClicked(Double latitude,Double longitude);
        void onRequestInfoClicked(Listing listing);
        /**
         * Takes the contract info and the button view, so the implementer can act on the button
         * itself.
         */
        void onContactInfo(Listing.ContractInfo contractInfo, Button contactInfo);
        void onPropertyItemClicked(Listing listing, View view, int adapterPosition);
        void onOwnItNowClicked(Listing listing);
        void onPropertySaved(String listingKey);
        /**
         * savedPropertyKey comes from the listing and identifies the saved entry to remove.
         */
        void onPropertyUnsaved(String listingKey, Long savedPropertyKey);
        void onPreAuctionOfferClicked(Listing listing, String bidAmount);
        void onBidNowClicked(Listing listing, String bidAmount);
        void onRegisterPropertyClicked(Listing listing);
        /**
         * Called once for each timer pass in which setTimer returns true for that card.
         */
        void onAuctionEnded(Listing listing);
        /**
         * Receives either the contract url or the revision url, with "&embed=1" added in the cases
         * chosen by the register and bid button.
         */
        void onPostAuctionContractClicked(String revisionUrl);
        /**
         * Receives title company details rather than a url.
         */
        void onSubmitEMDClicked(TitleCompanyInfo contractInfo);
    }

}
