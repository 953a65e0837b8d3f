/*
 * Keeps the signed-in user's saved properties in step with the server and tells UI listeners about
 * each change. savedKeys maps a listing key to its saved-property key and backs isSaved. update()
 * rebuilds that map from a server fetch, while the save and unsave handlers change one entry after
 * a reply arrives. Three listener lists get different events: change listeners get a saved or
 * unsaved flag per listing, search-change listeners get the same plus an index the caller
 * supplied, and search listeners follow the loading, result and failure of each fetch. Export
 * requests report only to exportListener.
 */
package com.ixmemex.xomeservices.managers;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.ServiceObservable;
import com.ixmemex.xomeservices.XomeService;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.CustomerApi;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.FavoriteReqBody;
import com.ixmemex.xomeservices.models.red.Favorite;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.SearchResult;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;
import com.ixmemex.xomeservices.network.callbacks.CallbackWithPayload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteManager extends ServiceObservable implements XomeService {

    /**
     * Gets per-listing saved flags from recordSaved, recordUnsaved, clear and notifyAllListeners,
     * and gets the cached search result when it is registered.
     */
    public interface FavoriteChangeListener {
        void onChanged(String listingKey, Long savePropertyKey, boolean isSaved);
        void onSearchResult(SearchResult result);
    }

    /**
     * Follows each update() fetch: onLoading before the request, then onLoaded and onResponse on
     * success, or only onFailure on error.
     */
    public interface FavoriteSearchListener {
        void onResponse(@Nullable SearchResult searchResults);
        void onFailure(Throwable t);
        void onLoading();
        void onLoaded();
    }

    /**
     * Gets the search handlers' results along with the index the caller passed in, so the caller
     * can match the result to one entry.
     */
    public interface FavoriteChangeSearchListener {
        void onChanged(String listingKey, Long savePropertyKey, boolean isSaved,int index);
    }

    /**
     * Guards writes to savedKeys in the record methods and the search handlers; listeners are
     * called after the lock is released.
     */
    public final Object lock = new Object();

    /**
     * A listener must not add or remove entries in a list while that list is delivering to it,
     * because the for-each iterator over an ArrayList would then throw
     * ConcurrentModificationException.
     */
    public final ArrayList<FavoriteChangeListener> changeListeners = new ArrayList<>();
    public final ArrayList<FavoriteChangeSearchListener> searchChangeListeners = new ArrayList<>();
    public final ArrayList<FavoriteSearchListener> searchListeners = new ArrayList<>();
    /**
     * The last successful fetch result; it stays null until update() succeeds.
     */
    public SearchResult searchResult;

    /**
     * Listing key to saved-property key. A stored 0 makes isSaved report false.
     */
    public final HashMap<String, Long> savedKeys = new HashMap<>();

    public static final int initialKey = 0;

    public FavoriteExportListener exportListener;

    /**
     * Starts a fetch right away; when nobody is signed in, update() returns without sending a
     * request.
     */
    public FavoriteManager(Context context, Environment environment) {
        update();
    }

    /**
     * Static with an explicit instance so the response callbacks can call it. A listing already
     * present has its key replaced, and every change listener is told the listing is saved.
     */
    public static void recordSaved(FavoriteManager self, String listingKey, long savedPropertyKey) {
        synchronized (self.lock) {
            self.savedKeys.put(listingKey, savedPropertyKey);
        }
        for (FavoriteChangeListener listener : self.changeListeners) {
            listener.onChanged(listingKey, savedPropertyKey, true);
        }
    }

    /**
     * Listeners receive the key the caller passes, which can differ from the removed map value or
     * be null.
     */
    public static void recordUnsaved(FavoriteManager self, String listingKey, Long savedPropertyKey) {
        synchronized (self.lock) {
            self.savedKeys.remove(listingKey);
        }
        for (FavoriteChangeListener listener : self.changeListeners) {
            listener.onChanged(listingKey, savedPropertyKey, false);
        }
    }

    public SearchResult getSearchResults() {
        return searchResult == null ? null : searchResult;
    }

    /**
     * Each change listener is told that every saved listing is now unsaved before the map is
     * emptied; update() calls this before it records the fetched listings again.
     */
    public void clear() {
        for (String listingKey : savedKeys.keySet()) {
            for (FavoriteChangeListener listener : changeListeners) {
                listener.onChanged(listingKey, savedKeys.get(listingKey), false);
            }
        }
        savedKeys.clear();
    }

    /**
     * favFrom picks the export endpoint: "Bidding", "Pre-Auction" or "Contracts", and any other
     * value picks the favorites export. A null favFrom throws at equals. Responses and failures
     * reach exportListener, which must be set before the reply arrives.
     */
    public void exportSavedProperties(String token,String favFrom) {
        if(favFrom.equals("Bidding")) {
            CustomerApi.Api.fetchBiddingExportExcelData(token).enqueue(new BaseCallback<ResponseBody>() {
                @Override
                public void onResponse(ResponseBody response) {
                    exportListener.onFavoritesExported(response);

                }

                @Override
                public void onFailure(Throwable t) {
                    exportListener.onFailure(t);
                }
            });
        }else if(favFrom.equals("Pre-Auction")){
            CustomerApi.Api.fetchPreAuctionExportExcelData(token).enqueue(new BaseCallback<ResponseBody>() {
                @Override
                public void onResponse(ResponseBody response) {
                    exportListener.onFavoritesExported(response);
                }
                @Override
                public void onFailure(Throwable t) {
                    exportListener.onFailure(t);
                }
            });
        }else if(favFrom.equals("Contracts")){
            // "Contracts" selects the post-auction export.
            CustomerApi.Api.fetchPostAuctionExportExcelData(token).enqueue(new BaseCallback<ResponseBody>() {
                @Override
                public void onResponse(ResponseBody response) {
                    exportListener.onFavoritesExported(response);
                }
                @Override
                public void onFailure(Throwable t) {
                    exportListener.onFailure(t);
                }
            });
        }
        else {
            CustomerApi.Api.fetchFavouriteExportExcelData(token).enqueue(new BaseCallback<ResponseBody>() {
                @Override
                public void onResponse(ResponseBody response) {
                    exportListener.onFavoritesExported(response);
                }

                @Override
                public void onFailure(Throwable t) {
                    exportListener.onFailure(t);
                }
            });
        }
    }
    /**
     * A listener already present is not added again, but the current search result, which may be
     * null, is still pushed to it. notifyAllListeners then replays every saved key to all
     * registered change listeners, not just this one.
     */
    public void addFavoriteChangeListener(FavoriteChangeListener listener) {
        if(!changeListeners.contains(listener)) {
            changeListeners.add(listener);
        }
            listener.onSearchResult(getSearchResults());
            notifyAllListeners();
    }

    public void addFavoriteChangeSearchListener(FavoriteChangeSearchListener listener) {
        if(!searchChangeListeners.contains(listener)) {
            searchChangeListeners.add(listener);
        }
    }

    public void addFavoriteSearchListener(FavoriteSearchListener listener) {
        if(!searchListeners.contains(listener)) {
            searchListeners.add(listener);
        }
    }

    /**
     * Example: with savedKeys {A→5, B→9} and two change listeners, this makes four onChanged(…,
     * true) calls.
     */
    public void notifyAllListeners() {
        for (String listingKey : savedKeys.keySet()) {
            for (FavoriteChangeListener listener : changeListeners) {
                listener.onChanged(listingKey, savedKeys.get(listingKey), true);
            }
        }
    }

    /**
     * Returns null both before any fetch and when the result has no retail listings.
     */
    public List<Listing> getSearchListing(){
        if(searchResult!= null && searchResult.getRetailListings() != null)
            return searchResult.getRetailListings();
        else
            return null;
    }

    /**
     * Red.saveProperty sends the request; the listing key travels with it as the callback payload.
     */
    public void handleSave(String listingKey, boolean shouldCallBackend) {
        Red.saveProperty(listingKey, new CallbackWithPayload<Favorite, String>(listingKey) {
            @Override
            public void onResponse(Call<Favorite> call, Response<Favorite> response, String payload) {
                String listingKey = payload;
                // An empty reply leaves savedKeys unchanged and skips both the metric and any
                // refresh.
                if (response == null || response.body() == null) return;
                long savedPropertyKey = response.body().getSavedPropertyKey();
                recordSaved(FavoriteManager.this, listingKey, savedPropertyKey);
                MetricEventLogger.googleEvent("android_Favorites_save_property");
                // The refresh replaces savedKeys with the server's list, so the entry just
                // recorded is rebuilt from that fetch.
                if (shouldCallBackend) {
                    update();
                }
            }

            @Override
            public void onFailure(Call<Favorite> call, Throwable t, String payload) {
                String listingKey = payload;
                // On failure nothing is recorded locally; only the optional refresh runs.
                if (shouldCallBackend) {
                    update();
                }
            }
        });
    }

    /**
     * Records the save like handleSave but notifies only the search-change listeners, passing
     * index through. Change listeners are not told, and no refresh follows.
     */
    public void handleSearchSavedPropertyKey(String listingKey,Long savedPropertyKey, int index) {
        Red.saveProperty(listingKey, new CallbackWithPayload<Favorite, String>(listingKey) {
            @Override
            public void onResponse(Call<Favorite> call, Response<Favorite> response, String payload) {
                String listingKey = payload;
                if (response == null || response.body() == null) return;
                MetricEventLogger.googleEvent("android_Favorites_save_property");
                long savedPropertyKey = response.body().getSavedPropertyKey();
                // An exception thrown by a listener is printed and ends the loop, so listeners
                // after it are not called.
                try {
                    synchronized (FavoriteManager.this.lock) {
                        FavoriteManager.this.savedKeys.put(listingKey, savedPropertyKey);
                    }
                    for (FavoriteChangeSearchListener listener : FavoriteManager.this.searchChangeListeners) {
                        listener.onChanged(listingKey, savedPropertyKey, true, index);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<Favorite> call, Throwable t, String payload) {
                // A failed save changes nothing and notifies no one.
                String listingKey = payload;

            }
        });
    }

    /**
     * Example: with {A→0}, isSaved(A) gives false; with {A→12}, it gives true.
     */
    public boolean isSaved(String listingKey) {
        return savedKeys.containsKey(listingKey) && savedKeys.get(listingKey) != 0;
    }

    /**
     * Does nothing unless the listing is in savedKeys, and sends the stored saved-property key.
     * With shouldCallBackend, a failure refreshes from the server.
     */
    public void handleUnsave(String listingKey, boolean shouldCallBackend) {
        if (!savedKeys.containsKey(listingKey)) return;
        Long savedPropertyKey = savedKeys.get(listingKey);
        Red.Api.unsaveProperty(savedPropertyKey).enqueue(new CallbackWithPayload<Favorite, String>(listingKey) {
            @Override
            public void onResponse(Call<Favorite> call, Response<Favorite> response, String payload) {
                String listingKey = payload;
                if (response == null || response.body() == null) return;
                // Listeners get the saved-property key from the reply body, not the one that was
                // sent.
                Long savedPropertyKey = response.body().getSavedPropertyKey();
                recordUnsaved(FavoriteManager.this, listingKey, savedPropertyKey);
                MetricEventLogger.googleEvent("android_Favorites_unsave_property");
                if (shouldCallBackend) {
                    update();
                }
            }

            @Override
            public void onFailure(Call<Favorite> call, Throwable t, String payload) {
                String listingKey = payload;
                if (shouldCallBackend) {
                    FavoriteManager.this.update();
                }
            }
        });
    }

    /**
     * Sends the given key without checking savedKeys, and skips the metric and any refresh; a
     * failure is ignored.
     */
    public void handleUnsave(String listingKey, long savedPropertyKey) {
        Red.Api.unsaveProperty(savedPropertyKey).enqueue(new CallbackWithPayload<Favorite, String>(listingKey) {
            @Override
            public void onResponse(Call<Favorite> call, Response<Favorite> response, String payload) {
                String listingKey = payload;
                if (response == null || response.body() == null) return;
                Long savedPropertyKey = response.body().getSavedPropertyKey();
                recordUnsaved(FavoriteManager.this, listingKey, savedPropertyKey);
            }

            @Override
            public void onFailure(Call<Favorite> call, Throwable t, String payload) {
                String listingKey = payload;
            }
        });
    }

    /**
     * A null key returns before any request. Retrofit calls onResponse for HTTP error statuses
     * too, so only a successful reply marks the listing unsaved locally.
     */
    public void handleUnsaveUsingSavedPropertyKey(String listingKey, Long savedPropertyKey,boolean shouldCallBackend) {
        if (savedPropertyKey == null ) return;
        Red.Api.unsavePropertyFromDashboard(savedPropertyKey).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    if (shouldCallBackend) {
                        update();
                    }
                    return;
                }
                // Listeners get the key that was sent, because a Void reply carries no body.
                recordUnsaved(FavoriteManager.this, listingKey, savedPropertyKey);
                MetricEventLogger.googleEvent("android_Favorites_unsave_property");
                if (shouldCallBackend) {
                    update();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (shouldCallBackend) {
                   update();
                }
            }
        });
    }

    /**
     * favPropertyKey must be numeric, because Long.valueOf throws NumberFormatException otherwise.
     * The listing saved under that key is removed from savedKeys, and listeners get its listing
     * key and 0L with the given index.
     */
    public void handleUnsaveSearch(String favPropertyKey, Long savedPropertyKey, int index) {
        Red.Api.unsavePropertyFromDashboard(Long.valueOf(favPropertyKey)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // A non-2xx reply returns with no metric, no map change and no callback, just as a
                // transport failure does.
                if (!response.isSuccessful()) return;
                MetricEventLogger.googleEvent("android_Favorites_unsave_property");
                // Falls back to the numeric string itself when no saved entry holds that key; in
                // that case the remove changes nothing and listeners get that string as the
                // listing key.
                String listingKey = favPropertyKey;
                synchronized (FavoriteManager.this.lock) {
                    for (Map.Entry<String, Long> entry : FavoriteManager.this.savedKeys.entrySet()) {
                        // Example: with savedKeys {L7→42}, favPropertyKey "42" resolves listingKey
                        // to L7.
                        if (Long.valueOf(favPropertyKey).equals(entry.getValue())) {
                            listingKey = entry.getKey();
                            break;
                        }
                    }
                    FavoriteManager.this.savedKeys.remove(listingKey);
                }
                for (FavoriteChangeSearchListener listener : FavoriteManager.this.searchChangeListeners) {
                    listener.onChanged(listingKey, 0L, false, index);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }

    /**
     * Returns without a sound when not signed in, so search listeners get no onLoading in that
     * case.
     */
    public void update() {
        if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) return;
        FavoriteReqBody favoriteReqBody = new FavoriteReqBody();
        for (FavoriteSearchListener listener : this.searchListeners) {
            listener.onLoading();
        }
        Red.Api.getSavedFavorites(favoriteReqBody).enqueue(new BaseCallback<SearchResult>() {
            @Override
            public void onFailure(Throwable t) {
                for (FavoriteSearchListener listener: searchListeners) {
                    listener.onFailure(t);
                }
            }

            @Override
            public void onResponse(SearchResult resultSearch) {
                // Clearing first makes change listeners see unsaved for every old key and then
                // saved for each fetched one. A listing dropped on the server therefore ends as
                // unsaved.
                clear();
                for (Listing listing : resultSearch.items) {
                    recordSaved(FavoriteManager.this, listing.getListingKey(), listing.getSavedPropertyKey());
                }
                // Set only after the listeners have been told, so a change listener that calls
                // getSearchResults during that replay still gets the previous result.
                searchResult = resultSearch;
                for (FavoriteSearchListener searchListener : searchListeners) {
                    searchListener.onLoaded();
                    searchListener.onResponse(resultSearch);
                }
            }
        });
    }

    /**
     * Same flow as update(), but the request body carries the viewed listing key and the rule key.
     */
    public void update(String viewedListingKey, int rulekey) {
        if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) return;
        FavoriteReqBody favoriteReqBody = new FavoriteReqBody(viewedListingKey, rulekey);
        for (FavoriteSearchListener listener : this.searchListeners) {
            listener.onLoading();
        }
        Red.Api.getSavedFavorites(favoriteReqBody).enqueue(new BaseCallback<SearchResult>() {
            @Override
            public void onFailure(Throwable t) {
                for (FavoriteSearchListener listener: searchListeners) {
                    listener.onFailure(t);
                }
            }

            @Override
            public void onResponse(SearchResult resultSearch) {
                clear();
                for (Listing listing : resultSearch.items) {
                    recordSaved(FavoriteManager.this, listing.getListingKey(), listing.getSavedPropertyKey());
                }
                searchResult = resultSearch;
                for (FavoriteSearchListener searchListener : searchListeners) {
                    searchListener.onLoaded();
                    searchListener.onResponse(resultSearch);
                }
            }
        });
    }

    /**
     * ArrayList.remove drops the first matching entry; the add methods skip listeners that are
     * already present.
     */
    public void removeFavoriteSearchListener(FavoriteSearchListener listener) {
        searchListeners.remove(listener);
    }

    public void removeFavoriteChangeSearchListener(FavoriteChangeSearchListener listener) {
        if(searchChangeListeners.contains(listener)) {
            searchChangeListeners.remove(listener);
        }
    }

    public void removeFavoriteChangeListener(FavoriteChangeListener listener) {
        if(changeListeners.contains(listener)) {
            changeListeners.remove(listener);
        }
    }

    public void setExportListener(FavoriteExportListener listener) { this.exportListener = listener; }

    /**
     * Receives the outcome of exportSavedProperties; the body may be null.
     */
    public interface FavoriteExportListener {
        void onFavoritesExported(@Nullable ResponseBody favoriteResponseBody);
        void onFailure(Throwable t);
    }
}
