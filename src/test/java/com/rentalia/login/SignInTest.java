package com.rentalia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.rentalia.AppDriver;
import com.rentalia.run.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class SignInTest {

    /** The sign-in screen as NavigationCallbacks opens it for a feature that needs an account. */
    private AppDriver openSignIn() throws Exception {
        Context context = AppDriver.context();
        Intent intent = new Intent().setComponent(new ComponentName(context, "com.rentalia.login.LoginActivity"));
        intent.putExtra("pendingNavFeatureId", "xomeProfile");
        return new AppDriver().start(intent);
    }

    @Test
    public void signInReturnsThePendingFeatureAndAWrongPasswordIsRefused() throws Exception {
        AppDriver app = openSignIn();
        Activity signIn = app.current;

        app.type("edittext_login_email", "jane.buyer@example.com").type("textview_login_pd", "wrong-password").click("button_login");
        assertFalse(signIn.isFinishing());
        assertNotNull(((AppCompatActivity) signIn).getSupportFragmentManager()
                .findFragmentById(signIn.getResources().getIdentifier("root_layout", "id", signIn.getPackageName()))
                .getChildFragmentManager().findFragmentByTag("dialog"));

        app.type("textview_login_pd", "Secret#123").click("button_login");
        assertTrue(signIn.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(signIn).getResultCode());
        assertEquals("xomeProfile", Shadows.shadowOf(signIn).getResultIntent().getStringExtra("pendingNavFeatureId"));
    }
}
