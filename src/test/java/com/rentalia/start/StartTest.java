/*
 * Robolectric tests of the app's start path. AppDriver.launch starts the app as the launcher
 * would, and each test checks which first screen appears and where its button leads. State is set
 * up before launch, either by writing SplashActivity's shared preferences or by editing the
 * backend's seeded appVersion object through reflection. The update tests then look up the dialog
 * fragment by tag in the splash screen's fragment manager.
 */
package com.rentalia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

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

    /**
     * Compared only as a class name, because tapAndSeeNext reads the started intent without
     * creating that activity.
     */
    private static final String SEARCH_HOME = "com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity";

    /** Taps the view and returns the screen the app starts (search home is only named here, not opened). */
    private static String tapAndSeeNext(AppDriver app, String idName) {
        // settle lets the click's work finish before the application's started-activity queue is
        // read.
        app.view(idName).performClick();
        Device.settle();
        // getNextStartedActivity removes the oldest recorded intent and returns null if there is
        // none, in which case getComponent throws NullPointerException.
        Intent next = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void firstRunShowsWelcomeThenSearchHome() throws Exception {
        // With empty preferences the launch counts as a first run and shows ICEActivity.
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

        // With both flags set, the launch skips the welcome screen and shows WhatsNewActivity.
        AppDriver app = new AppDriver().launch();
        assertEquals("com.rentalia.ui.whatsnew.WhatsNewActivity", app.screen());
        assertEquals(SEARCH_HOME, tapAndSeeNext(app, "continue_button"));
    }

    /** The stand-in's released version becomes 2.10.0 (this app is 2.5.3; as text it sorts before), mandatory or not. */
    private static void releaseNewVersion(boolean mandatory) throws Exception {
        // seed is a private JsonObject on the backend. Changing its appVersion object in place
        // changes what the backend answers, so this must run before launch.
        java.lang.reflect.Field seed = backend.Backend.class.getDeclaredField("seed");
        seed.setAccessible(true);
        JsonObject version = ((JsonObject) seed.get(backend.BackendStandIn.backend())).getAsJsonObject("appVersion");
        version.addProperty("currentVersion", "2.10.0");
        version.addProperty("isMandatory", mandatory);
    }

    private static AlertDialog updateDialog(AppDriver app, String tag) {
        // The cast assumes the current screen is an AppCompatActivity, which the splash screen is.
        DialogFragment dialog = (DialogFragment) ((AppCompatActivity) app.current).getSupportFragmentManager().findFragmentByTag(tag);
        // Passing the tag as the message names the missing dialog when the assertion fails.
        assertNotNull(tag, dialog);
        // getDialog returns the AlertDialog the fragment built, so its buttons can be read
        // directly.
        return (AlertDialog) dialog.getDialog();
    }

    @Test
    public void aForcedUpdateStopsAtTheUpdateDialog() throws Exception {
        releaseNewVersion(true);

        AppDriver app = new AppDriver().launch();
        // The launch stays on SplashActivity while the update dialog is open.
        assertEquals("com.rentalia.start.SplashActivity", app.screen());
        AlertDialog dialog = updateDialog(app, "forceUpdate");
        assertEquals("Install now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // A forced update hides the negative button instead of relabelling it, so the user cannot
        // skip the update.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // A null next intent shows the splash started nothing, so the app is held at the dialog.
        assertNull(Shadows.shadowOf(app.current).getNextStartedActivity());
    }

    @Test
    public void aRecommendedUpdateCanBeLeftForLater() throws Exception {
        releaseNewVersion(false);

        AppDriver app = new AppDriver().launch();
        assertEquals("com.rentalia.start.SplashActivity", app.screen());
        AlertDialog dialog = updateDialog(app, "recommendedUpdate");
        assertEquals("Install now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Remind me later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Tapping "Remind me later" dismisses the dialog and lets the splash continue, and settle
        // lets that run.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Device.settle();
        // follow() moves AppDriver to the activity the splash started. That is ICEActivity because
        // no launch preferences were written.
        assertEquals("com.rentalia.start.ICEActivity", app.follow().screen());
    }
}
