/*
 * Boots the app process: it reads the saved environment, creates the API clients and a service
 * registry filled with managers, and tracks whether the app is in the foreground through
 * ProcessLifecycleOwner. onCreate runs in a fixed order. The environment is read before AppConfig
 * and the APIs that take it are built, and the registry is initialised before any registerService
 * call. Every manager that the lifecycle callbacks and the final getService calls look up is
 * registered first. The static instance and environment are shared with the whole app through
 * getInstance, getAppConfig and getEnv.
 */
package com.rentalia;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.preference.PreferenceManager;

import com.datatheorem.android.trustkit.TrustKit;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.rentalia.config.AppConfig;
import com.rentalia.navigation.Router;
import com.rentalia.ui.eventregistration.EventRegistrationManager;
import com.rentalia.location.LocationService;
import com.rentalia.location.LocationServiceI;
import com.rentalia.ui.location.LocationSearchManager;
import com.rentalia.ui.location.RecentLocationSearchesManager;
import com.rentalia.utils.FileUtils;
import com.rentalia.utils.HttpCookieUtils;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.XomeServiceRegistry;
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
import com.ixmemex.xomeservices.auth.LoginLogoutListener;
import com.ixmemex.xomeservices.managers.AccountStatusManager;
import com.ixmemex.xomeservices.managers.AuctionBiddingManager;
import com.ixmemex.xomeservices.managers.AuctionConfigurationManager;
import com.ixmemex.xomeservices.managers.AuctionFooterManager;
import com.ixmemex.xomeservices.managers.AuctionManager;
import com.ixmemex.xomeservices.managers.ConnectivityManager;
import com.ixmemex.xomeservices.managers.CookieSync2;
import com.ixmemex.xomeservices.managers.CurrentActivityManager;
import com.ixmemex.xomeservices.managers.DashboardManager;
import com.ixmemex.xomeservices.managers.FavoriteManager;
import com.ixmemex.xomeservices.managers.LegalDisclosureManager;
import com.ixmemex.xomeservices.managers.ListingDetailManager;
import com.ixmemex.xomeservices.managers.ListingSearchManager;
import com.ixmemex.xomeservices.managers.LocationSuggestionManager;
import com.ixmemex.xomeservices.managers.LocationSuggestionManagerI;
import com.ixmemex.xomeservices.managers.NotificationManager;
import com.ixmemex.xomeservices.managers.PostAuctionManager;
import com.ixmemex.xomeservices.managers.SavedSearchManager;
import com.ixmemex.xomeservices.managers.SearchSuggestionManager;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.Contact;
import com.ixmemex.xomeservices.network.NetStat;

import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;

import unnamed.RxErrorHandler;

@HiltAndroidApp
public class XomeApplication extends Hilt_XomeApplication implements LifecycleObserver {

    /**
     * Assigned in onCreate from getApplicationContext and null before that, so getAppConfig
     * dereferences null if it is called before onCreate has run.
     */
    public static XomeApplication instance;
    /**
     * Null until onCreate reads the stored ordinal; getEnv returns this field directly.
     */
    public static Environment environment;

    public XomeServiceRegistry serviceRegistry;
    public AppConfig appConfig;
    /**
     * Set by the process lifecycle callbacks below and false until the first ON_START arrives.
     */
    public boolean foreground;

    public static AppConfig getAppConfig() {
        return getInstance().appConfig;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installed in attachBaseContext so that classes in secondary dex files can load before
        // onCreate runs.
        MultiDex.install(this);
    }

    /**
     * Runs when the first activity of the process starts. It needs the AuctionConfigurationManager
     * and ApiAuthManager that onCreate registers, and onCreate finishes before any activity
     * starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        XomeServiceRegistry.getService(AuctionConfigurationManager.class).checkForAPI();
        XomeServiceRegistry.getAuthManager().fetchProfile("2.5.3");

        foreground = true;
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP only after the last visible activity has stopped, not
     * each time an activity stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        foreground = false;
    }

    public boolean isAppInForeground() {
        return foreground;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getInstance();

        // This registration is what makes onAppForegrounded and onAppBackgrounded fire.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        "2.5.3(854)".contains("dev");

        FirebaseApp.initializeApp(this);

        // After this line getInstance returns this object; until then it still returns null.
        instance = (XomeApplication) getApplicationContext();

        Router.create(this);
        AppEventsLogger.activateApp(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        HttpCookieUtils.initialize(getApplicationContext());
        MetricEventLogger.showDebugValues(false);

        // strict mode
        if (getPackageName().contains(".debug")) {
            // StrictMode is only set up when the package name contains ".debug", and both policies
            // just log what they detect.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectActivityLeaks()
                .penaltyLog()
                .build());
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
        }

        // begin one-time workaround: delete stale cached data files
        try {
            // The "fixed" flag in this separate prefs file makes the deletions run once.
            // File.delete returns false for a missing file and that result is ignored, so a fresh
            // install passes through harmlessly. The flag is written after the deletes, so an
            // exception swallowed before it leaves the flag unset and the block runs again next
            // launch.
            SharedPreferences prefs = getSharedPreferences("google_bug_154855417", MODE_PRIVATE);
            if(!prefs.contains("fixed")) {
                File file1 = new File(getFilesDir(), "ZoomTables.data");
                File file2 = new File(getFilesDir(), "SavedClientParameters.data.cs");
                File file3 = new File(getFilesDir(), "DATA_ServerControlledParametersManager.data.v1." + getBaseContext().getPackageName());
                file1.delete();
                file2.delete();
                file3.delete();
                prefs.edit().putBoolean("fixed",true).apply();
            }
        } catch (Exception e) {}
        // end workaround


        SharedPreferences prefs = getSharedPreferences("settings", MODE_PRIVATE);
        // A default of 0 selects the first Environment constant. A stored ordinal outside the
        // enum's range throws ArrayIndexOutOfBoundsException on the next line and aborts onCreate.
        int envOrdinal = prefs.getInt("_environment_", 0);
        environment = Environment.values()[envOrdinal];

        // Built only after the environment is known, because AppConfig takes it as an argument.
        appConfig = new AppConfig(this, environment);

        Context context = getApplicationContext();

        // MIGRATIONS
        SharedPreferences oldPrefs = getSharedPreferences(ApiAuthManager.TAG, Context.MODE_PRIVATE);

        // Migration: the old auth prefs may hold a "User" JSON string. Its contact key is copied
        // into the default prefs as USER_KEY. Malformed JSON is ignored. Nothing here removes the
        // old entry, so the copy repeats on every launch while it exists.
        String oldUser = oldPrefs.getString("User", null);
        if (oldUser != null) {
            try {
                Contact contact = new Gson().fromJson(oldUser, Contact.class);
                final SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
                // commit writes synchronously, so USER_KEY is on disk before the auth manager is
                // built below.
                defaultPrefs.edit().putString("USER_KEY", contact.getContactKey()).commit();
            } catch (JsonSyntaxException e) {
            }
        }

        // Created here, before the logout listener further down calls CookieSync2.getInstance().
        CookieSync2.create(context, environment);
        NetStat.getInstance().setShowLogs(false);

        // TrustKit is initialised from the app's network security config ahead of the API clients
        // that follow.
        TrustKit.initializeWithNetworkSecurityConfiguration(getApplicationContext(), R.xml.network_security_config);
        // Every API singleton is created with the same application context and environment.
        DmpApi.create(context, environment);
        AuctionsApi.create(context, environment);
        ApolloApi.create(context, environment);
        Red.create(context, environment);
        Web.create(context, environment);
        Walk.create(context, environment);
        Image.create(context, environment);
        NewAuctionApi.create(context, environment);
        ListingApi.create(context, environment);
        CustomerApi.create(context, environment);

        // Must come before registerService. The registry's static getService later returns the
        // instances registered below.
        serviceRegistry = XomeServiceRegistry.init(context, environment);

        // Kept in a local variable because the login listeners and the logout-token check below
        // use it directly.
        final ApiAuthManager authManager = new ApiAuthManager(this, environment);
        serviceRegistry.registerService(ApiAuthManager.class, authManager);

        final CurrentActivityManager currentActivityManager = new CurrentActivityManager();
        // Only activities whose lifecycle events happen after this registration are seen by the
        // manager.
        registerActivityLifecycleCallbacks(currentActivityManager);

        final ConnectivityManager connectivityManager = new ConnectivityManager(this);
        serviceRegistry.registerService(ConnectivityManager.class, connectivityManager);
        serviceRegistry.registerService(CurrentActivityManager.class, currentActivityManager);
        serviceRegistry.registerService(AuctionConfigurationManager.class, new AuctionConfigurationManager(this));
        serviceRegistry.registerService(LocationSuggestionManagerI.class, new LocationSuggestionManager(this));
        serviceRegistry.registerService(ListingSearchManager.class, new ListingSearchManager(this));
        serviceRegistry.registerService(FavoriteManager.class, new FavoriteManager(this, environment));
        serviceRegistry.registerService(ListingDetailManager.class, new ListingDetailManager(this, environment));
        serviceRegistry.registerService(SavedSearchManager.class, new SavedSearchManager());
        serviceRegistry.registerService(PostAuctionManager.class, new PostAuctionManager());
        serviceRegistry.registerService(RecentLocationSearchesManager.class, new RecentLocationSearchesManager(this));
        // Looked up by the location screens (LocationSuperActivity/-Fragment, the map's selected
        // location).
        serviceRegistry.registerService(LocationServiceI.class, new LocationService(this));
        serviceRegistry.registerService(LocationSearchManager.class, new LocationSearchManager(this, environment));

        // Auction Managers
        serviceRegistry.registerService(AuctionManager.class, new AuctionManager());
        serviceRegistry.registerService(AuctionBiddingManager.class, new AuctionBiddingManager());
        serviceRegistry.registerService(DashboardManager.class, new DashboardManager());
        serviceRegistry.registerService(AccountStatusManager.class, new AccountStatusManager());
        serviceRegistry.registerService(AuctionFooterManager.class, new AuctionFooterManager());

        // Event Registration Manager
        serviceRegistry.registerService(EventRegistrationManager.class, new EventRegistrationManager());

        // Notification manager
        serviceRegistry.registerService(NotificationManager.class, new NotificationManager());

        // Search Suggestion Manager
        serviceRegistry.registerService(SearchSuggestionManager.class, new SearchSuggestionManager());

        LegalDisclosureManager legalDisclosureManager = new LegalDisclosureManager();
        serviceRegistry.registerService(LegalDisclosureManager.class, legalDisclosureManager);
        // The same LegalDisclosureManager is both a looked-up service and a login-state listener.
        authManager.addLoginLogoutListener(legalDisclosureManager);

        // On any login-state change that leaves the user unauthenticated, the saved cookie prefs
        // are cleared.
        authManager.addLoginLogoutListener(new LoginLogoutListener() {
            @Override
            public void onLoginStateChanged(ApiAuthManager authManager) {
                if (!authManager.isAuthenticated()) {
                    CookieSync2.getInstance().clearSavedPrefCookies(getBaseContext());
                }
            }
        });
        // Without a handler, RxJava passes undeliverable errors to the thread's uncaught-exception
        // handler; this routes them to RxErrorHandler.
        RxJavaPlugins.setErrorHandler(new RxErrorHandler(0));

        // A non-null stored logout token makes callLogout(true, token) run at startup, and this
        // repeats on each start while the auth manager still returns a token.
        String logoutToken = authManager.getLogoutToken();

        if (logoutToken != null) {
            authManager.callLogout(true, logoutToken);
        }

        // A RuntimeException from reading or writing the version code is logged and does not stop
        // the rest of onCreate.
        try {
            SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);

            // -1 means no value was ever saved, and only that case is logged. The write happens
            // whenever the stored value differs from BuildConfig.VERSION_CODE (226).
            int lastInstallVersionCode = settings.getInt("lastInstallVersionCode", -1);
            if (lastInstallVersionCode == -1) {
                XomeLog.i("XomeApplication", "performing upgrade");
            }
            if (lastInstallVersionCode == -1 || lastInstallVersionCode != BuildConfig.VERSION_CODE) {
                settings.edit().putInt("lastInstallVersionCode", BuildConfig.VERSION_CODE).apply();
            }

        } catch (RuntimeException e) {
            XomeLog.w("XomeApplication", "failure during upgrade path.", e);
        }

        // Called with fixed build-type, app id and version strings rather than values read at
        // runtime.
        MetricEventLogger.initialize(this, "release", "com.ixmemex.auction", "2.5.3(854)");

        // Delete downloaded PDF files upon app launch
        FileUtils.deletePdfFile(this);

        // fetch the footer at startup
        AuctionFooterManager manager = XomeServiceRegistry.getService(AuctionFooterManager.class);
        // Safe to look up here because AuctionFooterManager was registered earlier in onCreate.
        manager.getFooterApi();

        // Starts connectivity tracking; onTerminate calls the matching onPause.
        XomeServiceRegistry.getService(ConnectivityManager.class).onResume();
    }

    /**
     * Android only calls onTerminate in emulated processes, so on real devices the onPause below
     * does not run through this path.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        final ConnectivityManager manager = XomeServiceRegistry.getService(ConnectivityManager.class);
        manager.onPause();
    }

    /**
     * Returns null before onCreate has read the environment.
     */
    public static Environment getEnv() {
        return environment;
    }

    /**
     * Returns null before onCreate assigns instance.
     */
    public static XomeApplication getInstance() {
        return instance;
    }
}
