/*
 * Tests the listing search, listing detail, favorites and saved-search managers against the
 * backend under Robolectric, plus a JSON round trip of LocationBoundaries. Each networked test
 * takes its manager from XomeServiceRegistry and registers a listener that records or counts
 * answers. It then starts the request and waits in Services.await until the listener has run. The
 * two detail tests receive the same listing in two ways: through a handler set on the manager, and
 * by observing the DetailedListing that loadDetailedListings returns.
 */
package com.ixmemex.xomeservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.ixmemex.xomeservices.managers.FavoriteManager;
import com.ixmemex.xomeservices.managers.ListingDetailManager;
import com.ixmemex.xomeservices.managers.ListingSearchManager;
import com.ixmemex.xomeservices.managers.ListingSearchSession;
import com.ixmemex.xomeservices.managers.SavedSearchManager;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.SavedSearch;
import com.ixmemex.xomeservices.models.red.SearchResult;
import com.ixmemex.xomeservices.models.web.Boundary;
import com.ixmemex.xomeservices.models.web.LocationBoundaries;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.List;

/** Search, listing detail, saved properties and saved searches through their managers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListingsTest {

    @Before
    public void setUp() {
        Services.setUp();
    }

    @Test
    public void searchFiltersAndSortsTheListings() {
        ListingSearchManager search = XomeServiceRegistry.getService(ListingSearchManager.class);
        ListingSearchSession session = search.get(ListingSearchManager.LISTING_SESSION);
        // Criteria are set by key on the session's own criteria object, so the search below sends
        // a 300000 minimum price and sort id 42.
        session.getSearchCriteria().set("minPrice", 300000);
        session.getSearchCriteria().set("sortId", 42);
        SearchResult[] result = new SearchResult[1];
        // Only onResponse records its answer; the session, append and adapt arguments are ignored.
        search.addSearchListener(new ListingSearchManager.SearchListener<SearchResult>() {
            @Override
            public void onResponse(SearchResult response, ListingSearchSession s, boolean append, boolean adapt) {
                result[0] = response;
            }

            @Override
            public void onLoading(ListingSearchSession s) {
            }
        });
        search.search(session);
        Services.await(() -> result[0] != null);
        List<Listing> listings = result[0].getAuctionListings();
        // Seven listings meet the minimum. The loop checks that each is at or above 300000 and
        // that none is cheaper than the one before, which is the order sort id 42 gives here.
        assertEquals(7, listings.size());
        for (int i = 0; i < listings.size(); i++) {
            assertTrue(listings.get(i).getListPrice() >= 300000);
            if (i > 0) assertTrue(listings.get(i - 1).getListPrice() <= listings.get(i).getListPrice());
        }
    }

    @Test
    public void listingDetailCarriesItsAuction() {
        ListingDetailManager detail = XomeServiceRegistry.getService(ListingDetailManager.class);
        Listing[] listing = new Listing[1];
        // A dynamic Proxy implements ListDetailResponseHandler without naming its methods. Any
        // call whose single argument is a Listing is taken as the answer, and every call returns
        // null.
        detail.setListener((ListingDetailManager.ListDetailResponseHandler) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{ListingDetailManager.ListDetailResponseHandler.class},
                (proxy, method, args) -> {
                    if (args != null && args.length == 1 && args[0] instanceof Listing) listing[0] = (Listing) args[0];
                    return null;
                }));
        detail.loadDetailedListings("14100");
        Services.await(() -> listing[0] != null);
        assertEquals("Dallas", listing[0].getCity());
        assertEquals("75000", listing[0].getBiddingWidgetInfo().getNextBidAmount());
    }

    /** The returned object itself receives the listing, leaves loading and tells its observers. */
    @Test
    public void observedDetailedListingReceivesItsListing() {
        ListingDetailManager.DetailedListing detailed = XomeServiceRegistry.getService(ListingDetailManager.class).loadDetailedListings("14100");
        boolean[] told = new boolean[1];
        // Any notification sets the flag, whatever its argument.
        detailed.addObserver((o, arg) -> told[0] = true);
        Services.await(() -> told[0]);
        // By the time observers are told, the object has left loading without error and already
        // holds the listing and its bidding widget info.
        assertTrue(detailed.isLoadedWithoutError());
        assertEquals("Dallas", detailed.get().getCity());
        assertEquals("75000", detailed.getBiddingWidgetInfo().getNextBidAmount());
    }

    @Test
    public void savingAndUnsavingAProperty() {
        FavoriteManager favorites = XomeServiceRegistry.getService(FavoriteManager.class);
        // the saved list is fetched again after signing in, after the save and after the unsave, and each answer
        // rebuilds it: wait for each answer before the next step
        int[] refreshes = new int[1];
        favorites.addFavoriteSearchListener(new FavoriteManager.FavoriteSearchListener() {
            @Override
            public void onResponse(SearchResult searchResults) {
                refreshes[0]++;
            }

            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onLoaded() {
            }
        });
        Services.signIn();
        Services.await(() -> refreshes[0] == 1);
        favorites.handleSave("14103", true);
        Services.await(() -> refreshes[0] == 2);
        // isSaved is checked only after the refresh that follows the save has rebuilt the list.
        assertTrue(favorites.isSaved("14103"));
        favorites.handleUnsave("14103", true);
        Services.await(() -> refreshes[0] == 3);
        assertFalse(favorites.isSaved("14103"));
        // A listing this test never saved also reads as not saved.
        assertFalse(favorites.isSaved("14100"));
    }

    @Test
    public void savedSearchIsCreatedAndListed() {
        Services.signIn();
        SavedSearchManager searches = XomeServiceRegistry.getService(SavedSearchManager.class);
        boolean[] created = new boolean[1];
        // Only the boolean overload records, and true means the create call succeeded.
        searches.setListener(new SavedSearchManager.CreateSaveSearchListener<SavedSearch>() {
            @Override
            public void onResponse(SavedSearch savedSearch) {
            }

            @Override
            public void onResponse(boolean ok) {
                created[0] = ok;
            }
        });
        // A SavedSearch with only its name set is enough to create it.
        SavedSearch search = new SavedSearch();
        search.setName("Texas homes");
        searches.createSaveSearch(search);
        Services.await(() -> created[0]);
        // refreshList fetches the list again; the await waits until the public savedSearches list
        // holds exactly one entry.
        searches.refreshList();
        Services.await(() -> searches.savedSearches.size() == 1);
        assertEquals("Texas homes", searches.savedSearches.get(0).getName());
    }

    @Test
    public void locationBoundariesReadBackWhatTheyWrite() {
        // Builds one boundary of two points and round-trips it through the Gson made by
        // LocationBoundaries.Serialization; the list read back must equal the list written.
        LocationBoundaries boundaries = new LocationBoundaries();
        Boundary boundary = new Boundary();
        boundary.add(new LatLng(32.7, -96.8));
        boundary.add(new LatLng(32.9, -96.6));
        boundaries.add(boundary);
        Gson gson = new LocationBoundaries.Serialization().getGson();
        assertEquals(boundaries.get(), gson.fromJson(gson.toJson(boundaries), LocationBoundaries.class).get());
    }
}
