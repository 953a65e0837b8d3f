/*
 * Fetches the data a listing detail page needs from several remote APIs and passes most results to
 * one replaceable ListDetailResponseHandler. The main listing is wrapped in a DetailedListing
 * observable and kept in an LRU cache keyed by listing key. loadDetailedListings reuses a cached
 * entry only when its listing carries field data; otherwise it starts a fresh load through
 * loadListing. Price history comes back as a ListingPriceHistory observable that is filled in
 * later. Property-note requests also fan out to registered note listeners, and because requests
 * complete through callbacks, each callback reads the handler field when it runs rather than when
 * the request starts.
 */
package com.ixmemex.xomeservices.managers;

import android.content.Context;
import android.util.LruCache;

import androidx.annotation.Nullable;

import com.rentalia.ui.pdp.model.SimilarPropertiesResponse;
import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.ServiceError;
import com.ixmemex.xomeservices.ServiceObservable;
import com.ixmemex.xomeservices.XomeService;
import com.ixmemex.xomeservices.api.ListingApi;
import com.ixmemex.xomeservices.api.NewAuctionApi;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.api.Web;
import com.ixmemex.xomeservices.models.DataListingAgentPhotoResponse;
import com.ixmemex.xomeservices.models.DataPropertyNotesResponse;
import com.ixmemex.xomeservices.models.NewAuctionFooter;
import com.ixmemex.xomeservices.models.PropertyNotesResponse;
import com.ixmemex.xomeservices.models.SavePropertyNoteModel;
import com.ixmemex.xomeservices.models.red.AuctionDisclaimer;
import com.ixmemex.xomeservices.models.red.AuctioneerInfoResponse;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.CheckoutFormAdditionalFields;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.PDPDocuments;
import com.ixmemex.xomeservices.models.red.pdp.ListingAgentPhotoResponse;
import com.ixmemex.xomeservices.models.web.PriceHistory;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Manager class responsible for retrieving and managing information from Red
 * about a listing for the listing detail view.
 */
public class ListingDetailManager implements XomeService {

    /**
     * The single handler that receives typed results and errors from every callback that reports;
     * it is replaced through setListener and may be null, in which case results are dropped.
     */
    public ListDetailResponseHandler listDetailResponseHandler;
    /**
     * Listeners for the property notes list; they are added without duplicates by
     * addFavoriteSearchListener and are called in insertion order.
     */
    public final ArrayList<PropertyNotesListener> propertyNotesListeners = new ArrayList<>();
    public final ArrayList<SavePropertyNotesListener> savePropertyNotesListeners = new ArrayList<>();
    /**
     * Holds at most 20 entries, because LruCache counts each entry as size 1 unless sizeOf is
     * overridden; the least recently used listing is evicted first.
     */
    public final LruCache<String, DetailedListing> detailedListingCache;

    public ListingDetailManager(Context context, Environment environment) {
        detailedListingCache = new LruCache<>(20);
    }

    /**
     * Returns the cached DetailedListing for the key, or a newly loaded one when the cached
     * entry carries no field data.
     * @param listingKey cache key
     * @return cached or new-downloaded DetailedListing object
     */
    public DetailedListing loadDetailedListings(final String listingKey) {
        // LruCache.get also marks the entry as recently used, so a listing that is read often
        // stays cached.
        DetailedListing detailedListing = detailedListingCache.get(listingKey);

        // A cached entry counts as usable only if its listing has arrived and reports field data
        // as present; an entry without a listing or without field data is replaced rather than
        // reused.
        if (detailedListing == null || detailedListing.get() == null ||
                detailedListing.get().getFieldDataList() == null ||
                !detailedListing.get().getFieldDataList().isPresent()) {
            // The fresh entry is loaded with forceRefresh true, so a miss always asks for current
            // data instead of any cached server copy the flag controls.
            detailedListing = new DetailedListing(listingKey);
            loadListing(detailedListing, true);
        }

        // The entry is put back even on a hit; this refreshes its LRU position and, on a miss,
        // replaces the stale entry so later callers observe the new object.
        detailedListingCache.put(listingKey, detailedListing);

        return detailedListing;
    }

    /**
     * Creates a new detailed listing for the key, starts loading it and replaces the cached entry.
     */
    public DetailedListing refreshDetailedListings(final String listingKey, boolean forceRefresh) {
        // A new object is always created, so observers attached to the previously cached
        // DetailedListing are not notified of this load; callers must observe the returned
        // instance.
        DetailedListing detailedListing = new DetailedListing(listingKey);
                loadListing(detailedListing, forceRefresh);

        detailedListingCache.put(listingKey, detailedListing);

        return detailedListing;
    }

    /**
     * Marks the listing as loading before enqueueing, so observers see the loading state before
     * any result can arrive. The fetched Listing goes into this DetailedListing, which is marked
     * loaded (or with the error) and tells its observers, and to the handler.
     */
    public void loadListing(final DetailedListing detailedListing, boolean forceRefresh) {
        // The request is sent with the detailed field set and a literal "true" flag; forceRefresh
        // is passed through unchanged.
        detailedListing.markAsLoading();

        // Build and execute the listing request using the listing key
        Red.Api.fetchListing(detailedListing.getListingKey(), Red.LISTING_DETAILED_FIELDS, "true", forceRefresh)
                .enqueue(new BaseCallback<Listing>() {
                    @Override
                    public void onResponse(final Listing response) {
                        // The listing is stored before the entry is marked loaded and observers
                        // are notified, so any observer that reacts to the notification reads the
                        // new listing through get().
                        detailedListing.set(response);
                        detailedListing.markAsLoaded();
                        detailedListing.notifyObservers();
                        // Reading the field into a local at completion time means a handler
                        // swapped in after the request started still receives the result, and a
                        // null check on the local avoids calling a handler cleared between check
                        // and call.
                        ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                        if (handler != null) {
                            handler.onResponse(response);
                        }
                    }

                    @Override
                    public void onFailure(final Throwable t) {
                        // The Throwable is converted to a ServiceError for the observable's error
                        // state, while the handler receives the raw Throwable.
                        detailedListing.markWithError(ServiceError.from(t));
                        detailedListing.notifyObservers();
                        ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                        if (handler != null) {
                            handler.onError(t);
                        }
                    }
                });
    }

    /**
     * Fetches an auction document by id and source and passes the raw ResponseBody to the
     * handler's ResponseBody overload; the caller is responsible for reading and closing the body.
     */
    public void getAuctionDocument(PDPDocuments documents){
        Red.getAuctionDocument(documents.getDocumentId(), documents.getSource(), new BaseCallback<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody responseBody) {
                ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                if (handler != null) {
                    handler.onResponse(responseBody);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                if (handler != null) {
                    handler.onError(throwable);
                }
            }
        });
    }

    /**
     * Same flow as getAuctionDocument, but the title document request also sends the listing's
     * unstructured address; both arguments must be non-null because their getters are called
     * immediately.
     */
    public void getTitleDocument(PDPDocuments documents, Listing listing) {
        Red.getTitleDocument(listing.getUnstructuredAddress(), documents.getDocumentId(), documents.getSource(), new BaseCallback<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody responseBody) {
                ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                if (handler != null) {
                    handler.onResponse(responseBody);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                if (handler != null) {
                    handler.onError(throwable);
                }
            }
        });
    }

    /**
     * Requests the property facts report and forwards the raw body or the error to the handler.
     */
    public void downloadPropReport(PDPDocuments documents, boolean isAccept, Listing listing) {
        // The boolean is sent as a word, so isAccept true sends "accept" and false sends
        // "decline".
        String acceptDeclineStatus = isAccept? "accept" : "decline";
        Red.getPropFactsDocument(documents.getDocumentId(), documents.getSource(), listing.getUnstructuredAddress(), listing.getPostalCode(), acceptDeclineStatus, listing.getListingId(), new BaseCallback<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody responseBody) {
                ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                if (handler != null) {
                    handler.onResponse(responseBody);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                if (handler != null) {
                    handler.onError(throwable);
                }
            }
        });

    }

    /**
     * Forwards shouldFetchAuctionData unchanged to the auction info request and passes the
     * AuctioneerInfoResponse to the handler's matching overload.
     */
    public void loadAuction(String auctionId, boolean shouldFetchAuctionData) {

        NewAuctionApi.Api.getAuctionInfo(auctionId, shouldFetchAuctionData)
                .enqueue(new BaseCallback<AuctioneerInfoResponse>() {
                    @Override
                    public void onResponse(AuctioneerInfoResponse response) {
                        ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                        if (handler != null) {
                            handler.onResponse(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                        if (handler != null) {
                            handler.onError(t);
                        }
                    }
                });
    }

    /**
     * Fetches the disclaimer for an auction and checkout offer pair; the result reaches the
     * handler's AuctionDisclaimer overload.
     */
    public void loadAuctionDisclaimer(String auctionId, String checkoutOfferId){
        Red.fetchAuctionDisclaimer(auctionId, checkoutOfferId, new BaseCallback<AuctionDisclaimer>() {
            @Override
            public void onResponse(AuctionDisclaimer response) {
                ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                if (handler != null) {
                    handler.onResponse(response);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                if (handler != null) {
                    handler.onError(t);
                }

            }
        });
    }
    /**
     * An observable wrapper around a PriceHistory that starts empty and is filled once by
     * loadPriceHistory.
     */
    public static class ListingPriceHistory extends ServiceObservable {
        public PriceHistory priceHistory;

        /**
         * Requires priceHistory to be set and position to be within its history list; otherwise
         * the list access throws.
         */
        public PriceHistory.History get(int position){
            return priceHistory.getHistory().get(position);
        }

        /**
         * An empty history list is reported as null, the same as no data, so callers need only one
         * null check to know there is nothing to show.
         */
        public ArrayList<PriceHistory.History> getHistory() {
            if (priceHistory != null && priceHistory.getHistory() != null && priceHistory.getHistory().size() != 0)
                return priceHistory.getHistory();
            else return null;
        }

        public int size() {
            // Returns 0 before any update; after updateList it reads the size of the history list
            // directly.
            return priceHistory == null ? 0 : priceHistory.getHistory().size();
        }

        /**
         * Only flags the change through setChanged and notifies no one; loadPriceHistory calls
         * markAsLoaded and notifyObservers afterwards.
         */
        public void updateList(PriceHistory priceHistory) {
            this.priceHistory = priceHistory;
            setChanged();
        }

        public PriceHistory getPriceHistory() {
            return priceHistory;
        }
    }

    public ListingPriceHistory loadPriceHistory(final String listingId) {
        // Returned at once; on success it is updated with the fetched history, marked loaded and
        // its observers are told. The handler also receives it.
        final ListingPriceHistory listingPriceHistory = new ListingPriceHistory();
        // Uses a plain Retrofit Callback rather than BaseCallback, so the success status is
        // checked here.
        Red.Api.fetchPriceHistory(listingId).enqueue(new Callback<PriceHistory>() {
            @Override
            public void onResponse(Call<PriceHistory> call, Response<PriceHistory> response) {
                // Only a 2xx response updates the observable, so after a failed status the
                // returned object stays unloaded and its observers are never notified.
                if (response.isSuccessful()) {
                    listingPriceHistory.updateList(response.body());
                    listingPriceHistory.markAsLoaded();
                    listingPriceHistory.notifyObservers();
                }
                ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                if (handler != null) {
                    // Uses a plain Retrofit Callback. A non-2xx response is passed to onError.
                    if (response.isSuccessful()) {
                        handler.onResponse(response.body());
                    } else {
                        // The status code becomes the message; for example, a 404 reaches the
                        // handler as an Exception with the message "HTTP 404".
                        handler.onError(new Exception("HTTP " + response.code()));
                    }
                }
            }

            @Override
            public void onFailure(Call<PriceHistory> call, Throwable t) {
                // A transport failure reaches only the handler; the returned ListingPriceHistory
                // keeps its initial state and its observers hear nothing.
                ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                if (handler != null) {
                    handler.onError(t);
                }
            }
        });
        return listingPriceHistory;
    }

    /**
     * Observable holder for one listing, identified by its key, whose listing is filled in
     * asynchronously by loadListing.
     */
    public static class DetailedListing extends ServiceObservable {
        public final String listingKey;
        private Listing listing;

        public DetailedListing(final String listingKey) {
            this.listingKey = listingKey;
        }

        public String getListingKey() {
            return listingKey;
        }

        /**
         * Null until the load has delivered the listing, so loadDetailedListings treats such a
         * cached entry as empty.
         */
        @Nullable
        public synchronized Listing get() {
            return listing;
        }

        /**
         * Access to listing is synchronized on this object, so the callback that stores the
         * listing and any reader see a consistent reference.
         */
        public synchronized void set(Listing listing) {
            this.listing = listing;
        }

        /**
         * Returns null while no listing has arrived, which lets isRegistered fall back to false.
         */
        public synchronized Listing.BiddingWidgetInfo getBiddingWidgetInfo() {
            return listing == null ? null : listing.getBiddingWidgetInfo();
        }

        /**
         * @return the isRegistered state of the current user.
         */
        public synchronized boolean isRegistered() {
            // Returns false both before the listing loads and when the listing has no bidding
            // widget info.
            if (getBiddingWidgetInfo() != null) {
                return getBiddingWidgetInfo().isRegistered();
            } else {
                return false;
            }
        }
    }

    /**
     * Listener interface used for communicating from
     * {@link ListingDetailManager} to its listener.
     */
    public interface ListDetailResponseHandler {
        /**
         * The response from the network has retrieved the listing for
         * the key specified.
         *
         * @param listing A retrieved listing.
         */
        void onResponse(final @Nullable Listing listing);

        /**
         * The response from the network has retrieved the listing agent photo data for
         * the key specified.
         *
         * @param response Response to retrieve the listing agent photo data
         */
        void onResponse(final @Nullable ListingAgentPhotoResponse response);

        /**
         * The response from the network has retrieved the similar property data for
         * the key specified.
         *
         * @param response Similar property response to retrieve the similar listing data
         */
        void onResponse(final @Nullable SimilarPropertiesResponse response);

        /**
         * The response from the network has retrieved the property notes list data for
         * the key specified.
         *
         * @param response Property notes response to retrieve the property notes data
         */
        void onResponse(final @Nullable List<PropertyNotesResponse> response);

        /**
         * The response from the network has retrieved the price history data for
         * the key specified.
         *
         * @param response Response to retrieve the price history data
         */
        void onResponse(final @Nullable PriceHistory response);

        /**
         * The response from the network has retrieved the checkout form details for
         * the key specified.
         *
         * @param additionalFields Response to retrieve the checkout form details
         */
        void onResponse(final @Nullable CheckoutFormAdditionalFields additionalFields);

        /**
         * The response from the network has entered an error into parsing network response.
         *
         * @param throwable The exception that was generated.
         */
        void onError(final Throwable throwable);

        /**
         * The ResponseBody overload receives the raw document bodies from the three document
         * download methods.
         */
        void onResponse(final @Nullable ResponseBody response);

        void onResponse(final @Nullable AuctioneerInfoResponse response);

        void onResponse(final @Nullable AuctionDisclaimer response);
    }

    /**
     * Sets the listener so we are able to respond to events from the
     * network.
     *
     * @param listener Responder for the events.
     */
    public void setListener(final @Nullable ListDetailResponseHandler listener) {
        // Only one handler at a time; a new one replaces the old. Null stops delivery for the
        // callbacks.
        listDetailResponseHandler = listener;
    }

    /**
     * Unwraps the inner response from the data envelope before passing it to the handler.
     */
    public void fetchListingAgentPhotoFile(String listingAgentPhotoFileId) {
        // With no handler set when this completes, the result is dropped.
        ListingApi.Api.fetchListingAgentPhotoFile(listingAgentPhotoFileId)
                .enqueue(new BaseCallback<DataListingAgentPhotoResponse>() {
                    @Override
                    public void onResponse(DataListingAgentPhotoResponse dataListingAgentPhotoResponse) {
                        ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                        if (handler != null) {
                            handler.onResponse(dataListingAgentPhotoResponse.getResponse());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                        if (handler != null) {
                            handler.onError(t);
                        }
                    }
                });
    }

    public void fetchSimilarProperties(String listingId) {
        // The listing type, count and id are passed through to the similar properties request
        // unchanged.
        Web.Api.fetchSimilarProperties("nearbylistings", 4, listingId)
                .enqueue(new BaseCallback<SimilarPropertiesResponse>() {
                    @Override
                    public void onResponse(SimilarPropertiesResponse response) {
                        ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                        if (handler != null) {
                            handler.onResponse(response);
                        }
                    }

                    // A failure here calls nothing, so neither the handler nor any listener learns
                    // that the request failed.
                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * Requires the listing's bidding widget info to be non-null, because both the auction id and
     * the contract lookup read it without a check.
     */
    public void loadCheckoutFormDetails(CheckoutFormAdditionalFields additionalFields, Listing listing, int checkoutOfferId, AuctionDisclaimer auctionDisclaimer){
        String auctionId = listing.getBiddingWidgetInfo().getAuctionId();

        String contractId;
        // Without contract info, an empty contract id is sent; otherwise the bid id is converted
        // to a string.
        if(listing.getBiddingWidgetInfo().getContractInfo() != null){
            contractId = listing.getBiddingWidgetInfo().getContractInfo().getBidId().toString();
        }
        else
            contractId = "";

        // The passed additionalFields is only marked loading here; the fetched result arrives as a
        // separate object through the handler, and this method does not mark the passed object
        // loaded.
        additionalFields.markAsLoading();

        Red.getCheckoutFormDetails(listing.getListingId(), checkoutOfferId, auctionId, contractId, new BaseCallback<CheckoutFormAdditionalFields>() {
            @Override
            public void onResponse(CheckoutFormAdditionalFields response) {
                ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                if (handler != null) {
                    handler.onResponse(response);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                if (handler != null) {
                    handler.onError(t);
                }
            }
        });
    }

    /**
     * Sends a fixed two-entry tracking map and ignores both the response and any failure.
     */
    public void postTrackLendingPartner(){
        HashMap<String, String> map = new HashMap<>();
        map.put("lendingPartnerName", "Kiavi");
        map.put("scriptName", "Property Detail Page");
        NewAuctionApi.Api.trackUser(map)
                .enqueue(new Callback<NewAuctionFooter>() {
                    @Override
                    public void onResponse(Call<NewAuctionFooter> call, Response<NewAuctionFooter> response) {

                    }

                    @Override
                    public void onFailure(Call<NewAuctionFooter> call, Throwable t) {

                    }
                });
    }

    /**
     * Each notes listener gets onLoading before the request is sent; the list itself is requested
     * by user id only.
     */
    public void getPropertyNotesListDetails(String listingId, String userId) {
        for (PropertyNotesListener listener : propertyNotesListeners)
            listener.onLoading();
        ListingApi.getPropertyNotesListDetails(userId, new BaseCallback<DataPropertyNotesResponse>() {
            @Override
            public void onResponse(final DataPropertyNotesResponse response) {
                // On success the handler is told first, then each listener in order gets onLoaded
                // followed by onResponse with the same list.
                final ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                if (handler != null) {
                    handler.onResponse(response.getDataResponse());
                }
                List<PropertyNotesResponse> favoriteResponseList = response.getDataResponse();
                for (PropertyNotesListener listener : propertyNotesListeners) {
                    listener.onLoaded();
                    listener.onResponse(favoriteResponseList);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                final ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                if (handler != null) {
                    handler.onError(t);
                }
                // On failure the listeners get onFailure with no preceding onLoaded, so a listener
                // must leave its loading state in onFailure as well.
                for (PropertyNotesListener listener : propertyNotesListeners)
                    listener.onFailure(t);
            }
        });
    }
    /**
     * Save listeners are told onLoading first, then the listing id, listing key and user id are
     * sent.
     */
    public void getSavePropertyNotesDetails(String listingId, String listingKey, String userId) {
        for (SavePropertyNotesListener listener : savePropertyNotesListeners)
            listener.onLoading();
        ListingApi.getSavePropertyNotesDetails(listingId, listingKey, userId, new BaseCallback<SavePropertyNoteModel>() {
            @Override
            public void onResponse(SavePropertyNoteModel response) {
                // On success only the save listeners are told, each getting onLoaded then the
                // untyped data response; the handler receives nothing.
                Object object = response.getDataResponse();
                for (SavePropertyNotesListener listener : savePropertyNotesListeners) {
                    listener.onLoaded();
                    listener.onResponse(object);
                }


            }

            @Override
            public void onFailure(Throwable t) {
                // On failure the handler is told first, then each save listener's onFailure.
                final ListDetailResponseHandler handler = ListingDetailManager.this.listDetailResponseHandler;
                if (handler != null) {
                    handler.onError(t);
                }
                for (SavePropertyNotesListener listener : savePropertyNotesListeners)
                    listener.onFailure(t);

            }
        });
    }

    /**
     * Reports the listing as viewed; both the empty response and any failure are ignored.
     */
    public void updateRecentlyViewedProperty(String listingId){
        Red.Api.updateRecentlyViewedProperty(listingId).enqueue(new BaseCallback<Void>() {
            @Override
            public void onResponse(Void response) {

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Listeners receive onLoading, then either onLoaded followed by onResponse, or onFailure
     * alone.
     */
    public interface PropertyNotesListener {
        void onLoading();

        void onLoaded();

        void onResponse(@Nullable List<PropertyNotesResponse> FavoriteCards);

        void onFailure(Throwable t);
    }
    /**
     * Follows the same call order as PropertyNotesListener, but the response is passed as an
     * untyped Object.
     */
    public interface SavePropertyNotesListener {
        void onLoading();

        void onLoaded();

        void onResponse(@Nullable Object object);

        void onFailure(Throwable t);
    }

    /**
     * Both overloads skip a listener that is already registered, using equals through contains, so
     * registering twice does not lead to duplicate calls.
     */
    public void addFavoriteSearchListener(SavePropertyNotesListener savePropertyNotesListener) {
        if (!savePropertyNotesListeners.contains(savePropertyNotesListener))
            savePropertyNotesListeners.add(savePropertyNotesListener);
    }
    public void addFavoriteSearchListener(PropertyNotesListener propertyNotesListener) {
        if (!propertyNotesListeners.contains(propertyNotesListener))
            propertyNotesListeners.add(propertyNotesListener);
    }
}
