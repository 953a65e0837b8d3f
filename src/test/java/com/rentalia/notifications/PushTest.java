/*
 * Robolectric tests that feed push messages straight to the app's messaging service and check what
 * the user gets. Each test packs string keys (messageId, title, deepLink and the ids a link needs)
 * into a Bundle, wraps it in a RemoteMessage and calls onMessageReceived. It then finds the
 * notification in the shadow NotificationManager and starts its content intent through AppDriver
 * to see which screen opens. The last test passes a token to onNewToken and reads it back from
 * default shared preferences and from the backend's per-user token map. Tests that need a
 * signed-in user log in first and pump Device.settle until the auth manager reports success.
 */
package com.rentalia.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.rentalia.AppDriver;
import com.rentalia.run.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class PushTest {

    /**
     * Looks the service class up by name with Class.forName, so a missing class fails here with
     * ClassNotFoundException rather than at compile time. The raw Class cast satisfies
     * buildService's generic parameter, and create() runs the service's onCreate before the
     * instance is returned.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static FirebaseMessagingService service() throws Exception {
        return (FirebaseMessagingService) Robolectric.buildService(
                (Class) Class.forName("com.rentalia.notifications.XomeFirebaseMessagingService")).create().get();
    }

    @Test
    public void aMessageShowsANotificationThatOpensTheListing() throws Exception {
        Context context = AppDriver.context();
        Bundle data = new Bundle();
        data.putString("messageId", "42");
        data.putString("title", "You have been outbid");
        data.putString("description", "Place a new bid before the auction ends.");
        data.putString("deepLink", "pdp");
        data.putString("listingId", "1001");
        // No settle follows, so the test relies on the notification being posted during this call.
        service().onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under the messageId read as a number: "42" is found as 42.
        // If nothing was posted under that id this returns null and the next line fails with
        // NullPointerException.
        Notification shown = Shadows.shadowOf(manager).getNotification(42);
        assertEquals("You have been outbid", Shadows.shadowOf(shown).getContentTitle().toString());
        // contentIntent is a PendingIntent, and its shadow keeps the Intent it was built from, so
        // the target activity class can be checked without sending it.
        assertEquals("com.rentalia.ui.listingdetail.ListingDetailActivity",
                Shadows.shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aSavedPushOpensTheSavedScreen() throws Exception {
        // The Application object is needed because declareComponentUnbindable belongs to the
        // shadow application.
        android.app.Application application = (android.app.Application) AppDriver.context();
        // the polling services are not running, so binding to them (flags 0) connects nothing, as on the phone
        for (String service : new String[] {"com.rentalia.ui.auction.AuctionService", "com.rentalia.ui.auction.SocketAuctionService",
                "com.ixmemex.xomeservices.services.ForeClosurePollingService"}) {
            Shadows.shadowOf(application).declareComponentUnbindable(new android.content.ComponentName(application, service));
        }
        // Login completes asynchronously. The loop settles at most 20 times until isAuthenticated
        // is true and carries on silently if it never is, so a failed login shows up only in later
        // assertions.
        XomeServiceRegistry.getAuthManager().login("jane.buyer@example.com", "Secret#123", null);
        for (int i = 0; i < 20 && !XomeServiceRegistry.getAuthManager().isAuthenticated(); i++) Device.settle();
        java.util.HashMap<String, String> saved = new java.util.HashMap<>();
        saved.put("listingKey", "14100");
        // execute() blocks until the save answers, so the Saved tab later holds exactly this one
        // property, which the "1 Results" check depends on.
        com.ixmemex.xomeservices.api.Red.Api.saveProperty(saved).execute();
        Bundle data = new Bundle();
        data.putString("messageId", "43");
        data.putString("title", "Your saved homes changed");
        // The favourites link carries no listing id, unlike the pdp push above.
        data.putString("deepLink", "favourites");
        service().onMessageReceived(new RemoteMessage(data));

        Notification shown = Shadows.shadowOf((NotificationManager) AppDriver.context().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(43);
        // Starting the saved intent as a new activity stands for the user tapping the
        // notification.
        AppDriver app = new AppDriver().start(Shadows.shadowOf(shown.contentIntent).getSavedIntent());
        assertEquals("com.rentalia.ui.favorites.view.FavoritesActivity", app.screen()); // the screen the Saved tab opens
        assertFalse(app.current.isFinishing());
        ((com.google.android.material.tabs.TabLayout) app.view("container_tab_layout")).getTabAt(1).select();
        // Selecting tab index 1 starts a load, and settle lets it finish before the count is read.
        Device.settle();
        assertEquals("1 Results", ((android.widget.TextView) app.view("totalCount")).getText().toString());
    }

    @Test
    public void anEventInventoryPushOpensTheEventsProperties() throws Exception {
        Bundle data = new Bundle();
        // Reusing messageId 43 from the saved-push test is harmless because Robolectric gives each
        // test its own application and notification manager.
        data.putString("messageId", "43");
        data.putString("title", "New properties in Winter Online Auction");
        data.putString("deepLink", "eventinventory");
        data.putString("eventId", "1001");
        service().onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) AppDriver.context().getSystemService(Context.NOTIFICATION_SERVICE);
        // The eventinventory link needs only eventId, which the inventory screen loads its list
        // from.
        AppDriver app = new AppDriver().start(Shadows.shadowOf(Shadows.shadowOf(manager).getNotification(43).contentIntent).getSavedIntent());
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the list comes a second after the answer
        Device.settle();
        assertEquals("com.rentalia.ui.auction.AuctionInventoryActivity", app.screen());
        assertEquals("5 Properties", ((android.widget.TextView) app.view("totalCount")).getText().toString());
    }

    @Test
    public void aBiddingPushSignedOutAsksToSignIn() throws Exception {
        Bundle data = new Bundle();
        data.putString("messageId", "44");
        data.putString("title", "Your bid leads");
        data.putString("deepLink", "biddingDashboard");
        data.putString("listingId", "4100");
        data.putString("statusFilters", "Winning");
        service().onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) AppDriver.context().getSystemService(Context.NOTIFICATION_SERVICE);
        AppDriver app = new AppDriver().start(Shadows.shadowOf(Shadows.shadowOf(manager).getNotification(44).contentIntent).getSavedIntent());
        assertEquals("com.rentalia.login.LoginActivity", app.screen());
    }

    @Test
    public void aPostAuctionPushWithoutAStatusFilterShowsANotification() throws Exception {
        Bundle data = new Bundle();
        data.putString("messageId", "45");
        data.putString("title", "Your auction has ended");
        data.putString("deepLink", "postAuctionsDashboard");
        data.putString("listingId", "4100");
        service().onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) AppDriver.context().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Your auction has ended", Shadows.shadowOf(Shadows.shadowOf(manager).getNotification(45)).getContentTitle().toString());
    }

    @Test
    public void aNewTokenGoesToTheBackendForTheSignedInUser() throws Exception {
        XomeServiceRegistry.getAuthManager().login("jane.buyer@example.com", "Secret#123", null);
        for (int i = 0; i < 20 && !XomeServiceRegistry.getAuthManager().isAuthenticated(); i++) Device.settle();
        // The user is signed in first so that the backend can file the token under that account.
        service().onNewToken("token-123");
        // The upload to the backend is asynchronous, so settle runs before either store is read.
        Device.settle();

        // The token is also kept locally under the key "Token" in default shared preferences.
        assertEquals("token-123", PreferenceManager.getDefaultSharedPreferences(AppDriver.context()).getString("Token", null));
        // deviceTokens is a private map on the backend object, keyed by user email. Reflection
        // reads it because nothing public exposes it.
        java.lang.reflect.Field tokens = backend.Backend.class.getDeclaredField("deviceTokens");
        tokens.setAccessible(true);
        assertEquals("token-123", ((java.util.Map<?, ?>) tokens.get(backend.BackendStandIn.backend())).get("jane.buyer@example.com"));
    }
}
