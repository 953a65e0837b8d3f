/*
 * Introductory screen shown on first launch: it logs a screen event on creation and, when the
 * get-started button is tapped, opens the map screen through Router and finishes itself so back
 * does not return here.
 */
package com.rentalia.start;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.rentalia.R;
import com.rentalia.navigation.Router;
import com.rentalia.ui.SuperActivity;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;

public class ICEActivity extends SuperActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ice);

        MetricEventLogger.screenEvent(this, "first_launch_screen");
        LinearLayout getStartedButton = findViewById(R.id.getStartedButton);
        getStartedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.navigateTo.MapActivity();
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static final int INITIAL_INDEX = 0;

}
