/*
 * Maps listing status values between enum constants, display text and numeric API ids, with
 * lookups in both directions and comma-separated id strings for sets of statuses. A Gson
 * deserializer resolves JSON values by display text. Unmatched text or ids fall back to UNKNOWN,
 * and each set helper returns a new mutable HashSet.
 */
package com.ixmemex.xomeservices.models.red;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

public enum MlsStatusType {
    
    NEW_LISTING("New Listing", -2),
    UNKNOWN("", -1),
    LISTING_TRANSFER("Listing Transfer", 0),
    ACTIVE("Active", 1),
    CLOSED("Closed", 2),
    EXPIRED("Expired", 3),
    OFF_MARKET("Off Market", 4),
    /**
     * PENDING and UNDER_CONTRACT share id 5, and the id lookup scans in declaration order, so 5
     * always resolves to PENDING.
     */
    PENDING("Pending", 5),
    UNDER_CONTRACT("Under Contract", 5),
    CONTINGENT("Contingent", 6),
    FELL_THROUGH("Fell Through", 7),
    ZAPPED("Zapped", 8),
    RENTED("Rented", 9),
    ACTIVECONTINGENT("ActiveContingent", 10),
    BACKUP_OFFERS("Backup Offers", 11),
    SOLD("Sold", 12),
    COMPLETED("Completed", 13);

    private static final String TAG = MlsStatusType.class.getSimpleName();

    /**
     * Builds a new set on every call, so callers may modify the result without affecting later
     * calls.
     */
    public static Set<MlsStatusType> getForSaleSet() {
        Set<MlsStatusType> mForSaleMlsStatusTypes = new HashSet<MlsStatusType>();
        mForSaleMlsStatusTypes.add(ACTIVE);
        mForSaleMlsStatusTypes.add(CONTINGENT);
        mForSaleMlsStatusTypes.add(ACTIVECONTINGENT);
        mForSaleMlsStatusTypes.add(BACKUP_OFFERS);
        return mForSaleMlsStatusTypes;
    }

    public static Set<MlsStatusType> getPendingSet() {
        Set<MlsStatusType> pendingMlsStatusTypes = new HashSet<MlsStatusType>();
        pendingMlsStatusTypes.add(PENDING);
        return pendingMlsStatusTypes;
    }

    /**
     * Adding PENDING only changes this call's copy because getForSaleSet returns a fresh set,
     * giving five members.
     */
    public static Set<MlsStatusType> getForSaleAndPendingSet() {
        Set<MlsStatusType> forSaleSet = getForSaleSet();
        forSaleSet.add(PENDING);
        return forSaleSet;
    }

    /**
     * Matches display text case-insensitively, so "active" gives ACTIVE. A null or unmatched
     * string falls through to UNKNOWN, since equalsIgnoreCase returns false for null.
     */
    public static MlsStatusType getMlStatusType(String status) {
        for (MlsStatusType statusType : values()) {
            if (statusType.stringValue.equalsIgnoreCase(status)) {
                return statusType;
            }
        }
        return UNKNOWN;
    }

    public static MlsStatusType getMlStatusType(int id) {
        for (MlsStatusType statusType : values()) {
            if (statusType.id == id) {
                return statusType;
            }
        }

        return UNKNOWN;
    }

    /**
     * Joins ids in HashSet iteration order, so {ACTIVE, CONTINGENT} may give "1,6" or "6,1". A
     * null set yields an empty string.
     */
    public static String convertSetToString(Set<MlsStatusType> mlsStatusSet) {
        if (mlsStatusSet == null) return "";
        StringBuilder sb = new StringBuilder();

        for (MlsStatusType status : mlsStatusSet) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(status.getApiIntValue());
        }

        return sb.toString();

    }

    public static Set<MlsStatusType> convertStringToSet(String mlsStatus) {
        Set<MlsStatusType> mlsStatusSet = new HashSet<MlsStatusType>();
        // Each comma-separated element holds an 'mlsStatusId' as its string value
        // e.g. for the mlsStatus values "Active" and "Contingent", the string
        // will hold the values "1" and "6", respectively
        if (mlsStatus == null || mlsStatus.isEmpty()) return mlsStatusSet;

        String[] list = mlsStatus.split(",");
        for (String item : list) {
            // Integer.parseInt throws NumberFormatException on non-numeric items, including padded
            // ones like " 6". Ids with no constant become UNKNOWN, and 5 comes back as PENDING
            // even if UNDER_CONTRACT was written.
            mlsStatusSet.add(getMlStatusType(Integer.parseInt(item)));
        }

        return mlsStatusSet;
    }

    /**
     * Returns the constant's display text, and a null status matches no constant.
     */
    public static String getString(MlsStatusType status) {
        for (MlsStatusType statusType : values()) {
            if (statusType == status) {
                return statusType.stringValue;
            }
        }
        return "";
    }

    public static class MlsStatusGsonTypeAdapter implements JsonDeserializer<MlsStatusType> {

        @Override
        public MlsStatusType deserialize(JsonElement element, Type localType,
                                         JsonDeserializationContext context) throws JsonParseException {

            // The JSON value is resolved as display text, not as a numeric id, so "Active" maps to
            // ACTIVE while "1" maps to UNKNOWN.
            String mlsStatusId = element.getAsString();
            return MlsStatusType.getMlStatusType(mlsStatusId);

        }
    }

    public final String stringValue;
    /**
     * Numeric API value, also used in comma-separated set strings. It is not unique across
     * constants.
     */
    private final int id;

    MlsStatusType(String value, int id) {
        stringValue = value;
        this.id = id;
    }

    public int getApiIntValue() {
        return id;
    }

}
