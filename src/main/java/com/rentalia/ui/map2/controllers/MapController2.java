/*
 * Base map controller that keeps the GoogleMap passed to onMapReady and gives empty defaults for
 * the camera and map-click callbacks, so subclasses override only what they need.
 */
package com.rentalia.ui.map2.controllers;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

public abstract class MapController2 implements IMapController {

    public GoogleMap map;

    public LatLngBounds getMapBounds(){
        // Before onMapReady has stored a map there is nothing to project, so callers get null
        // instead of bounds.
        if(null == map) return null;
        return map.getProjection().getVisibleRegion().latLngBounds;
    }

    @Override
    public void onCameraMoveStarted(int reason) {}

    @Override
    public void onCameraIdle() {}

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
    }

    @Override
    public void onMapClick(LatLng latLng) {}

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false does not consume the click, so the map applies its default marker
        // behaviour.
        return false;
    }
}
