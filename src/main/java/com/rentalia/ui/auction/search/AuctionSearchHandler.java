/*
 * Translates between the map screen's saved filter state and the search criteria used for auction
 * listing searches. applyFilterState writes a FilterState into this handler's SearchCriteria, and
 * updateFilterState reads criteria back into a fresh FilterState, with resource value arrays
 * converting between dropdown positions and stored numbers. updateAuctionSearchProperties runs the
 * forward path, applies the chosen group type to both the listing and map-move sessions, installs
 * the criteria on the listing session and persists the filter state. filterState, searchCriteria
 * and groupIds are shared fields, and groupIds holds whatever the last groupCriteriaFor call
 * produced.
 */
package com.rentalia.ui.auction.search;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.internal.LinkedTreeMap;
import com.rentalia.R;
import com.rentalia.ui.filter.ListingPropertyType;
import com.rentalia.ui.filter.RangedLerp;
import com.rentalia.ui.filter.state.FilterState;
import com.rentalia.ui.filter.state.FilterStateHandler;
import com.rentalia.ui.map.MapActivity2;
import com.rentalia.ui.map2.MapState;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.ListingSearchManager;
import com.ixmemex.xomeservices.models.ReserveReductionType;
import com.ixmemex.xomeservices.models.red.GroupCriteriaType;
import com.ixmemex.xomeservices.models.red.PropertyType;
import com.ixmemex.xomeservices.models.red.SearchCriteria;
import com.ixmemex.xomeservices.models.red.StatusType;

import java.util.ArrayList;

public class AuctionSearchHandler {

    public MapActivity2 mapActivity;
    public FilterState filterState;
    /**
     * Replaced with a new list on every groupCriteriaFor call; null until the first such call.
     */
    public ArrayList<Integer> groupIds;
    /**
     * Persists filter state under this key: the constructor restores from it, and clearFilters,
     * updateAuctionSearchProperties and updateFilterState save to it.
     */
    public final FilterStateHandler filterStateHandler = new FilterStateHandler("_filter_state_1");
    /**
     * One instance is kept and edited across calls; applyFilterState sets and removes keys on it
     * rather than starting fresh, so keys it does not touch carry over.
     */
    public SearchCriteria searchCriteria = new SearchCriteria();

    public AuctionSearchHandler(MapActivity2 mapActivity) {
        this.mapActivity = mapActivity;
        // mapActivity must be assigned first because the restore reads from it.
        filterState = filterStateHandler.onRestore(mapActivity);
    }

    /**
     * Only the upper bound is checked, so an index past the end falls back to 0 (length 5, index 7
     * gives 0) while a negative index is returned unchanged.
     */
    public final int safeIndex(String[] c, int index) {
        return c.length > index ? index : 0;
    }

    /**
     * Reverse lookup from a stored value to its position in a resource value array; the first
     * match wins and an absent key gives 0, the position that setOrRemove treats as no limit.
     */
    public final int indexOfValue(int[] v, int key) {
        for (int i = 0; i < v.length; i++) {
            if (v[i] == key)
                return i;
        }
        return 0;
    }

    /**
     * Forward path from filter state to criteria; a null state returns before anything is reset,
     * leaving the criteria as they were.
     */
    public final void applyFilterState(FilterState filterBeans) {

        if (filterBeans == null) {
            return;
        }

        // Resets bounds, sort order and possibly locations before the filter values are written.
        resetSearchDefaults();

        if (filterBeans.foreClosureNumber != null) {
            searchCriteria.set("foreClosureNumber", filterBeans.foreClosureNumber);
        }

        if (filterBeans.keyWordSearch != null) {
            searchCriteria.set("publicRemarks", filterBeans.keyWordSearch);
        }

        // Sign-in state picks which status list from the filter state is used: auctionStatus for
        // signed-in users, auctionUnSignedStatus otherwise, with a wider fixed status set for
        // signed-in users.
        if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
            searchCriteria.setStatus(StatusType.ACTIVE, StatusType.PENDING, StatusType.COMING_SOON, StatusType.SOLD, StatusType.AUCTION_ENDING);
            searchCriteria.setStatus(StatusType.create(filterBeans.auctionStatus.getSelections()));
        } else {
            searchCriteria.setStatus(StatusType.ACTIVE, StatusType.COMING_SOON, StatusType.AUCTION_ENDING);
            searchCriteria.setStatus(StatusType.create(filterBeans.auctionUnSignedStatus.getSelections()));
        }

        searchCriteria.setBoolAsInt("showBINListings", filterBeans.ownItNow);

        searchCriteria.setBoolAsInt("expressClosingGuaranteed", filterBeans.expressClosing);

        searchCriteria.setBoolAsInt("showPreAuctionOffers", filterBeans.preAuctionOffers);

        searchCriteria.setBoolAsInt("showFinanceable", filterBeans.eligibleForFinancing);

        searchCriteria.setBoolAsInt("showReserve", filterBeans.reserveDisclosed);

        searchCriteria.setBoolAsInt("showReserveReductions", filterBeans.reserveReductions);

        // A null list is replaced in the filter state itself so GroupCriteriaType.create always
        // receives a list.
        if (filterBeans.auctionTypes == null)
            filterBeans.auctionTypes = new ArrayList<>();

        searchCriteria.setGroupTypes(GroupCriteriaType.create(filterBeans.auctionTypes));

        // A min of 0 and a max of exactly 5000000, the ends of the price range used in
        // updateFilterState, drop the key; any other value is sent as is.
        if(filterBeans.price.min == 0) {
            searchCriteria.remove("minPrice");
        } else {
            searchCriteria.set("minPrice", filterBeans.price.min);
        }
        if(filterBeans.price.max == 5000000) {
            searchCriteria.remove("maxPrice");
        } else {
            searchCriteria.set("maxPrice", filterBeans.price.max);
        }

        // Square footage and lot size are held as indexes into these arrays and the array value is
        // sent; e.g. sqrFeet.min 3 sends square_feet[3]. An index beyond the array throws.
        int[] square_feet = mapActivity.getResources().getIntArray(R.array.filter_square_footages_values);
        int[] land_size = mapActivity.getResources().getIntArray(R.array.filter_lot_size_values);

        int min = filterBeans.sqrFeet.min;
        // The index, not the looked-up value, decides removal, so index 0 drops the key even if
        // the array's first value is nonzero.
        setOrRemove(min, "minSquareFootage", square_feet[min]);
        int max = filterBeans.sqrFeet.max;
        setOrRemove(max, "maxSquareFootage", square_feet[max]);
        min = filterBeans.lotSize.min;
        setOrRemove(min, "minAcreage", land_size[min]);
        max = filterBeans.lotSize.max;
        setOrRemove(max, "maxAcreage", land_size[max]);
        // Bedrooms, baths and occupancy are written unconditionally, including 0.
        searchCriteria.set("minBedrooms", filterBeans.minBed);
        searchCriteria.set("minBaths", filterBeans.minBath);
        searchCriteria.set("occupancyStatus", filterBeans.occupancyStatus);
        // Year built is sent as the raw year; a 0 min or max drops that key.
        min = filterBeans.yearBuilt.min;
        setOrRemove(min, "minYearBuilt", min);
        max = filterBeans.yearBuilt.max;
        setOrRemove(max, "maxYearBuilt", max);
        searchCriteria.set("showReserveReductions", filterBeans.reserveReductions ? 1 : 0);
        // reserveReductionValues is an ordinal of ReserveReductionType and the days of that
        // constant are sent; getIntCriteria maps the days back to the ordinal.
        searchCriteria.set("reserveChangeDays", ReserveReductionType.values()[filterBeans.reserveReductionValues].getDays());
    }

    /**
     * Starts from a new FilterState and saves it at once, so the cleared state survives a restore.
     */
    public void clearFilters() {
        filterState = new FilterState();
        if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
            // Signed-in users get an auction status with selections 0 to 4 preselected, and
            // currentStatus refers to the same object.
            filterState.auctionStatus = new ListingPropertyType(ListingPropertyType.PType.AUCTION);
            filterState.auctionStatus.setSelections(new ArrayList<Integer>() {{
                add(0); add(1); add(2); add(3); add(4);
            }});
            filterState.currentStatus = filterState.auctionStatus;
        }
        filterStateHandler.onSave(mapActivity, filterState);
    }

    /**
     * Expects comma-separated integers such as "1,3", giving [1, 3] before StatusType.from; types
     * and selections share the resulting list. Integer.valueOf does not trim, so "1, 3" or an
     * empty string throws NumberFormatException.
     */
    public final ListingPropertyType parseStatusType(String javaArray) {
        ListingPropertyType statusTypes = new ListingPropertyType(ListingPropertyType.PType.AUCTION);
        String[] split = javaArray.split(",");
        int[] statusTypInt = new int[split.length];
        for (int i = 0; i < split.length; i++) {
            String stat = split[i];
            statusTypInt[i] = Integer.valueOf(stat);
        }
        ArrayList<Integer> listingTypes = StatusType.from(statusTypInt);
        statusTypes.setTypes(listingTypes);
        statusTypes.setSelections(listingTypes);
        return statusTypes;
    }

    /**
     * Each single group type maps to one fixed id from 0 to 5, and ALL_AUCTIONS adds ids 0 up to
     * getTotalCount() minus 1. Any other constant leaves groupIds empty and returns an empty list.
     * groupIds is replaced as a side effect.
     */
    public final ArrayList<GroupCriteriaType> groupCriteriaFor(GroupCriteriaType.GroupType authenticatedType) {
        ArrayList<GroupCriteriaType> groupCriteria = new ArrayList<>();
        groupIds = new ArrayList<>();
        switch (authenticatedType) {
            case BANK_OWNED:
                groupIds.add(0);
                groupCriteria = GroupCriteriaType.create(groupIds);
                break;
            case SHORT_SALE:
                groupIds.add(1);
                groupCriteria = GroupCriteriaType.create(groupIds);
                break;
            case RESIDENTIAL:
                groupIds.add(2);
                groupCriteria = GroupCriteriaType.create(groupIds);
                break;
            case FORECLOSURE:
                groupIds.add(3);
                groupCriteria = GroupCriteriaType.create(groupIds);
                break;
            case NEWLY_FORECLOSED:
                groupIds.add(4);
                groupCriteria = GroupCriteriaType.create(groupIds);
                break;
            case NON_BANK_OWNED:
                groupIds.add(5);
                groupCriteria = GroupCriteriaType.create(groupIds);
                break;
            case ALL_AUCTIONS:
                for (int i = 0; i < authenticatedType.getTotalCount(); i++) {
                    groupIds.add(i);
                }
                groupCriteria = GroupCriteriaType.create(groupIds);
                break;
            default:
                break;
        }

        return groupCriteria;
    }

    /**
     * Splits on the "1," token, strips each piece, restores the prefix and matches it against each
     * GroupType value. E.g. "1,2,1,5" splits into "", "2," and "5"; the empty piece is skipped,
     * "2," becomes "2" and is compared with "1,2", and "5" with "1,5". Matches yield ordinals,
     * repeats are skipped and unmatched pieces are dropped.
     */
    public final ArrayList<Integer> parseGroupTypes(String javaArray) {
        ArrayList<Integer> groupTypes = new ArrayList<>();
        String[] split = javaArray.split("1,");
        for (String grooup : split) {

            grooup = grooup.trim();
            if (grooup.length() == 0) {
                continue;
            }

            // Trailing commas are left on pieces by the split and must go before the prefix is
            // restored.
            if (grooup.charAt(grooup.length() - 1) == ',')
                grooup = grooup.substring(0, grooup.length() - 1);

            for (int i = 0; i < GroupCriteriaType.GroupType.values().length; i++) {
                String groupValue = GroupCriteriaType.GroupType.values()[i].value;
                if (groupValue.equals("1," + grooup)) {
                    // residential groups are reported as non-bank-owned
                    if (GroupCriteriaType.GroupType.RESIDENTIAL == GroupCriteriaType.GroupType.values()[i]) {
                        groupTypes.add(GroupCriteriaType.GroupType.NON_BANK_OWNED.ordinal());
                        break;
                    }
                    if (!groupTypes.contains(i))
                        groupTypes.add(i);
                    break;
                }
            }


        }
        return groupTypes;
    }

    /**
     * Reverse of applyFilterState for one key: a missing key gives defaultVal, size keys map a
     * stored value back to its array index, bed and bath keys treat the stored number as an index
     * bounded by the label array, and year and occupancy are returned raw.
     */
    public final int getIntCriteria(SearchCriteria criteria, String key, int defaultVal) {
        if (!criteria.containsKey(key)) {
            return defaultVal;
        }

        switch (key) {
            case "minSquareFootage":
            case "maxSquareFootage":
                return indexOfValue(mapActivity.getResources().getIntArray(R.array.filter_square_footages_values), (Integer)criteria.get(key));
            case "minAcreage":
            case "maxAcreage":
                return indexOfValue(mapActivity.getResources().getIntArray(R.array.filter_lot_size_values), (Integer)criteria.get(key));
            case "minBedrooms":
            case "maxBedrooms":
                return safeIndex(mapActivity.getResources().getStringArray(R.array.filter_beds), (Integer)criteria.get(key));
            case "minBaths":
            case "MaxBaths":
                return safeIndex(mapActivity.getResources().getStringArray(R.array.filter_baths), (Integer)criteria.get(key));
            case "maxYearBuilt":
            case "minYearBuilt":
                return (Integer)criteria.get(key);
            // Reverse of the days lookup in applyFilterState; days that match no constant keep
            // defaultVal.
            case "reserveChangeDays":
                int result = defaultVal;
                int results = (Integer)criteria.get("reserveChangeDays");
                for (ReserveReductionType type : ReserveReductionType.values()) {
                    if (type.getDays() == results) {
                        result = type.ordinal();
                        break;
                    }
                }
                return result;
            case "showReserveReductions":
                // stored either as an int flag or as a boolean
                int reductions;
                try {
                    reductions = (Integer)criteria.get(key);
                } catch (Exception e) {
                    return (Boolean)criteria.get(key) ? 1 : defaultVal;
                }
                // Any int other than 1, like a false Boolean, yields defaultVal.
                return reductions == 1 ? 1 : defaultVal;
            // Caps buyer's premium percents: a min of 10 or more becomes 9 and a max of 10 or more
            // becomes 10, so min 12 gives 9, max 15 gives 10 and min 7 stays 7.
            case "minBuyersPremiumPercent":
                return ((Integer)criteria.get(key)) >= 10 ? 9 : (Integer)criteria.get(key);
            case "maxBuyersPremiumPercent":
                return ((Integer)criteria.get(key)) >= 10 ? 10 : (Integer)criteria.get(key);
            case "occupancyStatus":
                return (Integer)criteria.get(key);
            default:
                return defaultVal;
        }
    }

    /**
     * The first argument only decides presence (0 removes the key); the value written is the
     * separate third argument.
     */
    public final void setOrRemove(int min, String key, int value) {
        if (min == 0) {
            searchCriteria.remove(key);
        } else {
            searchCriteria.set(key, value);
        }
    }

    public final void applyGroupType(GroupCriteriaType.GroupType type) {
        // The old group criteria are removed before the new ones are set, in this handler's
        // criteria and in MAP_MOVE_SESSION's criteria alike.
        searchCriteria.remove("groupCriteria");
        searchCriteria.setGroupTypes(groupCriteriaFor(type));
        // The map-move session gets the same group criteria so searches triggered by panning use
        // the same groups; groupCriteriaFor runs again here, rebuilding groupIds with the same
        // contents.
        mapActivity.getSearchSession(ListingSearchManager.MAP_MOVE_SESSION).getSearchCriteria().remove("groupCriteria");
        mapActivity.getSearchSession(ListingSearchManager.MAP_MOVE_SESSION).getSearchCriteria().setGroupTypes(groupCriteriaFor(type));
    }

    public final void resetSearchDefaults() {
        // Locations are cleared only when LISTING_SESSION has a primary location. sortId keeps its
        // current value and falls back to 41 when absent.
        if (mapActivity.getSearchSession(ListingSearchManager.LISTING_SESSION).getSearchCriteria().getPrimaryLocation() != null) {
            searchCriteria.clearLocations();
        }
        // The criteria bounds and the camera both move to the default bounds, with zero padding
        // for the camera update.
        LatLngBounds bounds = MapState.DEFAULT_BOUNDS;
        searchCriteria.setSearchBounds(bounds);
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, 0);
        mapActivity.getMapFragment().moveToCameraUpdate(update);
        searchCriteria.set("sortId", searchCriteria.get("sortId", 41));
    }

    /**
     * Order matters: applyFilterState resets defaults and writes filters, the commercial flag is
     * set, groups are applied only for auctions, bounds are cleared, then the criteria go to
     * LISTING_SESSION and the state is saved.
     */
    public void updateAuctionSearchProperties(GroupCriteriaType.GroupType type, boolean isAuction) {

        applyFilterState(filterState);
        searchCriteria.set("isCommercialSearch", !isAuction);
        if (isAuction) {
            applyGroupType(type);
        }
        // Drops the default bounds set by resetSearchDefaults, so the criteria given to the
        // listing session carry no bounds while the camera move stays.
        searchCriteria.clearSearchBounds();

        mapActivity.getSearchSession(ListingSearchManager.LISTING_SESSION).setSearchCriteria(searchCriteria);
        // When isAuction is false no group type was applied here, so this copies whatever an
        // earlier groupCriteriaFor call left, possibly null.
        filterState.auctionTypes = groupIds;
        filterStateHandler.onSave(mapActivity, filterState);
    }

    /**
     * Reverse path: rebuilds filter state from criteria into a new object and saves it, so
     * anything absent falls back to FilterState defaults.
     */
    public void updateFilterState(SearchCriteria sf) {
        filterState = new FilterState();

        filterState.minBath = getIntCriteria(sf, "minBaths", 0);
        filterState.minBed = getIntCriteria(sf, "minBedrooms", 0);
        FilterState.MinMax square_feet_state = new FilterState.MinMax(0, 0);
        square_feet_state.max = getIntCriteria(sf, "maxSquareFootage", 0);
        square_feet_state.min = getIntCriteria(sf, "minSquareFootage", 0);
        filterState.sqrFeet = square_feet_state;
        FilterState.MinMax lotSizeState = new FilterState.MinMax(0, 0);
        lotSizeState.max = getIntCriteria(sf, "maxAcreage", 0);
        lotSizeState.min = getIntCriteria(sf, "minAcreage", 0);
        filterState.lotSize = lotSizeState;

        FilterState.MinMax yearBuilt = new FilterState.MinMax(0, 0);
        yearBuilt.max = getIntCriteria(sf, "maxYearBuilt", 0);
        yearBuilt.min = getIntCriteria(sf, "minYearBuilt", 0);

        filterState.yearBuilt = yearBuilt;

        // Stops of the price slider; rlerpReverse turns a stored price into a slider position over
        // these stops.
        RangedLerp pp = new RangedLerp(0, 250000, 500000, 1000000, 2500000, 5000000);

        if (sf.containsKey("minPrice")) {
            filterState.pricePos.min = pp.rlerpReverse((Integer) sf.get("minPrice"));
        }

        if (sf.containsKey("maxPrice")) {
            filterState.pricePos.max = pp.rlerpReverse((Integer) sf.get("maxPrice"));
        }

        filterState.buyersPremiumMin = (Integer) sf.get("minBuyersPremiumPercent");
        filterState.buyersPremiumMax = (Integer) sf.get("maxBuyersPremiumPercent");

        // Each flag is true only when its key is present and holds a Boolean true.
        filterState.ownItNow = sf.containsKey("showBINListings") && (Boolean) sf.get("showBINListings");
        filterState.expressClosing = sf.containsKey("expressClosingGuaranteed") && (Boolean) sf.get("expressClosingGuaranteed");
        filterState.buyersPremiumCheck = sf.containsKey("showNoBuyersPremium") && (Boolean) sf.get("showNoBuyersPremium");
        filterState.preAuctionOffers = sf.containsKey("showPreAuctionOffers") && (Boolean) sf.get("showPreAuctionOffers");
        filterState.eligibleForFinancing = sf.containsKey("showFinanceable") && (Boolean) sf.get("showFinanceable");
        filterState.reserveDisclosed = sf.containsKey("showReserve") && (Boolean) sf.get("showReserve");
        filterState.occupancyStatus = getIntCriteria(sf, "occupancyStatus", 0);

        if (sf.containsKey("publicRemarks")) {
            filterState.keyWordSearch = (String) sf.get("publicRemarks");
        }

        if (sf.containsKey("foreClosureNumber")) {
            filterState.foreClosureNumber = (String) sf.get("foreClosureNumber");
        }

        if (sf.containsKey("status")) {
            filterState.currentStatus = parseStatusType((String) sf.get("status"));
            filterState.auctionStatus = filterState.currentStatus;
        }

        // listingTypeId is stored one-based and the filter keeps zero-based positions, so 3
        // becomes [2].
        if (sf.containsKey("listingTypeId")) {
                filterState.propertyTypes.clear();
                ArrayList<Integer> listingType = new ArrayList<>();
                listingType.add((Integer) sf.get("listingTypeId") - 1);
                filterState.propertyTypes = listingType;
        }

        filterState.sqFtPriceMin = sf.get("minPricePerSQFT", 0);
        filterState.sqFtPriceMax = sf.get("maxPricePerSQFT", 0);

        filterState.openingBidMin = sf.get("minStartingBid", 0);
        filterState.openingBidMax = sf.get("maxStartingBid", 0);

        filterState.capRateMin = sf.get("minCapRate", 0);
        filterState.capRateMax = sf.get("maxCapRate", 0);

        if (sf.containsKey("propertyTypeIds")) {
            filterState.residentTypes.clear();
            filterState.residentTypes = PropertyType.fromJson((String) sf.get("propertyTypeIds"));
        }

        // groupCriteria may hold JSON-parsed maps or GroupCriteriaType objects; the first entry's
        // value is read either way, the cast failure choosing the second path, and both end in
        // parseGroupTypes.
        if (sf.containsKey("groupCriteria")) {
            String group_type = "";
            try {
                ArrayList<Object> objects = (ArrayList) sf.get("groupCriteria");
                new LinkedTreeMap<String, Object>();
                group_type = String.valueOf(((LinkedTreeMap) objects.get(0)).get("value"));
                filterState.auctionTypes = parseGroupTypes(group_type);
            } catch (Exception e) {
                group_type = String.valueOf(((ArrayList<GroupCriteriaType>) sf.get("groupCriteria")).get(0).value);
            }
            filterState.auctionTypes = parseGroupTypes(group_type);
        }

        // Reserve reductions default to off, and the reduction period defaults to the ANY ordinal
        // when absent or unmatched.
        filterState.reserveReductions = getIntCriteria(sf, "showReserveReductions", 0) != 0;
        filterState.reserveReductionValues = getIntCriteria(sf, "reserveChangeDays", ReserveReductionType.ANY.ordinal());

        filterStateHandler.onSave(mapActivity, filterState);
    }

    /**
     * Converts group criteria still in JSON-map form into GroupCriteriaType objects in place and
     * returns the same instance; any failure, such as a missing key, an empty list or entries
     * already converted, leaves sf unchanged.
     */
    public SearchCriteria updateGroupTypes(SearchCriteria sf) {
        try {
            ArrayList<Object> objects = (ArrayList<Object>) sf.get("groupCriteria");
            new LinkedTreeMap<String, Object>();
            String group_type = (String) ((LinkedTreeMap) objects.get(0)).get("value");
            sf.set("groupCriteria", GroupCriteriaType.create(parseGroupTypes(group_type)));
        } catch (Exception ignored) {
        }
        return sf;
    }

}
