/*
 * A thread-safe map from search parameter names to values that holds the filters, sort order,
 * fetch pages, map bounds and locations of a listing search. Every write path (set, doPut, get
 * with a default, and the JSON deserializer) coerces keys in the integers list to int, so numbers
 * that arrive as Double or String are stored as whole numbers. A chosen location is kept twice: in
 * the locations vector, which getPrimaryLocation and hasLocation read, and under the "locations"
 * key as a list wrapping a vector of maps. The Serialization adapter drives toJson, fromJson and
 * deepClone, and CriteriaStateHandler uses it to save and restore the JSON in SharedPreferences
 * under a session id. The constructors seed defaults before any caller values are applied.
 */
package com.ixmemex.xomeservices.models.red;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.internal.LinkedTreeMap;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.models.serializers.ModelSerializable;
import com.ixmemex.xomeservices.models.state.ModelStateHandler;
import com.ixmemex.xomeservices.models.web.NamedLocation;

import java.util.concurrent.ConcurrentHashMap;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model for search criteria, stored as key/value pairs.
 */
public class SearchCriteria
        extends ConcurrentHashMap<String, Object>
        implements Serializable, Cloneable {
    public static final String CUMULATIVE_DAYS_ON_MARKET = "cumulativeDaysOnMarket";
    public static final String PROPERTY_TYPE_IDS = "propertyTypeIds";
    public static final String KEYWORD_SEARCH = "publicRemarks";
    public static final String EVENT_ID = "eventId";
    public static final String OWN_IT_NOW = "showBINListings";
    public static final String AUTO_COMPLETE_LATITUDE = "autocompleteLatitude";
    public static final String AUTO_COMPLETE_LONGITUDE = "autocompleteLongitude";
    public static final String SAVE_PROPERTY = "saveproperty";
    public static final String UNSAVE_PROPERTY = "unsaveproperty";
    public static final String POSTPONED_ASSETS = "ShowPostPonedAssets";
    public static final String INCLUDE_ALL_AUCTIONS = "IncludeAllAuctionListings";
    public static final String OFFICE_ID = "officeId";
    public static final String ADDRESS_PROPERTY_ID = "propertyId";
    public static final String LISTING_NUMBER = "listingNumber";
    public static final String SEARCH_TYPE = "searchType";
    public static final String MIN_PRICE = "minPrice";
    public static final String MAX_PRICE = "maxPrice";
    public static final String MIN_SQUARE_FOOTAGE = "minSquareFootage";
    public static final String MAX_SQUARE_FOOTAGE = "maxSquareFootage";
    public static final String MIN_BEDROOMS = "minBedrooms";
    public static final String MAX_BEDROOMS = "maxBedrooms";
    public static final String MIN_BATHS = "minBaths";
    public static final String MAX_BATHS = "MaxBaths";
    public static final String MIN_YEAR_BUILT = "minYearBuilt";
    public static final String MAX_YEAR_BUILT = "maxYearBuilt";
    public static final String SORT_ID = "sortId";
    public static final String GROUP_CRITERIA = "groupCriteria";
    /**
     * Private because it is only stripped: the deserializer drops this key before copying the
     * parsed values in.
     */
    private static final String GROUP_CRITERIA_IDS = "groupCriteriaIds";
    public static final String BUYERS_PREMIUM_MIN = "minBuyersPremiumPercent";
    public static final String BUYERS_PREMIUM_MAX = "maxBuyersPremiumPercent";
    public static final String BUYERS_PREMIUM_BOOLEAN = "showNoBuyersPremium";
    public static final String MAX_OPEN_BID = "maxStartingBid";
    public static final String MIN_OPEN_BID = "minStartingBid";
    public static final String FETCH_TYPES = "fetchTypes";
    public static final String OCCUPANCY_STATUS = "occupancyStatus";
    /**
     * The boolean constructor stores this key as 1 through its literal string, and the integers
     * list keeps it an int.
     */
    private static final String LOT_SIZE_SQR_FEET = "LotSizeSquareFeet";
    private static final String RADIUS_LAT = "radiusLat";
    private static final String RADIUS_LONG = "radiusLong";
    public static final String RADIUS_DISTANCE = "radiusDistance";
    private static final String SEARCH_MAP_NE_LAT = "searchMapNeLat";
    private static final String SEARCH_MAP_NE_LNG = "searchMapNeLong";
    private static final String SEARCH_MAP_SW_LAT = "searchMapSwLat";
    private static final String SEARCH_MAP_SW_LNG = "searchMapSwLong";
    private static final String LOCATIONS = "locations";
    private static final String LOCATION_TYPE = "locationType";
    private static final String LOCATION_VALUE = "locationValue";
    public static final String STATUS = "status";
    public static final String EXPRESS_CLOSING = "expressClosingGuaranteed";
    public static final String FORECLOSURE_ID = "foreClosureNumber";
    public static final String LISTING_TYPE_ID = "listingTypeId";
    public static final String SHOW_RESERVE = "showReserve";
    public static final String MAXIMUM_PRICE_SQ_FT = "maxPricePerSQFT";
    public static final String MINIMUM_PRICE_SQ_FT = "minPricePerSQFT";
    public static final String IS_COMMERCIAL_SEARCH = "isCommercialSearch";
    public static final String MIN_CAP_RATE = "minCapRate";
    public static final String MAX_CAP_RATE = "maxCapRate";
    public static final String MIN_ACREAGE = "minAcreage";
    public static final String MAX_ACREAGE = "maxAcreage";
    public static final String SHOW_PRE_AUCTION_OFFERS = "showPreAuctionOffers";
    public static final String SHOW_FINANCEABLE = "showFinanceable";
    public static final String OPEN_HOUSE_START_DTM = "openHouseStartDtm";
    public static final String OPEN_HOUSE_STOP_DTM = "openHouseStopDtm";
    public static final String OPEN_HOUSE_NEXT_X_DAYS = "openHouseNextXDays";
    public static final String PRICE_CHANGE_DAYS = "priceChangeDays";
    public static final String RESERVE_CHANGE_DAYS = "reserveChangeDays";
    public static final String SHOW_RESERVE_REDUCTIONS = "showReserveReductions";

    // this list of integers is used to enforce that these specific params are marshalled as integers, rather than floats
    private static final ArrayList<String> integers = new ArrayList<String>() {{
        // Both doPut and the deserializer check this list; for example doPut(MIN_PRICE, 250000.6)
        // stores the Integer 250001 rather than a Double.
        add(MAX_PRICE);
        add(MIN_PRICE);
        add(MIN_YEAR_BUILT);
        add(MAX_YEAR_BUILT);
        add(MIN_SQUARE_FOOTAGE);
        add(MAX_SQUARE_FOOTAGE);
        add(OFFICE_ID);
        add(MIN_ACREAGE);
        add(MAX_ACREAGE);
        add(MIN_BEDROOMS);
        add(MAX_BEDROOMS);
        add(MIN_BATHS);
        add(MAX_BATHS);
        add(CUMULATIVE_DAYS_ON_MARKET);
        add(OPEN_HOUSE_NEXT_X_DAYS);
        add(POSTPONED_ASSETS);
        add(OCCUPANCY_STATUS);
        add(LOT_SIZE_SQR_FEET);
        add(SORT_ID);
        add(LISTING_TYPE_ID);
        add(ADDRESS_PROPERTY_ID);
        add("SortOrder");
        add("ItemType");
        add(PRICE_CHANGE_DAYS);
        add(BUYERS_PREMIUM_MIN);
        add(BUYERS_PREMIUM_MAX);
        add(MINIMUM_PRICE_SQ_FT);
        add(MAXIMUM_PRICE_SQ_FT);
        add(MIN_CAP_RATE);
        add(MAX_CAP_RATE);
        add(MIN_OPEN_BID);
        add(MAX_OPEN_BID);
        add(RESERVE_CHANGE_DAYS);
    }};

    /**
     * Nothing in this class reads or writes this vector.
     */
    private final Vector<NamedLocation> namedLocations = new Vector<NamedLocation>();
    /**
     * Backs getPrimaryLocation and hasLocation, and addLocation also stores this same vector
     * object inside the "locations" map entry. It is guarded by its own monitor as well as by the
     * synchronized methods.
     */
    private final Vector<Map<String, String>> locations = new Vector<Map<String, String>>();

    /**
     * Delegates to the boolean constructor with true, so a default instance already carries an
     * AUCTION fetch type.
     */
    public SearchCriteria() {
        this(true);
    }

    /**
     * Parses through the Serialization adapter, so integer keys come back as int and fetch types
     * come back as SearchFetchType objects.
     */
    public static SearchCriteria fromJson(String json) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(SearchCriteria.class, new SearchCriteria.Serialization());

        Gson gson = builder.create();
        return gson.fromJson(json, SearchCriteria.class);
    }

    /**
     * Choosing a named location drops any map-rectangle bounds first, so the two ways of limiting
     * the area never coexist after this call.
     */
    public synchronized void addLocation(@Nullable NamedLocation location) {
        clearSearchBounds();

        synchronized (locations) {
            locations.clear();

            // The stored value is nested two deep, for example [[{...location map...}]], which is
            // the shape the deserializer unpacks with array.get(0) twice.
            ArrayList<Object> list = new ArrayList<Object>();

            if (location != null) {
                locations.add(NamedLocation.toSearchApiJson(location));

                // The list holds the field vector itself rather than a copy, so a later
                // clearLocations empties the vector that this entry also points to.
                list.add(locations);
            }
            else {
                // A null location still writes an entry, a list holding one empty vector, rather
                // than removing the key.
                list.add(new Vector<NamedLocation>());
            }

            remove(LOCATIONS);

            set(LOCATIONS, list);
        }
    }

    /**
     * Denotes this is a radius search based on a named location.
     * If you want a radius search based on a lat/long use setSearchRadius.
     *
     * @param locationType  type of the location
     * @param locationValue value of the location
     */
    public synchronized void addRadiusLocation(String locationType, String locationValue) {
        // Clears the bounds and the field vector even when either argument is null; in that case
        // the old "locations" entry is left in place.
        clearSearchBounds();

        synchronized (locations) {
            locations.clear();

            ArrayList<Object> list = new ArrayList<Object>();

            if (locationType != null && locationValue != null) {
                // This local vector shadows the field, so the field stays empty and hasLocation
                // returns false and getPrimaryLocation returns null after a radius location.
                Vector<Map<String, String>> locations = new Vector<Map<String, String>>();

                Map<String, String> map = new HashMap<String, String>();
                map.put(LOCATION_TYPE, locationType);
                map.put(LOCATION_VALUE, locationValue);

                locations.add(map);

                list.add(locations);

                remove(LOCATIONS);

                set(LOCATIONS, list);
            }
        }
    }

    /**
     * Unlike the add methods, this is not synchronized on the instance; it only holds the vector's
     * monitor while it clears both copies of the location.
     */
    public void clearLocations() {
        synchronized (locations) {
            locations.clear();
            remove(LOCATIONS);
        }
    }

    /**
     * Removes all four corners together, since getSearchBounds expects either all four or none.
     */
    public synchronized void clearSearchBounds() {
        remove(SEARCH_MAP_NE_LAT);
        remove(SEARCH_MAP_NE_LNG);
        remove(SEARCH_MAP_SW_LAT);
        remove(SEARCH_MAP_SW_LNG);
    }

    /**
     * Deep clones (rather than shallow clones) the SearchCriteria object for use
     * as a clean instance of a SearchCriteria object.
     *
     * @return A new SearchCriteria object based on the current object.
     */
    public SearchCriteria deepClone() {
        // The default instance is emptied so that, if JSON parsing fails, the caller gets a
        // criteria object with no entries rather than one with the constructor defaults.
        SearchCriteria criteria = new SearchCriteria();
        criteria.clear();

        try {
            // The copy is made by a full round trip (toJson, org.json parse, back to a string,
            // Gson deserialize), so nested values are rebuilt rather than shared.
            JSONObject obj = new JSONObject(this.toJson());
            criteria = new GsonBuilder().
                    registerTypeAdapter(SearchCriteria.class,
                            new Serialization()).create().
                    fromJson(String.valueOf(obj), SearchCriteria.class);
            // The deserializer starts from a constructor that always writes a default status, so
            // that status is removed when the source had none.
            if (!obj.has(STATUS)) {
                criteria.remove(STATUS);
            }
        }
        catch (JSONException e) {
            //return empty search criteria
            return criteria;
        }

        return criteria;
    }

    /**
     * A key in the integers list is stored as an int. A Double is rounded (2.5 becomes 3), a
     * String is parsed with Integer.parseInt and throws NumberFormatException on text such as
     * "2.5", and any other value must be an Integer or the cast fails. Like any ConcurrentHashMap,
     * the map rejects a null value.
     */
    public void doPut(String name, Object value) {
        if (integers.contains(name)) {
            if (value instanceof Double) {
                // Math.round returns a long, so the narrowing cast wraps any result outside the
                // int range.
                put(name, (int)Math.round((double)value));
            }
            else if (value instanceof String) {
                put(name, Integer.parseInt((String)value));
            }
            else {
                put(name, (int)value);
            }
        }
        else {
            put(name, value);
        }
    }

    /**
     * The cast is unchecked, so a wrong target type only fails with ClassCastException where the
     * caller uses the result; a missing key returns null.
     */
    public <T> T get(String name) {
        return (T)super.get(name);
    }

    /**
     * Reads only the field vector, which addLocation fills and addRadiusLocation leaves empty.
     */
    public NamedLocation getPrimaryLocation() {
        if (locations.size() > 0) {
            return NamedLocation.fromSearchApiJson(locations.get(0));
        }

        return null;
    }

    public String getPropertyIds() {
        return this.get(PROPERTY_TYPE_IDS);
    }

    /**
     * Only the southwest longitude is checked; the other three are unboxed as doubles, so each
     * must be present and stored as a Double.
     */
    public LatLngBounds getSearchBounds() {
        if (this.get(SEARCH_MAP_SW_LNG) == null) {
            return null;
        }

        double neLat = this.get(SEARCH_MAP_NE_LAT);
        double neLong = this.get(SEARCH_MAP_NE_LNG);
        double swLat = this.get(SEARCH_MAP_SW_LAT);
        double swLong = this.get(SEARCH_MAP_SW_LNG);

        return new LatLngBounds(new LatLng(swLat, swLong), new LatLng(neLat, neLong));
    }

    /**
     * Uses the defaulting get, so reading the sort type of an instance without SORT_ID also stores
     * 41 under that key.
     */
    public SortType getSortType() {
        return SortType.fromInt(this.get(SORT_ID, 41));
    }

    public boolean hasFetchType() {
        return this.get(FETCH_TYPES) != null;
    }

    /**
     * True only after addLocation, or after deserializing JSON whose location has no locationType.
     */
    public boolean hasLocation() {
        return locations.size() > 0;
    }

    /**
     * Same test as hasLocation but done by converting the first stored map back into a
     * NamedLocation.
     */
    public boolean hasSpecificProperty() {
        return getPrimaryLocation() != null;
    }

    /**
     * Requires FETCH_TYPES to be set, since iterating a missing entry throws NullPointerException;
     * hasFetchType can be checked first. The stored list must hold SearchFetchType objects, which
     * the setters and the deserializer provide.
     */
    public boolean isAuction() {
        List<SearchFetchType> types = this.get(SearchCriteria.FETCH_TYPES);

        for (SearchFetchType type : types) {
            if (type.searchFetchType == SearchFetchType.SearchType.AUCTION) {
                return true;
            }
        }

        return false;
    }

    public <T> void set(String name, T value) {
        doPut(name, value);
    }

    /**
     * Writes both coordinates or neither, so the two autocomplete keys stay paired.
     */
    public void setAutoCompleteLatLong(NamedLocation location) {
        if (location.getLongitude() != null && location.getLatitude() != null) {
            set(AUTO_COMPLETE_LATITUDE, location.getLatitude());
            set(AUTO_COMPLETE_LONGITUDE, location.getLongitude());
        }
    }

    /**
     * True is stored as 1 for a key in the integers list (for example POSTPONED_ASSETS) and as
     * Boolean.TRUE otherwise; false removes the key instead of storing a false value.
     */
    public void setBoolAsInt(String name, boolean value) {
        if (value) {
            set(name, integers.contains(name) ? (Object) 1 : Boolean.TRUE);
        }
        else {
            remove(name);
        }
    }

    public void setFetchTypes(SearchFetchType.SearchType type) {
        // Fetches from offset 0 with a page size parsed from the String constant.
        setFetchTypes(type, Red.LISTING_SEARCH_PAGE_SIZE);
    }

    /**
     * Helper method to set group type.
     *
     * @param types The group criteria values.
     */
    public void setGroupTypes(String... types) {
        // Stores the varargs array itself under the key.
        this.set(GROUP_CRITERIA, types);
    }

    /**
     * Helper method to set property type list.
     *
     * @param types The PropertyType objects to include in the search.
     */
    public void setPropertyTypeIds(PropertyType... types) {
        this.set(PROPERTY_TYPE_IDS, PropertyType.toJson(types));
    }

    /**
     * These keys are not in the integers list, so the corners stay Doubles, as getSearchBounds
     * requires. Unlike addLocation, this does not clear any stored location.
     */
    public void setSearchBounds(double neLat, double neLong, double swLat, double swLong) {
        set(SEARCH_MAP_NE_LAT, neLat);
        set(SEARCH_MAP_NE_LNG, neLong);
        set(SEARCH_MAP_SW_LAT, swLat);
        set(SEARCH_MAP_SW_LNG, swLong);
    }

    /**
     * Leaves any map bounds and locations in place; the distance is stored as a Double because
     * RADIUS_DISTANCE is not an integer key.
     */
    public synchronized void setSearchRadius(double lat, double lng, double dist) {
        set(RADIUS_LAT, lat);
        set(RADIUS_LONG, lng);
        set(RADIUS_DISTANCE, dist);
    }

    /**
     * SORT_ID is an integer key, so the converted value is stored as an int.
     */
    public void setSortType(SortType sortType) {
        set(SORT_ID, SortType.toInt(sortType));
    }

    /**
     * When StatusType.create returns null, for example for an empty argument list, the status key
     * is removed rather than stored.
     */
    public void setStatus(StatusType... states) {
        String res = StatusType.create(states);

        if (res != null) {
            set(SearchCriteria.STATUS, res);
        }
        else {
            remove(SearchCriteria.STATUS);
        }
    }

    /**
     * Serializes through the Serialization adapter; deepClone and the state handler rely on this
     * output round-tripping through the same adapter.
     */
    public String toJson() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(SearchCriteria.class, new SearchCriteria.Serialization());

        Gson gson = builder.create();
        return gson.toJson(this);
    }

    /**
     * Every instance built this way starts with the lot-size flag, the MOST_RECENT sort and a
     * status set; signed-in users also get PENDING and SOLD listings. The result depends on the
     * auth manager state at construction time.
     */
    public SearchCriteria(boolean setFetchType) {
        super();

        set("LotSizeSquareFeet", 1);

        this.setSortType(SortType.MOST_RECENT);

        if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
            setStatus(StatusType.ACTIVE, StatusType.AUCTION_ENDING, StatusType.COMING_SOON, StatusType.PENDING, StatusType.SOLD);
        }
        else {
            setStatus(StatusType.ACTIVE, StatusType.AUCTION_ENDING, StatusType.COMING_SOON);
        }

        // Only a true argument adds the default AUCTION fetch page; false leaves FETCH_TYPES
        // unset, so isAuction would throw until one is set.
        if (setFetchType) {
            this.setFetchTypes(SearchFetchType.SearchType.AUCTION);
        }

        // Ensures the instance starts with no "locations" entry and an empty location vector.
        clearLocations();
    }

    /**
     * Saves and restores one criteria object per session id as JSON in private SharedPreferences.
     */
    public static class CriteriaStateHandler implements ModelStateHandler<SearchCriteria> {
        private final String SEARCH_PREFS = "SearchCriteria";
        private final String SEARCH_KEY = "SearchCriteria_key";

        /**
         * Stays 0 until with is called, so with should be called before onSave or onRestore to
         * reach the session's own preferences file.
         */
        private int sessId;

        private Serialization serializer = new Serialization();

        private Gson getSerilization() {
            return new GsonBuilder().
                    registerTypeAdapter(SearchCriteria.class, serializer).create();
        }

        @Override
        public SearchCriteria onRestore(Context ctx) {
            SharedPreferences prefs = ctx.getSharedPreferences(SEARCH_PREFS + sessId, Context.MODE_PRIVATE);
            // With nothing saved, "{}" parses to an empty map and the deserializer returns a fresh
            // default instance.
            String crit = prefs.getString(SEARCH_KEY, "{}");
            return getSerilization().fromJson(crit, SearchCriteria.class);
        }

        @Override
        public void onSave(Context ctx, SearchCriteria data) {
            SharedPreferences prefs = ctx.getSharedPreferences(SEARCH_PREFS + sessId, Context.MODE_PRIVATE);
            String crit = getSerilization().toJson(data);
            // apply writes to memory at once and to disk in the background, so this call does not
            // wait for the write to finish.
            prefs.edit().putString(SEARCH_KEY, crit).apply();
        }

        /**
         * Returns this so the session can be chosen and a save or restore chained in one
         * expression.
         */
        public CriteriaStateHandler with(int sessId) {
            this.sessId = sessId;
            return this;
        }
    }

    /**
     * Converts between SearchCriteria and JSON, rebuilding the typed values that a plain map parse
     * loses.
     */
    public static class Serialization implements ModelSerializable<SearchCriteria> {

        @Override
        public Gson getGson() {
            return new GsonBuilder().registerTypeAdapter(SearchCriteria.class, this).create();
        }

        @Override
        public SearchCriteria deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            // A plain Gson parse into HashMap yields Double for every number, LinkedTreeMap for
            // objects and ArrayList for arrays, which is why the steps below round numbers and
            // rebuild fetch types.
            Map<String, Object> props = new Gson().fromJson(json, HashMap.class);

            SearchCriteria ret;
            // All three branches begin from the same defaults, because the no-arg constructor
            // delegates to the boolean one with true. Parsed values then overwrite those defaults
            // key by key.
            if (props.containsKey(FETCH_TYPES)) {
                ret = new SearchCriteria();

                List<SearchFetchType> sfTypes = Lists.newArrayList();

                ArrayList<LinkedTreeMap> list = (ArrayList<LinkedTreeMap>)props.get(FETCH_TYPES);
                for (LinkedTreeMap preType : list) {
                    SearchFetchType postType = new SearchFetchType();
                    // An entry without "searchFetchType" is still added, as a SearchFetchType with
                    // no fields filled in. When the key is present, limit and offSet must also be
                    // present as numbers, or the unboxing casts fail.
                    if(preType.containsKey("searchFetchType")) {
                        postType.searchFetchType = SearchFetchType.SearchType.forName(preType.get("searchFetchType").toString());
                        // Numbers arrive as Double, so a limit of 50.0 becomes 50.
                        postType.limit = (int) Math.round((double) preType.get("limit"));
                        postType.offSet = (int) Math.round((double) preType.get("offSet"));
                    }
                    sfTypes.add(postType);
                }

                props.put(FETCH_TYPES, sfTypes);
            }
            else if (props.isEmpty()){
                ret = new SearchCriteria();
            }
            else {
                ret = new SearchCriteria(true);
            }

            // Drops this key before the copy so that it never enters the result.
            if (props.containsKey(GROUP_CRITERIA_IDS)) {
                props.remove(GROUP_CRITERIA_IDS);
            }

            // A JSON null value makes this copy throw, since the map rejects null values. The
            // "locations" entry is copied raw here and replaced below when it holds a location.
            ret.putAll(props);

            if (props.size() > 0) {
                //check and apply integer conversion
                Set<String> keySet = props.keySet();
                Iterator<String> keys = keySet.iterator();
                Object value;
                while (keys.hasNext()) {
                    String key = keys.next();
                    value = props.get(key);

                    // Every integer key must hold a JSON number here, because a String value fails
                    // the Double cast.
                    if (integers.contains(key)) {
                        ret.put(key, (int)Math.round((double)value));
                    }
                }
            }

            //handle locations list
            JsonObject obj = json.getAsJsonObject();
            // The location is rebuilt from the original JSON tree rather than from the parsed map,
            // so the two-level array shape written by addLocation is read back with
            // getAsJsonArray.
            JsonElement element = obj.get(LOCATIONS);

            if(element != null){
                JsonArray array = element.getAsJsonArray();

                if (array.size() > 0) {
                    Map<String, String> location = null;

                    // Assumes the first element is itself an array; any other shape throws
                    // IllegalStateException.
                    array = array.get(0).getAsJsonArray();

                    if (array.size() > 0) {
                        location = new com.google.gson.Gson().fromJson(array.get(0), Map.class);
                    }

                    // A map without locationType is a named location, and one with it is a radius
                    // location. Both helpers clear the bounds keys copied in above, so a restored
                    // location takes precedence over restored map bounds.
                    if ((location != null && !location.containsKey(LOCATION_TYPE))) {
                        ret.addLocation(NamedLocation.fromSearchApiJson(location));
                    }
                    else if ((location != null && location.containsKey(LOCATION_TYPE))) {
                        ret.addRadiusLocation(location.get(LOCATION_TYPE), location.get(LOCATION_VALUE));
                    }
                    else {
                        // Reached when the inner array is empty, so an empty location is not kept.
                        // An empty outer array skips this block and leaves the raw copied value in
                        // place.
                        ret.remove(LOCATIONS);
                    }
                }
            }

            return ret;
        }

        @Override
        public JsonElement serialize(SearchCriteria src, Type type, JsonSerializationContext context) {
            // Writes the map entries with a default Gson, without this adapter, so the locations
            // field vector is not written separately; it travels only inside the "locations"
            // entry.
            Gson gson = new Gson();
            return gson.toJsonTree(src);
        }
    }

    /**
     * Despite the name, this also writes: a missing key is stored with the default through doPut,
     * so a null default throws and an integer key stores the coerced value. The returned dval is
     * the caller's original, not the coerced copy.
     */
    public <T> T get(String name, T dval) {
        if (this.containsKey(name)) {
            return this.get(name);
        }
        else {
            doPut(name, dval);

            return dval;
        }
    }

    /**
     * Sets the fetch type for the search criteria.
     *
     * @param searchType Search Type
     * @param maxRecords Max records to fetch.
     */
    public void setFetchTypes(SearchFetchType.SearchType searchType, String maxRecords) {
        // The offset is always 0 and maxRecords must parse as an int, or NumberFormatException is
        // thrown.
        this.set(SearchCriteria.FETCH_TYPES,
                SearchFetchType.create(searchType, 0,
                        Integer.parseInt(maxRecords)));
    }

    /**
     * Helper method to set group type.
     *
     * @param types The GroupCriteriaType objects.
     */
    public void setGroupTypes(List<GroupCriteriaType> types) {
        // The list must be non-empty, since get(0) throws otherwise. The two-argument remove only
        // deletes the entry when it currently equals this same list.
        if (types.get(0) == null) {
            this.remove(GROUP_CRITERIA, types);
            return;
        }

        this.set(GROUP_CRITERIA, types);
    }

    /**
     * Helper method to set property type list.
     *
     * @param types The PropertyType objects to include in the search.
     */
    public void setPropertyTypeIds(List<PropertyType> types) {
        // Same encoding as the varargs overload, taking a list.
        this.set(PROPERTY_TYPE_IDS, PropertyType.toJson(types));
    }

    /**
     * Sets the fetch type for the search criteria.
     *
     * @param searchType Search Type
     * @param maxRecords Max records to fetch.
     * @param begin      Offset of the first record to fetch.
     */
    public void setFetchTypes(SearchFetchType.SearchType searchType, String maxRecords, int begin) {
        // Like the two-argument form, but the first record fetched is at begin instead of 0.
        this.set(SearchCriteria.FETCH_TYPES,
                SearchFetchType.create(searchType,
                        begin,
                        Integer.parseInt(maxRecords)));
    }

    /**
     * Sets the fetch type for the search criteria.
     *
     * @param values List of search fetch type objects.
     */
    public void setFetchTypes(ArrayList<SearchFetchType> values) {
        // The list is stored as given, so later changes the caller makes to it show up in this
        // criteria.
        this.set(SearchCriteria.FETCH_TYPES, values);
    }

    public synchronized void setSearchBounds(LatLngBounds bounds) {
        // A null rectangle is ignored and the existing bounds are kept.
        if (bounds == null) {
            return;
        }

        set(SEARCH_MAP_NE_LAT, bounds.northeast.latitude);
        set(SEARCH_MAP_NE_LNG, bounds.northeast.longitude);

        set(SEARCH_MAP_SW_LAT, bounds.southwest.latitude);
        set(SEARCH_MAP_SW_LNG, bounds.southwest.longitude);
    }

    /**
     * Constructor to override and combine passed in SearchCriteria objects.
     *
     * @param values local criteria.
     */
    public SearchCriteria(SearchCriteria... values) {
        // No defaults are set here; entries are copied in argument order, so a later criteria
        // overrides an earlier one on the same key. Location vectors are not copied, so
        // hasLocation is false on the result, and an empty argument list gives an empty map.
        super();

        for (SearchCriteria val: values) {
            this.putAll(val);
        }
    }
    /**
     * A static form of deepClone; the input must not be null.
     */
    public static SearchCriteria cloneSearchCriteria(final SearchCriteria input) {
        return input.deepClone();
    }

}
