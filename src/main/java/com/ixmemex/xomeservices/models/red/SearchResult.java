/*
 * Models a search response that keeps for-sale and auction listings in separate groups, each with
 * its own paging counts. Lookups by position or id work on a combined list with auction items
 * first. A missing group reads as an empty list.
 */
package com.ixmemex.xomeservices.models.red;

import com.google.common.collect.Lists;

import java.util.List;

public class SearchResult {
    /**
     * The value getListing compares the position from get(String) against to mean not found.
     * get(int) maps it to null.
     */
    public static final transient int NO_RESULT = -1;

    public ListingList items = new ListingList();

    String searchid;
    List<String> disclaimers = Lists.newArrayList();
    ListingResult forSaleListings = new ListingResult();
    ListingResult auctionListings = new ListingResult();
    /**
     * These counts are stored separately from the loaded items; the getDisplay methods return
     * them.
     */
    int forSaleCount;
    int auctionCount;
    int radiusDistance;
    int radiusSearchResultCount;

    public class ListingResult {
        ListingList items = new ListingList();
        int page;
        int pageSize;
        int pageCount;
        int count;
        int totalCount;

        public ListingList getItems() {
            return items;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }

    /**
     * The copy is shallow: the listing groups and the disclaimers are shared with the source.
     * items, radiusDistance and radiusSearchResultCount are not copied. The lock on the source is
     * held only while reading.
     */
    public static SearchResult clone(SearchResult r) {
        SearchResult t = new SearchResult();

        synchronized (r) {
            t.searchid = r.searchid;
            t.forSaleListings = r.forSaleListings;
            t.auctionListings = r.auctionListings;
            t.disclaimers = r.disclaimers;
            t.forSaleCount = r.forSaleCount;
            t.auctionCount = r.auctionCount;
            return t;
        }
    }

    /**
     * The index refers to the combined list from getListings, where auction items come first.
     */
    public int get(String listingId) {
        return getListings().indexOfKey(listingId);
    }

    /**
     * Counts only the loaded auction items. This can differ from getDisplayForAuctionCount, which
     * returns the stored auctionCount field.
     */
    public int getAuctionCount() {
        return getAuctionListings().size();
    }

    public Listing getAuctionListing(int position) {
        return getAuctionListings().get(position);
    }

    public ListingList getAuctionListings() {
        if (auctionListings == null) {
            return new ListingList();
        }
        else {
            return auctionListings.items;
        }
    }

    /**
     * Gets the search listing by listing ID.
     *
     * @param id Listing ID.
     * @return    Listing.
     */
    public Listing getListing(String id) {
        int pos = get(id);

        return pos == NO_RESULT ? null : getListings().get(pos);
    }

    /**
     * Builds a new list on every call: auction items, then for-sale items. With 3 auction and 2
     * for-sale items, positions 0 to 2 are auction and 3 to 4 are for-sale.
     */
    public ListingList getListings() {
        ListingList retVal = new ListingList();

        if (auctionListings != null) {
            retVal.addAll(auctionListings.items);
        }

        if (forSaleListings != null) {
            retVal.addAll(forSaleListings.items);
        }

        return retVal;
    }

    public int getRetailCount() {
        return getRetailListings().size();
    }

    public Listing getRetailListing(int position) {
        return getRetailListings().get(position);
    }

    public ListingList getRetailListings() {
        if (forSaleListings == null) {
            return new ListingList();
        }
        else {
            return forSaleListings.items;
        }
    }

    public Listing get(int index) {
        // Any out-of-range index other than NO_RESULT throws from the list.
        return index == SearchResult.NO_RESULT ? null : getListings().get(index);
    }

    public int getDisplayForAuctionCount() {
        return auctionCount;
    }

    public int getDisplayForSaleCount() {
        return forSaleCount;
    }

    public int getRadiusDistance() { return radiusDistance; }

    public int getRadiusSearchResultCount() {
        return radiusSearchResultCount;
    }

    public String getSearchId() {
        return searchid;
    }
}
