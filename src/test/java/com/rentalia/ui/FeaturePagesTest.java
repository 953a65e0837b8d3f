/*
 * Robolectric tests that open feature pages by key through MoreActivity's NavigationCallbacks.
 * openMore starts MoreActivity directly by component name. Signed out, the test completes the
 * login screen by hand and passes its result back to MoreActivity before following it on. Signed
 * in, the tests check either a consent fragment that opens without a new activity, or how the web
 * view's client handles an app link.
 */
package com.rentalia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.rentalia.AppDriver;
import com.rentalia.run.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Feature pages as NavigationCallbacks opens them: sign-in first where the page needs an account, consent where it needs one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class FeaturePagesTest {

    private static AppDriver openMore() throws Exception {
        // The activity is named as a string, so this helper does not depend on MoreActivity's
        // class at compile time.
        return new AppDriver().start(new Intent().setComponent(new ComponentName(AppDriver.context(), "com.rentalia.ui.more.MoreActivity")));
    }

    @Test
    public void aPageThatNeedsAnAccountOpensAfterSignIn() throws Exception {
        AppDriver app = openMore();
        SuperActivity more = (SuperActivity) app.current;
        // "xomeProfile" is the feature key. Signed out, this starts the login screen first.
        more.getNavigationCallbacks().navigateToFeature("xomeProfile");
        app.follow();
        assertEquals("com.rentalia.login.LoginActivity", app.screen());

        Activity signIn = app.current;
        // type and click return the driver, so the login form is filled and submitted in one
        // chain.
        app.type("edittext_login_email", "jane.buyer@example.com").type("textview_login_pd", "Secret#123").click("button_login");
        assertTrue(signIn.isFinishing());
        // The login's result code and intent are passed to MoreActivity through its shadow,
        // matched by the login's own start intent. onPostResume then lets MoreActivity act on that
        // result.
        Shadows.shadowOf(more).receiveResult(signIn.getIntent(), Shadows.shadowOf(signIn).getResultCode(), Shadows.shadowOf(signIn).getResultIntent());
        more.onPostResume();
        // AppDriver still points at the finished login screen, so current is set back to
        // MoreActivity before follow() looks for what it started next.
        app.current = more;
        app.follow();

        assertEquals("com.rentalia.webview.WebViewActivity", app.screen());
        // Only the start of the URL is checked, so any query the page adds after the path is
        // allowed.
        assertTrue(app.current.getIntent().getStringExtra("webViewUrl").startsWith(backend.BackendStandIn.baseUrl() + "auctions/myprofile"));
    }

    @Test
    public void aPageThatNeedsConsentAsksForItFirst() throws Exception {
        XomeServiceRegistry.getAuthManager().login("jane.buyer@example.com", "Secret#123", null);
        // At most 20 settles while waiting for the login, with no failure if it never completes.
        for (int i = 0; i < 20 && !XomeServiceRegistry.getAuthManager().isAuthenticated(); i++) Device.settle();
        AppDriver app = openMore();
        ((SuperActivity) app.current).getNavigationCallbacks().navigateToFeature("xomeAuctionEventRegisterForm");
        Device.settle();

        // The consent step shows as a fragment on the same screen, so no activity is started,
        // which the next line confirms.
        assertNotNull(((SuperActivity) app.current).getSupportFragmentManager().findFragmentByTag("LegalDisclosureFragment"));
        assertNull(Shadows.shadowOf(app.current).getNextStartedActivity());
    }

    @Test
    public void theGoPaperlessPageSendingNoScreenNameReturnsToTheDashboard() throws Exception {
        XomeServiceRegistry.getAuthManager().login("jane.buyer@example.com", "Secret#123", null);
        for (int i = 0; i < 20 && !XomeServiceRegistry.getAuthManager().isAuthenticated(); i++) Device.settle();
        // WebViewActivity is started directly with the webViewUrl extra it reads, for the
        // signed-in user.
        AppDriver app = new AppDriver().start(new Intent(AppDriver.context(), com.rentalia.webview.WebViewActivity.class)
                .putExtra("webViewUrl", backend.BackendStandIn.baseUrl() + "auctions/myprofile"));
        WebView page = (WebView) app.view("webView");
        Uri link = Uri.parse("xmb://navigate-from-gopaperless?listingId=3902"); // the e-sign page's way back
        // A minimal request whose getUrl returns the link. The other methods return what a tapped
        // main-frame GET would report.
        WebResourceRequest back = new WebResourceRequest() {
            public Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
        // true means the client handled the link itself instead of letting the WebView load it.
        assertTrue(Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, back));
        app.follow();
        // The link names a listing but no screen, so the client falls back to the dashboard.
        assertEquals("com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity", app.screen());
    }
}
