/*
 * Base activity that registers itself as a location listener and mirrors its lifecycle into the
 * shared service, which it fetches from the service registry in onCreate. A subscribed flag, kept
 * across recreation, gates each lifecycle call, so an unsubscribed activity leaves the service
 * alone. Permission and activity results are offered to the service before the superclass.
 */
package com.rentalia.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rentalia.ui.SuperActivity;
import com.ixmemex.xomeservices.XomeServiceRegistry;

public abstract class LocationSuperActivity extends SuperActivity implements LocationService.LocationListener {

    public boolean subscribed;
    public LocationServiceI locationService;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (subscribed) {
            // Android delivers activity results before onResume, so the activity is still paused
            // here. Marking it resumed first lets the service find a resumed activity and start
            // updates while handling the result.
            locationService.onResume(this);
        }

        boolean handled = locationService.onActivityResult(this, requestCode, resultCode, data);
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // A recreated activity keeps the subscription choice it saved; a fresh one starts
            // subscribed.
            subscribed = savedInstanceState.getBoolean("subscribe");
        } else {
            subscribed = true;
        }

        locationService = XomeServiceRegistry.getService(LocationServiceI.class);
        if (subscribed) {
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
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults
    ) {
        if (subscribed) {
            // Resumed first for the same reason as in onActivityResult, so that
            // requestLocationUpdates sees a resumed listener.
            locationService.onResume(this);
        }

        boolean handled = locationService.onRequestPermissionsResult(this,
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

        if(subscribed) {
            locationService.onResume(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("subscribe", subscribed);
    }

    public void promptUserToEnableLocation() {
        locationService.promptUserIfNeeded();
    }

    public void requestLocation() {
        locationService.requestCurrentLocation();
    }

    @Override
    public Activity getActivity() {
        // Lets the service host permission dialogs and settings resolutions on this activity.
        return this;
    }

    public void subscribeToLocationUpdates(boolean subscribe) {

        this.subscribed = subscribe;
        if (subscribe) {
            locationService.onResume(this);
        } else {
            // Unsubscribing drops the listener from the service instead of pausing it. The cleared
            // flag also stops later lifecycle calls from re-adding it.
            locationService.onDestroy(this);
        }
    }
}
