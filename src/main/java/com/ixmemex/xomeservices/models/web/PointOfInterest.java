/*
 * Holds one point of interest with coordinates, name, address and phone, with value equality over
 * all five fields.
 */
package com.ixmemex.xomeservices.models.web;

import android.text.TextUtils;

public class PointOfInterest {
    public double latitude;
    public double longitude;
    public String name;
    public String address;
    public String phoneNumber;

    @Override
    public boolean equals(Object object) {
        if(this == object) return true;

        if(!(object instanceof PointOfInterest)) return false;

        PointOfInterest pointOfInterest = (PointOfInterest)object;

        // Coordinates compare with ==, so they must match exactly; strings use null-safe
        // TextUtils.equals.
        return latitude == pointOfInterest.latitude &&
            longitude == pointOfInterest.longitude &&
            TextUtils.equals(name, pointOfInterest.name) &&
            TextUtils.equals(address, pointOfInterest.address) &&
            TextUtils.equals(phoneNumber, pointOfInterest.phoneNumber);
    }

    @Override
    public int hashCode() {
        int result;

        // Each step truncates to int. Latitude 40.7 gives (int)1278.7, which is 1278, then
        // longitude -74.0 gives -2294 + 1278 = -1016. The string lines add result twice, so each
        // becomes 32 times result plus the field hash.
        result = (int)(31 * latitude + 17);
        result = (int)(31 * longitude + result);
        result = 31 * result + (name == null ? 0 : name.hashCode()) + result;
        result = 31 * result + (address == null ? 0 : address.hashCode()) + result;
        result = 31 * result + (phoneNumber == null ? 0 : phoneNumber.hashCode()) + result;

        return result;
    }
}
