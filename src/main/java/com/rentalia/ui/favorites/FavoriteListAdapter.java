/*
 * Binds a list of Listing objects to favorite-card rows in a RecyclerView and turns each card's
 * button, switch and row clicks into calls on a Listener. Each bind also records the holder in
 * boundHolders, which auctionTimerTask and updateTimer search under a lock on that list and
 * updateTimerColor indexes directly, to refresh auction countdowns on the cards. A java.util.Timer
 * started in the constructor runs a FavoriteRefreshTask each second; it is cancelled when the
 * RecyclerView leaves the window and rebuilt when it returns. Account status, the notification
 * flag and email-notification states are pushed in through setters and used when rows are bound.
 */
package com.rentalia.ui.favorites;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.databinding.ItemFavoriteCardBinding;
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
import java.util.Timer;

/**
 * items is indexed by adapter position while boundHolders is kept in bind order, so an index into
 * one list is not an index into the other.
 */
public class FavoriteListAdapter extends RecyclerView.Adapter<FavoriteListAdapter.ViewHolder> {
    /**
     * Passed to updateUI on every bind, and read once in each ViewHolder constructor to decide
     * whether the bid controls start disabled.
     */
    public AccountStatusResponse accountStatus;
    /**
     * Only written by setNotificationFeatureFlag, which maps null to false; passed to updateUI on
     * every bind.
     */
    private boolean notificationFeatureFlag;
    /**
     * Raw list: every read casts the element to Listing, so any other element type throws
     * ClassCastException on bind or on click.
     */
    public ArrayList items = new ArrayList<Listing>();
    /**
     * Overwritten by each onCreateViewHolder call, so it always refers to the card inflated most
     * recently.
     */
    public ItemFavoriteCardBinding binding;
    /**
     * All click handlers shown here do nothing while this is null.
     */
    public Listener listener;
    public FavoriteIndicator.OnFavoriteUpdateListener favoriteUpdateListener;
    public final Context context;
    public NewListingDetailFragment.AuctionStatusListener auctionStatusListener;
    /**
     * Filled by onBindViewHolder; run, onBindViewHolder and updateTimer all synchronize on this
     * list itself.
     */
    public final ArrayList<ViewHolder> boundHolders = new ArrayList<>();
    /**
     * No-argument Handler, so it is tied to the looper of the thread that constructs the adapter;
     * the detach callback removes any pending auctionTimerTask posts from it.
     */
    public final Handler handler = new Handler();
    /**
     * Each run walks all bound holders and advances the countdown only for listings whose auction
     * has not ended, whose bidding status equals 2 and that are not live events.
     */
    public final Runnable auctionTimerTask = new Runnable() {
        @Override
        public void run() {
            synchronized (boundHolders) {
                for (final ViewHolder holder : boundHolders) {
                    if (!holder.listing.getBiddingWidgetInfo().isHasAuctionEnded() && (holder.listing.getBiddingWidgetInfo().getBiddingStatus() == 2) && !holder.listing.getBiddingWidgetInfo().isLiveEvent()) {
                        try {
                            // setTimer may return null, which counts as false. A true result marks
                            // the auction ended, so on the next run the first condition fails and
                            // onAuctionEnded fires once for that listing rather than every second.
                            Boolean isTimerUp = holder.favoriteListing.setTimer(holder.listing, auctionStatusListener);
                            if (isTimerUp != null && isTimerUp) {
                                holder.listing.getBiddingWidgetInfo().setHasAuctionEnded(true);
                                listener.onAuctionEnded(holder.listing);
                            }

                        } catch (Exception e) {
                            // A failure on one holder is logged and the loop continues with the
                            // next; exceptions with a null message are swallowed without a log
                            // line.
                            if (e.getMessage() != null) {
                                XomeLog.e("FavoriteListAdapter", e.getMessage());
                            }
                        }

                    }
                }
            }
        }
    };

    /**
     * Null while the RecyclerView is detached; the attach and detach callbacks test it to tell
     * whether a timer is running.
     */
    private Timer timer;

    public FavoriteListAdapter(Context context) {
        this.context = context;
        timer = new Timer();
        // First run after 1000 ms, then every 1000 ms, on the Timer's own background thread rather
        // than the UI thread.
        timer.schedule(new FavoriteRefreshTask(this), 1000, 1000);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Ties the timer's life to the RecyclerView's window attachment so no refresh task runs
        // while the list is off screen.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The guard stops a second Timer from being started on first attach, when the
                // constructor has already created one.
                if (timer == null) {
                    timer = new Timer();
                    timer.schedule(new FavoriteRefreshTask(FavoriteListAdapter.this), 1000, 1000);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (timer != null) {
                    // A cancelled java.util.Timer cannot schedule tasks again, so the field is
                    // cleared and a fresh Timer is built on the next attach.
                    timer.cancel();
                    timer = null;
                }
                handler.removeCallbacks(auctionTimerTask);
            }
        });
    }

    /**
     * Only stored: rows pick it up on their next bind, and holders created afterwards use it in
     * their constructor.
     */
    public void setAccountStatusResponse(final AccountStatusResponse accountStatus) {
        this.accountStatus = accountStatus;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent; the same binding is also kept in the binding field.
        binding = ItemFavoriteCardBinding.inflate(inflater);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Listing listing = (Listing) items.get(position);
        // contactInfo, notes and the timer paths read holder.listing, while most click handlers
        // re-read items at the holder's current position.
        holder.listing = listing;

        // updateUI runs inside the same lock as auctionTimerTask and updateTimer, so those never
        // walk the list while a holder is being refreshed; the last argument is always true here.
        synchronized (boundHolders) {
            holder.favoriteListing.updateUI(listing, accountStatus, notificationFeatureFlag, true);
            boundHolders.add(holder);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnFavoriteListener(FavoriteIndicator.OnFavoriteUpdateListener favoriteUpdateListener) {
        this.favoriteUpdateListener = favoriteUpdateListener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Maps each response entry's listing id to its status, then sets every item's flag by looking
     * up its listing key. Items missing from the response, or mapped to null, get false; duplicate
     * ids keep the last entry. E.g. entries A:true and B:null with items A, B, C give true, false,
     * false. Any exception, a null response included, is only logged.
     */
    public void updateEmailNotification(PropertyEmailNotificationResponse response) {
        try {
            HashMap<String, Boolean> hashMap = new HashMap<>();
            for (EmailNotificationStatus responseEntity : response) {
                hashMap.put(responseEntity.getListingId(), responseEntity.getEmailNotificationStatus());
            }
            for (int i = 0; i < items.size(); i++) {
                if (hashMap.containsKey(((Listing) items.get(i)).getListingKey())) {
                    if (hashMap.get(((Listing) items.get(i)).getListingKey()) != null)
                        ((Listing) items.get(i)).setEmailNotification(hashMap.get(((Listing) items.get(i)).getListingKey()));
                    else
                        ((Listing) items.get(i)).setEmailNotification(false);
                } else
                    ((Listing) items.get(i)).setEmailNotification(false);
            }
        } catch (Exception e) {
            XomeLog.e("FavoriteListAdapter", e.getMessage());
        }
    }

    public void setNotificationFeatureFlag(Boolean enabled) {
        // Null and false both turn the flag off.
        notificationFeatureFlag = Boolean.TRUE.equals(enabled);
    }

    /**
     * Inner class, so its handlers read the adapter's listener, items and context directly; all
     * view lookups happen once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final FavoriteListingView favoriteListing;
        public final Button registerOrBidButton;
        public Listing listing;
        public final Button contactInfoButton;
        public final EditText bidEditText;
        public final ImageView heartIcon;
        public final SwitchCompat notificationsSwitch;
        public final ImageView eventClockIcon;
        public final TextView eventTimeText;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            favoriteListing = itemView.findViewById(R.id.favorite_card);
            registerOrBidButton = itemView.findViewById(R.id.register_or_bid_now_button);
            final Button ownItNowButton = itemView.findViewById(R.id.own_it_now_button);
            final Button viewPreviousOffersButton = itemView.findViewById(R.id.listing_previous_offers_button);
            final Button viewPreviousBidsButton = itemView.findViewById(R.id.listing_previous_bids_button);
            contactInfoButton = itemView.findViewById(R.id.listing_contact_info);
            final Button notesButton = itemView.findViewById(R.id.listing_notes_button);
            final Button downloadContractBtn = itemView.findViewById(R.id.listing_download_contract);
            final Button seeFullProgressButton = itemView.findViewById(R.id.listing_see_progress);
            final Button viewSimilarPropertiesButton = itemView.findViewById(R.id.listing_view_similar_properties_button);
            final Button viewOnMapButton = itemView.findViewById(R.id.listing_view_on_map_button);
            bidEditText = itemView.findViewById(R.id.bid_now_edit_text);
            heartIcon = itemView.findViewById(R.id.heart_icon_image_view);
            notificationsSwitch = itemView.findViewById(R.id.listing_notifications_switch);
            eventClockIcon = itemView.findViewById(R.id.event_clock_image_view);
            eventTimeText = itemView.findViewById(R.id.event_ends_or_starts_in_time_text_view);
            final RelativeLayout rlBell = itemView.findViewById(R.id.rlBell);

            // Uses holder.listing from the last bind, not the item at the current position.
            contactInfoButton.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onContactInfo(listing.getBiddingWidgetInfo().getContractInfo(), registerOrBidButton);
                }
            });

            // Evaluated only when the holder is built; this constructor never re-enables or
            // re-checks these controls.
            if (accountStatus != null && accountStatus.isButtonDisabled()) {
                bidEditText.setEnabled(false);
                ownItNowButton.setEnabled(false);
                ownItNowButton.setAlpha(0.5f);
                registerOrBidButton.setEnabled(false);
                registerOrBidButton.setAlpha(0.5f);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (listener != null) {
                        MetricEventLogger.googleEvent("favourites_fullList_Clicked");
                        // getBindingAdapterPosition gives the row's current index in items, so the
                        // listing passed matches the row as it is now.
                        listener.onSavedPropertyClicked((Listing) items.get(getBindingAdapterPosition()), itemView, getBindingAdapterPosition());
                    }
                }
            });

            registerOrBidButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (listener != null) {
                        // The action is chosen from the button's current label, compared ignoring
                        // case, in this order: register, bid now, pre-auction offer, the listing's
                        // contract link text, the edit-contract string, then the earnest-money
                        // string. A label that matches none does nothing.
                        if (registerOrBidButton.getText().toString().equalsIgnoreCase("register")) {
                            MetricEventLogger.googleEvent("favourites_register_Clicked");
                            listener.onRegisterPropertyClicked((Listing) items.get(getBindingAdapterPosition()));
                        } else if (registerOrBidButton.getText().toString().equalsIgnoreCase("bid now")) {
                            MetricEventLogger.googleEvent("auction_initiate_bid", listing.getListingId());
                            listener.onBidNowClicked((Listing) items.get(getBindingAdapterPosition()), bidEditText.getText().toString());
                        } else if (registerOrBidButton.getText().toString().equalsIgnoreCase("pre-auction offer")) {
                            MetricEventLogger.googleEvent("favourites_pre_Clicked",listing.getListingId());
                            listener.onPreAuctionOfferClicked((Listing) items.get(getBindingAdapterPosition()), bidEditText.getText().toString());
                        } else if (registerOrBidButton.getText().toString().equalsIgnoreCase(((Listing) items.get(getBindingAdapterPosition())).getBiddingWidgetInfo().getContractInfo().getContractLinkText())) {
                            String contractUrl = ((Listing) items.get(getBindingAdapterPosition())).getBiddingWidgetInfo().getContractInfo().getContractUrl();
                            // Both checkout-form labels get &embed=1 appended: link text "Complete
                            // checkout form" with URL u?id=7 sends u?id=7&embed=1, while any other
                            // link text sends the URL unchanged. The suffix starts with &, so the
                            // URL is expected to already carry a query string.
                            if (((Listing) items.get(getBindingAdapterPosition())).getBiddingWidgetInfo().getContractInfo().getContractLinkText().equalsIgnoreCase("submit checkout form") || ((Listing) items.get(getBindingAdapterPosition())).getBiddingWidgetInfo().getContractInfo().getContractLinkText().equalsIgnoreCase("Complete checkout form")) {
                                listener.onPostAuctionContractClicked(contractUrl + "&embed=1");
                            } else {
                                listener.onPostAuctionContractClicked(contractUrl);
                            }
                        } else if (registerOrBidButton.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.edit_contract))) {
                            String revisionUrl = ((Listing) items.get(getBindingAdapterPosition())).getBiddingWidgetInfo().getContractInfo().getRevisionUrl();
                            // The revision URL always gets the embed suffix, whatever the contract
                            // link text is.
                            listener.onPostAuctionContractClicked(revisionUrl + "&embed=1");
                        } else if (registerOrBidButton.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.group_status_header_earnest_money))) {
                            // Only the title company info from the contract is handed on, not the
                            // listing itself.
                            listener.onSubmitEMDClicked(((Listing) items.get(getBindingAdapterPosition())).getBiddingWidgetInfo().getContractInfo().getTitleCompanyInfo());
                        }
                    }
                }
            });

            ownItNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (listener != null) {
                        // Logs holder.listing's id but passes the item at the current position to
                        // the listener.
                        MetricEventLogger.googleEvent("favourites_own_Clicked",listing.getListingId());
                        listener.onOwnItNowClicked((Listing) items.get(getBindingAdapterPosition()));
                    }
                }
            });

            viewPreviousOffersButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        MetricEventLogger.googleEvent("favourites_offer_Clicked");
                        // The bid field text is passed as typed, possibly empty; no parsing
                        // happens here.
                        listener.onPreviousOffersClicked((Listing) items.get(getBindingAdapterPosition()), bidEditText.getText().toString());
                    }
                }
            });

            viewPreviousBidsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        MetricEventLogger.googleEvent("favourites_bids_Clicked");
                        listener.onPreviousBidsClicked((Listing) items.get(getBindingAdapterPosition()), bidEditText.getText().toString());
                    }
                }
            });

            downloadContractBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        MetricEventLogger.googleEvent("favourites_download_Contract");
                        // Only the contract's download link is passed on.
                        listener.onDownloadContractClicked(((Listing) items.get(getBindingAdapterPosition())).getBiddingWidgetInfo().getContractInfo().getDownloadLink());
                    }
                }
            });

            seeFullProgressButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        MetricEventLogger.googleEvent("favourites_fullProgress_Clicked");
                        listener.onSeeFullProgressClicked((Listing) items.get(getBindingAdapterPosition()));
                    }
                }
            });

            notesButton.setOnClickListener(view -> {
                if (listener != null) {
                    // Passes holder.listing, set on bind.
                    listener.onNotesClicked(listing);
                }
            });

            viewSimilarPropertiesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (listener != null) {
                        MetricEventLogger.googleEvent("favourites_similar_Clicked");
                        listener.onViewSimilarPropertiesClicked((Listing) items.get(getBindingAdapterPosition()));
                    }
                }
            });

            viewOnMapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        MetricEventLogger.googleEvent("favourites_map_Clicked");
                        // Latitude and longitude are passed as boxed Doubles straight from the
                        // listing.
                        listener.onViewOnMapClicked(((Listing) items.get(getBindingAdapterPosition())).getLatitude(),
                                ((Listing) items.get(getBindingAdapterPosition())).getLongitude());
                    }
                }
            });

            heartIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Passes the listing key; the callback parameter is named listingId.
                        listener.onPropertyUnsaved(((Listing) items.get(getBindingAdapterPosition())).getListingKey());
                    }
                }
            });

            notificationsSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (listener != null) {
                        MetricEventLogger.googleEvent("favourites_notification_Clicked");
                        // CompoundButton toggles its state before the click listener runs, so
                        // isChecked is the new state the user just chose.
                        if (notificationsSwitch.isChecked())
                            listener.onEmailNotificationClicked(((Listing) items.get(getBindingAdapterPosition())).getListingKey(), true);
                        else
                            listener.onEmailNotificationClicked(((Listing) items.get(getBindingAdapterPosition())).getListingKey(), false);

                    }
                }
            });
        }
    }

    /**
     * Receives card actions from the holder click handlers; onAuctionEnded comes from
     * auctionTimerTask instead.
     */
    public interface Listener {
        void onEmailNotificationClicked(String listingId, Boolean emailPreferenceStatus);

        void onBidNowClicked(Listing listing, String bidAmount);

        void onPreAuctionOfferClicked(Listing listing, String bidAmount);

        void onPostAuctionContractClicked(String contractUrl);

        void onDownloadContractClicked(String url);

        void onOwnItNowClicked(Listing listing);

        void onPreviousOffersClicked(Listing listing, String bidAmount);

        void onPreviousBidsClicked(Listing listing, String bidAmount);

        void onNotesClicked(Listing listing);

        void onSeeFullProgressClicked(Listing listing);

        void onViewSimilarPropertiesClicked(Listing listing);

        void onViewOnMapClicked(Double latitude, Double longitude);

        void onAuctionEnded(Listing listing);

        void onRequestInfoClicked(Listing listing);

        void onContactInfo(Listing.ContractInfo contractInfo, Button registerOrBidButton);

        void onRegisterPropertyClicked(Listing listing);

        void onSubmitEMDClicked(TitleCompanyInfo titleCompanyInfo);

        void onPropertyUnsaved(String listingId);

        void onSavedPropertyClicked(Listing listing, View view, int position);
    }

    public void updateTimerColor(Integer position) {
        // position indexes boundHolders, not items. Only when that holder's event text contains
        // the auction-ends-in string is the clock icon tinted and pulsed; otherwise nothing
        // changes.
        if (boundHolders.get(position).eventTimeText.getText().toString().contains((context.getResources().getString(R.string.card_view_auction_ends_in_string)))) {
            boundHolders.get(position).eventClockIcon.setColorFilter(ContextCompat.getColor(context, R.color.auction_ends_2_hrs));
            Animation pulseAnimation = AnimationUtils.loadAnimation(context, R.anim.pulseview);
            boundHolders.get(position).eventClockIcon.startAnimation(pulseAnimation);

            // Posted on the main looper, so the reset runs on the UI thread 5000 ms later and
            // clears both the pulse animation and the tint.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    boundHolders.get(position).eventClockIcon.clearAnimation();
                    boundHolders.get(position).eventClockIcon.setColorFilter(null);
                }
            }, 5000);
        }
    }

    /**
     * position indexes items. The holder currently bound at that position, if any, gets its
     * countdown refreshed.
     */
    public void updateTimer(Integer position) throws ParseException {
        // Positions at or past items.size() are ignored before the lock is taken.
        if (position < items.size()) {
            synchronized (boundHolders) {
                for (ViewHolder holder : boundHolders) {
                    // Stops at the first holder currently bound to that index; holders that are
                    // not bound report NO_POSITION and never match a non-negative index.
                    if (holder.getBindingAdapterPosition() == position) {
                        holder.favoriteListing.setTimer((Listing) items.get(position), auctionStatusListener);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Passed to setTimer from both auctionTimerTask and updateTimer.
     */
    public void setAuctionStatusListener(NewListingDetailFragment.AuctionStatusListener listener) {
        auctionStatusListener = listener;
    }

    public void removeSavedPropertyFromList(String s) {
    }

}
