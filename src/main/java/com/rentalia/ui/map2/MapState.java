/*
 * Holds the map screen's search criteria, visible bounds and selected boundaries, and saves them
 * as Gson JSON in the default SharedPreferences under the class's simple name. onRestore reads
 * that string and falls back to an empty object on malformed JSON, so fields absent from the JSON
 * keep their initial values. onSave writes the state back with apply, and the bounds accessors
 * substitute DEFAULT_BOUNDS for null.
 */
package com.rentalia.ui.map2;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.ixmemex.xomeservices.managers.ListingSearchSession;
import com.ixmemex.xomeservices.models.red.SearchCriteria;
import com.ixmemex.xomeservices.models.web.Boundary;

import java.util.ArrayList;

public class MapState {

    public static final transient LatLngBounds DEFAULT_BOUNDS =
            new LatLngBounds(
                    new LatLng(-2.092152090130128, 152.40903874999998),
                    new LatLng(72.07906866084313, -23.02064875000002)
            );


    public static final String tag = MapState.class.getSimpleName();
    /**
     * SearchCriteria is handled by its own Serialization adapter. Static fields such as this one
     * are never written into the JSON.
     */
    public static transient Gson gson = new GsonBuilder()
            .registerTypeAdapter(SearchCriteria.class, new SearchCriteria.Serialization())
            .create();

    // JSON keys are kept as stored in the saved preferences
    @SerializedName("c")
    public SearchCriteria currentCriteria = new SearchCriteria();
    @SerializedName("d")
    public LatLngBounds currentBounds = DEFAULT_BOUNDS;
    @SerializedName("e")
    public ArrayList<Boundary> selectedBoundaries;

    public static synchronized MapState onRestore(Context context) {

        MapState mapState;
        try {
            // A missing key yields "{}", which deserializes to a state with new criteria,
            // DEFAULT_BOUNDS and null boundaries.
            String serial = PreferenceManager.getDefaultSharedPreferences(context).getString(tag, "{}");
            mapState = gson.fromJson(serial, MapState.class);
        }
        catch (JsonSyntaxException e) {
            mapState = gson.fromJson("{}", MapState.class);
        }

        return mapState;
    }

    /**
     * Synchronized on the class together with onRestore. apply writes to disk in the background,
     * so the call returns before the write completes.
     */
    public static synchronized void onSave(Context context, MapState mapState) {

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(tag, gson.toJson(mapState))
                .apply();
    }


    public LatLngBounds getCurrentBounds() {
        return currentBounds == null ? DEFAULT_BOUNDS : currentBounds;
    }

    public void setCurrentBounds(LatLngBounds currentBounds) {
        // Storing DEFAULT_BOUNDS instead of null means the saved JSON always carries explicit
        // bounds.
        this.currentBounds = currentBounds == null ? DEFAULT_BOUNDS : currentBounds;
    }


    public SearchCriteria getCurrentCriteria() {
        return currentCriteria;
    }


    public void setCurrentCriteria(ListingSearchSession session) {
        this.currentCriteria = session.getSearchCriteria();
    }

    public void setSelectedBoundary(ArrayList<Boundary> boundaries) {
        selectedBoundaries = boundaries;
    }


    public ArrayList<Boundary> getSelectedBoundary() {
        // Stays null until it is set, or until the state is restored from JSON that contains the
        // "e" key.
        return selectedBoundaries;
    }
}
