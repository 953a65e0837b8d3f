/*
 * Static platform helpers, mostly notification channels: one for an asset-pack service, one for
 * SDK troubleshooting and an fcm fallback channel. The rest build typefaces, register a receiver,
 * return a job service binder and set font variation on a Paint. Created channels are not
 * registered yet. Callers apply description and light settings first, then pass the channel to
 * NotificationManager.createNotificationChannel, after which the app can no longer change most of
 * its behavior.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

import java.io.File;
import java.io.FileDescriptor;

public abstract class NotificationChannels {

    /**
     * The builder is tied to the asset-pack channel id, and that channel must already exist for
     * notifications posted with it to appear.
     */
    public static Notification.Builder createAssetPackNotificationBuilder(Context context) {
        return new Notification.Builder(context, "playcore-assetpacks-service-notification-channel");
    }

    public static NotificationChannel createTroubleshootingChannel() {
        return new NotificationChannel("com.apptentive.debug.NOTIFICATION_CHANNEL_TROUBLESHOOTING",
                "Apptentive Notifications", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Returns null when no channel with this id has been created, so callers can check before
     * creating it.
     */
    public static NotificationChannel getFcmFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * Low importance means notifications on this channel make no sound.
     */
    public static NotificationChannel createAssetPackChannel(String channelName) {
        return new NotificationChannel("playcore-assetpacks-service-notification-channel", channelName,
                NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * The font is read only when build() runs, and build() can return null if the source cannot be
     * loaded.
     */
    public static Typeface.Builder createTypefaceBuilderFromAssets(AssetManager assetManager, String path) {
        return new Typeface.Builder(assetManager, path);
    }

    public static Typeface.Builder createTypefaceBuilderFromFile(File file) {
        return new Typeface.Builder(file);
    }

    public static Typeface.Builder createTypefaceBuilderFromDescriptor(FileDescriptor fd) {
        return new Typeface.Builder(fd);
    }

    public static IBinder getServiceBinder(JobIntentService.JobServiceEngineImpl engineImpl) {
        return engineImpl.getBinder();
    }

    public static void noOpFirst() {
    }

    public static void setTroubleshootingDescription(NotificationChannel channel) {
        channel.setDescription("Used for SDK troubleshooting");
    }

    /**
     * The exported flag lets broadcasts sent by other apps reach this receiver.
     */
    public static void registerReceiverExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * The settings string uses font-variation-settings syntax such as "'wght' 700", and a
     * malformed string throws IllegalArgumentException.
     */
    public static void setFontVariation(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }

    /**
     * Default importance plays a sound but does not pop the notification onto the screen.
     */
    public static NotificationChannel createFcmFallbackChannel(String fcmFallbackName) {
        return new NotificationChannel("fcm_fallback_notification_channel", fcmFallbackName,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void noOpSecond() {
    }

    public static void enableChannelLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setChannelLightColor(NotificationChannel channel) {
        channel.setLightColor(-65536);
    }
}
