/*
 * Keeps the map's selected area, meaning the overlays drawn for it and the LatLngBounds the camera
 * fits to. The area comes from polygons for location boundaries, from a circle sent as a
 * CircleOptions event, or from a padded box around listings. Boundaries arrive through the
 * LocationSearchManager listener: isLoading, then onResponse. onSaveInstanceState saves them as
 * JSON in Storage, the constructor restores them, and onMapReady redraws them 150 ms later. Each
 * drawing path first clears the old overlays. fitCameraToBounds holds the camera move until the
 * map reports it has loaded, and onCameraIdle drops the selection once Bounds says it is no longer
 * visible.
 */
package com.rentalia.ui.map2.controllers;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rentalia.R;
import com.rentalia.ui.location.LocationSearchManager;
import com.rentalia.ui.map.MapSubController;
import com.rentalia.ui.map2.Bounds;
import com.rentalia.utils.Storage;
import com.rentalia.utils.Threads;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.web.Boundary;
import com.ixmemex.xomeservices.models.web.NamedLocation;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectedLocationController extends MapController2 implements MapSubController,
		LocationSearchManager.BoundaryListener {

    public LatLngBounds selectedBounds;
    /**
     * Set by isLoading and cleared only after onResponse has drawn the result; while true,
     * onCameraIdle does nothing and areBoundsStillVisible reports true.
     */
    public volatile boolean loading = false;
    /**
     * Armed by fitCameraToBounds and consumed by the map-loaded callback, so each request moves
     * the camera at most once.
     */
    public boolean centerPending;

    //this will be null when no selections
    public ArrayList<Boundary> boundaries = new ArrayList<>();
    /**
     * Map objects now on screen; clearOverlays removes each one from the map and empties both
     * lists.
     */
    public ArrayList<Polygon> polygons = new ArrayList<>();
    public ArrayList<Circle> circles = new ArrayList<>();
    public Storage storage;
    public final Context context;

    public SelectedLocationController(Context anyContext, Bundle bundle) {
        context = anyContext;

        //restore the old boundary if we had it
        storage = Storage.forClass(context.getApplicationContext(), SelectedLocationController.class);

        Gson gson = new Gson();
        ArrayList arr = null;
        // With nothing stored the string is null, and Gson returns null for null input, so
        // boundaries starts null rather than as an empty list.
        String boundsString = storage.get("selectedLocationBounds", null);
        arr = gson.fromJson(boundsString, new TypeToken<ArrayList<Boundary>>(){}.getType());

        boundaries = arr;

        LocationSearchManager lsm = XomeServiceRegistry.getService(LocationSearchManager.class);
        // Only onDestroy removes this listener, so boundary results still arrive while paused.
        lsm.addBoundaryListener(this);
    }

    @Override
    public void onResume() {
        // Paired with onPause, so CircleOptions events reach onEvent only while resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
    	LocationSearchManager lsm = XomeServiceRegistry.getService(LocationSearchManager.class);
        lsm.removeBoundaryListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //serialize the boundaries into storage here
    	if(boundaries != null) {
    		Gson gson = new Gson();
    		String jsonString = gson.toJson(boundaries);
    		storage.store("selectedLocationBounds", jsonString);
    	} else {
    		// A cleared selection drops the stored list, so a new instance restores none.
    		storage.prefs.edit().remove("selectedLocationBounds").commit();
    	}
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        //re-add the boundary on the map here
		if (boundaries != null) {
			// The runnable reads the field when it runs, so a selection cleared during the 150 ms
			// delay is not redrawn.
			Threads.OnUiThreadDelayed(new Runnable() {
				@Override
				public void run() {
					showBoundaries(boundaries);
				}
			}, 150);
		}
    }


    /**
     * 
     * @return true while bounds are loading or a selection exists
     */
    public boolean areBoundsStillVisible() {
        return loading || (getSelectedBounds() != null);
    }

    /**
     * Unlike clearSelectedLocation, this keeps selectedBounds, so camera fitting and
     * areBoundsStillVisible still see the old area.
     */
    public void clearMapBoundary() {
        clearOverlays();

        boundaries = null;
    }

    public void clearSelectedLocation() {

        clearOverlays();

        boundaries = null;
        selectedBounds = null;
    }

    /**
     * Widens a box narrower than the padding on one axis to twice the padding, centred on the old
     * box. Example: a latitude span of 0.002 gives offset 0.005 - 0.001 = 0.004 per side, so the
     * span becomes 0.010. Latitude is checked first, so when both spans are narrow only latitude
     * grows.
     */
    public final LatLngBounds padBounds(LatLngBounds bounds) {

        LatLng southwestCorner = bounds.southwest;
        LatLng northeastCorner = bounds.northeast;

        double latDegreeDelta = Math.abs(southwestCorner.latitude - northeastCorner.latitude);
        double lngDegreeDelta = Math.abs(southwestCorner.longitude - northeastCorner.longitude);

        // The float literal widens to a double just under 0.005.
        double padding = .005f;
        if (latDegreeDelta < padding) {
            double offset = padding - (latDegreeDelta / 2);

            southwestCorner = new LatLng(southwestCorner.latitude - offset, southwestCorner.longitude);
            northeastCorner = new LatLng(northeastCorner.latitude + offset, northeastCorner.longitude);
            bounds = new LatLngBounds(southwestCorner, northeastCorner);

        } else if (lngDegreeDelta < padding) {

            double offset = padding - (lngDegreeDelta / 2);

            southwestCorner = new LatLng(southwestCorner.latitude, southwestCorner.longitude - offset);
            northeastCorner = new LatLng(northeastCorner.latitude, northeastCorner.longitude + offset);
            bounds = new LatLngBounds(southwestCorner, northeastCorner);

        }
        return bounds;
    }

    public final void fitCameraToBounds() {
		// Without a selection or a map, this returns before arming centerPending.
		if (selectedBounds == null || map == null) {
			return;
		}

		// move the camera once the map has finished loading
		centerPending = true;

		// The callback reads selectedBounds when the map has loaded, not when this call is made,
		// and skips the move if the bounds were cleared meanwhile; 25 is the edge padding in
		// pixels and 300 the animation length in milliseconds.
		map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {

			@Override
			public void onMapLoaded() {
				if (centerPending) {

					centerPending = false;

					if(selectedBounds == null){
						return;
					} else {
						CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(selectedBounds, 25);
						map.animateCamera(cu, 300, null);
					}
				}

			}
		});
	}

    public ArrayList<Boundary> getCurrentBoundaries() {
    	return boundaries;
    }

	public LatLngBounds getSelectedBounds() {
		return selectedBounds;
	}
	
	public final void clearOverlays() {
		for (Polygon polygon : polygons) {
			polygon.remove();
		}

		polygons.clear();
		
		for (Circle circle : circles) {
			circle.remove();
		}

		circles.clear();
		
	}

    /**
     * False for both a cleared (null) selection and an empty list.
     */
    public boolean hasValidBounds() {
        return boundaries != null && boundaries.size() > 0;
    }

    /**
     * Draws the circle overlay and selects the area around it.
     *
     * @param circleOptions
     */
    public final void showCircleBounds(CircleOptions circleOptions) {
        clearOverlays();

        if (map != null) {

            circleOptions.strokeColor(0xff000000);
            circleOptions.strokeWidth(4f);
            circleOptions.fillColor(context.getResources().getColor(R.color.transparent_light_blue));

            Circle poly = map.addCircle(circleOptions);

            circles.add(poly);

            Bounds.Builder boundsBuilder = new Bounds.Builder();

            LatLng centerPoint = poly.getCenter();

            // One degree of latitude is about 111,111 m, and a longitude degree shrinks by
            // cos(latitude). Example: radius 1111.11 m at 60° gives latOffset 0.01 and lngOffset
            // 1111.11 / (111111 × 0.5) = 0.02.
            double radiusDegrees = poly.getRadius() / 111111.;
            double latOffset = radiusDegrees;
            double lngOffset = poly.getRadius() / (111111 * Math.cos(Math.toRadians(centerPoint.latitude)));

            boundsBuilder.include(new LatLng(centerPoint.latitude + latOffset, centerPoint.longitude + lngOffset));
            boundsBuilder.include(new LatLng(centerPoint.latitude - latOffset, centerPoint.longitude
                    - lngOffset));

            selectedBounds = padBounds(boundsBuilder.build());

        }
    }


	@Override // interface LocationSearchManager.BoundaryListener
	public void isLoading() {
		loading = true;
	}
	
    @Override // interface LocationSearchManager.BoundaryListener
	public void onResponse(@Nullable ArrayList<Boundary> boundaries) {
		// A null result clears the overlays and the stored boundaries before loading ends.
		showBoundaries(boundaries);
		loading = false;
	}

    public void onEvent(CircleOptions circleOptions) {

        showCircleBounds(circleOptions);
        
        // Circles stay empty when no map existed to draw on, so the listings are centred instead.
        if (circles.size() != 0) {
            fitCameraToBounds();
        } else {
            //when no overlays

            centerOnListingsInSearchResult();
        }
    }

    @Override
    public void onCameraIdle() {
        // skip while boundaries are still loading
		if(loading == true){			
			return;
		}

        LatLngBounds cameraBounds = getMapBounds();

        // Runs only after loading ends, so a camera move made while boundaries are fetched cannot
        // discard the pending selection.
        if (!Bounds.areBoundsStillVisible(cameraBounds, getSelectedBounds())) {
            clearSelectedLocation();
        }
    }

	public abstract void centerOnListingsInSearchResult();

    public final void showBoundaries(ArrayList<Boundary> boundaries) {

		clearOverlays();

        // Stored before the map check, so onSaveInstanceState and onMapReady keep the list even
        // when nothing could be drawn.
        this.boundaries = boundaries;

		if (map != null && boundaries != null) {
            Bounds.Builder boundsBuilder = new Bounds.Builder();

			for (int i = 0; i < this.boundaries.size(); i++) {
                Boundary boundary = this.boundaries.get(i);

				PolygonOptions options = new PolygonOptions();
				options.strokeColor(0xff000000);
				options.strokeWidth(4f);
				options.fillColor(this.context.getResources().getColor(R.color.transparent_light_blue));
				options.geodesic(true);
                // Each Boundary is passed to addAll as the polygon's points, and the same points
                // then extend the overall bounds.
                options.addAll(boundary);

				//Builds bounds with the just added boundary points
                boundsBuilder.addAll(boundary);
                //Adds the polygon to the map
				Polygon poly = map.addPolygon(options);

				polygons.add(poly);
			}
            // Unlike the circle and listing paths, these bounds are not padded.
            selectedBounds = boundsBuilder.build();

            fitCameraToBounds();
		}

	}

    public final void showListingBounds(final List<Listing> listings) {
        clearOverlays();

        if (map != null) {
            Bounds.Builder boundsBuilder = new Bounds.Builder();

            for (Listing listing : listings) {
                LatLng listingPoint = new LatLng(listing.getLatitude(), listing.getLongitude());
                boundsBuilder.include(listingPoint);

            }

            // Padding matters for a single listing: its zero latitude span becomes 0.01, while
            // longitude stays zero because only the first narrow axis is widened.
            selectedBounds = padBounds(boundsBuilder.build());
        }
    }

	public void selectListings(final List<Listing> listings) {
        showListingBounds(listings);

		fitCameraToBounds();
	}

    public void updateLocation(NamedLocation namedLocation)
    {
        if(namedLocation != null)
        {
            // The current view stands in as the selection until onResponse draws the fetched
            // boundaries.
            selectedBounds = getMapBounds();

            LocationSearchManager searchManager = XomeServiceRegistry.getService(LocationSearchManager.class);
            searchManager.findLocationBoundaries(namedLocation);

        } else {
            clearSelectedLocation();
        }
    }

    public interface MapControllerCallbacks {
        void centerOnListingsInSearchResult();
    }
}
