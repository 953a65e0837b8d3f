/*
 * Screen tests for sign-in and registration that drive the app through AppDriver by view id names
 * under Robolectric, with Google API availability shadowed by Device.ShadowGoogleApiAvailability.
 * openSignIn starts LoginActivity by class name with a pendingNavFeatureId extra. dialogText reads
 * the message of the dialog fragment that the sign-in form hosts. Each test types, clicks or taps,
 * lets Device.settle run pending work, then checks views, the activity's result or the auth
 * manager. The last test rewrites the session time in ApiAuthManager's encrypted preferences to
 * make the session expire.
 */
package com.rentalia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.rentalia.AppDriver;
import com.rentalia.run.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class SignInTest {

    /** The sign-in screen as NavigationCallbacks opens it for a feature that needs an account. */
    private AppDriver openSignIn() throws Exception {
        Context context = AppDriver.context();
        Intent intent = new Intent().setComponent(new ComponentName(context, "com.rentalia.login.LoginActivity"));
        // This extra must come back in the result intent once sign-in succeeds.
        intent.putExtra("pendingNavFeatureId", "xomeProfile");
        return new AppDriver().start(intent);
    }

    /** The message of the error/notice dialog the form shows (ErrorAlertDialog, tag "dialog"). */
    private static String dialogText(AppDriver app) {
        AppCompatActivity a = (AppCompatActivity) app.current;
        // The form is the fragment in root_layout, and the dialog is looked up by the tag dialog
        // in the form's child fragment manager, not the activity's.
        Fragment form = a.getSupportFragmentManager().findFragmentById(a.getResources().getIdentifier("root_layout", "id", a.getPackageName()));
        DialogFragment dialog = (DialogFragment) form.getChildFragmentManager().findFragmentByTag("dialog");
        // Returns null when no dialog is attached, which is how the tests tell whether one was
        // shown.
        return dialog == null ? null : ((TextView) dialog.requireView().findViewById(
                a.getResources().getIdentifier("description", "id", a.getPackageName()))).getText().toString();
    }

    @Test
    public void signInReturnsThePendingFeatureAndAWrongPasswordIsRefused() throws Exception {
        AppDriver app = openSignIn();
        Activity signIn = app.current;

        // A wrong password keeps the screen open and shows a dialog, whose text also serves as the
        // assertion's failure message.
        app.type("edittext_login_email", "jane.buyer@example.com").type("textview_login_pd", "wrong-password").click("button_login");
        assertFalse(signIn.isFinishing());
        assertTrue(dialogText(app), dialogText(app) != null);

        // Only the password is typed again; the e-mail stays in its field from the first attempt.
        app.type("textview_login_pd", "Secret#123").click("button_login");
        // Success finishes the activity with RESULT_OK and hands back the pending feature id from
        // the launching intent.
        assertTrue(signIn.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(signIn).getResultCode());
        assertEquals("xomeProfile", Shadows.shadowOf(signIn).getResultIntent().getStringExtra("pendingNavFeatureId"));
    }

    @Test
    public void registerFromTheSignInScreen() throws Exception {
        // click follows whatever activity the button starts, so app.current is then the
        // registration screen.
        AppDriver app = openSignIn().click("button_login_register");
        app.type("etFirstName", "Nora").type("etLastName", "Newbuyer").type("etEmail", "nora.newbuyer@example.com")
                .type("etPd", "Strong#Pass1").type("etConfirmPd", "Strong#Pass1");
        // Checks the terms-of-use and call-consent boxes before submitting.
        app.view("terms_of_use").performClick();
        app.view("consent_for_call").performClick();
        app.click("btnRegister");

        // After registering, the screen finishes and the new account is the auth manager's current
        // user.
        assertTrue(app.current.isFinishing());
        assertEquals("nora.newbuyer@example.com", XomeServiceRegistry.getAuthManager().getCurrentUser().getEmail());
    }

    @Test
    public void registerTurnsOnAsTheLastFieldIsTypedWithTheBoxesCheckedFirst() throws Exception {
        AppDriver app = openSignIn().click("button_login_register");
        app.view("terms_of_use").performClick();
        app.view("consent_for_call").performClick();
        // Each field is focused before it is typed into, the way a user moves through the form,
        // and requestFocus must succeed for each one.
        String[][] fields = {{"etFirstName", "Nora"}, {"etLastName", "Newbuyer"}, {"etEmail", "nora.newbuyer@example.com"},
                {"etPd", "Strong#Pass1"}, {"etConfirmPd", "Strong#Pass1"}};
        for (String[] field : fields) {
            assertTrue(field[0], app.view(field[0]).requestFocus());
            app.type(field[0], field[1]);
        }
        // With the boxes checked first, the button is enabled as soon as the last field is filled.
        assertTrue(app.view("btnRegister").isEnabled());
    }

    @Test
    public void emptyFieldsAskForThemThenRememberedEmailAndPasswordComeBackAfterSignOut() throws Exception {
        AppDriver app = openSignIn().click("button_login"); // a new install: nothing typed, nothing remembered yet
        assertEquals("The email and password fields are required. Please enter highlighted fields in red.",
                ((TextView) app.view("errorText")).getText().toString());
        assertEquals(android.view.View.VISIBLE, app.view("errorLayout").getVisibility());
        app.type("edittext_login_email", "jane.buyer@example.com").tap("button_login"); // the password still missing: still told
        assertEquals(android.view.View.VISIBLE, app.view("errorLayout").getVisibility());
        app.type("textview_login_pd", "Secret#123");
        // Remember me is turned on before the successful sign-in, so that the typed e-mail and
        // password are kept.
        app.view("remember_me_button").performClick();
        app.click("button_login");
        // Signs out through the auth manager directly, and settle lets the resulting work finish.
        XomeServiceRegistry.getAuthManager().logout("2.5.3");
        Device.settle();

        // A new sign-in screen finds both fields filled from what was remembered.
        app = openSignIn();
        assertEquals("jane.buyer@example.com", ((TextView) app.view("edittext_login_email")).getText().toString());
        assertEquals("Secret#123", ((TextView) app.view("textview_login_pd")).getText().toString());
    }

    @Test
    public void forgotPasswordSaysWhereTheLinkGoes() throws Exception {
        AppDriver app = openSignIn().type("edittext_login_email", "jane").tap("tvForgotPd"); // not an address: the form asks for one, the link stays on
        assertEquals("Please enter valid email address", ((TextView) app.view("errorText")).getText().toString());
        assertEquals(android.view.View.VISIBLE, app.view("errorLayout").getVisibility());
        assertTrue(app.view("tvForgotPd").isEnabled());
        // With a valid address the link goes through, and the notice names that address.
        app.type("edittext_login_email", "jane.buyer@example.com").click("tvForgotPd");
        assertTrue(dialogText(app), dialogText(app).contains("jane.buyer@example.com"));
    }

    @Test
    public void anExpiredSessionSignsOutAndOffersSignIn() throws Exception {
        XomeServiceRegistry.getAuthManager().login("jane.buyer@example.com", "Secret#123", null);
        // Signs in with no screen involved and settles at most 20 times until the manager reports
        // the user as signed in.
        for (int i = 0; i < 20 && !XomeServiceRegistry.getAuthManager().isAuthenticated(); i++) Device.settle();
        ActivityController<com.rentalia.ui.more.MoreActivity> more = Robolectric.buildActivity(com.rentalia.ui.more.MoreActivity.class).setup();
        Device.settle();

        // the app goes to the background and comes back 3 h after sign-in; sessions last 2 h
        more.pause().stop();
        // Rewrites sessionDate in the encrypted preferences named ApiAuthManager so that the
        // stored sign-in time lies 3 hours back, 3 × 3600000 ms.
        EncryptedSharedPreferences.create("ApiAuthManager", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), AppDriver.context(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
                .edit().putLong("sessionDate", System.currentTimeMillis() - 3 * 3600_000L).commit();
        // Marks the coming restart as a return from the background, matching what a real
        // background trip would set.
        com.rentalia.ui.SuperActivity.enteredBackground = true;
        more.restart().resume();
        Device.settle();

        // On resume the expired session has signed the user out and a dialog tagged
        // sessionExpiredWarn is attached.
        assertFalse(XomeServiceRegistry.getAuthManager().isAuthenticated());
        DialogFragment warning = (DialogFragment) more.get().getSupportFragmentManager().findFragmentByTag("sessionExpiredWarn");
        warning.getDialog().onBackPressed();   // back chooses neither sign in nor cancel: the warning stays
        Device.settle();
        assertTrue(warning.getDialog() != null && warning.getDialog().isShowing());
        ((android.app.AlertDialog) warning.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button leads MoreActivity to start LoginActivity.
        Device.settle();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(more.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
