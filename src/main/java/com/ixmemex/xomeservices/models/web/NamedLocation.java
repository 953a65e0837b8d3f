/*
 * NamedLocation models a search location such as a state, city, zip code, school, address or drawn
 * shape, and converts it to and from a flat string map with "name", "type" and "value" keys.
 * fromSearchApiJson fills fields by switching on the "type" key and splitting the comma-separated
 * "name" into the place and its state, while toSearchApiJson rebuilds the map and picks a per-type
 * "value". The nested Serialization adapter routes Gson through these two methods, so only what
 * the map carries survives a JSON round trip. equals and hashCode compare the identifying fields,
 * and itemType is kept as an ItemType ordinal.
 */
package com.ixmemex.xomeservices.models.web;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.ixmemex.xomeservices.models.serializers.ModelSerializable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.StringConcatHelpers;

public class NamedLocation implements Serializable {
    private static final String TAG = "NamedLocation";
    /**
     * Set from the map's "type" key; selects the branch taken in toSearchApiJson.
     */
    @SerializedName("type") private Type type;
    /**
     * Holds an ItemType ordinal rather than the enum; an instance that never sets it holds 0,
     * which getItemType reads as FULLADDRESS.
     */
    @SerializedName("itemType") private int itemType;
    @SerializedName("name") private String name;
    private String savedSearch;
    @SerializedName("state") private String state;
    @SerializedName("bid") private String bid;
    @SerializedName("city") private String city;
    @SerializedName("county") private String county;
    @SerializedName("ListingId") private Integer listingId;
    @SerializedName("propertyId") private Integer propertyId;
    @SerializedName("latitude") private Double latitude;
    @SerializedName("longitude") private Double longitude;
    @SerializedName("listingIds") private ArrayList<Integer> listingIds;
    /**
     * Carries the map's "value" string for both POINTS and RADIUS, and is written back as "value"
     * for them.
     */
    private String polygonPoints;
    /**
     * Nullable; getSortOrder reports null as 0.0, and it takes part in equals and hashCode but not
     * in equalsExcludingSortOrder.
     */
    @SerializedName("sortOrder") private Double sortOrder;

    /**
     * Null-tolerant comparison for boxed values: two nulls are equal, and a null is never equal to
     * a non-null value.
     */
    private static <T> boolean equals(T lhs, T rhs) {
        return (lhs == rhs) || (lhs != null && lhs.equals(rhs));
    }

    /**
     * Returns null for an unrecognised "type". A missing "type" makes the string switch throw
     * NullPointerException, which is caught, so an instance with every field at its default is
     * returned instead; a missing "name" likewise leaves a partly filled instance.
     */
    public static NamedLocation fromSearchApiJson(Map<String, String> namedLocationJson) {
        NamedLocation namedLocation = new NamedLocation();
        try {
            switch (namedLocationJson.get("type")) {
                case "State":
                    namedLocation.type = Type.STATE;
                    namedLocation.name = namedLocationJson.get("name").trim();
                    namedLocation.state = namedLocation.getStateFromSearchApiJson(namedLocationJson);
                    break;
                case "City":
                    namedLocation.type = Type.CITY;
                    // Keeps only the text before the first comma, so a name of "Springfield, IL"
                    // gives name "Springfield" and, via getStateFromSearchApiJson, state "IL".
                    namedLocation.name = namedLocationJson.get("name").split(",")[0].trim();
                    namedLocation.state = namedLocation.getStateFromSearchApiJson(namedLocationJson);
                    break;
                case "Zip Code":
                    namedLocation.type = Type.ZIP_CODE;
                    // Zip code and address are the only cases here that set itemType; the other
                    // types keep the default 0.
                    namedLocation.itemType = ItemType.USPSZIP.ordinal();
                    namedLocation.name = namedLocationJson.get("name").split(",")[0].trim();
                    namedLocation.state = namedLocation.getStateFromSearchApiJson(namedLocationJson);
                    break;
                case "Address":
                    namedLocation.type = Type.ADDRESS;
                    namedLocation.itemType = ItemType.FULLADDRESS.ordinal();
                    // Address names keep their commas and are not trimmed, and no state is split
                    // out.
                    namedLocation.name = namedLocationJson.get("name");
                    break;
                case "Neighborhood":
                    namedLocation.type = Type.NEIGHBORHOOD;
                    namedLocation.name = namedLocationJson.get("name");
                    namedLocation.bid = namedLocationJson.get("value");
                    break;
                // Drawn shapes and radius searches both store the raw "value" string in
                // polygonPoints.
                case "points":
                    namedLocation.type = Type.POINTS;
                    namedLocation.name = namedLocationJson.get("name");
                    namedLocation.polygonPoints = namedLocationJson.get("value");
                    break;
                case "radius":
                    namedLocation.type = Type.RADIUS;
                    namedLocation.name = namedLocationJson.get("name");
                    namedLocation.polygonPoints = namedLocationJson.get("value");
                    break;
                case "School District":
                    namedLocation.type = Type.SCHOOL_DISTRICT;
                    namedLocation.name = namedLocationJson.get("name");
                    namedLocation.bid = namedLocationJson.get("value");
                    namedLocation.state = namedLocation.getStateFromSearchApiJson(namedLocationJson);
                    break;
                case "Elementary School":
                    namedLocation.type = Type.ELEMENTARY_SCHOOL;
                    namedLocation.name = namedLocationJson.get("name");
                    namedLocation.bid = namedLocationJson.get("value");
                    namedLocation.state = namedLocation.getStateFromSearchApiJson(namedLocationJson);
                    break;
                case "Middle School":
                    namedLocation.type = Type.MIDDLE_SCHOOL;
                    namedLocation.name = namedLocationJson.get("name");
                    namedLocation.bid = namedLocationJson.get("value");
                    namedLocation.state = namedLocation.getStateFromSearchApiJson(namedLocationJson);
                    break;
                case "High School":
                    namedLocation.type = Type.HIGH_SCHOOL;
                    namedLocation.name = namedLocationJson.get("name");
                    namedLocation.bid = namedLocationJson.get("value");
                    namedLocation.state = namedLocation.getStateFromSearchApiJson(namedLocationJson);
                    break;
                case "County":
                    namedLocation.type = Type.COUNTY;
                    namedLocation.name = namedLocationJson.get("name").split(",")[0].trim();
                    namedLocation.state = namedLocation.getStateFromSearchApiJson(namedLocationJson);
                    break;
                case "MLS #":
                    namedLocation.type = Type.MLS_NUMBER;
                    namedLocation.name = namedLocationJson.get("name");
                    break;
                default:
                    return null;
            }

        } catch (NullPointerException e) {
            // Swallows the exception after logging and falls through to return whatever fields
            // were set before it.
            Log.e("fromNamedLocation", e.toString());
        }

        return namedLocation;
    }

/**
 * Joins name, city and state with a comma separator, skipping null parts. Name "Springfield", city
 * null and state "IL" give "Springfield, IL"; a null name with state "IL" gives ", IL", and all
 * nulls give "".
 */
private String getCompleteName() {
    String completeName = "";

    if (getName() != null) {
        completeName = getName();
    }

    if (getCity() != null) {
        completeName = StringConcatHelpers.concatTwo(completeName, ", ").append(getCity()).toString();
    }

    if (getState() != null) {
        completeName = StringConcatHelpers.concatTwo(completeName, ", ").append(getState()).toString();
    }

    return completeName;
}

    /**
     * Takes the last comma-separated part when there are two or three parts: "Lincoln, Lancaster,
     * NE" gives "NE". One part or four or more gives null. A missing "name" throws, which the
     * caller catches.
     */
    private String getStateFromSearchApiJson(Map<String,String> namedLocationJson) {
        String[] rawNameParts = namedLocationJson.get("name").split(",");

        // fields are separated by commas
        if (rawNameParts.length == 3)
            return rawNameParts[2].trim();
        else if (rawNameParts.length == 2)
            return rawNameParts[1].trim();
        else
            return null;
    }

    /**
     * A null location or null type throws inside the try and yields an empty map rather than a
     * partial one, because the three puts run only after the switch completes.
     */
    public static Map<String,String> toSearchApiJson(NamedLocation namedLocation) {
        String nameString, typeString, valueString;
        HashMap<String, String> json = new HashMap<>();

        try {
            typeString = namedLocation.getType().getApiValue();
            nameString = namedLocation.getCompleteName();
            switch (namedLocation.getType()) {
                case SCHOOL_DISTRICT:
                case ELEMENTARY_SCHOOL:
                case HIGH_SCHOOL:
                case MIDDLE_SCHOOL:
                case NEIGHBORHOOD:
                    valueString = namedLocation.getBid();
                    break;
                case ADDRESS:
                    // Only a FULLADDRESS item keeps the bare name; any other item type sends the
                    // joined name, and "value" repeats whichever name was chosen.
                    nameString = (namedLocation.getItemType() == ItemType.FULLADDRESS)
                            ? namedLocation.getName()
                            : namedLocation.getCompleteName();
                    valueString = nameString;
                    break;
                case CITY:
                    // The value uses a bare comma with no space, so name "Austin" and state "TX"
                    // give value "Austin,TX" while "name" is "Austin, TX".
                    valueString = namedLocation.getState() == null
                            ? namedLocation.getName()
                            : namedLocation.getName() + "," + namedLocation.getState();
                    break;
                case ZIP_CODE:
                    // Overrides ZIP_CODE's apiValue "Zip" so the written type matches the "Zip
                    // Code" label that fromSearchApiJson reads back.
                    typeString = "Zip Code";
                    valueString = nameString;
                    break;
                case POINTS:
                case RADIUS:
                    // A fixed label replaces the stored name, so reading the map back yields the
                    // name "Drawn Shape".
                    nameString = "Drawn Shape";
                    valueString = namedLocation.getPolygonPoints();
                    break;
                default:
                    // Covers STATE, COUNTY, MLS_NUMBER and every other type not listed, sending
                    // the joined name as both name and value.
                    valueString = nameString;
                    break;
            }

            json.put("name", nameString);
            json.put("type", typeString);
            json.put("value", valueString);

        }
        catch(NullPointerException e) {
            /* null type or null name, this shouldn't happen, but guard against it */
        }

        return json;
    }

    /**
     * Compares type, itemType, name, state, bid, city, county, listingId and propertyId only;
     * coordinates, listingIds, polygonPoints, savedSearch and sortOrder are ignored. A null
     * argument throws NullPointerException.
     */
    public boolean equalsExcludingSortOrder(NamedLocation other) {
        return type == other.type &&
                itemType == other.itemType &&
                TextUtils.equals(name, other.name) &&
                TextUtils.equals(state, other.state) &&
                TextUtils.equals(bid, other.bid) &&
                TextUtils.equals(city, other.city) &&
                TextUtils.equals(county, other.county) &&
                equals(listingId, other.listingId) &&
                equals(propertyId, other.propertyId);
    }

    /**
     * Maps the stored ordinal back to the enum; a value at or beyond the number of constants, such
     * as 12, returns UNKNOWN.
     */
    public ItemType getItemType() {
        if (itemType < ItemType.values().length)
            return ItemType.values()[itemType];

        return ItemType.UNKNOWN;
    }

    public Double getSortOrder() {
        return sortOrder == null ? 0.0 : sortOrder;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, including sortOrder, so equal instances hash alike;
        // boxed integers are added by value, with null counted as 0.
        int result = 17;
        result = 31 * result + (type == null ? 0 : type.ordinal());
        result = 31 * result + itemType;
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (state == null ? 0 : state.hashCode());
        result = 31 * result + (bid == null ? 0 : bid.hashCode());
        result = 31 * result + (city == null ? 0 : city.hashCode());
        result = 31 * result + (county == null ? 0 : county.hashCode());
        result = 31 * result + (listingId == null ? 0 : listingId);
        result = 31 * result + (propertyId == null ? 0 : propertyId);
        result = 31 * result + (sortOrder == null ? 0 : sortOrder.hashCode());
        return result;
    }

    public void setType(Type type) {
        this.type = type;
        // Choosing POINTS also sets itemType to the POINTS ordinal, 10; any other type leaves
        // itemType unchanged.
        if(type == Type.POINTS) {
            this.itemType = ItemType.POINTS.ordinal();
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof NamedLocation))
            return false;

        NamedLocation rhs = (NamedLocation)object;

        // Equal only when the identifying fields match and sortOrder also matches, with two null
        // sort orders counting as equal.
        return equalsExcludingSortOrder(rhs) && equals(sortOrder, rhs.sortOrder);
    }

    public String getBid() {
        return bid;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public int getItemTypeInt() {
        return itemType;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Integer getListingId() {
        return listingId;
    }

    public ArrayList<Integer> getListingIds() {
        return listingIds;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPolygonPoints() {
        return polygonPoints;
    }

    public Integer getPropertyId() {
        return propertyId;
    }

    public String getState() {
        return state;
    }

    public Type getType() {
        return type;
    }

    public void setPolygonPoints(String polygonPoints) {
        this.polygonPoints = polygonPoints;
    }

    /**
     * The annotation names are what Gson uses for the enum itself, while apiValue is what
     * toSearchApiJson writes; the two differ only for ZIP_CODE.
     */
    public enum Type {
        @SerializedName("State") STATE("State"),
        @SerializedName("City") CITY("City"),
        @SerializedName("Zip Code") ZIP_CODE("Zip"),
        @SerializedName("Current Location") CURRENT_LOCATION("Current Location"),
        @SerializedName("Neighborhood") NEIGHBORHOOD("Neighborhood"),
        @SerializedName("radius") RADIUS("radius"),
        @SerializedName("Address") ADDRESS("Address"),
        @SerializedName("Region City") REGION_CITY("Region City"),
        @SerializedName("Region Zip") REGION_ZIP("Region Zip"),
        @SerializedName("MLS #") MLS_NUMBER("MLS #"),
        @SerializedName("School District") SCHOOL_DISTRICT("School District"),
        @SerializedName("Elementary School") ELEMENTARY_SCHOOL("Elementary School"),
        @SerializedName("Middle School") MIDDLE_SCHOOL("Middle School"),
        @SerializedName("High School") HIGH_SCHOOL("High School"),
        @SerializedName("County") COUNTY("County"),
        @SerializedName("points") POINTS("points"),
        @SerializedName("X") UNKNOWN("");

        private final String apiValue;

        Type(String apiValue) {
            this.apiValue = apiValue;
        }

        public String getApiValue() {
            return apiValue;
        }
    }

    /**
     * Constant order matters because itemType stores ordinals; the annotation names match the
     * ordinals from 0 to 10, but UNKNOWN is named "-1" while its ordinal is 11.
     */
    public enum ItemType {
        @SerializedName("0") FULLADDRESS("Full Address"),
        @SerializedName("1") STREET("Street Name"),
        @SerializedName("2") USPSCITY(""),
        @SerializedName("3") USPSCOUNTY(""),
        @SerializedName("4") USPSZIP(""),
        @SerializedName("5") NEIGHBORHOOD(""),
        @SerializedName("6") ELEMENTARYSCHOOL(""),
        @SerializedName("7") MIDDLESCHOOL(""),
        @SerializedName("8") HIGHSCHOOL(""),
        @SerializedName("9") SCHOOLDISTRICT(""),
        @SerializedName("10") POINTS(""),
        @SerializedName("-1") UNKNOWN("");

        private final String stringValue;

        ItemType(String stringValue) {
            this.stringValue = stringValue;
        }

        public String getDisplayValue() {
            return stringValue;
        }
    }

    /**
     * Registers itself with Gson for NamedLocation, so both directions pass through the
     * name/type/value map and fields absent from that map, such as coordinates and listingIds, are
     * not carried.
     */
    public static class Serialization implements ModelSerializable<NamedLocation> {
        @Override
        public Gson getGson() {
            return new GsonBuilder()
                    .registerTypeAdapter(NamedLocation.class, this)
                    .create();
        }

        @Override
        public NamedLocation deserialize(
                JsonElement json,
                java.lang.reflect.Type typeOfT,
                JsonDeserializationContext context
        ) throws JsonParseException {
            Gson gson = new Gson();
            // An anonymous TypeToken subclass keeps the Map<String, String> generic type so Gson
            // can build a string map from the element.
            java.lang.reflect.Type type = new TypeToken<Map<String, String>>(){}.getType();
            Map<String, String> searchApiJsonMap = gson.fromJson(json, type);
            // Can return null when the "type" is not one that fromSearchApiJson recognises.
            return fromSearchApiJson(searchApiJsonMap);
        }

        @Override
        public JsonElement serialize(
                NamedLocation namedLocation,
                java.lang.reflect.Type typeOfSrc,
                JsonSerializationContext context
        ) {
            Map<String, String> searchApiJsonMap = toSearchApiJson(namedLocation);
            Gson gson = new Gson();

            // A null location produces an empty JSON object, because toSearchApiJson returns an
            // empty map in that case.
            return gson.toJsonTree(searchApiJsonMap);
        }
    }
}
