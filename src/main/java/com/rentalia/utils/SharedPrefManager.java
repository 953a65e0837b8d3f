/*
 * Keeps the map camera's last position and zoom in a private "settings" preferences file through
 * one static SharedPreferences. initialize must run before any other method; otherwise they fail
 * on the null field. getStartPos reads the coordinates as floats. If the coordinates are held as
 * long bit patterns of doubles, it converts them to floats first.
 */
package com.rentalia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;

public class SharedPrefManager {
    public static SharedPreferences preferences;

    public static void initialize(final Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static void saveCameraState(double latitude, double longitude, float zoom) {
        SharedPreferences.Editor editor = preferences.edit();
        // Stored as floats, so coordinates keep about seven significant digits.
        editor.putFloat("latitude", (float) latitude);
        editor.putFloat("longitude", (float) longitude);
        editor.putFloat("zoom", zoom);
        editor.apply();
    }

    public static LatLng readLatLng() {
        double lat = preferences.getFloat("latitude", 33.5f);
        double lng = preferences.getFloat("longitude", -96.5f);
        return new LatLng(lat, lng);
    }

    public static LatLng migrateLatLng() {
        // Reads values held as raw double bits in a long and converts them back to doubles, using
        // 33.5 and -96.5 when absent.
        double lat = Double.longBitsToDouble(preferences.getLong("latitude", Double.doubleToLongBits(33.5)));
        double lng = Double.longBitsToDouble(preferences.getLong("longitude", Double.doubleToLongBits(-96.5)));
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("latitude", (float)lat);
        editor.putFloat("longitude", (float)lng);
        editor.apply();
        return new LatLng(lat, lng);
    }

    public static LatLng getStartPos() {
        LatLng out;
        try {
            out = readLatLng();
        }
        catch (ClassCastException e) {
            out = migrateLatLng();
        }
        return out;
    }
    public static float getZoom() {
        // The zoom defaults to 3 when nothing has been saved.
        return preferences.getFloat("zoom", 3f);
    }
}
