/*
 * Shows the user's saved auction properties in a RecyclerView and passes every row action from
 * FavoriteListAdapter on to the hosting activity through SavedPropertyListListener. The host
 * pushes data in. updateUI sets the list and the empty states, while updateTimerFromPolling,
 * updateDataSetFromPolling and updateTimerColorChange refresh single rows from polling results. A
 * SignalRClient created in onCreateView feeds bidding availability into updateBiddingStatus, which
 * edits the shared listings field and posts a BiddingRowRefresher per row onto the UI thread. The
 * auction status listener is copied into the adapter in onCreateView, and the account status and
 * notification flag only in updateUI, so their setters must run before those points.
 */
package com.rentalia.ui.favorites;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.databinding.FragmentAuctionFavoritesBinding;
import com.rentalia.ui.SuperFragment;
import com.rentalia.ui.auction.SignalRClient;
import com.rentalia.ui.favorites.view.FavoritesActivity;
import com.rentalia.ui.grid.GridLayoutAttacher;
import com.rentalia.ui.pdp.activities.NewListingDetailFragment;
import com.rentalia.utils.Threads;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.ListingList;
import com.ixmemex.xomeservices.models.red.PropertyEmailNotificationResponse;
import com.ixmemex.xomeservices.models.red.postAuctions.TitleCompanyInfo;

import java.util.Objects;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both adapter callback interfaces so that FavoriteListAdapter reports favorite toggles
 * and row clicks back to this fragment.
 */
public class AuctionSavedPropertiesFragment extends SuperFragment implements FavoriteIndicator.OnFavoriteUpdateListener, FavoriteListAdapter.Listener {

    /**
     * Replaced by updateUI and by each polling update, and read by updateBiddingStatus; it stays
     * null until one of those runs.
     */
    public ListingList listings;
    public NewListingDetailFragment.AuctionStatusListener auctionStatusListener;
    public SharedPreferences.Editor preferencesEditor;
    public FragmentAuctionFavoritesBinding binding;
    public AccountStatusResponse accountStatus;
    public FavoriteListAdapter adapter;
    /**
     * Set in onAttach from the host context; the forwarding callbacks check it for null before
     * use.
     */
    public SavedPropertyListListener listener = null;
    public FavoritesActivity.SavedPropertiesRefreshListener refreshListener;
    public Boolean notificationFeatureFlag;
    /**
     * These two are static, so the deep-link target read from the arguments is shared by every
     * instance of this fragment. updateUI uses them to scroll to the matching row.
     */
    public static String listingKey;
    public static Boolean isFromDeeplink;
    public SignalRClient signalRClient;

    /**
     * The host activity must implement this interface, because onAttach casts the context to it.
     */
    public interface SavedPropertyListListener {
        void onSavedPropertyClicked(Listing listing);

        void onViewOnMapClicked(Double mLat, Double mLong);

        void close();

        void onPropertyUnsaved(String id);

        void onSearchHomesClicked();

        void onRequestInfoClicked();

        void onBidNowClicked(Listing listing, String id);

        void onPreAuctionOfferClicked(Listing listing, String id);

        void onOwnItNowClicked(Listing listing);

        void onNotesClicked(Listing listing);

        void onViewSimilarPropertiesClicked(Listing listing);

        void onSeeFullProgressClicked(Listing listing);

        void onRegisterEventClicked(Listing listing);

        void onAuctionEnded(Boolean isEnded);

        void openContact(Listing.ContractInfo contractInfo, Button mContactRealtor);

        void onSubmitEMDClicked(TitleCompanyInfo titleCompanyInfo);

        void onPreviousBidsClicked(Listing listing, String id);

        void onPreviousOffersClicked(Listing listing, String id);

        void onPostAuctionContractClicked(String id);

        void onDownloadContractClicked(String id);

        void onFragmentPause();

        void onEmailNotificationClicked(String propId, Boolean isOn);
    }

    /**
     * A null isFromDeeplink leaves the flag out of the bundle, and onCreateView then reads false,
     * getBoolean's default.
     */
    public static AuctionSavedPropertiesFragment newInstance(String listingKey, Boolean isFromDeeplink) {
        AuctionSavedPropertiesFragment fragment = new AuctionSavedPropertiesFragment();
        Bundle args = new Bundle();
        args.putString("listing_key", listingKey);
        if (isFromDeeplink != null) {
            args.putBoolean("is_from_deeplink", isFromDeeplink);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Cast before super.onAttach; a host that does not implement SavedPropertyListListener
        // fails here with ClassCastException.
        listener = (SavedPropertyListListener) context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAuctionFavoritesBinding.inflate(inflater);
        GridLayoutAttacher.attach(getContext(), binding.recyclerView);

        // The arguments are copied into the static fields on every view creation, so the most
        // recently created instance decides the deep-link target.
        if (getArguments() != null) {
            listingKey = getArguments().getString("listing_key");
            isFromDeeplink = getArguments().getBoolean("is_from_deeplink");
        }
        // Kept so that onDestroy can reset the listKey preference.
        preferencesEditor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
        adapter = new FavoriteListAdapter(getContext());
        adapter.setOnFavoriteListener(this);
        adapter.setAuctionStatusListener(auctionStatusListener);
        adapter.setListener(this);
        // A client left from an earlier view of this same instance is stopped before it is
        // replaced, so only one connection stays open per fragment.
        if (signalRClient != null) {
            signalRClient.stopConnection();
        }
        signalRClient = new SignalRClient();

        // Discards row views cached from an earlier adapter before the new adapter is attached.
        binding.recyclerView.getRecycledViewPool().clear();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.noListingParent.startSearchingHomeButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSearchHomesClicked();
            }
        });

        // Each push carries the property id and whether it can still be bid on.
        signalRClient.setOnSignalRClientListner((propertyId, isAvailabletoBid) -> updateBiddingStatus(AuctionSavedPropertiesFragment.this, propertyId, isAvailabletoBid));
        return binding.getRoot();
    }

    /**
     * The listing whose display id equals propertyId gets oneMoreSignalR true while bidding is
     * available. When bidding is not available, it gets both oneMoreSignalR and oneMoreBid
     * cleared. Other listings keep their flags. Does nothing until listings are set by updateUI or
     * a polling update.
     */
    public static void updateBiddingStatus(@NonNull AuctionSavedPropertiesFragment fragment, @Nullable String propertyId, boolean isAvailabletoBid) {
        // The field is read once, so the loop works on one list even if a polling update replaces
        // the field during the loop.
        ListingList current = fragment.listings;
        if (current == null) {
            return;
        }
        // Example: propertyId A12 with bidding available on listings [A12, B7] sets the flag on
        // row 0 and leaves row 1 alone; with bidding unavailable, row 0 loses both flags. Every
        // row, matched or not, is still posted for a refresh.
        for (int i = 0; i < current.size(); i++) {
            // isAuctionOver is also true for every non-matching row, so the else-if repeats the id
            // check to limit the clearing to the matching row.
            boolean isAuctionOver = !Objects.equals(propertyId, current.get(i).getBiddingWidgetInfo().getAsset().getDisplayId()) || !isAvailabletoBid;
            if (!isAuctionOver) {
                current.get(i).getBiddingWidgetInfo().setOneMoreSignalR(true);
            } else if (Objects.equals(propertyId, current.get(i).getBiddingWidgetInfo().getAsset().getDisplayId())) {
                current.get(i).getBiddingWidgetInfo().setOneMoreSignalR(false);
                current.get(i).getBiddingWidgetInfo().setOneMoreBid(false);
            }

            // Adapter notifications belong on the UI thread, so each row refresh is posted there
            // instead of running on the caller's thread.
            fragment.getActivity().runOnUiThread(new BiddingRowRefresher(fragment, i));
        }
    }

    @Override
    public void onSubmitEMDClicked(TitleCompanyInfo titleCompanyInfo) {
        if (listener != null) {
            listener.onSubmitEMDClicked(titleCompanyInfo);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells the host each time this fragment pauses.
        listener.onFragmentPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (signalRClient != null) {
            signalRClient.stopConnection();
        }
        // Written with apply, so the preference write happens asynchronously and does not hold up
        // destruction.
        preferencesEditor.putString("listKey", "").apply();
    }

    /**
     * With hideList true, the no-favorites state and its search button are shown and the method
     * returns before it touches the list or scrolls. Otherwise a null or empty list shows a
     * no-data text, and a non-empty one becomes the field and the adapter's items.
     */
    public void updateUI(ListingList listings, Boolean hideList) {
        int selectedPosition = 0;
        ListingList listingList;

        if (hideList) {
            binding.noListingParent.emptyLayout.setVisibility(View.VISIBLE);
            binding.noListingParent.emptyStateText.setVisibility(View.VISIBLE);
            binding.noListingParent.startSearchingHomeButton.setVisibility(View.VISIBLE);
            binding.noListingParent.emptyStateText.setText(getResources().getString(R.string.no_fav_properties_text));
            binding.noListingParent.startSearchingHomeButton.setText(getResources().getString(R.string.start_searching_home));
            return;
        } else {
            binding.noListingParent.emptyLayout.setVisibility(View.GONE);
            binding.noListingParent.emptyStateText.setVisibility(View.GONE);
            binding.noListingParent.startSearchingHomeButton.setVisibility(View.GONE);

            if (listings == null || listings.size() == 0) {
                binding.empty.setVisibility(View.VISIBLE);
                binding.empty.setText(getResources().getString(R.string.no_data_available));
                binding.recyclerView.setVisibility(View.GONE);
                binding.rlSuspended.setVisibility(View.GONE);
            } else {
                binding.empty.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                listingList = new ListingList();
                listingList = listings;
                this.listings = listingList;
                // These are the only places that pass the account status and notification flag to
                // the adapter, so their setters must be called before this method.
                adapter.setAccountStatusResponse(accountStatus);
                adapter.setNotificationFeatureFlag(notificationFeatureFlag);
                // The adapter shares this same list object, so flag edits by updateBiddingStatus
                // reach its rows until a polling update replaces the field.
                adapter.items = this.listings;

                // This path only shows the suspended banner and never hides it; only the
                // empty-list branch hides it again.
                if (this.accountStatus != null && this.accountStatus.isButtonDisabled()) {
                    binding.rlSuspended.setVisibility(View.VISIBLE);
                }

                Thread dataThread = new Thread(() -> {

                });
                dataThread.start();
            }
        }

        // Looks for the row whose listing id equals listingKey. With no match, selectedPosition
        // stays 0 and the list scrolls to the top. Example: the key found at index 3 of 5 scrolls
        // to position 3.
        if (isFromDeeplink != null && isFromDeeplink && listings != null) {
            for (int i = 0; i < listings.size(); i++) {
                if (listingKey != null && listings.get(i).getListingId().equals(listingKey)) {
                    selectedPosition = i;
                    break;
                }
            }
            binding.recyclerView.scrollToPosition(selectedPosition);
        }
    }

    @Override
    public void onAuctionEnded(Listing listing) {
        if (listener != null) {
            listener.onAuctionEnded(true);
        }
    }

    /**
     * Replaces the field and refreshes only the timer of each changed row, while adapter.items is
     * left as it is. Indices at or beyond getItemCount are skipped, so a shorter adapter list
     * cannot be indexed out of range.
     */
    public void updateTimerFromPolling(@Nullable ListingList listings, @Nullable List<Integer> dataSetChangesIndexList) throws ParseException {
        this.listings = listings;

        if (adapter != null && dataSetChangesIndexList != null && dataSetChangesIndexList.size() > 0) {
            for (int changedIndex : dataSetChangesIndexList) {
                if (changedIndex < adapter.getItemCount()) {
                    adapter.updateTimer(changedIndex);
                }
            }
        }
    }

    /**
     * Works in two phases. First, visible rows in updatedBidList get their bid increment and next
     * bid text set directly and blink in dark blue for 5 s. Then, 2 s later, the adapter takes the
     * new list and redraws each changed row that is not in updatedBidList, so the rows already
     * edited in place are not rebound.
     */
    public void updateDataSetFromPolling(@NonNull ListingList listings, @Nullable List<Integer> dataSetChangesIndexList, @Nullable List<Integer> updatedBidList) {
        try {
            this.listings = listings;
            if (adapter != null && updatedBidList != null && updatedBidList.size() > 0) {
                for (Integer ind : updatedBidList) {
                    // Only rows that currently have a bound view holder are edited; rows that are
                    // off screen are skipped.
                    if (binding.recyclerView.findViewHolderForAdapterPosition(ind) != null) {
                        RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(ind);
                        View view = Objects.requireNonNull(holder).itemView;
                        final TextView bidIncrementText = view.findViewById(R.id.bid_increment_value_text_view);
                        final TextView bidNowValueText = view.findViewById(R.id.bid_now_edit_text);
                        bidIncrementText.setText(listings.get(ind).getBiddingWidgetInfo().getFormattedBidIncrement());
                        bidNowValueText.setText(listings.get(ind).getBiddingWidgetInfo().getNextBidAmount());


                        bidIncrementText.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue));
                        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.blink_anim);
                        bidIncrementText.startAnimation(animation);

                        // After 5 s the blink stops. The grey colour is restored only while the
                        // fragment is still added, because requireContext throws once it is
                        // detached.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            bidIncrementText.clearAnimation();
                            if (isAdded()) {
                                bidIncrementText.setTextColor(ContextCompat.getColor(requireContext(), R.color.pdp_dark_grey_textcolor));
                            }
                        }, 5000);
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

            // Example: changes [1, 2, 4], bids [2], item count 4. Row 1 is notified, row 2 is
            // skipped as a bid row, and row 4 is skipped as out of range.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                List<Integer> bidList = updatedBidList;
                // A null bid list is treated as empty, so every in-range changed row is notified.
                if (bidList == null) {
                    bidList = new ArrayList<>();
                }
                if (adapter != null && dataSetChangesIndexList != null && dataSetChangesIndexList.size() > 0) {
                    adapter.items = listings;
                    for (Integer changedIndex : dataSetChangesIndexList) {
                        if (changedIndex < adapter.getItemCount() && !bidList.contains(changedIndex)) {
                            adapter.notifyItemChanged(changedIndex);
                        }
                    }
                }
            }, 2000);
    }

    /**
     * Tints and pulses the clock icon on visible rows listed in indices.
     * ClockPulseStopper clears both after 5 s.
     */
    public void updateTimerColorChange(List<Integer> indices, ArrayList<Listing> listingArrayList, List<Integer> positions) {
        if (adapter != null && indices != null && indices.size() > 0) {
            for (int changedIndex : indices) {
                // Rows without a bound view holder are skipped, so only the clocks currently on
                // screen are tinted.
                if (binding.recyclerView.findViewHolderForAdapterPosition(changedIndex) != null) {
                    RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(changedIndex);
                    View view = Objects.requireNonNull(holder).itemView;
                    final ImageView watchImage = view.findViewById(R.id.event_clock_image_view);
                    watchImage.setColorFilter(ContextCompat.getColor(requireContext(), R.color.auction_ends_2_hrs));

                    Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.pulseview);
                    watchImage.startAnimation(animation);

                    // Each stopper holds the ImageView captured now, so after 5 s it clears that
                    // view even if it has since been bound to another row.
                    new Handler(Looper.getMainLooper()).postDelayed(new ClockPulseStopper(watchImage), 5000);
                }
            }
        }
    }

    @Override
    public void onFavoriteIndicatorClicked(boolean isSaved) {
        // Waits 100 ms on the UI thread before asking the host to reload the saved list.
        // refreshListener must already be set through setSavedPropListener.
        Threads.OnUiThreadDelayed(() -> refreshListener.refreshSavedProperties(), 100);
    }

    @Override
    public void onSavedPropertyClicked(Listing listing, View view, int position) {
        if (listener != null) {
            listener.onSavedPropertyClicked(listing);
        }
    }

    @Override
    public void onViewOnMapClicked(Double mLat, Double mLong) {
        if (listener != null) {
            listener.onViewOnMapClicked(mLat, mLong);
        }
    }

    @Override
    public void onBidNowClicked(Listing listing, String id) {
        if (listener != null) {
            listener.onBidNowClicked(listing, id);
        }
    }

    @Override
    public void onPreAuctionOfferClicked(Listing listing, String id) {
        if (listener != null) {
            listener.onPreAuctionOfferClicked(listing, id);
        }
    }

    @Override
    public void onPreviousBidsClicked(Listing listing, String id) {
        if (listener != null) {
            listener.onPreviousBidsClicked(listing, id);
        }
    }

    @Override
    public void onOwnItNowClicked(Listing listing) {
        if (listener != null) {
            listener.onOwnItNowClicked(listing);
        }
    }

    @Override
    public void onNotesClicked(Listing listing) {
        if (listener != null) {
            listener.onNotesClicked(listing);
        }
    }

    /**
     * The adapter's register callback maps to the host's onRegisterEventClicked.
     */
    @Override
    public void onRegisterPropertyClicked(Listing listing) {
        if (listener != null) {
            listener.onRegisterEventClicked(listing);
        }
    }

    @Override
    public void onPropertyUnsaved(String listingID) {
        if (listener != null) {
            listener.onPropertyUnsaved(listingID);
        }
    }

    @Override
    public void onViewSimilarPropertiesClicked(Listing listing) {
        if (listener != null) {
            listener.onViewSimilarPropertiesClicked(listing);
        }
    }

    @Override
    public void onSeeFullProgressClicked(Listing listing) {
        if (listener != null) {
            listener.onSeeFullProgressClicked(listing);
        }
    }

    @Override
    public void onContactInfo(Listing.ContractInfo contractInfo, Button mContactRealtor) {
        if (listener != null) {
            listener.openContact(contractInfo, mContactRealtor);
        }
    }

    @Override
    public void onPreviousOffersClicked(Listing listing, String id) {
        if (listener != null) {
            listener.onPreviousOffersClicked(listing, id);
        }
    }

    @Override
    public void onPostAuctionContractClicked(String listingKey) {
        if (listener != null) {
            listener.onPostAuctionContractClicked(listingKey);
        }
    }

    @Override
    public void onDownloadContractClicked(String listingKey) {
        if (listener != null) {
            listener.onDownloadContractClicked(listingKey);
        }
    }

    @Override
    public void onRequestInfoClicked(Listing listing) {
    }

    @Override
    public void onEmailNotificationClicked(String propId, Boolean isOn) {
        if (listener != null) {
            listener.onEmailNotificationClicked(propId, isOn);
        }
    }

    public void updateEmailNotificationSwitch(PropertyEmailNotificationResponse propertyEmailNotificationResponse) {
        // Requires onCreateView to have run, since the adapter is created there; every row is then
        // redrawn.
        adapter.updateEmailNotification(propertyEmailNotificationResponse);
        adapter.notifyDataSetChanged();
    }

    public void setAccountStatusResponse(AccountStatusResponse accountStatus) {
        // A null response is ignored, so the last non-null status is kept.
        if (accountStatus != null) {
            this.accountStatus = accountStatus;
        }
    }

    public void setSavedPropListener(FavoritesActivity.SavedPropertiesRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setNotificationFeatureFlag(Boolean notificationFeatureFlag) {
        this.notificationFeatureFlag = notificationFeatureFlag;
    }

    /**
     * Takes effect only for an adapter created after this call, because onCreateView copies the
     * listener into the adapter once.
     */
    public void setAuctionStatusListener(NewListingDetailFragment.AuctionStatusListener auctionStatusListener) {
        this.auctionStatusListener = auctionStatusListener;
    }
}
