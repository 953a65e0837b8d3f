/*
 * Fragment counterpart of the location base activity. It forwards its lifecycle to the shared
 * location service while subscribed, and it passes activity and permission results to the service,
 * with its host activity, before falling back to the superclass. The subscription flag is saved
 * across recreation and defaults to true.
 */
package com.rentalia.location;

import android.content.Intent;
import android.os.Bundle;

import com.rentalia.ui.SuperFragment;
import com.ixmemex.xomeservices.XomeServiceRegistry;

public abstract class LocationSuperFragment extends SuperFragment implements LocationService.LocationListener {

    public boolean subscribed;
    public LocationServiceI locationService;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host activity is passed because the service uses it for the toasts shown on the
        // settings result.
        boolean handled = locationService.onActivityResult(getActivity(), requestCode, resultCode, data);
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            subscribed = savedInstanceState.getBoolean("subscribe");
        } else {
            subscribed = true;
        }

        locationService = XomeServiceRegistry.getService(LocationServiceI.class);
        if (subscribed) {
            // Registers as created; only a later onResume makes this fragment count toward
            // starting updates.
            locationService.onCreate(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (subscribed) {
            locationService.onDestroy(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (subscribed) {
            locationService.onPause(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean handled = locationService.onRequestPermissionsResult(getActivity(),
                requestCode,
                permissions,
                grantResults);

        if (!handled) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (subscribed) {
            locationService.onResume(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved so that a recreated fragment restores the choice in onCreate, including an
        // explicit unsubscribe.
        outState.putBoolean("subscribe", subscribed);
    }

    public void promptUserForLocationIfNeeded() {
        locationService.promptUserIfNeeded();
    }

    public void subscribeToLocationUpdates(boolean subscribe) {

        this.subscribed = subscribe;
        if (subscribe) {
            // Subscribing calls onResume directly, so updates may start at once, outside the
            // fragment's own resume.
            locationService.onResume(this);
        } else {
            locationService.onDestroy(this);
        }
    }
}
