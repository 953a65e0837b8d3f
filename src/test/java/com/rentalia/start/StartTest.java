package com.rentalia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.rentalia.AppDriver;
import com.rentalia.run.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class StartTest {

    private static final String SEARCH_HOME = "com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity";

    /** Taps the view and returns the screen the app starts (search home is part D's screen: not opened here). */
    private static String tapAndSeeNext(AppDriver app, String idName) {
        app.view(idName).performClick();
        Device.settle();
        Intent next = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void firstRunShowsWelcomeThenSearchHome() throws Exception {
        AppDriver app = new AppDriver().launch();
        assertEquals("com.rentalia.start.ICEActivity", app.screen());
        assertEquals(SEARCH_HOME, tapAndSeeNext(app, "getStartedButton"));
    }

    @Test
    public void afterAnUpgradeWhatsNewLeadsToSearchHome() throws Exception {
        // An earlier version has run (welcome seen) but not shown this version's What's New.
        AppDriver.context().getSharedPreferences("com.rentalia.start.SplashActivity", Context.MODE_PRIVATE).edit()
                .putBoolean("previouslyLaunchedApp", true)
                .putBoolean("showXomeInitialCustomerExperience", true)
                .commit();

        AppDriver app = new AppDriver().launch();
        assertEquals("com.rentalia.ui.whatsnew.WhatsNewActivity", app.screen());
        assertEquals(SEARCH_HOME, tapAndSeeNext(app, "continue_button"));
    }

    @Test
    public void aForcedUpdateStopsAtTheUpdateDialog() throws Exception {
        java.lang.reflect.Field seed = backend.Backend.class.getDeclaredField("seed");
        seed.setAccessible(true);
        JsonObject version = ((JsonObject) seed.get(backend.BackendStandIn.backend())).getAsJsonObject("appVersion");
        version.addProperty("currentVersion", "2.6.0");
        version.addProperty("isMandatory", true);

        AppDriver app = new AppDriver().launch();
        assertEquals("com.rentalia.start.SplashActivity", app.screen());
        assertNotNull(((AppCompatActivity) app.current).getSupportFragmentManager().findFragmentByTag("forceUpdate"));
        assertNull(Shadows.shadowOf(app.current).getNextStartedActivity());
    }
}
