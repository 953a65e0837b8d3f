package com.rentalia.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.rentalia.AppDriver;
import com.rentalia.run.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class MoreMenuTest {

    private AppDriver openMore() throws Exception {
        Context context = AppDriver.context();
        return new AppDriver().start(new Intent().setComponent(new ComponentName(context, "com.rentalia.ui.more.MoreActivity")));
    }

    @Test
    public void legalRowOpensTheLegalPageOnTheWebsite() throws Exception {
        AppDriver app = openMore().click("more_legal_doc");
        assertEquals("com.rentalia.webview.WebViewActivity", app.screen());
        assertTrue(app.current.getIntent().getStringExtra("webViewUrl")
                .startsWith(backend.BackendStandIn.baseUrl() + "auctions/legal"));
    }

    @Test
    public void signInRowOpensSignIn() throws Exception {
        AppDriver app = openMore();
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 5000); // the phone has been on for a while
        app.click("more_login");
        assertEquals("com.rentalia.login.LoginActivity", app.screen());
    }
}
