/*
 * Runs two bidding operations through Red and reports their results. preBidOfferDetails loads
 * previous offers and bids for a request and tells each registered PreviousOffersAndBidsListener
 * when loading starts, when it ends, when it fails or when data arrives. postBidOffer submits a
 * bid, marks the observable state as loading, then stores the result in bidResponse, hands it to
 * the single PostBidOfferListener and notifies observers. On failure it logs a metric, records the
 * error and hands on null.
 */
package com.ixmemex.xomeservices.managers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.ixmemex.xomeservices.ServiceError;
import com.ixmemex.xomeservices.ServiceObservable;
import com.ixmemex.xomeservices.XomeService;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.PreviousOffersAndBidsRequest;
import com.ixmemex.xomeservices.models.PreviousOffersAndBidsResponse;
import com.ixmemex.xomeservices.models.red.BidResponse;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

import java.util.ArrayList;
import java.util.List;

public class AuctionBiddingManager extends ServiceObservable implements XomeService {
    /**
     * Latest bid result; null before any post and after a failed one.
     */
    public BidResponse bidResponse;

    public interface PreviousOffersAndBidsListener {
        void onLoading();
        void onLoaded();
        void onFailure(Throwable throwable);
        void onResponse(@Nullable List<PreviousOffersAndBidsResponse> response);
    }

    public interface PostBidOfferListener {
        void onBidAmountPosted(BidResponse response);
    }

    /**
     * This class only adds listeners to the list and never removes any.
     */
    public final ArrayList<PreviousOffersAndBidsListener> previousOffersAndBidsListeners = new ArrayList<>();
    /**
     * Both postBidOffer overloads call it directly from their callbacks, so it must be set through
     * setPostBidOfferListener before a bid is posted.
     */
    public PostBidOfferListener postBidOfferListener;

    /**
     * Duplicate registrations are ignored; contains compares listeners with equals.
     */
    public void addFavoriteSearchListener(PreviousOffersAndBidsListener listener) {
        if (!previousOffersAndBidsListeners.contains(listener)) {
            previousOffersAndBidsListeners.add(listener);
        }
    }

    public void preBidOfferDetails(PreviousOffersAndBidsRequest previousOffersAndBidsRequest) {
        for (PreviousOffersAndBidsListener listener : previousOffersAndBidsListeners) {
            listener.onLoading();
        }
        // On success, each listener gets onLoaded and then onResponse. On failure it gets only
        // onFailure, with no onLoaded.
        Red.preBidOfferDetails(previousOffersAndBidsRequest, new BaseCallback<List<PreviousOffersAndBidsResponse>>() {
            @Override
            public void onResponse(List<PreviousOffersAndBidsResponse> response) {
                for (PreviousOffersAndBidsListener listener : previousOffersAndBidsListeners) {
                    listener.onLoaded();
                    listener.onResponse(response);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                for (PreviousOffersAndBidsListener listener : previousOffersAndBidsListeners) {
                    listener.onFailure(t);
                }
            }
        });
    }

    public void postBidOffer(String amount, String propertyId, String offerId, String auctionSellerID) {
        markAsLoading();
        // Sends empty strings for the program type, the buyer type and the short field.
        Red.postBidOffer(amount, propertyId, offerId, auctionSellerID, "","","", new BaseCallback<BidResponse>() {
            @Override
            public void onResponse(BidResponse response) {
                // Stored before the listener runs, so getBidResponse already returns the new
                // result inside onBidAmountPosted.
                AuctionBiddingManager.this.bidResponse = response;
                postBidOfferListener.onBidAmountPosted(response);
                markAsLoaded();
                notifyObservers();
            }

            @Override
            public void onFailure(Throwable t) {
                MetricEventLogger.googleEvent("bid_failure");
                ServiceError error = ServiceError.from(t);
                // The error state is recorded before bidResponse is cleared and observers are
                // notified, so observers see the error together with a null result.
                markWithError(error);
                bidResponse = null;
                postBidOfferListener.onBidAmountPosted(null);
                notifyObservers();
            }
        });
    }

    public void postBidOffer(String amount, String propertyId, String offerId, String auctionID, Activity activity) {
        markAsLoading();
        // These default to empty strings when no activity is given, matching the four-argument
        // overload.
        String program_type = "", buyer_type = "", shortFL = "";
        if (activity != null) {
            // Values come from the "save_program_buyer_type" preferences under bid_program_type,
            // bid_buyer_type and short_fl; a missing key reads as an empty string.
            SharedPreferences preferences = activity.getSharedPreferences("save_program_buyer_type", Context.MODE_PRIVATE);
            program_type = preferences.getString("bid_program_type", "");
            buyer_type = preferences.getString("bid_buyer_type", "");
            shortFL = preferences.getString("short_fl", "");
        }
        Red.postBidOffer(amount, propertyId, offerId, auctionID, program_type, buyer_type, shortFL, new BaseCallback<BidResponse>() {
            @Override
            public void onResponse(BidResponse response) {
                AuctionBiddingManager.this.bidResponse = response;
                postBidOfferListener.onBidAmountPosted(response);
                markAsLoaded();
                notifyObservers();
            }

            @Override
            public void onFailure(Throwable t) {
                MetricEventLogger.googleEvent("bid_failure");
                ServiceError error = ServiceError.from(t);
                markWithError(error);
                bidResponse = null;
                postBidOfferListener.onBidAmountPosted(null);
                notifyObservers();
            }
        });
    }

    /**
     * Null until a post succeeds, and reset to null by a failed one.
     */
    public BidResponse getBidResponse() {
        return bidResponse;
    }

    public void setPostBidOfferListener(PostBidOfferListener postBidOfferListener) {
        this.postBidOfferListener = postBidOfferListener;
    }
}
