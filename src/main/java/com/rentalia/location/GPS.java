package com.rentalia.location;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixmemex.xomeservices.XomeServiceRegistry;

/**
 * The map's "my location" request: asks for the location permission if needed, then for one fix
 * from the LocationServiceI, and keeps telling the listener where the device moves (or that the
 * location was lost) after that.
 */
public class GPS implements LocationService.LocationListener {

    public interface Listener {
        void onLocationFound(Location location);

        void onLocationDenied();

        void onLocationMoved(Location location);

        void onLocationLost();
    }

    public static final int PERMISSION_REQUEST_CODE = 4107;

    private final Activity activity;
    private final Listener listener;
    /**
     * A fix was asked for and has not arrived yet.
     */
    private boolean pending;
    private boolean tracking;

    public <T extends Activity & Listener> GPS(T activity) {
        this.activity = activity;
        this.listener = activity;
    }

    public void requestLocation() {
        pending = true;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
            return;
        }
        LocationServiceI service = XomeServiceRegistry.getService(LocationServiceI.class);
        service.listenWithoutLifecycle(this);
        service.requestCurrentLocation();
    }

    /**
     * True while a requested fix is still on its way.
     */
    public boolean onResume() {
        return pending;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        } else {
            pending = false;
            listener.onLocationDenied();
        }
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (pending) {
            pending = false;
            tracking = true;
            listener.onLocationFound(location);
        } else if (tracking) {
            listener.onLocationMoved(location);
        }
    }

    @Override
    public void onLocationServiceNotAvailable() {
        if (pending) {
            pending = false;
            listener.onLocationDenied();
        } else if (tracking) {
            tracking = false;
            listener.onLocationLost();
        }
    }
}
