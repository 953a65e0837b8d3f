/*
 * Holds the state of one listing search (its criteria, an optional polygon filter and the latest
 * result) behind a ReentrantLock. Each mutator takes the lock with lockSession, changes the
 * fields, and releases it with unlockSession, which also calls setChanged. Mutators return this so
 * calls can be chained. setPolygonFilter turns the vertices into a comma-separated coordinate
 * string for a POINTS location and builds a matching PolygonFilter. setSearchResult stores a clone
 * of the result whenever that filter is present.
 */
package com.ixmemex.xomeservices.managers;

import com.google.android.gms.maps.model.LatLng;
import com.ixmemex.xomeservices.managers.search.ListingSearchSession2;
import com.ixmemex.xomeservices.models.red.SearchCriteria;
import com.ixmemex.xomeservices.models.red.SearchResult;
import com.ixmemex.xomeservices.models.red.SortType;
import com.ixmemex.xomeservices.models.web.NamedLocation;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.UtilityHelpers;

public class ListingSearchSession extends ListingSearchSession2 {

    /**
     * Paired through lockSession and unlockSession around each mutation; being reentrant, the same
     * thread may nest these calls.
     */
    public final ReentrantLock lock = new ReentrantLock();

    public final int sessionId;
    public SearchCriteria searchCriteria;
    public PolygonFilter polygonFilter;
    public SearchResult searchResult;

    public boolean added;
    public boolean clearMap;

    /**
     * A new session starts with empty criteria and an empty result, no polygon filter, and both
     * flags false.
     */
    public ListingSearchSession(int sessionId) {
        this.sessionId = sessionId;
        searchCriteria = new SearchCriteria();
        searchResult = new SearchResult();
    }

    public final void lockSession() {
        lock.lock();
    }

    /**
     * Must be called by the thread that holds the lock, or ReentrantLock throws
     * IllegalMonitorStateException; setChanged runs only after the lock is released.
     */
    public final void unlockSession() {
        lock.unlock();
        setChanged();
    }

    public NamedLocation getPrimaryLocation() {
        return searchCriteria.getPrimaryLocation();
    }

    /**
     * Returns 0 while no result is stored; otherwise the count comes from
     * getDisplayForAuctionCount.
     */
    public int getTotalListingCount() {
        if (searchResult == null) {
            return 0;
        }
        return searchResult.getDisplayForAuctionCount();
    }

    public boolean isCommercialSearch() {
        // A missing key reads as FALSE, so criteria that never set this flag mean a non-commercial
        // search.
        return searchCriteria.get("isCommercialSearch", Boolean.FALSE).booleanValue();
    }

    /**
     * A null polygon clears both the filter and the criteria locations; fewer than 3 points drops
     * the filter but leaves the locations as they were.
     */
    public ListingSearchSession2 setPolygonFilter(List<LatLng> polygon) {
        lockSession();
        try {
            if (polygon != null) {
                if (polygon.size() < 3) {
                    polygonFilter = null;
                } else {
                    String points = "";
                    // All vertices but the last are written as "lat, lng, ", and the last is added
                    // without the trailing separator; for example (1,2),(3,4),(5,6) gives "1.0,
                    // 2.0, 3.0, 4.0, 5.0, 6.0".
                    for (int i = 0; i < polygon.size() - 1; i++) {
                        LatLng pointIdx = polygon.get(i);
                        points = UtilityHelpers.newBuilderWith(points).append(String.valueOf(pointIdx.latitude)).append(", ").append(String.valueOf(pointIdx.longitude)).append(", ").toString();
                    }
                    LatLng lastPoint = polygon.get(polygon.size() - 1);
                    points = UtilityHelpers.newBuilderWith(points).append(String.valueOf(lastPoint.latitude)).append(", ").append(String.valueOf(lastPoint.longitude)).toString();

                    NamedLocation namedLocation = new NamedLocation();
                    namedLocation.setType(NamedLocation.Type.POINTS);
                    namedLocation.setPolygonPoints(points);
                    // Clearing first makes the polygon the only location in the criteria.
                    searchCriteria.clearLocations();
                    searchCriteria.addLocation(namedLocation);
                    // PolygonFilter copies the list, so later changes to the caller's list do not
                    // reach the filter.
                    polygonFilter = new PolygonFilter(polygon);
                }
            } else {
                polygonFilter = null;
                searchCriteria.clearLocations();
            }
        } finally {
            unlockSession();
        }
        return this;
    }

    /**
     * Replaces the criteria object itself, unlike updateSearchCriteria, which merges into the
     * current one.
     */
    public ListingSearchSession2 setSearchCriteria(SearchCriteria searchCriteria) {
        lockSession();
        this.searchCriteria = searchCriteria;
        unlockSession();
        return this;
    }

    public ListingSearchSession2 setSearchResult(SearchResult searchResult) {
        lockSession();
        try {
            // While a polygon filter is set, the session keeps a copy made by SearchResult.clone;
            // otherwise it keeps the caller's reference.
            if (polygonFilter != null) {
                this.searchResult = SearchResult.clone(searchResult);
            } else {
                this.searchResult = searchResult;
            }
        } finally {
            unlockSession();
        }
        return this;
    }

    public ListingSearchSession2 updateSearchCriteria(SearchCriteria searchCriteria) {
        // A null argument returns at once, without locking or calling setChanged.
        if (searchCriteria == null) {
            return this;
        }

        lockSession();
        try {
            this.searchCriteria.putAll(searchCriteria);
        } finally {
            unlockSession();
        }
        return this;
    }

    public ListingSearchSession2 updateSearchLocation(double nwLat, double nwLng, double seLat, double seLng, boolean append) {
        lockSession();

        try {
            // With append false, earlier locations are removed before the bounds are set; with
            // true they stay alongside the new bounds.
            if (!append) {
                searchCriteria.clearLocations();
            }
            searchCriteria.setSearchBounds(nwLat, nwLng, seLat, seLng);
        } finally {
            unlockSession();
        }
        return this;
    }

    public ListingSearchSession2 updateSearchSortType(SortType sortType) {
        lockSession();
        try {
            searchCriteria.setSortType(sortType);
        } finally {
            unlockSession();
        }
        return this;
    }

    public ListingSearchSession2 updateSearchToRadius(double latitude, double longitude, double miles) {
        lockSession();
        try {
            // A radius search also forces NEAREST sorting, replacing any sort type chosen earlier.
            searchCriteria.set("searchType", "radius");
            searchCriteria.setSortType(SortType.NEAREST);
            searchCriteria.setSearchRadius(latitude, longitude, miles);
        } finally {
            unlockSession();
        }
        return this;
    }

    public int getId() {
        return sessionId;
    }

    public PolygonFilter getPolygonFilter() {
        return polygonFilter;
    }

    public SearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    public SearchResult getSearchResult() {
        return searchResult;
    }

    public boolean isAdded() {
        return added;
    }

    public boolean isClearMap() {
        return clearMap;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public void setClearMap(boolean clearMap) {
        this.clearMap = clearMap;
    }
}
