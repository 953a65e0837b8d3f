/*
 * Geometry helpers for map viewports: converts an Android Location to a LatLng, tests whether two
 * rectangular bounds overlap or whether a point lies inside bounds, and gathers points into a
 * bounding box. Builder tracks running latitude and longitude extremes through include and turns
 * them into a LatLngBounds in build. When nothing was included, build falls back to a fixed
 * default box. Both tests compare raw latitude and longitude values with strict inequalities, so a
 * shared edge counts as outside.
 */
package com.rentalia.ui.map2;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Collection;

public class Bounds {

    /**
     * Copies only latitude and longitude; the Location's altitude, accuracy and time are dropped.
     */
    public static LatLng latLngOf(Location l) {
        return new LatLng(l.getLatitude(), l.getLongitude());
    }


    /**
     * Returns true if the two bounds overlap.
     */
    public static boolean areBoundsStillVisible(LatLngBounds first, LatLngBounds second) {

        // A missing bounds counts as not overlapping instead of throwing.
        if (first == null || second == null) {
            return false;
        }

        double fNorth = first.northeast.latitude;
        double fSouth = first.southwest.latitude;
        double fEast = first.northeast.longitude;
        double fWest = first.southwest.longitude;

        double sNorth = second.northeast.latitude;
        double sSouth = second.southwest.latitude;
        double sEast = second.northeast.longitude;
        double sWest = second.southwest.longitude;


        // Two boxes overlap when each one's north lies above the other's south and each one's east
        // lies beyond the other's west. The comparisons are strict: if first spans latitudes
        // 10..20 and second spans 20..30, then 20 > 20 is false, so touching boxes return false.
        return fNorth > sSouth && fSouth < sNorth && fEast > sWest && fWest < sEast;
    }

    /**
     * Returns true if the point lies strictly inside the bounds.
     */
    public static boolean isLatLngStillVisible(LatLngBounds a, LatLng b) {

        if (a == null || b == null) {
            return false;
        }

        double aNorth = a.northeast.latitude;
        double aSouth = a.southwest.latitude;
        double aEast = a.northeast.longitude;
        double aWest = a.southwest.longitude;

        // A point exactly on an edge, such as one whose latitude equals aNorth, returns false.
        return aNorth > b.latitude && aSouth < b.latitude && aEast > b.longitude && aWest < b.longitude;
    }


    public static class Builder {

        /**
         * Each extreme starts at the opposite limit, so the first included point replaces all four
         * values.
         */
        public double minLongitude = Double.MAX_VALUE;
        public double maxLongitude = -Double.MAX_VALUE;
        public double minLatitude = Double.MAX_VALUE;
        public double maxLatitude = -Double.MAX_VALUE;
        public final transient LatLngBounds defaultBounds = new LatLngBounds(
                new LatLng(-2.092152090130128, 152.40903874999998),
                new LatLng(72.07906866084313, -23.02064875000002));

        public void addAll(Collection<LatLng> latLngs) {
            for (LatLng latLng : latLngs) {
                include(latLng);
            }
        }

        /**
         * Widens the box to contain the point, and latLng must be non-null. Example: including
         * (10, 20) and then (5, 30) gives latitudes 5..10 and longitudes 20..30.
         */
        public synchronized void include(LatLng latLng) {
            if (latLng.longitude < minLongitude) {
                minLongitude = latLng.longitude;
            }
            if (latLng.longitude > maxLongitude) {
                maxLongitude = latLng.longitude;
            }
            if (latLng.latitude < minLatitude) {
                minLatitude = latLng.latitude;
            }
            if (latLng.latitude > maxLatitude) {
                maxLatitude = latLng.latitude;
            }
        }

        public LatLngBounds build() {

            boolean defined1 = minLatitude == Double.MAX_VALUE;
            boolean defined2 = minLongitude == Double.MAX_VALUE;
            boolean defined3 = maxLongitude == -Double.MAX_VALUE;
            boolean defined4 = maxLatitude == -Double.MAX_VALUE;

            // Any extreme still at its starting value means no point was included, so the default
            // box is returned instead of an inverted one.
            if (defined1 || defined2 || defined3 || defined4) {
                // nothing was included
                return defaultBounds;
            }

            return new LatLngBounds(new LatLng(minLatitude, minLongitude), new LatLng(maxLatitude, maxLongitude));
        }
    }
}
