package com.rentalia.location;

import android.app.Activity;
import android.content.Intent;

import com.ixmemex.xomeservices.XomeService;

/**
 * Activities and fragments forward their lifecycle and result callbacks here. Both result methods
 * return true when the request code belongs to the service, so the caller then skips its super
 * call.
 */
public interface LocationServiceI extends XomeService {

    /**
     * Listen without triggering listener lifecycle location management.
     */
    void listenWithoutLifecycle(LocationService.LocationListener listener);

    boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    /**
     * Registers the listener as CREATED. Updates start only once it is resumed.
     */
    void onCreate(LocationService.LocationListener listener);

    /**
     * Removes the listener completely and schedules removal of updates.
     */
    void onDestroy(LocationService.LocationListener listener);

    void onPause(LocationService.LocationListener listener);

    boolean onRequestPermissionsResult(Activity activity,
                                   int requestCode,
                                   String[] permissions,
                                   int[] grantResults);

    void onResume(LocationService.LocationListener listener);

    /**
     * Prompt user for location and location permissions, if location permissions are needed.
     */
    void promptUserIfNeeded();

    /**
     * Request most recent available location.
     */
    void requestCurrentLocation();

}
