/*
 * Checks the rows of the More screen under Robolectric: where each row leads, and what sign-out
 * and account deletion do. For the last two it checks both the auth manager's state and what the
 * backend object holds. MoreActivity is started by class name through AppDriver. Sign-in happens
 * either through the auth manager in signedInMore or through the login screen. The sign-out test
 * reads the backend's private sessions map by reflection. The delete test holds the backend's lock
 * to hold back its answer until the test lets go.
 */
package com.rentalia.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.rentalia.AppDriver;
import com.rentalia.run.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class MoreMenuTest {

    /**
     * The activity is named by a string inside a ComponentName, so the test needs no compile-time
     * reference to its class.
     */
    private AppDriver openMore() throws Exception {
        Context context = AppDriver.context();
        return new AppDriver().start(new Intent().setComponent(new ComponentName(context, "com.rentalia.ui.more.MoreActivity")));
    }

    /**
     * login returns before sign-in completes, so the loop settles up to 20 times and stops once
     * the auth manager reports authenticated; if that never happens, the screen opens signed out.
     */
    private static AppDriver signedInMore(MoreMenuTest test) throws Exception {
        XomeServiceRegistry.getAuthManager().login("jane.buyer@example.com", "Secret#123", null);
        for (int i = 0; i < 20 && !XomeServiceRegistry.getAuthManager().isAuthenticated(); i++) Device.settle();
        return test.openMore();
    }

    @Test
    public void legalRowOpensTheLegalPageOnTheWebsite() throws Exception {
        AppDriver app = openMore().click("more_legal_doc");
        assertEquals("com.rentalia.webview.WebViewActivity", app.screen());
        // The expected URL is built on the backend's own base URL, so the check holds whatever
        // address the backend runs on.
        assertTrue(app.current.getIntent().getStringExtra("webViewUrl")
                .startsWith(backend.BackendStandIn.baseUrl() + "auctions/legal"));
    }

    @Test
    public void resourcesRowShowsItsTitle() throws Exception {
        AppDriver app = openMore();
        // cont_title is looked up by name inside the more_resources row only, so a title view in
        // another row cannot match.
        TextView title = app.view("more_resources").findViewById(app.current.getResources().getIdentifier("cont_title", "id", app.current.getPackageName()));
        assertEquals(app.current.getString(com.rentalia.R.string.nav_resources), title.getText().toString());
    }

    @Test
    public void signInRowOpensSignIn() throws Exception {
        AppDriver app = openMore();
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 5000); // the phone has been on for a while
        app.click("more_login");
        assertEquals("com.rentalia.login.LoginActivity", app.screen());
    }

    @Test
    public void cookiePreferencesThenChat() throws Exception {
        AppDriver app = openMore().click("more_one_trust");
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // androidx.appcompat.R.id.alertTitle is the title view of an AppCompat AlertDialog, so the
        // consent prompt is found as that kind of dialog.
        assertEquals("Privacy preferences", ((TextView) consent.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The dialog is dismissed so the next click reaches the More screen.
        consent.dismiss();

        app.click("more_chat");
        assertEquals("zendesk.messaging.android.MessagingActivity", app.screen());
    }

    @Test
    public void signOutRowSignsOutAndEndsTheServerSession() throws Exception {
        // Signs in through the login screen, so the backend opens a session for this user.
        new AppDriver().start(new Intent().setComponent(new ComponentName(AppDriver.context(), "com.rentalia.login.LoginActivity")))
                .type("edittext_login_email", "jane.buyer@example.com").type("textview_login_pd", "Secret#123").click("button_login");
        // sessions is private in backend.Backend. Reflection returns the live map, so the same
        // reference later shows the session being removed.
        java.lang.reflect.Field sessions = backend.Backend.class.getDeclaredField("sessions");
        sessions.setAccessible(true);
        java.util.Map<?, ?> open = (java.util.Map<?, ?>) sessions.get(backend.BackendStandIn.backend());
        assertEquals(1, open.size());
        AppDriver app = openMore();
        assertEquals(View.VISIBLE, app.view("more_sign_out").getVisibility());
        assertEquals(View.GONE, app.view("more_settings").getVisibility()); // the settings row is off in this build
        app.click("more_sign_out");
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Device.settle();
        assertFalse(XomeServiceRegistry.getAuthManager().isAuthenticated());
        // open is the map read before sign-out, so it being empty shows the server session ended
        // as well.
        assertTrue(open.isEmpty());
    }

    @Test
    public void deleteAccountDeactivatesItThenSignsOutAndSignInIsRefused() throws Exception {
        AppDriver app = signedInMore(this).tap("more_delete_account");
        // The confirmation is a DialogFragment found by its tag in the support fragment manager.
        DialogFragment confirm = (DialogFragment) ((AppCompatActivity) app.current).getSupportFragmentManager()
                .findFragmentByTag("DELETE_ACCOUNT_DIALOG_FRAGMENT_TAG");
        synchronized (backend.BackendStandIn.backend()) { // the stand-in answers after the touch, as over a slow network
            // The yes button is looked up in the dialog's own window, which is not part of the
            // activity's view tree.
            AppDriver.tap(confirm.getDialog().findViewById(app.current.getResources().getIdentifier(
                    "deactivate_account_yes_button", "id", app.current.getPackageName())));
            assertTrue(XomeServiceRegistry.getAuthManager().isAuthenticated()); // nothing signs out before the answer
        }
        // Once the lock is released the answer can arrive; up to 20 settles wait for the sign-out
        // it causes.
        for (int i = 0; i < 20 && XomeServiceRegistry.getAuthManager().isAuthenticated(); i++) Device.settle();

        assertFalse(XomeServiceRegistry.getAuthManager().isAuthenticated());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        TextView message = done.findViewById(app.current.getResources().getIdentifier("delete_account_success_msg", "id", app.current.getPackageName()));
        // getWidth() > 0 checks that the message was actually laid out, not only present in the
        // dialog.
        assertTrue(message.getWidth() > 0 && message.getText().toString().contains("deactivated"));
        done.findViewById(app.current.getResources().getIdentifier("close_image_view", "id", app.current.getPackageName())).performClick();
        assertFalse(done.isShowing());

        // the stand-in has deactivated the account: signing in with it again is refused
        AppDriver signIn = new AppDriver().start(new Intent().setComponent(new ComponentName(AppDriver.context(), "com.rentalia.login.LoginActivity")))
                .type("edittext_login_email", "jane.buyer@example.com").type("textview_login_pd", "Secret#123").tap("button_login");
        // Settles until a dialog newer than the success dialog becomes the latest one, which is
        // the sign-in refusal; after 20 settles it goes on regardless.
        for (int i = 0; i < 20 && ShadowDialog.getLatestDialog() == done; i++) Device.settle();
        // The id is resolved through the earlier activity's resources, which belong to the same
        // package.
        TextView refusal = ShadowDialog.getLatestDialog().findViewById(app.current.getResources().getIdentifier("description", "id", app.current.getPackageName()));
        assertEquals("Sign in failed", refusal.getText().toString());
        // The login screen must still be open after the refusal.
        assertFalse(signIn.current.isFinishing());
        assertFalse(XomeServiceRegistry.getAuthManager().isAuthenticated());
    }
}
