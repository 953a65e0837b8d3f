package com.ixmemex.xomeservices.models.walk;

/**
 * The point a walk score is asked for; sent as {"lat":..,"lng":..}.
 */
public class LatLng {

    private final double lat;

    private final double lng;

    public LatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
