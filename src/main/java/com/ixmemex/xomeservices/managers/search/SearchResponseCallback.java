/*
 * Handles a listing search response for a ListingSearchSession, either replacing the session's
 * result or merging new auction listings into it. The constructor marks the session loading and
 * calls loading(). onResponse and onFailure report through response(), with null meaning failure,
 * and then mark the session loaded. A cancelled call, and an empty property-id search in
 * ADDRESS_SEARCH, return without reporting and leave the session marked loading.
 */
package com.ixmemex.xomeservices.managers.search;

import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.ListingSearchManager;
import com.ixmemex.xomeservices.managers.ListingSearchSession;
import com.ixmemex.xomeservices.models.red.SearchCriteria;
import com.ixmemex.xomeservices.models.red.SearchResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class SearchResponseCallback implements Callback<SearchResult> {

    public SearchCriteria criteria;

    public ListingSearchSession session;

    public final boolean appendResults;

    /**
     * When appendResults is true, this chooses whether merged listings go after or before the
     * existing ones; otherwise it is ignored.
     */
    public final boolean appendAtEnd;

    public SearchResponseCallback(ListingSearchSession session, boolean appendResults, boolean appendAtEnd) {
        this.criteria = session.getSearchCriteria();
        this.session = session;
        this.appendResults = appendResults;
        this.appendAtEnd = appendAtEnd;
        this.session.markAsLoading();
        loading();
    }

    @Override
    public void onFailure(Call<SearchResult> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        response(null, session);
        session.markAsLoaded();
    }

    @Override
    public void onResponse(Call<SearchResult> call, Response<SearchResult> response) {
        if (response.body() == null || response.errorBody() != null) {
            response(null, session);
            session.markAsLoaded();
            return; //an error has occurred
        }
        SearchResult result = response.body();
        //decide what to do with the returned set of results based on the context we started with.

        if (appendResults) {
            ListingSearchManager mgr = XomeServiceRegistry.getService(ListingSearchManager.class);

            if (appendAtEnd) {
                // Appending needs an existing session result; the new auction listings are added
                // after the current ones.
                session.getSearchResult().getAuctionListings().addAll(result.getAuctionListings());
            } else {
                // Inserting at index 0 puts the new block first in its own order: existing [A, B]
                // plus new [C, D] gives [C, D, A, B].
                session.getSearchResult().getAuctionListings().addAll(0 /*first spot*/, result.getAuctionListings());
            }
            session.setAdded(true);
            // The manager's current session is flagged too, not only the session this callback
            // holds.
            mgr.getCurrentSession().setAdded(true);
        } else {
            session.setSearchResult(result);
        }

        // an empty search by property id in ADDRESS_SEARCH is not reported here.
        if(session.getId() == ListingSearchManager.ADDRESS_SEARCH && result.getListings().size() == 0 && session.getSearchCriteria().get("propertyId") != null) {

        } else {
            response(result, session);
            session.markAsLoaded();
        }
    }

    public abstract void loading();

    public abstract void response(SearchResult result, ListingSearchSession session);
}
