/*
 * Runs listing searches for numbered sessions, each holding its own SearchCriteria, which is
 * restored from storage the first time its id is used and can be saved back with
 * persistCurrentCriteria. search queues a session id. runNextSearch then takes one id under a
 * lock, picks the request by id (favorites, zoom or a regular search), enqueues it, and afterwards
 * drains any further ids in new passes. Loading signals and results go to every registered
 * SearchListener together with the session they belong to. currentSessionId only selects which
 * session getCurrentSession returns.
 */
package com.ixmemex.xomeservices.managers;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.ixmemex.xomeservices.XomeService;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.managers.search.FavoriteResponseCallback;
import com.ixmemex.xomeservices.managers.search.SearchResponseCallback;
import com.ixmemex.xomeservices.models.red.SearchCriteria;
import com.ixmemex.xomeservices.models.red.SearchFetchType;
import com.ixmemex.xomeservices.models.red.SearchResult;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

import retrofit2.Call;

/**
 * Performs listing searches, manages distinct {@link ListingSearchSession}'s, and provides separation of
 * search data between views.
 */
public class ListingSearchManager implements XomeService {
    /**
     * Session ids, used as keys in sessions and for criteria save and restore; they are distinct
     * but not contiguous.
     */
    public static final int LISTING_SESSION = 2;
    public static final int ZOOM_SEARCH_SESSION = 3;
    public static final int FAVORITES_SESSION = 4;

    public static final int ADDRESS_SEARCH = 7;
    public static final int NEAR_ME_SEARCH = 8;
    public static final int MAP_MOVE_SESSION = 9;
    public static final int MAP_DRAW_SESSION = 10;
    public static final int RADIUS_SESSION = 11;
    public static final int SAVED_SESSION = 6;

    /**
     * Listener interface for communicating responses from this manager to its listeners.
     *
     * @param <T> The response type being responded with.
     */
    public interface SearchListener<T> {
        /**
         * The response contains the specified {@link SearchResult}, which may be null.
         *
         * @param response The response data for this response.
         */
        void onResponse(@Nullable T response, ListingSearchSession session, boolean hasAppendResults, boolean adaptList);

        /**
         * This provides an indication to the listener that the network request is occurring.
         * Any listener can use this, or ignore this, to back indications to the end user or
         * occur behavior that needs to happen.
         */
        void onLoading(ListingSearchSession session);
    }

    /**
     * The session shown on the map and list; the listing session until setCurrentSession.
     */
    public int currentSessionId = LISTING_SESSION;

    /**
     * Held for one whole runNextSearch pass, so two threads cannot pop and start searches at the
     * same time.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final SearchCriteria.CriteriaStateHandler criteriaStateHandler = new SearchCriteria.CriteriaStateHandler();
    /**
     * Filled lazily by get; once created, an id keeps the same session for the life of the
     * manager.
     */
    public final SparseArray<ListingSearchSession> sessions = new SparseArray<>();
    /**
     * First-in, first-out ids waiting to run; search adds to it and runNextSearch removes from it.
     */
    public final ConcurrentLinkedQueue<Integer> pendingSessionIds = new ConcurrentLinkedQueue<>();
    /**
     * A concurrent queue, so listeners can be added or removed while results are being delivered;
     * addSearchListener blocks duplicates.
     */
    public final ConcurrentLinkedQueue<SearchListener<SearchResult>> searchListeners = new ConcurrentLinkedQueue<>();
    public final Context context;

    /**
     * The last enqueued zoom or regular search; the next such search cancels it, so at most one of
     * them is live. Favorites requests are not stored here, and this code does not cancel them.
     */
    public Call currentCall;

    public ListingSearchManager(final Context context) {
        this.context = context;
    }

    public void addSearchListener(final SearchListener<SearchResult> listener) {
        if (!searchListeners.contains(listener)) {
            searchListeners.add(listener);
        }
    }

    /**
     * Creates the session on first use, with criteria restored from storage for its id; later
     * calls return the same object without reading storage again.
     */
    public ListingSearchSession get(final int sessionId) {
        ListingSearchSession session = sessions.get(sessionId);
        if (session != null) return session;

        session = new ListingSearchSession(sessionId);
        session.setSearchCriteria(criteriaStateHandler.with(sessionId).onRestore(context));
        sessions.put(sessionId, session);

        return session;
    }

    public ListingSearchSession getCurrentSession() {
        return get(currentSessionId);
    }

    public void setCurrentSession(final int sessionId) {
        currentSessionId = sessionId;
    }

    /**
     * True for the sessions whose results the map and its list show: every search session but
     * the favorites one.
     */
    public static boolean isDesiredSearchSession(final int sessionId) {
        switch (sessionId) {
            case LISTING_SESSION:
            case ZOOM_SEARCH_SESSION:
            case SAVED_SESSION:
            case ADDRESS_SEARCH:
            case NEAR_ME_SEARCH:
            case MAP_MOVE_SESSION:
            case MAP_DRAW_SESSION:
            case RADIUS_SESSION:
                return true;
            default:
                return false;
        }
    }

    public void removeSearchListener(final SearchListener<SearchResult> listener) {
        searchListeners.remove(listener);
    }

    /** Runs the search of the session with this id (the legacy map's form). */
    public void search(final int sessionId) {
        search(get(sessionId));
    }

    /** Stores the current session's criteria, so the next start restores them. */
    public void persistCurrentCriteria() {
        // Saves under the current id, the same key that get uses when it restores criteria.
        criteriaStateHandler.with(currentSessionId).onSave(context, getCurrentSession().getSearchCriteria());
    }

    /** Gives the target session a copy of the source session's criteria and returns it. */
    public ListingSearchSession clonedGet(final int targetSessionId, final int sourceSessionId) {
        // Creates either session if missing, so a source that was never used first restores its
        // stored criteria.
        ListingSearchSession target = get(targetSessionId);
        target.setSearchCriteria(get(sourceSessionId).getSearchCriteria().deepClone());
        return target;
    }

    /**
     * Executes a search with the given {@link SearchCriteria} with a distinct key.
     */
    public void search(final ListingSearchSession searchSession) {
        search(searchSession, false, false);
    }

    /**
     * Executes a search with the given {@link SearchCriteria} with a distinct key.
     */
    public void search(final ListingSearchSession searchSession, final boolean hasAppendResults, final boolean adaptListings) {
        // Example: search(session 9, true, false) drops any radiusDistance key and queues 9. It
        // then calls setClearMap(true), and runNextSearch keeps the existing fetch types, cancels
        // the previous call and reports with the flags true and false.
        final int sessionId = searchSession.getId();

        // Only the radius and saved sessions keep a radius; for any other id the key is removed
        // from the criteria stored under that id.
        if (sessionId != RADIUS_SESSION && sessionId != SAVED_SESSION) {
            if (get(sessionId).getSearchCriteria().containsKey("radiusDistance")) {
                get(sessionId).getSearchCriteria().remove("radiusDistance");
            }
        }

        // Queues the id, not the object: runNextSearch resolves it through get, so the session
        // stored for that id is the one searched.
        pendingSessionIds.add(searchSession.getId());
        searchSession.setClearMap(hasAppendResults);
        runNextSearch(hasAppendResults, adaptListings);
    }

    public final void runNextSearch(final boolean hasAppendResults, final boolean adaptListings) {
        lock.lock();
        // Only one id is taken per pass; any left over are run after the lock is released.
        if (pendingSessionIds.size() > 0) {

            final int sessionId = pendingSessionIds.remove();
            final ListingSearchSession session = get(sessionId);
            if (!hasAppendResults) {
                // A fresh search resets the fetch types to AUCTION with the listing page size; an
                // append keeps whatever the criteria already hold.
                session.getSearchCriteria().setFetchTypes(SearchFetchType.SearchType.AUCTION, Red.LISTING_SEARCH_PAGE_SIZE, 0);
            }


            session.markAsLoading();
            switch (sessionId) {
                case FAVORITES_SESSION:
                    // Favorites fetch the saved-property keys instead of searching by criteria,
                    // and do not touch currentCall.
                    Red.Api.getSavedPropertiesKeys().enqueue(new FavoriteResponseCallback(session) {

                        @Override
                        public void loading() {
                            for (SearchListener<SearchResult> listener : searchListeners)
                                listener.onLoading(session);
                        }

                        @Override
                        public void response(final SearchResult searchResult, final ListingSearchSession searchSession) {
                            searchSession.markAsLoaded();
                            // Clears the stored session's added flag before the listeners hear the
                            // result.
                            int sessionId = searchSession.getId();
                            get(sessionId).setAdded(false);

                            for (SearchListener<SearchResult> listener : searchListeners) {
                                listener.onResponse(searchResult, searchSession, hasAppendResults, adaptListings);
                            }

                        }
                    });
                    break;
                case ZOOM_SEARCH_SESSION:
                    // Zoom searches use the virtual-view fields and count, and always report
                    // hasAppendResults and adaptList as false, whatever was passed.
                    String fields = Red.VIRTUAL_VIEW_QUERY_FIELDS;
                    String count = Red.VIRTUAL_VIEW_QUERY_COUNT;
                    if (currentCall != null) {
                        currentCall.cancel();
                    }
                    currentCall = Red.Api.searchForListings(session.getSearchCriteria(), fields, count);

                    currentCall.enqueue(new SearchResponseCallback(session, false, false) {
                        @Override
                        public void loading() {
                            for (SearchListener<SearchResult> listener : searchListeners)
                                listener.onLoading(session);
                        }

                        @Override
                        public void response(final SearchResult searchResult, final ListingSearchSession session) {
                            session.markAsLoaded();

                            for (SearchListener<SearchResult> listener : searchListeners) {
                                listener.onResponse(searchResult, session, false, false);
                            }

                        }
                    });
                    break;
                default:
                    // Every other id, including ids outside the constants, runs a regular search
                    // with the listing fields and page size and passes both flags through.
                    fields = Red.LISTING_SEARCH_FIELDS;
                    final String currentPageSize = Red.LISTING_SEARCH_PAGE_SIZE;
                    if (currentCall != null) {
                        currentCall.cancel();
                    }
                    currentCall = Red.Api.searchForListings(session.getSearchCriteria(), fields, currentPageSize);

                    currentCall.enqueue(new SearchResponseCallback(session, hasAppendResults, adaptListings) {

                        @Override
                        public void loading() {
                            for (SearchListener<SearchResult> listener : searchListeners)
                                listener.onLoading(session);
                        }

                        @Override
                        public void response(final SearchResult searchResult, final ListingSearchSession session) {
                            session.markAsLoaded();

                            for (SearchListener<SearchResult> listener : searchListeners) {
                                listener.onResponse(searchResult, session, hasAppendResults, adaptListings);
                            }

                        }
                    });
            }
        }
        lock.unlock();

        // Ids queued while this pass held the lock run in a new pass with both flags false, so the
        // flags given with them are not carried over.
        if (pendingSessionIds.size() > 0) {
            runNextSearch(false, false);
        }
    }
}
