package com.ixmemex.xomeservices.models.red;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.ResidentialPropertyType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The residential property types a search can ask for, in the order of the filter's grid (the
 * order of ResidentialPropertyType); each carries that type's property-type codes. In a search
 * criteria they travel as a JSON array of codes.
 */
public enum PropertyType {
    SINGLE_FAMILY(ResidentialPropertyType.SINGLE_FAMILY),
    MULTI_FAMILY(ResidentialPropertyType.MULTI_FAMILY),
    CONDO(ResidentialPropertyType.CONDO),
    DUPLEX(ResidentialPropertyType.DUPLEX),
    MFD(ResidentialPropertyType.MFD),
    OTHER(ResidentialPropertyType.OTHER);

    final List<String> codes;

    PropertyType(ResidentialPropertyType type) {
        codes = Arrays.asList(type.getResidentialTypeValue().split(","));
    }

    /**
     * The types at the given grid positions; positions outside the grid are skipped.
     */
    public static List<PropertyType> create(List<Integer> indexes) {
        List<PropertyType> types = new ArrayList<>();
        if (indexes == null) return types;
        for (Integer index : indexes) {
            if (index != null && index >= 0 && index < values().length) {
                types.add(values()[index]);
            }
        }
        return types;
    }

    public static String toJson(PropertyType... types) {
        return toJson(Arrays.asList(types));
    }

    public static String toJson(List<PropertyType> types) {
        List<String> codes = new ArrayList<>();
        for (PropertyType type : types) {
            codes.addAll(type.codes);
        }
        return new Gson().toJson(codes);
    }

    /**
     * The grid positions of the types whose codes all appear in the JSON array; empty for null or
     * empty text.
     */
    public static ArrayList<Integer> fromJson(String json) {
        ArrayList<Integer> indexes = new ArrayList<>();
        if (json == null || json.isEmpty()) return indexes;
        List<String> codes = new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
        for (PropertyType type : values()) {
            if (codes != null && codes.containsAll(type.codes)) {
                indexes.add(type.ordinal());
            }
        }
        return indexes;
    }
}
