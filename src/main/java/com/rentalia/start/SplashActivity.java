/*
 * Runs the first screen of a launch: it tags requests with a device type, runs one-time user
 * identification, then on each resume checks Google Play services, root status and whether an app
 * update is required before moving on. The calls run onCreate, onStart, then onResume, which
 * starts the update check; sendResponse receives the result and either shows an update dialog
 * through displayDialog or calls proceedAfterSplash. proceedAfterSplash reads flags kept in
 * storage to choose the intro screen, the what's-new feature or home, and finishes this activity.
 * storage is created in onCreate and must exist before the other methods read it.
 */
package com.rentalia.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.rentalia.R;
import com.rentalia.appupdate.AppUpdateManager;
import com.rentalia.ui.BaseActivity;
import com.rentalia.ui.CustomAlertDialogFragment;
import com.rentalia.ui.NavigationCallbacks;
import com.rentalia.ui.SuperActivity;
import com.rentalia.utils.AuctionUtils;
import com.rentalia.utils.RootUtil;
import com.rentalia.utils.Storage;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.interceptors.DeviceInfoInterceptor;
import com.ixmemex.xomeservices.managers.CookieSync2;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.DataUpgrade;

import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class SplashActivity extends SuperActivity implements AppUpdateManager.AppUpdateManagerListener {
    private static final long SLEEP_DURATION = TimeUnit.SECONDS.toMillis(2L);
    public static final String SHARED_PREF_CHECK_FIRST_TIME_SESSION_SET = "hasTimeSetForLogedInUser";
    public static final String SHARED_PREF_SPLASH_ACTIVITY_LAUNCHED = "splashActivitylaunched";
    public static final String SHARED_PREF_PREVIOUSLY_LAUNCHED_APP = "previouslyLaunchedApp";
    /**
     * Set to true when the intro screen is opened; onResume resets it to false on the very first
     * launch.
     */
    public static final String SHARED_PREF_SHOW_XOME_INITIAL_CUSTOMER_EXPERIENCE = "showXomeInitialCustomerExperience";
    public static final String SHARED_PREF_WHATS_NEW_EXPERIENCE = "showWhatsNewScreen";
    public static final String HAS_DEVICE_ID_LOGGED_IN_SEGMENT_AND_FIRST_TIME_SESSION_SET = "hasDeviceIDLoggedInSegmentOrsessionTimeSet";
    public Storage storage;
    public AppUpdateManager appUpdateManager;

    /**
     * Estimates the screen diagonal in inches from pixel size over densityDpi and treats 7 or more
     * as a tablet; e.g. 1080x1920 at 480 dpi gives 2.25 and 4.0, a diagonal of about 4.59, so
     * Mobile, while 1600x2560 at 320 dpi gives 5 and 8, about 9.43, so Tablet. The context must be
     * an Activity or the cast fails.
     */
    public static boolean IsTablet(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        double x = Math.pow((double) metrics.widthPixels / metrics.densityDpi, 2);
        double y = Math.pow((double) metrics.heightPixels / metrics.densityDpi, 2);
        double screenInches = Math.sqrt(x + y);

        return screenInches >= 7.0;
    }

    /**
     * Sends the same label, Tablet or Mobile, to both the request header interceptor and the
     * cookie manager; onCreate calls it on every creation.
     */
    public static void forDeviceType(Context context) {
        if (IsTablet(context)) {
            DeviceInfoInterceptor.addHeader("Tablet");
            CookieSync2.getInstance().setDeviceType("Tablet");
            CookieSync2.getInstance().deviceType();
        } else {
            DeviceInfoInterceptor.addHeader("Mobile");
            CookieSync2.getInstance().setDeviceType("Mobile");
            CookieSync2.getInstance().deviceType();
        }
    }

    @Override
    public void onStart() {
        // Marks the splash as opened before the superclass start runs.
        BaseActivity.markAsOpenedSplashActivity();
        super.onStart();
    }

    @Override
    public void sendResponse(Response<DataUpgrade> response) {

        // A missing response or body skips the update check and moves on, so a failed check does
        // not hold the launch on this screen.
        if (response != null && response.body() != null) {
            DataUpgrade dataUpgrade = response.body();
            if (appUpdateManager.checkIfCurrentVersionOutdated(dataUpgrade)) {
                displayDialog(dataUpgrade.getData().getVersionName(), dataUpgrade.getData().getIsUpdateMandatory(),
                        dataUpgrade.getData().getUpdateMessage());
            } else {
                proceedAfterSplash();
            }
        } else {
            proceedAfterSplash();
        }
    }

    /**
     * Display dialog with update details
     *
     * @param dialogOneVersion  Live server version name
     * @param isUpdateMandatory Type of update
     * @param updateMessage     Update message
     */
    public void displayDialog(final String dialogOneVersion, boolean isUpdateMandatory, final String updateMessage) {
        FragmentManager fm = getSupportFragmentManager();
        // Clearing dialogs which are shown previosuly
        final Fragment prevFragment = fm.findFragmentByTag("forceUpdate");
        // Removing earlier dialogs of either kind keeps at most one update dialog up when the
        // check runs again on a later resume.
        if (prevFragment != null) {
            ((DialogFragment) prevFragment).dismiss();
        }

        final Fragment prevFragment2 = fm.findFragmentByTag("recommendedUpdate");
        if (prevFragment2 != null) {
            ((DialogFragment) prevFragment2).dismiss();
        }

        // A mandatory update offers only the install button, with no second button that continues,
        // and its key listener swallows back, so the user cannot get past the splash from it.
        if (isUpdateMandatory) {
            // The versions are compared part by part as numbers. When the server version is not
            // after "2.5.3", no dialog is shown.
            if (compareVersions(dialogOneVersion, "2.5.3") > 0) {
                CustomAlertDialogFragment muDialog = CustomAlertDialogFragment.newInstance(getResources().getString(R.string.update_version_newtxt), updateMessage,
                        getResources().getString(R.string.install_now),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                appUpdateManager.openPlayStore(SplashActivity.this);
                            }
                        }, null, null, false, false, getOnKeyListener());
                // commitAllowingStateLoss lets the dialog be added even if the response arrives
                // after the activity has saved its state.
                fm.beginTransaction().add(muDialog, "forceUpdate").commitAllowingStateLoss();
            } else {
                proceedAfterSplash();
            }

        } else {
            // A recommended update adds a remind-later button that continues the launch; e.g.
            // server "2.6" against "2.5.3" gives 6 - 5 = 1 in the second part, so the dialog
            // appears.
            if (compareVersions(dialogOneVersion, "2.5.3") > 0) {
                CustomAlertDialogFragment muDialog = CustomAlertDialogFragment.newInstance(getResources().getString(R.string.update_version_newtxt), updateMessage,
                        getResources().getString(R.string.install_now), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                appUpdateManager.openPlayStore(SplashActivity.this);
                            }
                        }, getResources().getString(R.string.remind_later), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                proceedAfterSplash();
                            }
                        }, false, false, getOnKeyListener());
                fm.beginTransaction().add(muDialog, "recommendedUpdate").commitAllowingStateLoss();
            } else {
                proceedAfterSplash();
            }

        }
    }

    /** Compares dotted versions part by part as numbers, so "2.10.0" is after "2.5.3". */
    private static int compareVersions(String a, String b) {
        // Missing and non-numeric parts count as 0, so "2.5" against "2.5.0" returns 0 and
        // "2.5.3-beta" against "2.5.3" returns -3; callers use only the sign.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0)
                    - (i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /**
     * Returns true only for the back key, which consumes it so back cannot close the update
     * dialog; other keys are left to default handling.
     */
    public DialogInterface.OnKeyListener getOnKeyListener() {
        DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        };
        return onKeyListener;
    }

    public final void proceedAfterSplash() {
        // Picks the next screen from two stored flags: the intro screen while the first-run flag
        // is false, the what's-new feature when only that flag is false, and home otherwise; each
        // branch sets the flags it checked, so the same screen is not shown twice.
        if (!storage.get(SHARED_PREF_SHOW_XOME_INITIAL_CUSTOMER_EXPERIENCE, false)) {
            storage.store(SHARED_PREF_SHOW_XOME_INITIAL_CUSTOMER_EXPERIENCE, true);
            storage.store(SHARED_PREF_WHATS_NEW_EXPERIENCE, true);
            // Each branch marks the move from splash to the next screen before starting it.
            BaseActivity.markAsMovingFromSplashToAfterActivity();
            Intent iceActivityIntent = new Intent(this, ICEActivity.class);
            this.startActivity(iceActivityIntent);
        } else if (!storage.get(SHARED_PREF_WHATS_NEW_EXPERIENCE, false)) {
            storage.store(SHARED_PREF_WHATS_NEW_EXPERIENCE, true);
            BaseActivity.markAsMovingFromSplashToAfterActivity();
            getNavigationCallbacks().navigateToFeature("xomeWhatsNew");
        } else {
            BaseActivity.markAsMovingFromSplashToAfterActivity();
            new NavigationCallbacks(this).navigateToHome(null);
        }
        // finish runs after every branch, so back does not return to the splash.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because every later step reads or writes flags through it.
        storage = Storage.forClass(this, SplashActivity.class);
        // Identify the device or logged-in user once, the first time this runs

        SharedPreferences perf = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = perf.edit();

        forDeviceType(this);

        // Runs only while the flag is unset: an authenticated user has the profile fetched,
        // otherwise an anonymous identify event is logged, and the flag then stops it repeating.
        if (!storage.get(HAS_DEVICE_ID_LOGGED_IN_SEGMENT_AND_FIRST_TIME_SESSION_SET, false)) {
            if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
                XomeServiceRegistry.getAuthManager().fetchProfile();
            } else {
                MetricEventLogger.identifyUser();
            }
            storage.store(HAS_DEVICE_ID_LOGGED_IN_SEGMENT_AND_FIRST_TIME_SESSION_SET, true);
        }
        // An unauthenticated user gets a new random session id on every create; apply saves it
        // without blocking.
        if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) {
            editor.putString("pushnotification_sessionid", AuctionUtils.getRandomNumber());
            editor.apply();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new manager is created on every resume.
        appUpdateManager = new AppUpdateManager(this);
        //store details of the first time app is launched
        // confirm the phone has current Google Play Services
        int googlePlayStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getBaseContext());
        // The error dialog cannot be cancelled and nothing else runs on this path, so the launch
        // stays on the splash until a later resume passes the check.
        if (googlePlayStatus != ConnectionResult.SUCCESS) {
            Dialog googlePlayDialog =
                    GoogleApiAvailability.getInstance().getErrorDialog(this, googlePlayStatus, 10);
            googlePlayDialog.setCancelable(false);
            googlePlayDialog.show();
        } else {
            // On the very first launch the intro flag is forced to false, so proceedAfterSplash
            // opens the intro screen.
            if (!storage.get(SHARED_PREF_PREVIOUSLY_LAUNCHED_APP, false)) {
                storage.store(SHARED_PREF_PREVIOUSLY_LAUNCHED_APP, true);
                storage.store(SHARED_PREF_SHOW_XOME_INITIAL_CUSTOMER_EXPERIENCE, false);
            }
            storage.store(SHARED_PREF_SPLASH_ACTIVITY_LAUNCHED, true);
            // On a rooted device in a production or UAT build the activity just closes, with no
            // update check and no navigation.
            if (RootUtil.isDeviceRooted() && RootUtil.isProdOrUATBuild()) {
                finish();
            } else if (appUpdateManager != null) {
                // The result comes back through sendResponse, which decides whether to show an
                // update dialog or move on.
                appUpdateManager.makeAPICall();
            } else {
                proceedAfterSplash();
            }
        }
    }
}
