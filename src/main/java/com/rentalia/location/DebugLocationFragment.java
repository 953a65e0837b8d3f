/*
 * Builds a debug screen in code: a vertical layout holding two buttons and a status text view,
 * wired to the location subscription methods inherited from the superclass. The first button
 * subscribes this fragment and then asks the service to prompt for permission and settings. The
 * second button unsubscribes it. Location callbacks are accepted but ignored.
 */
package com.rentalia.location;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Debug screen with buttons to subscribe to and unsubscribe from location updates.
 */

public class DebugLocationFragment extends LocationSuperFragment {

    public TextView statusView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        LinearLayout layout = new LinearLayout(viewGroup.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Button button = new Button(viewGroup.getContext());
        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Subscribing first registers this fragment as resumed with the service, so the
                // prompt that follows can find a resumed listener whose activity hosts the
                // permission dialog and the settings resolution.
                subscribeToLocationUpdates(true);
                promptUserForLocationIfNeeded();
            }
        });
        layout.addView(button);

        button = new Button(viewGroup.getContext());
        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unsubscribing removes this fragment from the service's listener map rather than
                // pausing it. Later lifecycle calls are skipped while subscribed is false.
                subscribeToLocationUpdates(false);
            }
        });
        layout.addView(button);

        statusView = new TextView(viewGroup.getContext());
        statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addView(statusView);

        return layout;
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onLocationServiceNotAvailable() {
    }


}
