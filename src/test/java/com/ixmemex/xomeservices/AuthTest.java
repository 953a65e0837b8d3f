/*
 * Tests ApiAuthManager's sign-in, relaunch, refusal, registration, sign-out and
 * account-termination paths under Robolectric. setUp resets shared state through Services.setUp,
 * takes the manager from XomeServiceRegistry and registers the test on the default EventBus, so
 * each posted AuthEvent is added to events. tearDown unregisters it so that later test instances
 * are the only subscribers. Asynchronous steps are awaited through Services.await, either on the
 * collected events or on the manager's own state.
 */
package com.ixmemex.xomeservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.auth.AuthEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sign-in, registration, profile and session jobs of ApiAuthManager against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthTest {

    /**
     * Copy-on-write so that the test thread can iterate the list inside Services.await while
     * EventBus delivery adds to it, even from another thread.
     */
    private final List<AuthEvent> events = new CopyOnWriteArrayList<>();
    private ApiAuthManager auth;

    @Before
    public void setUp() {
        Services.setUp();
        auth = XomeServiceRegistry.getAuthManager();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onAuthEvent(AuthEvent event) {
        events.add(event);
    }

    @Test
    public void signInLoadsTheContactAndStartsTheSession() {
        Services.signIn();
        // Waits for the LOGIN event before reading the current user and the session preferences.
        Services.await(() -> events.stream().anyMatch(e -> e.getAction() == AuthEvent.Action.LOGIN));
        assertEquals("Jane", auth.getCurrentUser().getFirstName());
        // Both reads use -1 as the default, so a missing key fails its check; the session date
        // must be a positive time stamp.
        assertEquals(2, auth.preferences.getInt(ApiAuthManager.SESSION_INTERVAL, -1));
        assertTrue(auth.preferences.getLong(ApiAuthManager.SESSION_DATE, -1) > 0);
    }

    @Test
    public void aSignedInUserStaysSignedInOverTwoRestarts() {
        Services.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // Reads the environment index stored in the settings preferences, falling back to index 0,
        // so that both new managers use the same Environment.
        Environment environment = Environment.values()[app.getSharedPreferences("settings", 0).getInt("_environment_", 0)];
        // Two managers built one after the other stand for two launches; the second must still
        // find the signed-in user the first one left in place.
        new ApiAuthManager(app, environment);
        ApiAuthManager relaunched = new ApiAuthManager(app, environment);
        assertTrue(relaunched.isAuthenticated());
        assertEquals("Jane", relaunched.getCurrentUser().getFirstName());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        auth.login("jane.buyer@example.com", "not-the-password", "test");
        Services.await(() -> !events.isEmpty());
        assertFalse(auth.isAuthenticated());
        // The refusal text is the server's own message, carried on the first event posted.
        assertEquals("The e-mail or password is incorrect.", events.get(0).getError().message);
    }

    @Test
    public void registerCreatesTheAccountAndSignsItIn() {
        auth.register("Sam", "Newman", "sam.newman@example.com", "Longpass#1", "5125550199", "78701", true);
        // register also signs the new account in, so waiting on isAuthenticated covers both steps.
        Services.await(auth::isAuthenticated);
        assertEquals("sam.newman@example.com", auth.getCurrentUser().getEmail());
    }

    @Test
    public void logoutEndsTheSession() {
        Services.signIn();
        auth.logout("test");
        // logout takes effect without any wait, and afterwards the session date reads as the -1
        // default.
        assertFalse(auth.isAuthenticated());
        assertEquals(-1, auth.preferences.getLong(ApiAuthManager.SESSION_DATE, -1));
    }

    @Test
    public void terminatedAccountIsSignedOutWhenItsProfileIsFetched() {
        auth.login("banned.bidder@example.com", "Secret#456", "test");
        Services.await(auth::isAuthenticated);
        // The account signs in normally; it is only fetching its profile with this version string
        // that signs it out.
        auth.fetchProfile("2.5.3");
        Services.await(() -> !auth.isAuthenticated());
    }
}
