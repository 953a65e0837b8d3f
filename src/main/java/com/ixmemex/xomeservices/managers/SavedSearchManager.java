/*
 * Keeps the signed-in user's saved searches and sends create, update, delete and list requests
 * through the Red and CustomerApi services. It passes each outcome to its own listener collection.
 * The constructor starts refreshList right away. Create, update and refresh return silently unless
 * the auth manager reports an authenticated user. A successful refresh replaces savedSearches,
 * marks the service loaded, notifies observers and then each SavedSearchListener; a failed one
 * marks an error and hands listeners null. Create and update both report success through the
 * single createSaveSearchListener.
 */
package com.ixmemex.xomeservices.managers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.ixmemex.xomeservices.ServiceError;
import com.ixmemex.xomeservices.ServiceObservable;
import com.ixmemex.xomeservices.XomeService;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.CustomerApi;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.models.SavedSearchListResponse;
import com.ixmemex.xomeservices.models.red.SavedSearch;
import com.ixmemex.xomeservices.models.red.SavedSearchResult;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;
import com.ixmemex.xomeservices.network.callbacks.LoadingCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavedSearchManager extends ServiceObservable implements XomeService {

    /**
     * Receives refreshList outcomes; addListener skips listeners already present by equals.
     */
    public final Vector<SavedSearchListener<SavedSearchResult>> listeners = new Vector<>();
    /**
     * Receives the results of fetchSavedSearchListDetails.
     */
    public final ArrayList<SavedSearchListListener> listListeners = new ArrayList<>();
    /**
     * Filled by the addFavoriteSearchListener overload that takes a SavedSearchDeleteListener.
     */
    public final ArrayList<SavedSearchDeleteListener> deleteListeners = new ArrayList<>();
    /**
     * Replaced as a whole on each successful refresh; readers get snapshots through
     * getSavedSearches.
     */
    public List<SavedSearch> savedSearches = new ArrayList<>();
    /**
     * A single slot, so setListener replaces any earlier listener.
     */
    public CreateSaveSearchListener<SavedSearch> createSaveSearchListener;
    public SavedSearch selectedSavedSearch;

    /**
     * If the user is not authenticated when the manager is built, nothing is loaded until
     * refreshList is called again.
     */
    public SavedSearchManager() {
        refreshList();
    }

    public void addFavoriteSearchListener(SavedSearchListListener listener) {
        if (!listListeners.contains(listener)) {
            listListeners.add(listener);
        }
    }

    public void addListener(@NonNull SavedSearchListener<SavedSearchResult> listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * When not authenticated, no request is sent and no listener is called.
     */
    public void createSaveSearch(SavedSearch model) {
        if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) {
            return;
        }

        CustomerApi.Api.createSaveSearch(model).enqueue(new Callback<Void>(){

            // Retrofit calls onResponse for any HTTP reply, error codes included, so the HTTP
            // status decides the result.
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (createSaveSearchListener != null) {
                    createSaveSearchListener.onResponse(response.isSuccessful());
                }
            }

            // A network or conversion failure reports false, as an unsuccessful HTTP status does.
            public void onFailure(Call<Void> call, Throwable t) {
                if (createSaveSearchListener != null) {
                    createSaveSearchListener.onResponse(false);
                }
            }
        });
    }

    /**
     * Every delete listener gets onLoading before the request; on success each gets onLoaded then
     * onResponse, and on failure each gets only onFailure.
     */
    public void fetchSavedSearchDeleteDetails(String listingKey) {

        for (SavedSearchDeleteListener item : deleteListeners) {
            item.onLoading();
        }

        Red.Api.deleteSavedSearches(listingKey).enqueue(new BaseCallback<Void>() {
            public void onResponse(Void response) {
                for (SavedSearchDeleteListener item : deleteListeners) {
                    item.onLoaded();
                    item.onResponse(response);
                }
            }

            public void onFailure(Throwable t) {
                for (SavedSearchDeleteListener item : deleteListeners) {
                    item.onFailure(t);
                }
            }
        });
    }

    /**
     * On both success and failure, each listener gets onLoaded before the outcome call.
     */
    public void fetchSavedSearchListDetails() {
        for (SavedSearchListListener item : listListeners) {
            item.onLoading();
        }

        Red.Api.fetchSavedSearchListDetails().enqueue(new BaseCallback<SavedSearchListResponse>() {
            public void onResponse(SavedSearchListResponse savedSearchListResponse) {
                for (SavedSearchListListener item : listListeners) {
                    item.onLoaded();
                    item.onResponse(savedSearchListResponse);
                }
            }

            public void onFailure(Throwable t) {
                for (SavedSearchListListener item : listListeners) {
                    item.onLoaded();
                    item.onFailure(t);
                }
            }
        });
    }

    /**
     * A linear scan over a snapshot, returning the first match or null; a null key throws
     * NullPointerException because equals is called on it.
     */
    public SavedSearch getSavedSearch(String savedSearchKey) {
        for (SavedSearch savedSearch : getSavedSearches()) {
            if (savedSearchKey.equals(savedSearch.getSavedSearchKey())) {
                return savedSearch;
            }
        }

        return null;
    }

    public List<SavedSearch> getSavedSearches() {
        // Guava's ImmutableList.copyOf gives callers a snapshot they cannot modify.
        return ImmutableList.copyOf(savedSearches);
    }

    public void refreshList() {
        if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) {
            return;
        }

        Red.Api.getSavedSearches().enqueue(new LoadingCallback<SavedSearchResult>(){

            // The item list is stored as it is, and observers are notified before the registered
            // listeners.
            public void onResponse(SavedSearchResult result) {
                List<SavedSearch> savedSearchList = result.getItems();

                savedSearches = savedSearchList;
                markAsLoaded();
                markAsLoaded();
                notifyObservers(result);

                for (SavedSearchListener<SavedSearchResult> item : listeners) {
                    item.onResponse(result);
                }
            }

            public void onFailure(Throwable t) {
                // Records error code 1 with the cause; observers are notified with no argument,
                // and listeners receive null, which is how they tell a failure.
                markWithError(ServiceError.withCode(1, t));
                markWithError();

                notifyObservers();
                for (SavedSearchListener<SavedSearchResult> item : listeners) {
                    item.onResponse(null);
                }
            }

            public void onLoading(boolean loading) {
                // Only the start of loading is forwarded; a false value is ignored.
                if (loading) {
                    markAsLoading();

                    for (SavedSearchListener<SavedSearchResult> item : listeners) {
                        item.isLoading();
                    }
                }
            }
        });
    }

    public void removeListener(@NonNull SavedSearchListener<SavedSearchResult> listener) {
        listeners.remove(listener);
    }

    /**
     * Only savedSearch is sent; the outcome goes to the same listener as createSaveSearch, so it
     * gets the same boolean for both kinds of request.
     */
    public void updateSaveSearch(String savedSearchKey, SavedSearch savedSearch) {
        if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) {
            return;
        }
        CustomerApi.Api.updateSaveSearch(savedSearch).enqueue(new Callback<Void>(){
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (createSaveSearchListener != null) {
                    createSaveSearchListener.onResponse(response.isSuccessful());
                }
            }

            public void onFailure(Call<Void> call, Throwable t) {
                if (createSaveSearchListener != null) {
                    createSaveSearchListener.onResponse(false);
                }
            }
        });
    }

    /**
     * isLoading comes before the request finishes; onResponse carries the result, or null after a
     * failure.
     */
    public interface SavedSearchListener<T> {
        void isLoading();
        void onResponse(@Nullable T savedSearchResult);
    }

    public interface SavedSearchListListener {
        void onFailure(Throwable t);
        void onLoaded();
        void onLoading();
        void onResponse(@Nullable SavedSearchListResponse savedSearchResult);
    }

    public interface SavedSearchDeleteListener {
        void onFailure(Throwable t);
        void onLoaded();
        void onLoading();
        void onResponse(@Nullable Void savedSearchResult);
    }

    /**
     * In this class only the boolean onResponse is called, with the outcome of a create or update.
     */
    public interface CreateSaveSearchListener<T> {
        void onResponse(@Nullable T savedSearch);
        void onResponse(boolean created);
    }

    /**
     * Despite its name, this overload registers delete listeners, chosen by the parameter type.
     */
    public void addFavoriteSearchListener(SavedSearchDeleteListener listener) {
        if (!deleteListeners.contains(listener)) {
            deleteListeners.add(listener);
        }
    }

    public SavedSearch getSelectedSavedSearch() {
        return selectedSavedSearch;
    }

    /**
     * Passing null stops create and update reports, since both callbacks check for null.
     */
    public void setListener(CreateSaveSearchListener<SavedSearch> listener) {

        this.createSaveSearchListener = listener;
    }

    public void setSelectedSavedSearch(SavedSearch selectedSavedSearch) {
        this.selectedSavedSearch = selectedSavedSearch;
    }
}
