/*
 * Parses the embedded JSON once into a shared, cached object and builds the picker arrays and
 * name-to-position lookups from it. Positions in the state picker are one past the JSON index
 * because the prompt fills slot 0, while country positions equal the JSON index. If the text
 * cannot be parsed, the state picker holds only the prompt, the country picker is empty, and every
 * lookup gives 0, "" or false.
 */
package com.rentalia.ui.checkoutform;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The US states (name and postal code) and the countries the checkout form's address pickers offer.
 * The state list starts with a "Select State" prompt; the country list starts with the United States.
 */
public final class Util {
    /**
     * The order of the "states" entries fixes the positions that getStatePosition returns, so
     * inserting or reordering entries shifts every later position. Names and codes are compared
     * ignoring case.
     */
    private static final String STATES_AND_COUNTRIES = ""
            + "{\"states\":[{\"name\":\"Alabama\",\"code\":\"AL\"},{\"name\":\"Alaska\",\"code\":\"AK\"},"
            + "{\"name\":\"Arizona\",\"code\":\"AZ\"},{\"name\":\"Arkansas\",\"code\":\"AR\"},"
            + "{\"name\":\"California\",\"code\":\"CA\"},{\"name\":\"Colorado\",\"code\":\"CO\"},"
            + "{\"name\":\"Connecticut\",\"code\":\"CT\"},{\"name\":\"Delaware\",\"code\":\"DE\"},"
            + "{\"name\":\"District of Columbia\",\"code\":\"DC\"},{\"name\":\"Florida\",\"code\":\"FL\"},"
            + "{\"name\":\"Georgia\",\"code\":\"GA\"},{\"name\":\"Hawaii\",\"code\":\"HI\"},"
            + "{\"name\":\"Idaho\",\"code\":\"ID\"},{\"name\":\"Illinois\",\"code\":\"IL\"},"
            + "{\"name\":\"Indiana\",\"code\":\"IN\"},{\"name\":\"Iowa\",\"code\":\"IA\"},"
            + "{\"name\":\"Kansas\",\"code\":\"KS\"},{\"name\":\"Kentucky\",\"code\":\"KY\"},"
            + "{\"name\":\"Louisiana\",\"code\":\"LA\"},{\"name\":\"Maine\",\"code\":\"ME\"},"
            + "{\"name\":\"Maryland\",\"code\":\"MD\"},{\"name\":\"Massachusetts\",\"code\":\"MA\"},"
            + "{\"name\":\"Michigan\",\"code\":\"MI\"},{\"name\":\"Minnesota\",\"code\":\"MN\"},"
            + "{\"name\":\"Mississippi\",\"code\":\"MS\"},{\"name\":\"Missouri\",\"code\":\"MO\"},"
            + "{\"name\":\"Montana\",\"code\":\"MT\"},{\"name\":\"Nebraska\",\"code\":\"NE\"},"
            + "{\"name\":\"Nevada\",\"code\":\"NV\"},{\"name\":\"New Hampshire\",\"code\":\"NH\"},"
            + "{\"name\":\"New Jersey\",\"code\":\"NJ\"},{\"name\":\"New Mexico\",\"code\":\"NM\"},"
            + "{\"name\":\"New York\",\"code\":\"NY\"},{\"name\":\"North Carolina\",\"code\":\"NC\"},"
            + "{\"name\":\"North Dakota\",\"code\":\"ND\"},{\"name\":\"Ohio\",\"code\":\"OH\"},"
            + "{\"name\":\"Oklahoma\",\"code\":\"OK\"},{\"name\":\"Oregon\",\"code\":\"OR\"},"
            + "{\"name\":\"Pennsylvania\",\"code\":\"PA\"},{\"name\":\"Puerto Rico\",\"code\":\"PR\"},"
            + "{\"name\":\"Rhode Island\",\"code\":\"RI\"},{\"name\":\"South Carolina\",\"code\":\"SC\"},"
            + "{\"name\":\"South Dakota\",\"code\":\"SD\"},{\"name\":\"Tennessee\",\"code\":\"TN\"},"
            + "{\"name\":\"Texas\",\"code\":\"TX\"},{\"name\":\"Utah\",\"code\":\"UT\"},"
            + "{\"name\":\"Vermont\",\"code\":\"VT\"},{\"name\":\"Virginia\",\"code\":\"VA\"},"
            + "{\"name\":\"Washington\",\"code\":\"WA\"},{\"name\":\"West Virginia\",\"code\":\"WV\"},"
            + "{\"name\":\"Wisconsin\",\"code\":\"WI\"},{\"name\":\"Wyoming\",\"code\":\"WY\"}],"
            + "\"countries\":[\"United States\",\"Canada\",\"Mexico\",\"United Kingdom\",\"Australia\",\"Germany\",\"France\",\"India\",\"China\",\"Japan\",\"Brazil\",\"Other\"]}";
    /**
     * Stays null until a parse succeeds; because a failed parse leaves it null, the next call
     * tries again.
     */
    private static JSONObject jsonObject;

    private Util() {
    }

    /** The parsed list, or null when it cannot be read. */
    public static synchronized JSONObject getJsonObject() {
        // The method is synchronized, so concurrent first calls cannot both parse and assign the
        // cache.
        if (jsonObject == null) {
            try {
                jsonObject = new JSONObject(STATES_AND_COUNTRIES);
            } catch (JSONException e) {
                // Callers treat null as an empty list rather than failing.
                return null;
            }
        }
        return jsonObject;
    }

    private static JSONArray states() {
        JSONObject json = getJsonObject();
        return json == null ? new JSONArray() : json.optJSONArray("states");
    }

    public static String[] getStatesArray() {
        JSONArray states = states();
        // There is one extra slot for the prompt, so Alabama, first in the JSON, lands at index 1.
        String[] names = new String[states.length() + 1];
        names[0] = "Select State";
        for (int i = 0; i < states.length(); i++) {
            names[i + 1] = states.optJSONObject(i).optString("name");
        }
        return names;
    }

    public static String[] getCountriesArray() {
        JSONObject json = getJsonObject();
        JSONArray countries = json == null ? new JSONArray() : json.optJSONArray("countries");
        // There is no prompt here, so indices match the JSON order directly.
        String[] names = new String[countries.length()];
        for (int i = 0; i < countries.length(); i++) {
            names[i] = countries.optString(i);
        }
        return names;
    }

    /** Position of a state, by name or code, in getStatesArray(); 0 (the prompt) when unknown. */
    public static int getStatePosition(String state) {
        JSONArray states = states();
        // A null state skips the loop and falls through to 0.
        for (int i = 0; state != null && i < states.length(); i++) {
            JSONObject item = states.optJSONObject(i);
            // Example: "ca" matches the code of California, the fifth entry (JSON index 4), so the
            // method returns 5.
            if (state.equalsIgnoreCase(item.optString("name")) || state.equalsIgnoreCase(item.optString("code"))) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The postal code of a state name (a code is returned as it is); "" when unknown. */
    public static String getStateCodeForState(String state) {
        int position = getStatePosition(state);
        // position - 1 turns the picker position back into the JSON index: "california" gives 5,
        // then entry 4, then code "CA".
        return position == 0 ? "" : states().optJSONObject(position - 1).optString("code");
    }

    /** Position of a country in getCountriesArray(); 0 (the United States) when unknown. */
    public static int getCountryPosition(String country) {
        // The array is rebuilt on each call; only the parsed JSON is cached.
        String[] countries = getCountriesArray();
        for (int i = 0; country != null && i < countries.length; i++) {
            if (country.equalsIgnoreCase(countries[i])) {
                return i;
            }
        }
        return 0;
    }

    public static boolean isSelectedStateIsInUS(String state) {
        // "Select State" is not in the JSON, so the prompt text, null and unknown names all give
        // false.
        return getStatePosition(state) > 0;
    }
}
