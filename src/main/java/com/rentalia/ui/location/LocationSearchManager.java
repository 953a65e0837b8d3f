/*
 * Turns a NamedLocation into map geometry and reports it to two audiences: BoundaryListener
 * objects registered here, and subscribers of the default EventBus. For any non-null location,
 * findLocationBoundaries first parses a POINTS or RADIUS location into the boundaries or
 * circleOptions field. It then signals loading to every listener and requests the boundary from
 * Web. The callback decides what to publish by type: the stored circle for RADIUS, the locally
 * parsed polygon for POINTS, and the server result for any other type.
 */
package com.rentalia.ui.location;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.XomeService;
import com.ixmemex.xomeservices.api.Web;
import com.ixmemex.xomeservices.models.web.Boundary;
import com.ixmemex.xomeservices.models.web.LocationBoundaries;
import com.ixmemex.xomeservices.models.web.NamedLocation;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Vector;

public class LocationSearchManager implements XomeService {
    private static final String TAG = LocationSearchManager.class.getSimpleName();

    /**
     * addBoundaryListener skips a listener that is already present, so each listener is called
     * once per dispatch.
     */
    private final Vector<BoundaryListener> boundaryListeners = new Vector<>();
    /**
     * Set by findLocationBoundaries and read inside its callback, so the values published are the
     * ones held when the response arrives.
     */
    private LocationBoundaries boundaries;
    private CircleOptions circleOptions;
    private Environment environment;

    public LocationSearchManager(Context context, Environment environment) {
        this.environment = environment;
    }

    public void addBoundaryListener(BoundaryListener listener) {
        if (!boundaryListeners.contains(listener)) {
            boundaryListeners.add(listener);
        }
    }

    private void dispatchLoading() {
        for (BoundaryListener listener : boundaryListeners) {
            listener.isLoading();
        }
    }

    private void dispatchResponse(@Nullable ArrayList<Boundary> boundaries) {
        for (BoundaryListener listener : boundaryListeners) {
            listener.onResponse(boundaries);
        }
    }

    public void findLocationBoundaries(NamedLocation location) {
        if (location == null) {
            return;
        }
        if (location.getType() == NamedLocation.Type.POINTS) {
            boundaries = new LocationBoundaries();
            // Polygon points alternate latitude and longitude, and the loop advances i twice per
            // pass; for "1.0,2.0,3.0,4.0" it yields LatLng(1,2) and LatLng(3,4), both in one
            // Boundary.
            String[] pts = location.getPolygonPoints().split(",");
            Boundary boundary = new Boundary();

            for (int i = 0; i < pts.length; i++) {
                float lat = Float.valueOf(pts[i]);
                i++;
                float lng = Float.valueOf(pts[i]);
                boundary.add(new LatLng(lat, lng));
            }
            boundaries.add(boundary);
        } else if (location.getType() == NamedLocation.Type.RADIUS) {
            // The separator between center and radius is either a literal tilde or its HTML entity
            // form. For "40.0,-75.0~2" the center is (40, -75) and the radius is 2 * 1.6 * 1000 =
            // 3200 meters.
            String[] pts = location.getPolygonPoints().split("(~|&#126;)");
            String[] coords = pts[0].split(",");
            LatLng centerPoint = new LatLng(Float.valueOf(coords[0]), Float.valueOf(coords[1]));
            double radius = Float.valueOf(pts[1]) * 1.6 * 1000; // miles -> meters

            circleOptions = new CircleOptions();
            circleOptions.radius(radius);
            circleOptions.center(centerPoint);
        }
        // Loading is signalled for every type, including POINTS and RADIUS, which were already
        // parsed above.
        dispatchLoading();
        Web.fetchNamedLocationBoundary(location, new BaseCallback<LocationBoundaries>() {
            @Override
            public void onFailure(Throwable t) {
                // A failure still answers both audiences: EventBus receives an empty
                // LocationBoundaries and listeners receive an empty list.
                XomeLog.e(TAG, "could not find named location");
                EventBus.getDefault().post(new LocationBoundaries());
                dispatchResponse(new ArrayList<>());
            }

            @Override
            public void onResponse(LocationBoundaries boundaries) {
                // For RADIUS only the circle is posted. BoundaryListeners first receive null,
                // which ends their loading state without erasing the circle drawn after it.
                if (location.getType() == NamedLocation.Type.RADIUS) {
                    dispatchResponse(null);
                    EventBus.getDefault().post(circleOptions);
                } else {
                    // For POINTS the callback parameter is replaced with the polygon parsed above.
                    // Other types use the server result as received, and a null result calls no
                    // listener.
                    if (location.getType() == NamedLocation.Type.POINTS) {
                        boundaries = LocationSearchManager.this.boundaries;
                    }
                    if (boundaries != null) {
                        EventBus.getDefault().post(boundaries);
                        dispatchResponse(boundaries.get());
                    }
                }
            }
        });
    }

    public void removeBoundaryListener(BoundaryListener listener) {
        boundaryListeners.remove(listener);
    }

    public interface BoundaryListener {
        void isLoading();

        void onResponse(@Nullable ArrayList<Boundary> boundaries);
    }

}
