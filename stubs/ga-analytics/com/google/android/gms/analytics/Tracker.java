// Stand-in for Google Analytics v4 (play-services-analytics; its classes live in an artifact no
// registry serves): an analytics service, not rebuilt; hits are built and dropped.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    private String screenName;

    Tracker() {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** There is no analytics service to send the hit to. */
    public void send(Map<String, String> hit) {
    }
}
