/*
 * Hosts a Google map, configures it once it is ready and passes its events on to the registered
 * IMapController instances. onCreate requests the map asynchronously. onMapReady then stores it,
 * registers this fragment as the click, marker, camera-idle and camera-move listener, turns off
 * several built-in controls and notifies the controllers. Every camera move request goes through
 * animateCameraWhenLoaded, which defers the animation to the map's loaded callback. After each
 * camera stop, onCameraIdle records whether the view moved or zoomed enough, and hasMovedEnough
 * reports it. onDestroy detaches the listeners and clears map, which the later entry points check
 * before using it.
 */
package com.rentalia.ui.map2;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.rentalia.ui.map2.controllers.IMapController;
import com.rentalia.utils.PixelUtil;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.ListingList;

import java.util.Vector;

public class MapFragment extends SupportMapFragment
        implements GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener,
        OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveStartedListener {

    /**
     * Animation length in milliseconds that the moveTo methods pass to animateCamera.
     */
    public final int ANIMATION_DURATION = 300;
    public GoogleMap map;
    public final float zoomThreshold = 3.5f;
    public double lastZoomLevel;
    public LatLng center;
    /**
     * Volatile, so a thread calling hasMovedEnough sees the latest value written in onCameraIdle.
     */
    public volatile boolean movedEnough;

    /**
     * Vector gives synchronized add and contains; controllers receive each forwarded event in
     * insertion order.
     */
    public Vector<IMapController> controllers = new Vector<>();

    public static GoogleMap getMapOf(MapFragment f) {
        return f.map;
    }


    public void addController(IMapController... controllers) {
        for (IMapController c : controllers) {
            // Duplicates, judged by equals, are skipped so that no controller is notified twice
            // for one event. Controllers added after onMapReady has run never receive onMapReady.
            if (this.controllers.contains(c)) {
                continue;
            }
            this.controllers.add(c);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Causes onMapReady to be called on this fragment once the map is available; until then
        // map stays null.
        getMapAsync(this);
    }


    @Nullable
    public GoogleMap getMap() {
        return map;
    }


    /**
     *
     * @return Returns {@code -1.f} if the map is not available or a CameraPosition is not created; {@code CameraPosition.zoom} otherwise.
     */
    public float getZoomLevel() {

        if (map == null) {
            return -1;
        }
        if (map.getCameraPosition() == null) {
            return -1;
        }
        return map.getCameraPosition().zoom;
    }


    public boolean hasMovedEnough() {
        return movedEnough;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (map == null) {
            return;
        }
        // Detaching the listeners before clearing map stops further callbacks into this fragment
        // after it is destroyed.
        map.setOnMarkerClickListener(null);
        map.setOnCameraIdleListener(null);
        map.setOnMapClickListener(null);
        enableMyLocation(false);

        // Setting map to null makes isMapUnavailable return true and makes pending loaded
        // callbacks return early.
        map = null;
    }


    @SuppressLint("MissingPermission")
    public void enableMyLocation(boolean yess) {
        if (map == null) {
            return;
        }
        try {
            // This call throws SecurityException when location permission has not been granted.
            // The exception is swallowed, so the map simply runs without the location layer.
            map.setMyLocationEnabled(yess);
        } catch (SecurityException e) {

        }
    }


    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;

        this.map.setOnMapClickListener(this);
        this.map.setOnMarkerClickListener(this);
        this.map.setOnCameraIdleListener(this);
        this.map.setOnCameraMoveStartedListener(this);
        enableMyLocation(true);
        // The location dot stays on, but the built-in location button, zoom controls, tilt,
        // rotation and toolbar are turned off.
        this.map.getUiSettings().setMyLocationButtonEnabled(false);
        this.map.getUiSettings().setZoomControlsEnabled(false);
        this.map.getUiSettings().setTiltGesturesEnabled(false);
        this.map.getUiSettings().setRotateGesturesEnabled(false);
        this.map.getUiSettings().setMapToolbarEnabled(false);

        for (IMapController c : controllers) {
            c.onMapReady(this.map);
        }
    }

    /**
     * Requires map to be non-null, so callers check isMapUnavailable first. Each call sets the
     * map's loaded callback, and the animation starts only once the map has loaded.
     */
    public final void animateCameraWhenLoaded(CameraUpdate cu, int duration, GoogleMap.CancelableCallback callback) {

        map.setOnMapLoadedCallback(
                new GoogleMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {
                        // Reads the field at callback time, because the fragment may have been
                        // destroyed after the request was queued.
                        if (getMapOf(MapFragment.this) == null) {
                            return;
                        }
                        getMapOf(MapFragment.this).animateCamera(cu, duration, callback);
                    }
                });
    }

    public LatLngBounds getCurrentBounds() {

        if (map == null || map.getProjection().getVisibleRegion() == null) {
            return null;
        }
        return map.getProjection().getVisibleRegion().latLngBounds;
    }

    /**
     * Expects the map to be available, since it reads the current bounds directly. The centre is
     * the plain midpoint: southwest (0, 0) and northeast (10, 20) give (5, 10).
     */
    public final void updateCenter() {

        LatLngBounds bounds = getCurrentBounds();
        center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2.0
                , (bounds.southwest.longitude + bounds.northeast.longitude) / 2.0);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        if (isMapUnavailable()) {
            return false;
        }
        boolean handled = false;
        // Every controller is asked, even after one reports that it handled the click. Returning
        // true tells the map to skip its default marker behaviour.
        for (IMapController controller : controllers) {
            if (controller.onMarkerClick(marker)) {
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public void onCameraIdle() {

        if (isMapUnavailable()) {
            return;
        }

        // The first idle event after creation has no stored centre, so the centre is taken from
        // the current view.
        if (center == null) {
            updateCenter();
        }

        LatLng lastCenter = center;
        LatLngBounds newBounds = getCurrentBounds();
        boolean stillCenter = Bounds.isLatLngStillVisible(newBounds, lastCenter);
        // The camera has moved enough when the previous centre left the view or the zoom changed.
        // Example: a stored centre at latitude 10 with a new view covering latitudes 0..5 makes
        // stillCenter false. lastZoomLevel is 0 before the first idle event, so any non-zero zoom
        // counts as a move.
        movedEnough = !stillCenter || lastZoomLevel != map.getCameraPosition().zoom;
        lastZoomLevel = getZoomLevel();

        // The centre is only moved once it leaves the view, so small pans add up until they carry
        // it out.
        if (!stillCenter) {
            updateCenter();
        }

        for (IMapController controller : controllers) {
            controller.onCameraIdle();
        }
    }


    public final boolean isMapUnavailable() {
        return map == null || getView() == null;
    }


    @Override
    public void onCameraMoveStarted(int i) {

        if (isMapUnavailable()) {
            return;
        }

        for (IMapController controller : controllers) {
            controller.onCameraMoveStarted(i);
        }
    }


    @Override
    public void onMapClick(LatLng latLng) {

        if (isMapUnavailable()) {
            return;
        }

        for (IMapController controller : controllers) {
            controller.onMapClick(latLng);
        }
    }


    public void moveToLatLngBounds(LatLngBounds latLngBounds) {

        if (isMapUnavailable()) {
            return;
        }
        // Zero padding fits the bounds to the edges of the view.
        animateCameraWhenLoaded(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0), ANIMATION_DURATION, null);
    }

    public void moveToCameraUpdate(CameraUpdate cameraUpdate) {

        if (isMapUnavailable()) {
            return;
        }
        animateCameraWhenLoaded(cameraUpdate, ANIMATION_DURATION, null);
    }

    public void moveToCameraUpdateImmediate(CameraUpdate cameraUpdate) {

        if (isMapUnavailable()) {
            return;
        }
        // A 1 ms duration makes the move look instant while still going through the deferred
        // animation path.
        animateCameraWhenLoaded(cameraUpdate, 1, null);
    }


    public void moveToMarker(Marker marker) {

        if (isMapUnavailable())
            return;

        animateCameraWhenLoaded(CameraUpdateFactory.newLatLng(marker.getPosition()), ANIMATION_DURATION, null);
    }


    public void moveToListings(@Nullable ListingList listings) {

        if (listings == null || map == null) {
            return;
        }

        // With an empty list the builder returns its default bounds, so the camera still moves.
        Bounds.Builder builder = new Bounds.Builder();
        for (Listing listing : listings) {
            builder.include(listing.getLatLng());
        }
        // 20 dp of padding, converted to pixels for the current screen density, keeps the listings
        // away from the view edges.
        int padding = PixelUtil.dpToPx(getContext(), 20);
        animateCameraWhenLoaded(CameraUpdateFactory.newLatLngBounds(builder.build(), padding), ANIMATION_DURATION, null);
    }
}
