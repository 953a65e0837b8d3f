package com.rentalia.ui.auction.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.android.material.tabs.TabLayout;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.rentalia.AppDriver;
import com.rentalia.run.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The dashboard as the bottom bar opens it, signed in as the seed's buyer (whose dashboard data the stand-in holds). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class DashboardTest {

    private final AppDriver app = new AppDriver();

    /** Signs in, then sends the intent the bottom bar's "Dashboard" tab sends (NavigationCallbacks' xomeDashboard). */
    private AppDriver openDashboard() throws Exception {
        ApiAuthManager auth = XomeServiceRegistry.getAuthManager();
        auth.login("jane.buyer@example.com", "Secret#123", "test");
        for (int i = 0; i < 20 && auth.getCurrentUser() == null; i++) Device.settle();
        return app.start(new Intent(AppDriver.context(), com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity.class));
    }

    private void selectTab(String tabsId, int position) {
        ((TabLayout) app.view(tabsId)).getTabAt(position).select();
        Device.settle();
    }

    /** The texts of the shown views with this id name, in screen order. */
    private List<String> texts(String idName) {
        List<String> found = new ArrayList<>();
        collect(app.current.getWindow().getDecorView(), app.current.getResources().getIdentifier(idName, "id", app.current.getPackageName()), found);
        return found;
    }

    private static void collect(View v, int id, List<String> found) {
        if (v.getId() == id && v instanceof TextView) found.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    @Test
    public void overviewShowsEachCardFromTheAccountsData() throws Exception {
        openDashboard();

        assertEquals(2, ((TabLayout) app.view("dashboard_tabs")).getTabCount());
        // one verification step open (phone) and three contract steps waiting (checkout form, contract, deposit)
        assertEquals("You have 4 actions to complete", ((TextView) app.view("tv_action_require_display_count")).getText().toString());
        assertEquals("Complete Account Verification", ((TextView) app.view("listView")).getText().toString());
        assertTrue(texts("tv_status").containsAll(List.of("Winning", "Outbid", "Submitted", "Rejected", "Checkout Form & Seller Review")));
        assertEquals("First name: Alex", ((TextView) app.view("tv_overview_vip_first_name")).getText().toString());
    }

    @Test
    public void buyerPortalListsBidsOffersContractsAndEvents() throws Exception {
        openDashboard();
        HashMap<String, Object> bid = new HashMap<>();
        bid.put("assetId", "4100");
        bid.put("amount", "75000");
        assertEquals(200, Red.Api.postBidOffer(bid).execute().code());
        HashMap<String, Object> registration = new HashMap<>();
        registration.put("eventId", "E3");
        registration.put("firstName", "Jane");
        registration.put("lastName", "Buyer");
        registration.put("email", "jane.buyer@example.com");
        assertEquals(200, Red.Api.submitEventRegistration(registration).execute().code());

        selectTab("dashboard_tabs", 1);

        // bidding (active, historical), offers (active, historical), contracts
        List<String> counts = texts("countText");
        assertEquals(List.of("1 Results", "1 Results", "3 Results"), List.of(counts.get(0), counts.get(2), counts.get(4)));
        assertEquals("Bid now", texts("register_or_bid_now_button").get(0));
        WebView page = (WebView) app.view("purchase_profiles_webview");
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl().contains("/auctions/purchaseprofiles"));
    }

    @Test
    public void sellerPortalShowsOnlyWhenTheFlagIsOn() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(AppDriver.context()).edit().putBoolean("isSellerSelfServiceEnabled", true).commit();
        openDashboard();

        assertEquals("(1)", ((TextView) app.view("tvMarketingCount")).getText().toString());
        assertEquals("(1)", ((TextView) app.view("tvSoldCount")).getText().toString());
        selectTab("dashboard_tabs", 2);
        WebView page = (WebView) app.view("sellerPortalWebview");
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl().endsWith("/sellerportal/summary?embed=1#onboarding"));
        String cookies = android.webkit.CookieManager.getInstance().getCookie(com.ixmemex.xomeservices.managers.CookieSync2.DOMAIN_URI.toString());
        assertTrue(cookies, cookies.contains(".rwapiauth="));
    }
}
