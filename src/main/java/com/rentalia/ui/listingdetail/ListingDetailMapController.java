/*
 * Puts one listing on a Google map. Once the map is ready, it sets up a ground overlay manager,
 * turns off most controls and gestures, adds a marker for the listing and centres the camera on it
 * at zoom 16.5. setListing, and setMapView if an overlay view is needed, must be called before
 * onMapReady, which does nothing while the listing is null. Camera changes reach the overlay
 * manager as idle events. clear destroys the manager and resets all state so the controller can be
 * reused.
 */
package com.rentalia.ui.listingdetail;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.rentalia.ui.map.GroundOverlay;
import com.rentalia.ui.map.GroundOverlayManager;
import com.rentalia.ui.map.MapMarker;
import com.ixmemex.xomeservices.models.red.Listing;

import java.util.ArrayList;

public class ListingDetailMapController  implements OnMapReadyCallback, GoogleMap.OnCameraChangeListener {

    public Listing listing = null;
    public Context context = null;
    public GroundOverlayManager overlayManager = null;
    public ArrayList<GroundOverlay> overlays = new ArrayList<>();

    public View mapView;

    public ListingDetailMapController(Context context) {
        this.context = context;
    }

    public void clear() {
        if (overlayManager != null) {
            overlayManager.onDestroy();
        }
        overlayManager = null;
        overlays.clear();
        mapView = null;
        listing = null;
    }

    public void setListing(final Listing listing) {
        this.listing = listing;
    }

    public void setMapView(View mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

        // Camera changes that arrive before a manager exists, or with no position, are ignored.
        if (overlayManager != null && cameraPosition != null) {
            overlayManager.onCameraIdle();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (listing == null) {
            return;
        }

        if (overlayManager == null) {
            // The manager is kept across onMapReady calls and is created again only after clear.
            overlayManager = new GroundOverlayManager(context, null);
        }
        overlayManager.onMapReady(googleMap);
        overlayManager.setMapView(mapView);
        googleMap.setOnCameraChangeListener(this);
        final UiSettings mapUISettings = googleMap.getUiSettings();
        mapUISettings.setMyLocationButtonEnabled(false);
        mapUISettings.setZoomControlsEnabled(false);
        mapUISettings.setTiltGesturesEnabled(false);
        mapUISettings.setRotateGesturesEnabled(false);
        mapUISettings.setMapToolbarEnabled(false);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // The marker icon is built for the current camera zoom, which is read before moveCamera
        // changes the zoom to 16.5.
        MapMarker.Builder markerBuilder = new MapMarker.Builder(context, listing, googleMap.getCameraPosition().zoom, false);
        BitmapDescriptor bitmapDescriptor = markerBuilder.getBitmapDescriptor();
        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(listing.getLatitude(), listing.getLongitude())).icon(bitmapDescriptor);
        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(listing.getLatitude(), listing.getLongitude()), 16.5f));
        overlays.clear();
        // If the manager shows no layer, its layers are cleared and showLayer gets an empty list.
        // Otherwise only the first shown layer is kept and shown.
        if (overlayManager.getShownLayer().size() == 0) {

            overlayManager.clearLayers();
        } else {
            overlays.add(overlayManager.getShownLayer().get(0));
        }
        overlayManager.showLayer(overlays);

    }



}
