package com.rentalia.start;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.rentalia.AppDriver;
import com.rentalia.run.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class StartTest {

    private static final String SEARCH_HOME = "com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity";

    @Test
    public void firstRunShowsWelcomeThenSearchHome() throws Exception {
        AppDriver app = new AppDriver().launch();
        assertEquals("com.rentalia.start.ICEActivity", app.screen());

        app.click("getStartedButton");
        assertEquals(SEARCH_HOME, app.screen());
    }

    @Test
    public void afterAnUpgradeWhatsNewLeadsToSearchHome() throws Exception {
        // An earlier version has run (welcome seen) but not shown this version's What's New.
        Context context = AppDriver.context();
        context.getSharedPreferences("com.rentalia.start.SplashActivity", Context.MODE_PRIVATE).edit()
                .putBoolean("previouslyLaunchedApp", true)
                .putBoolean("showXomeInitialCustomerExperience", true)
                .commit();

        AppDriver app = new AppDriver().launch();
        assertEquals("com.rentalia.ui.whatsnew.WhatsNewActivity", app.screen());

        app.click("continue_button");
        assertEquals(SEARCH_HOME, app.screen());
    }
}
