/*
 * Keeps a map of location listeners and their lifecycle states, and connects them to fused
 * location updates from Google Play services. The constructor starts an asynchronous
 * GoogleApiClient connection. onConnected, onResume and permission or settings results then call
 * requestLocationUpdates, which only acts when a listener is resumed, the client is connected and
 * permission is granted. promptUserIfNeeded first asks for the runtime permission and then checks
 * the device location settings, using a resumed listener's activity to show both dialogs. Each fix
 * is cached in lastLocation and pushed to every resumed listener. Pausing or destroying a listener
 * schedules a delayed check that stops updates if none is resumed.
 */
package com.rentalia.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.common.base.Preconditions;
import com.rentalia.R;
import com.rentalia.utils.XomeLog;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Acts both as the fused-provider callback and as the lifecycle hub for its own listeners, so one
 * instance is registered with the provider for all of them.
 */
public class LocationService implements LocationServiceI, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, com.google.android.gms
        .location.LocationListener {
    public static final String TAG = "LocationService";

    /**
     * These give 3000 ms as the normal update interval and 1000 ms as the shortest gap the
     * provider may use when fixes are available sooner.
     */
    public static final long intervalMillis = TimeUnit.SECONDS.toMillis(3);
    public static final long fastestIntervalMillis = TimeUnit.SECONDS.toMillis(1);
    /**
     * Passed to startResolutionForResult, and onActivityResult only handles results carrying this
     * code.
     */
    public static final int REQUEST_CHECK_LOCATION_SETTINGS = 5;
    /**
     * onRequestPermissionsResult ignores any result whose request code differs from this one.
     */
    private static final int REQUEST_PERMISSION_ACCESS_LOCATION = 6;

    /**
     * Below API 23 the constructor sets this to true. Otherwise it changes only in
     * updatePermissionState and onRequestPermissionsResult.
     */
    public boolean permissionGranted = false;
    /**
     * Set by promptUserIfNeeded and cleared on a permission denial. While set, onConnected and
     * updatePermissionState keep the prompt flow going.
     */
    public boolean promptPending = false;

    /**
     * One entry per listener, and put replaces any earlier state. Listeners count as active only
     * while their value is RESUMED.
     */
    public final ConcurrentHashMap<LocationListener, ListenerState> listenerStates;

    /**
     * A no-argument Handler binds to the looper of the constructing thread, so the constructor
     * must run on a thread that has one.
     */
    public final Handler handler;
    public final Context context;

    public final GoogleApiClient googleApiClient;
    public final LocationRequest locationRequest;
    public final LocationSettingsRequest settingsRequest;

    /**
     * Checks for resumed listeners when it runs, not when it is posted, so a listener resumed
     * during the delay keeps updates alive.
     */
    public final Runnable locationRemovalTask = new Runnable() {
        @Override
        public void run() {
            if (!hasResumedListener()) {
                XomeLog.d(TAG, "remove location updates");
                // Removal needs a connected client; when disconnected it only logs a warning and
                // any registration stays as it is.
                if (googleApiClient.isConnected()) {
                    LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient,
                            LocationService.this);
                } else {
                    XomeLog.w(TAG, "mGoogleApiClient is not " +
                            "connected");
                }
            }
        }
    };

    /**
     * Null until a fix or last-known location arrives, and passed to listeners unchanged even when
     * null.
     */
    public Location lastLocation;

    public LocationService(Context context) {
        this.context = context;

        handler = new Handler();
        listenerStates = new ConcurrentHashMap<>();

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionGranted = true;
        }

        googleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        // Connecting is asynchronous; the result arrives later through onConnected or
        // onConnectionFailed.
        googleApiClient.connect();

        locationRequest = new LocationRequest();
        locationRequest.setInterval(intervalMillis);
        locationRequest.setFastestInterval(fastestIntervalMillis);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        // The same request used for updates is the one whose settings get checked, so the dialog
        // asks for exactly what requestLocationUpdates needs.
        builder.setAlwaysShow(true);
        builder.addLocationRequest(locationRequest);
        settingsRequest = builder.build();
    }

    /**
     * Checks the location settings if permission is granted. On success the last known location
     * is delivered to the listeners, otherwise the user is asked to resolve the settings.
     */
    @SuppressWarnings("MissingPermission")
    public final synchronized void checkLocationSettings() {
        // Without permission nothing happens and no listener is told.
        if (permissionGranted) {
            LocationServices.SettingsApi
                    .checkLocationSettings(googleApiClient, settingsRequest)
                    .setResultCallback(new ResultCallback<LocationSettingsResult>() {

                        @Override
                        public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {

                            Status status = locationSettingsResult.getStatus();
                            switch (status.getStatusCode()) {
                                case LocationSettingsStatusCodes.SUCCESS:
                                    // If getLastLocation throws, lastLocation keeps its earlier
                                    // value, and listeners are still notified with it.
                                    try {
                                        lastLocation = LocationServices.FusedLocationApi.getLastLocation
                                                (googleApiClient);
                                    } catch (SecurityException e) {
                                        XomeLog.e(TAG, "error requesting location updates", e);
                                    }

                                    notifyLocationListeners();
                                    break;
                                // Settings cannot be fixed by a dialog here, and listeners get no
                                // notification.
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    break;
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    // The resolution dialog needs an Activity. With no resumed
                                    // listener that supplies one, the request is dropped silently.
                                    Activity activity = findResumedActivity();
                                    if (activity != null) {
                                        try {
                                            status.startResolutionForResult(activity,
                                                    REQUEST_CHECK_LOCATION_SETTINGS);
                                        } catch (IntentSender.SendIntentException e) {
                                            XomeLog.e(TAG, "error requesting location " +
                                                    "updates", e);
                                        }
                                    }

                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * Updates current permission state.
     */
    public final void updatePermissionState() {
        // Only fine location is checked; a coarse-only grant counts as not granted.
        int granted = ContextCompat.checkSelfPermission(context, Manifest.permission
                .ACCESS_FINE_LOCATION);

        permissionGranted = granted == PackageManager.PERMISSION_GRANTED;

        Activity activity = findResumedActivity();
        // The dialog result comes back through onRequestPermissionsResult, assuming the activity
        // forwards it.
        if (!permissionGranted && promptPending && activity != null) {
            XomeLog.d(TAG, "prompting user for permission");
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSION_ACCESS_LOCATION);
        }
    }

    @SuppressWarnings("SameReturnValue")
    @Nullable
    public final Activity findResumedActivity() {
        // ConcurrentHashMap iteration order is unspecified, so with several resumed listeners any
        // one of their activities may be returned.
        for (LocationListener listener : listenerStates.keySet()) {
            if (listener != null && listenerStates.get(listener) == ListenerState.RESUMED &&
                    listener.getActivity() != null) {
                return listener.getActivity();
            }
        }

        return null;
    }

    /**
     * The same test gates both starting updates and the delayed removal.
     */
    public final boolean hasResumedListener() {
        for (LocationListener listener : listenerStates.keySet()) {
            if (listener != null && listenerStates.get(listener) == ListenerState.RESUMED) {
                return true;
            }
        }
        XomeLog.d(TAG, "no more listeners");
        return false;
    }

    public final void notifyListenersUnavailable() {
        for (LocationListener listener : listenerStates.keySet()) {
            if (listener != null && listenerStates.get(listener) == ListenerState.RESUMED) {
                listener.onLocationServiceNotAvailable();
            }
        }
    }

    /**
     * After 3 seconds removes location updates unless a listener is resumed.
     */
    public final void scheduleLocationRemoval() {
        // Removing before posting restarts the delay. For example, a pause and then a destroy one
        // second apart give a single check three seconds after the destroy.
        handler.removeCallbacks(locationRemovalTask);
        handler.postDelayed(locationRemovalTask, TimeUnit.SECONDS.toMillis(3));
    }

    @Override
    public void listenWithoutLifecycle(LocationListener listener) {
        Preconditions.checkNotNull(listener);
        setListenerState(listener, ListenerState.RESUMED);
    }

    public final void notifyLocationListeners() {
        for (LocationListener listener : listenerStates.keySet()) {
            if (listener != null && listenerStates.get(listener) == ListenerState.RESUMED) {
                listener.onLocationChanged(lastLocation);
            }
        }
    }

    /**
     * Starts location updates from the Google Fused Location Provider if the
     * preconditions are satisfied.
     * @return true if location updates were requested
     */
    public final boolean requestLocationUpdates() {
        // All three conditions must hold. Calling again with the same callback replaces the
        // earlier request instead of adding a second one.
        if (hasResumedListener() && googleApiClient.isConnected() && permissionGranted) {
            try {
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,
                        locationRequest, this);
            } catch (SecurityException e) {
                XomeLog.d(TAG, "error requesting location updates", e);
            }
            // Returns true once the call is attempted, even when a SecurityException was caught
            // and logged.
            return true;
        } else {
            return false;
        }
    }

    public final void setListenerState(LocationListener listener, ListenerState state) {
        listenerStates.put(listener, state);
    }

    @Override
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Returning true tells the caller the result was consumed here.
        if (requestCode == REQUEST_CHECK_LOCATION_SETTINGS) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Toast.makeText(activity, activity.getString(R.string.enabling_location),
                            Toast.LENGTH_LONG).show();
                    // Once the user accepts the settings change, updates are requested directly,
                    // without re-checking settings.
                    requestLocationUpdates();
                    break;
                case Activity.RESULT_CANCELED:
                    Toast.makeText(activity, activity.getString(R.string.enable_location),
                            Toast.LENGTH_LONG).show();
                    // On cancel, only resumed listeners are told that location is unavailable.
                    notifyListenersUnavailable();
                    break;
            }

            return true;
        }

        return false;
    }

    /**
     * Called by the GoogleApiClient once it is connected.
     */
    @Override
    public void onConnected(Bundle bundle) {

        boolean requested = requestLocationUpdates();
        // Covers a prompt that was asked for before the connection finished, which
        // promptUserIfNeeded had to abandon.
        if (!requested && promptPending) {
            promptUserIfNeeded();
        }
    }

    /**
     * Called by the GoogleApiClient when the connection fails.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        XomeLog.w(TAG, "GoogleAPI connection failed");
    }

    /**
     * Called by the GoogleApiClient when the connection is suspended.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        XomeLog.w(TAG, "GoogleAPI connection suspended");
    }

    @Override
    public void onCreate(LocationListener listener) {
        Preconditions.checkNotNull(listener);
        // CREATED listeners stay in the map but receive no locations or unavailable notices.
        setListenerState(listener, ListenerState.CREATED);
    }

    @Override
    public void onDestroy(LocationListener listener) {
        Preconditions.checkNotNull(listener);
        // The entry is removed before the check is scheduled, so the listener can no longer keep
        // updates alive.
        listenerStates.remove(listener);
        scheduleLocationRemoval();
    }

    /**
     * Called by the fused location provider with a new location.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Each fused update replaces the cache and is pushed straight away to the resumed
        // listeners.
        lastLocation = location;
        notifyLocationListeners();
    }

    @Override
    public void onPause(LocationListener listener) {
        Preconditions.checkNotNull(listener);
        setListenerState(listener, ListenerState.PAUSED);
        scheduleLocationRemoval();
    }

    @Override
    public boolean onRequestPermissionsResult(
            Activity activity,
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        if(requestCode == REQUEST_PERMISSION_ACCESS_LOCATION) {
            // Only the first result is read, and an empty array, such as from an interrupted
            // dialog, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;

                boolean requested = requestLocationUpdates();
                // If updates still cannot start, for example because the client is not connected
                // or no listener is resumed, the prompt flow continues toward the settings check.
                if (!requested) {
                    promptUserIfNeeded();
                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.enable_location_permission),
                        Toast.LENGTH_LONG).show();
                notifyListenersUnavailable();
                permissionGranted = false;
                // Clearing promptPending stops onConnected and updatePermissionState from asking
                // again until promptUserIfNeeded is called.
                promptPending = false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResume(LocationListener listener) {
        Preconditions.checkNotNull(listener);
        setListenerState(listener, ListenerState.RESUMED);
        // Resuming tries to start updates right away; the request silently does nothing if
        // permission or connection is missing.
        requestLocationUpdates();
    }

    /**
     * Prompt user for location and location permissions, if location permissions are needed.
     */
    @Override
    public void promptUserIfNeeded() {
        promptPending = true;

        // promptPending stays true here, so onConnected resumes the prompt once the client
        // connects.
        if (!googleApiClient.isConnected()) {
            return;
        }

        updatePermissionState();
        // Without permission, the settings check waits for the permission result, which re-enters
        // this method.
        if (!permissionGranted) {
            return;
        }

        checkLocationSettings();
    }

    @Override
    public void requestCurrentLocation() {
        // Re-sends only the cached location, which may be null; no new fix is requested.
        notifyLocationListeners();
    }

    public enum ListenerState {
        CREATED,
        RESUMED,
        PAUSED
    }

    public interface LocationListener {
        /**
         * Supplies the activity used for permission and settings dialogs; null makes the listener
         * unusable for prompting.
         */
        Activity getActivity();
        void onLocationChanged(Location location);
        void onLocationServiceNotAvailable();
    }
}
