/*
 * Static analytics facade that sends app events and screen views to a list of consumers.
 * initialize must run before any tracking call: it stores the context, reads the current user,
 * adds a Google Analytics consumer and records a start time. Each public method may write a
 * verbose log line, then hands the call to every consumer in list order. The consumer builds
 * Google Analytics hits whose category comes from AppMetricEventConstants and whose action is the
 * event code.
 */
package com.ixmemex.xomeservices.metrics;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.ixmemex.xomeservices.R;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.models.red.Contact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GAMetricEventLogger {
    /**
     * The tag comes from MetricEventLogger's simple name, so log lines appear under that class's
     * tag rather than this one.
     */
    public static final String logTag = MetricEventLogger.class.getSimpleName();

    /**
     * initialize adds one consumer per call, so a second call registers a second consumer that
     * shares the same static tracker, and every hit is then sent twice.
     */
    public static final List<EventLoggingConsumer> consumers = new ArrayList<>();

    /**
     * Defaults to true until showDebugValues turns it off; it controls only the Log.v lines, never
     * whether hits are sent.
     */
    public static boolean debugLogging = true;
    public static long startTime;
    public static Contact currentUser;
    public static Context appContext;

    // ---------------------------------
    // PUBLIC
    // ---------------------------------

    public static void initialize(final Context appContext, String buildType, String flavor) {
        if (debugLogging) Log.v(logTag, "initialize");
        GAMetricEventLogger.appContext = appContext;

        // Only buildType "release" together with flavor "com.ixmemex.auction" selects the
        // production tracker; for example, "release" with any other flavor gets the dev tracker. A
        // null buildType or flavor throws here.
        boolean productionMode = buildType.equals("release") && flavor.equals("com.ixmemex.auction");

        // Read once at startup; nothing here refreshes it when the user changes later.
        currentUser = XomeServiceRegistry.getAuthManager().getCurrentUser();
        consumers.add(new SegmentEventLoggingConsumer(appContext, productionMode));

        // elapsedRealtime counts from device boot and keeps running during sleep, so later
        // differences measure real elapsed time.
        startTime = SystemClock.elapsedRealtime();
    }

    public static void showDebugValues(boolean show) {
        debugLogging = show;
    }

    public static void deactivationEvent(Activity activity) {
        if (debugLogging) Log.v(logTag, "deactivation");

        for (EventLoggingConsumer consumer : consumers) {
            consumer.onDeactivated(activity);
        }

    }

    public static void activationEvent(Activity activity) {
        if (debugLogging) Log.v(logTag, "activation");

        for (EventLoggingConsumer consumer : consumers) {
            consumer.onActivated(activity);
        }
    }

    public static void event(String eventCode) {
        if (debugLogging) Log.v(logTag, "event: " + eventCode);

        for (EventLoggingConsumer consumer : consumers) {
            consumer.trackEvent(eventCode);
        }
    }

    public static void screenEvent(String screenName) {

        if (debugLogging) Log.v(logTag, "screen event: " + screenName);

        for (EventLoggingConsumer consumer : consumers) {
            consumer.trackScreen(screenName);
        }
    }


    /**
     * The single label and value reach consumers unchanged; in the Google Analytics consumer the
     * label becomes a raw hit parameter key.
     */
    public static void event(String eventCode, String label, String value) {
        if (debugLogging) Log.v(logTag, "event: " + eventCode + ", " + label + ", " + value);

        for (EventLoggingConsumer consumer : consumers) {
            consumer.trackLabeledEvent(eventCode, label, value);
        }
    }

    public static void event(String type, Map<String, String> labels) {
        if (debugLogging) Log.v(logTag, "event: " + type + ", multiple label value pairs");

        for (EventLoggingConsumer consumer : consumers) {
            consumer.trackMultiLabelEvent(type, labels);
        }

    }

    public static class SegmentEventLoggingConsumer implements EventLoggingConsumer {

        public static GoogleAnalytics analytics;
        public static Tracker tracker;
        public Context context;

        /**
         * Private, so only the enclosing logger's initialize creates it. The tracker is static and
         * built only when still null, so the first productionMode choice holds for the life of the
         * process.
         */
        private SegmentEventLoggingConsumer(Context context, boolean productionMode) {
            this.context = context;

            analytics = GoogleAnalytics.getInstance(context);

            if (productionMode) {
                if(tracker == null){
                    tracker = analytics.newTracker(R.xml.global_tracker_prod);
                }

            } else {
                if(tracker == null){
                    tracker = analytics.newTracker(R.xml.global_tracker_dev);
                }
            }
        }

        @Override
        public void trackEvent(String eventCode) {
             // Sends an event hit whose category is looked up from the event code and whose action
             // is the code itself.
             tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(AppMetricEventConstants.getEventCategory(eventCode))
                    .setAction(eventCode)
                    .build());
        }

        @Override
        public void trackScreen(String screenName) {
            // A screen name set on the tracker stays in place, so later event hits also carry the
            // last screen shown.
            tracker.setScreenName(screenName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

        @Override
        public void trackLabeledEvent(String eventCode, String label, String value) {

            // setAll treats map keys as hit parameter names, so the label is used as that key.
            Map<String, String> labels = new HashMap<>();
            labels.put(label, value);
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(AppMetricEventConstants.getEventCategory(eventCode))
                    .setAction(eventCode)
                    .setAll(labels)
                    .build());
        }

        @Override
        public void trackMultiLabelEvent(String eventCode, Map<String, String> labels) {
            // Copies the caller's map entry by entry; a null labels map throws at the loop.
            Map<String, String> trackingParams = new HashMap<>();

            for (String key : labels.keySet()) {
                trackingParams.put(key, labels.get(key));
            }

             tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(AppMetricEventConstants.getEventCategory(eventCode))
                    .setAction(eventCode)
                    .setAll(trackingParams)
                    .build());
        }

        /**
         * Both lifecycle hooks are empty here, so activationEvent and deactivationEvent only
         * produce a log line.
         */
        @Override
        public void onDeactivated(Activity activity) {
            //Nothing for now.
        }

        @Override
        public void onActivated(Activity activity) {
            //Nothing for now.

        }
    }

    /**
     * Contract each registered consumer must implement; the logger calls these methods and sends
     * no hits of its own.
     */
    public interface EventLoggingConsumer {
        void trackEvent(String eventCode);

        void trackScreen(String name);

        void trackLabeledEvent(String type, String label, String value);

        void trackMultiLabelEvent(String type, Map<String, String> labels);

        void onDeactivated(Activity activity);

        void onActivated(Activity activity);
    }
}
