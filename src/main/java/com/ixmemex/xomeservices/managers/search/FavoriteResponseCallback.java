/*
 * Turns a favorites response into listing search results on a ListingSearchSession. The
 * constructor marks the session loading and calls loading(). onResponse then takes one of three
 * paths: it reports null when the body is missing; it stores and reports an empty SearchResult
 * when there are no favorites; or it collects each favorite's listing key and asks
 * Red.fetchListings for their search data. Every path that reports through response() calls
 * markAsLoaded afterwards, and a null result stands for failure.
 */
package com.ixmemex.xomeservices.managers.search;

import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.managers.ListingSearchSession;
import com.ixmemex.xomeservices.models.red.Favorite;
import com.ixmemex.xomeservices.models.red.SearchCriteria;
import com.ixmemex.xomeservices.models.red.SearchResult;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class FavoriteResponseCallback implements Callback<Favorite.FavoritesList> {

    public SearchCriteria criteria;

    public ListingSearchSession session;

    public FavoriteResponseCallback(ListingSearchSession session) {
        this.session = session;
        // Criteria are captured when the callback is built, so they reflect the search the request
        // was started for.
        this.criteria = session.getSearchCriteria();
        this.session.markAsLoading();
        // loading() runs inside this constructor, so a subclass's own field initializers have not
        // yet run when it is called.
        loading();

    }

    @Override
    public void onFailure(Call<Favorite.FavoritesList> call, Throwable t) {
        response(null, session);
        this.session.markAsLoaded();
    }

    @Override
    public void onResponse(Call<Favorite.FavoritesList> call, Response<Favorite.FavoritesList> response) {
        Favorite.FavoritesList favs = response.body();
        if (favs == null) {
            // something went wrong
            response(null, this.session);
            this.session.markAsLoaded();
            return;
        }
        if (favs.getList().size() == 0) {
            //no need to fetch details for each listing
            //return an empty search result

            session.setSearchResult(new SearchResult());

            response(new SearchResult(), session);
            session.markAsLoaded();
        } else {
            // Keys keep the favorites' order, and duplicate keys are kept as they are.
            List<String> listingKeys = new ArrayList<>();
            for (Favorite fav : favs.getList()) {
                listingKeys.add(fav.getListingKey());
            }
            //query the listings for the favorited keys to get their search data.
            Red.fetchListings(listingKeys, new BaseCallback<SearchResult>() {
                @Override
                public void onFailure(Throwable throwable) {
                    response(null, FavoriteResponseCallback.this.session);
                    FavoriteResponseCallback.this.session.markAsLoaded();
                }

                @Override
                public void onResponse(SearchResult response) {
                    if (response != null) {
                        // The fetched result replaces the session's result before subclasses see
                        // it in response().
                        FavoriteResponseCallback.this.session.setSearchResult(response);
                        FavoriteResponseCallback.this.response(response, FavoriteResponseCallback.this.session);
                        FavoriteResponseCallback.this.session.markAsLoaded();
                    }
                }
            });
        }
    }

    public abstract void loading();

    public abstract void response(SearchResult result, ListingSearchSession session);
}
