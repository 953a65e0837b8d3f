/*
 * Static metrics hub that fans screen, event and timing calls out to every registered
 * EventLoggingConsumer, with optional verbose Logcat output. initialize must run first. It records
 * the app version and current user, sets the shared GoogleAnalytics and FirebaseAnalytics
 * instances, creates the tracker once, registers a SegmentEventLoggingConsumer and starts the
 * app-start clock. The consumer reads the static appVersion and currentUser each time it builds a
 * Firebase event bundle, so identifyUser changes what later events carry. appUsable reports the
 * time since initialize on its first call only.
 */
package com.ixmemex.xomeservices.metrics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixmemex.xomeservices.R;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.models.red.Contact;

import java.util.ArrayList;
import java.util.Map;

public class MetricEventLogger {
    /**
     * Consumers are only ever added, by initialize, so calling initialize twice registers two
     * consumers and every event is sent twice.
     */
    public static final ArrayList<EventLoggingConsumer> consumers = new ArrayList();

    /**
     * Defaults to on; showDebugValues switches only the Log.v output, not the events sent to
     * consumers.
     */
    public static boolean debugLogging = true;

    public static Contact currentUser;

    public static boolean appUsableReported;

    /**
     * Milliseconds from SystemClock.elapsedRealtime at initialize; appUsable measures against it.
     */
    public static long startTime;

    public static String appVersion = "";


    public static void appUsable(String detail) {
        if (!appUsableReported) {
            // The flag is set before reporting, so only the first call logs the app start and
            // later details are dropped.
            appUsableReported = true;
            MetricEventLogger.timingEvent("Misc_app_start", detail, null, startTime);
        }

    }

    public static void activationEvent(Activity activity) {
    }

    public static void deactivationEvent(Activity activity) {
    }

    public static void screenEvent(Activity activity, String screenName) {
        if (debugLogging) {
            Log.v("MetricEventLogger", "screen event: " + screenName);
        }

        // Screens go only to consumers registered so far; calls made before initialize reach none.
        for (EventLoggingConsumer consumer : consumers) {
            consumer.trackScreen(activity, screenName);
        }
    }

    public static void reset() {
        for (EventLoggingConsumer consumer : consumers) {
            consumer.reset();
        }
    }

    public static void event(String event) {
    }

    public static void event(String event, Map<String, String> values) {
    }


    public static void event(String event, String label, String value) {
    }

    /**
     * this method calls the google event to log.
     *
     * @param event the event name
     * @param propertyID the listing id sent with the event
     */

    public static void googleEvent(String event, String propertyID) {
        if (debugLogging) {
            Log.v("MetricEventLogger", "event: " + event + ", multiple label value pairs");
        }
        //for google analytics
        for (EventLoggingConsumer consumer : consumers) {
            // Every registered consumer receives the same event and id, in registration order.
            consumer.logEventWithLabel(event, propertyID);
        }

    }

    /**
     * this method calls the google event to log.
     *
     * @param event the event name
     */
    public static void googleEvent(String event) {
        if (debugLogging) {
            Log.v("MetricEventLogger", "event: " + event + ", multiple label value pairs");
        }
        //for google analytics
        for (EventLoggingConsumer consumer : consumers) {
            consumer.logEvent(event);
        }
    }

    /**
     * Timing events.
     *
     * @param category the name of the timing event
     * @param name     some simple metadata field
     * @param label    extra data about the event
     * @param started  the timestamp getting passed in gets subtracted from NOW and the time (ms) is reported.
     */
    public static void timingEvent(String category, String name, String label, long started) {
        // Elapsed milliseconds since started: started at 10000 with now at 12500 gives 2500.
        long time = SystemClock.elapsedRealtime() - started;
        if (debugLogging) {
            Log.v("MetricEventLogger", "timing event: " + category + ": " + name + " (" + label + ") " + time + "ms" + " (started at " + started + " ms)");
        }

        // The computed time is only logged here; a consumer's timingEvent() takes no arguments, so
        // consumers never receive it.
        for (EventLoggingConsumer consumer : consumers) {
            consumer.timingEvent();

        }
    }

    public static void showDebugValues(boolean showValues) {
        debugLogging = showValues;
    }

    public static void initialize(Context context, String build, String upload, String version) {
        if (debugLogging) {
            Log.v("MetricEventLogger", "initialize");
        }

        appVersion = version;

        // Prod only when all three hold: build is "release", upload is "com.ixmemex.auction", and
        // version does not contain "dev". A null build, upload or version throws
        // NullPointerException.
        boolean prod = build.equals("release") && upload.equals("com.ixmemex.auction") && !version.contains("dev");

        // The user is read here as well, so events logged before identifyUser still carry the
        // signed-in email.
        currentUser = XomeServiceRegistry.getAuthManager().getCurrentUser();
        SegmentEventLoggingConsumer consumer = new SegmentEventLoggingConsumer();
        // These statics are shared by all consumers and are replaced on every initialize.
        SegmentEventLoggingConsumer.googleAnalytics = GoogleAnalytics.getInstance(context);
        SegmentEventLoggingConsumer.firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // The dev tracker config is the default; prod replaces it only when all the checks above
        // pass.
        int rid = R.xml.global_tracker_dev;
        if (prod) {
            rid = R.xml.global_tracker_prod;
        }
        // The tracker is created only once, so a later initialize cannot switch it between the dev
        // and prod config.
        if (SegmentEventLoggingConsumer.tracker == null) {
            SegmentEventLoggingConsumer.tracker = SegmentEventLoggingConsumer.googleAnalytics.newTracker(rid);
        }
        consumers.add(consumer);

        // Each initialize restarts the clock that appUsable measures from.
        startTime = SystemClock.elapsedRealtime();
    }

    public static void identifyUser() {
        // Refreshing currentUser changes the XomeUserID and isLoggedIn values in every bundle
        // built afterwards.
        currentUser = XomeServiceRegistry.getAuthManager().getCurrentUser();
        for (EventLoggingConsumer consumer : consumers) {
            if (currentUser != null) {
                currentUser.getContactKey();
            }
        }
    }

    /**
     * Interface for consumers of event logging.
     */
    public interface EventLoggingConsumer {

        public void logEvent(String event);

        public void logEventWithLabel(String event, String propertyID);

        public void trackScreen(Activity activity, String screenName);

        public void timingEvent();

        public void reset();
    }

    /**
     * Sends events to Firebase Analytics through the static instances set by initialize; calling
     * logEvent before initialize would dereference a null firebaseAnalytics.
     */
    public static class SegmentEventLoggingConsumer implements EventLoggingConsumer {
        public static GoogleAnalytics googleAnalytics;
        public static Tracker tracker;
        public static FirebaseAnalytics firebaseAnalytics;

        @Override
        public final void logEvent(String event) {
            Bundle bundle = new Bundle();
            bundle.putString("business","auctions");
            bundle.putString("is_mobile","true");
            bundle.putString("platform","android");
            // app_version is left out until initialize supplies a non-blank version.
            if (!appVersion.isBlank()) {
                bundle.putString("app_version", appVersion);
            }
            // A user counts as logged in only with a non-empty email; otherwise XomeUserID is put
            // as null and isLoggedIn as false.
            if (currentUser != null && !currentUser.getEmail().isEmpty()) {
                bundle.putString("XomeUserID", currentUser.getEmail());
                bundle.putString("isLoggedIn", String.valueOf(true));
            } else {
                bundle.putString("XomeUserID", null);
                bundle.putString("isLoggedIn", String.valueOf(false));
            }
            firebaseAnalytics.logEvent(event,bundle);
        }

        @Override
        public final void logEventWithLabel(String event,String value) {
            Bundle bundle = new Bundle();
            bundle.putString("business","auctions");
            bundle.putString("is_mobile","true");
            bundle.putString("platform","android");
            if (!appVersion.isBlank()) {
                bundle.putString("app_version", appVersion);
            }
            if (currentUser != null && !currentUser.getEmail().isEmpty()) {
                bundle.putString("XomeUserID", currentUser.getEmail());
                bundle.putString("isLoggedIn", String.valueOf(true));
            } else {
                bundle.putString("XomeUserID", null);
                bundle.putString("isLoggedIn", String.valueOf(false));
            }
            // A missing listing id is sent as the text "null" rather than left out, so the
            // ListingID key is always present.
            if(value != null){
                bundle.putString("ListingID",value);
            }else{
                bundle.putString("ListingID","null");
            }
            firebaseAnalytics.logEvent(event,bundle);
        }

        @Override
        public final void trackScreen(Activity activity, String screenName) {
            // A null activity leaves the current screen unchanged.
            if (activity != null) {
                firebaseAnalytics.setCurrentScreen(activity,screenName,null);
            }
        }

        @Override
        public final void timingEvent() {
        }

        @Override
        public final void reset() {

        }
    }

}
