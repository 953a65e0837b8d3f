package com.ixmemex.xomeservices;

import android.app.Application;
import android.os.Looper;

import com.datatheorem.android.trustkit.TrustKit;
import com.ixmemex.xomeservices.api.ApolloApi;
import com.ixmemex.xomeservices.api.AuctionsApi;
import com.ixmemex.xomeservices.api.CustomerApi;
import com.ixmemex.xomeservices.api.DmpApi;
import com.ixmemex.xomeservices.api.Image;
import com.ixmemex.xomeservices.api.ListingApi;
import com.ixmemex.xomeservices.api.NewAuctionApi;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.api.Walk;
import com.ixmemex.xomeservices.api.Web;
import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.managers.AccountStatusManager;
import com.ixmemex.xomeservices.managers.AuctionBiddingManager;
import com.ixmemex.xomeservices.managers.AuctionManager;
import com.ixmemex.xomeservices.managers.CookieSync2;
import com.ixmemex.xomeservices.managers.FavoriteManager;
import com.ixmemex.xomeservices.managers.LegalDisclosureManager;
import com.ixmemex.xomeservices.managers.ListingDetailManager;
import com.ixmemex.xomeservices.managers.ListingSearchManager;
import com.ixmemex.xomeservices.managers.SavedSearchManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

/**
 * Sets the service layer up for a test as XomeApplication.onCreate does (cookie stores, TrustKit, the
 * API clients, the registry and the managers), against the backend stand-in with its seed state.
 * TrustKit is built once per run; the API clients, the registry, the cookie store and the
 * managers are new for each test's application. Other parts' tests may use it as well.
 */
public final class Services {

    private Services() {
    }

    public static void setUp() {
        BackendStandIn.start();
        BackendStandIn.reset();
        Application app = RuntimeEnvironment.getApplication();
        Environment environment = Environment.values()[app.getSharedPreferences("settings", 0).getInt("_environment_", 0)];
        XomeServiceRegistry.instance = null;
        CookieSync2.instance = null;
        com.rentalia.run.DeviceApplication.clearApiClients();
        ApiAuthManager.listeners.clear();
        com.rentalia.utils.HttpCookieUtils.initialize(app);
        CookieSync2.create(app, environment);
        try {
            TrustKit.getInstance();
        } catch (IllegalStateException notYet) {
            TrustKit.initializeWithNetworkSecurityConfiguration(app, com.rentalia.R.xml.network_security_config);
        }
        DmpApi.create(app, environment);
        AuctionsApi.create(app, environment);
        ApolloApi.create(app, environment);
        Red.create(app, environment);
        Web.create(app, environment);
        Walk.create(app, environment);
        Image.create(app, environment);
        NewAuctionApi.create(app, environment);
        ListingApi.create(app, environment);
        CustomerApi.create(app, environment);
        XomeServiceRegistry registry = XomeServiceRegistry.init(app, environment);
        ApiAuthManager auth = new ApiAuthManager(app, environment);
        registry.registerService(ApiAuthManager.class, auth);
        registry.registerService(ListingSearchManager.class, new ListingSearchManager(app));
        registry.registerService(FavoriteManager.class, new FavoriteManager(app, environment));
        registry.registerService(ListingDetailManager.class, new ListingDetailManager(app, environment));
        registry.registerService(SavedSearchManager.class, new SavedSearchManager());
        registry.registerService(AuctionManager.class, new AuctionManager());
        registry.registerService(AuctionBiddingManager.class, new AuctionBiddingManager());
        registry.registerService(AccountStatusManager.class, new AccountStatusManager());
        LegalDisclosureManager legal = new LegalDisclosureManager();
        registry.registerService(LegalDisclosureManager.class, legal);
        auth.addLoginLogoutListener(legal);
    }

    /**
     * Waits until the condition holds, running the main looper meanwhile; fails after 30 s. On the
     * JVM, Retrofit answers on OkHttp's threads (on a device, on the main thread).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the backend");
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs the seed's buyer in through the auth manager. */
    public static ApiAuthManager signIn() {
        ApiAuthManager auth = XomeServiceRegistry.getAuthManager();
        auth.login("jane.buyer@example.com", "Secret#123", "test");
        await(() -> auth.isAuthenticated() && auth.preferences.getLong(ApiAuthManager.SESSION_DATE, -1) > 0);
        return auth;
    }
}
