/*
 * Callback through which a screen asks its host to handle driving directions to a coordinate.
 */
package com.rentalia.ui.listingdetail;

public interface ListingDetailCallbacks {

    void handleDrivingDirections(double latitude, double longitude);
}
