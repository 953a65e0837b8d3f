/*
 * Provides shared behaviour for the app's activities. Creating an activity registers it with the
 * default EventBus and destroying it unregisters it, its context is wrapped through ViewPump, and
 * every start runs a session-timeout check. Observable updates reach update, are queued while the
 * activity is paused, and are replayed on resume, and subclasses must call super in
 * onObservableUpdated. Static flags shared by all activities link the lifecycle callbacks: onStop
 * and focus changes set enteredBackground, and checkSessionTimeout clears it. Back presses go to
 * the current SuperFragment first, and toolbar and dialog helpers serve subclasses.
 */
package com.rentalia.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.rentalia.R;
import com.rentalia.annotations.AuthCheck;
import com.rentalia.login.ErrorAlertDialog;
import com.rentalia.start.SplashActivity;
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity;
import com.rentalia.utils.Storage;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.LegalDisclosureManager;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The abstract superclass for Activities.
 */
@AndroidEntryPoint
public abstract class SuperActivity extends com.rentalia.ui.Hilt_SuperActivity implements OnFragmentCompleteListener, Observer,
ErrorAlertDialog.AccountSuspendedCancelClickedListener {

    protected static final String NO_TITLE = "";
    protected static final int NO_NAV_ICON = 0;
    /**
     * Static, so it holds the focus state of whichever activity changed focus last;
     * applicationdidenterbackground reads it in onStop.
     */
    public static boolean windowFocused;
    /**
     * Set when an activity stops without window focus; checkSessionTimeout clears it and then
     * compares the stored session date with the allowed interval.
     */
    public static boolean enteredBackground;
    /**
     * Set by onBackPressed so that the next focus loss in onWindowFocusChanged is not counted as
     * leaving the app.
     */
    public static boolean backPressedPending;

    /**
     * Keyed by Observable, so only the latest data per observable survives a pause, in
     * first-queued order; A(d1), B(d2), A(d3) replays A with d3, then B with d2.
     */
    public final LinkedHashMap pendingUpdates = new LinkedHashMap();
    /**
     * Holds every observable attached through safelyObserve so onPause (when finishing) and
     * onDestroy can detach this activity from all of them.
     */
    public final HashSet observedObservables = new HashSet();
    /**
     * Cleared before each dispatch and set only by the base onObservableUpdated; update uses it to
     * detect overrides that skip super.
     */
    public boolean updateHandled;
    /**
     * True from onPause until onResume; update queues instead of dispatching while it is set.
     */
    public boolean paused;
    public NavigationCallbacks navCallbacks;

    /**
     * OR-ed into getAuthCheck so an activity can inherit the auth requirement of the screen that
     * launched it.
     */
    public boolean  prevActivityAuthNeeded = false;


    @Subscribe
    public void onEvent(Object event){
        // Handle all events. Subclasses should override for specifics
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /*
     * @brief: if file is already exists it returns modified file
     * string  appended with (1) or (2)......
     *
     * @params: baseFile , fileName
     * return : requiredFile
     * */
    public File checkIfFileAlreadyExists(File baseFile, String excelFileName) {
        String[] split = excelFileName.split("\\.");
        // The first test uses the file passed in; every later candidate is built in the app's
        // external Documents directory.
        while (baseFile.isFile()) {
            if (split[0].contains("(")) {
                String[] numbersplit = split[0].split("\\(");
                String[] finalNumber = numbersplit[1].split("\\)");
                // For "report (1).xlsx", split[0] is "report (1)", numbersplit is ["report ",
                // "1)"], so number is 2 and the name becomes "report (2).xlsx".
                int number = Integer.parseInt(finalNumber[0]) + 1;
                excelFileName = numbersplit[0] + "(" + number + ").xlsx";
                baseFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), excelFileName);

            } else {
                // First collision: "report.xlsx" becomes "report (1).xlsx".
                excelFileName = split[0] + " (" + 1 + ").xlsx";
                baseFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), excelFileName);

            }
            // Re-split so the next pass sees the numbered name and takes the increment branch.
            split = excelFileName.split("\\.");
        }
        // If the first file did not exist, the name is unchanged but the result is still placed in
        // the Documents directory.
        return new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), excelFileName);
    }

    public void createAccountTerminatedDialog (String message){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Removing a fragment already tagged "dialog" keeps a single terminated-account dialog on
        // screen.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        Bundle args = new Bundle();
        Fragment dialog = new ErrorAlertDialog(this);
        args.putString("message", message);
        args.putString("buttonText", getString(R.string.string_ok));
        dialog.setArguments(args);
        ft.add(dialog, "dialog");
        // Allowing state loss lets this run even after the activity has saved its state, at the
        // cost of the dialog possibly not being restored.
        ft.commitAllowingStateLoss();
    }

    public boolean  getAuthCheck(){
        AuthCheck annotation = getClass().getAnnotation(AuthCheck.class);
        // True when the runtime class carries @AuthCheck with checkAuthNeeded set, or when the
        // previous activity required auth.
        return (annotation !=null && annotation.checkAuthNeeded()) || prevActivityAuthNeeded;
    }

    public final NavigationCallbacks getNavigationCallbacks() {
        // Created lazily so onActivityResult and onPostResume can call this before any subclass
        // does.
        if (navCallbacks == null){
            navCallbacks = new NavigationCallbacks(this);
        }
        return navCallbacks;
    }

    @Override
    public void onFragmentComplete(Fragment fragment, Bundle result, int resultCode) {
        if (fragment instanceof OnFragmentActionListener){
            ((OnFragmentActionListener) fragment).onFragmentAction(result, resultCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The navigation callbacks get the result first; only results they do not consume reach
        // the framework.
        if (!getNavigationCallbacks().onActivityResult(requestCode, resultCode, intent)){
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate, then detaches from every observable so none keeps a
        // reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
        for (Object o : observedObservables){
            ((Observable) o).deleteObserver(this);
        }
        observedObservables.clear();
    }

    public void onDrawerClosed(View drawerView) {
        invalidateOptionsMenu();
    }

    public void onDrawerOpened(View drawerView) {
        invalidateOptionsMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // A finishing activity detaches at pause time instead of waiting for onDestroy.
        if (isFinishing()){
            for (Object o : observedObservables){
                ((Observable)o).deleteObserver(this);
            }
            observedObservables.clear();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }
    @Override
    public void onPostResume() {
        super.onPostResume();
        getNavigationCallbacks().onPostResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        XomeServiceRegistry.getService(LegalDisclosureManager.class).fetchLegalDisclosureDocumentsIfNeeded();
        paused = false;
        LinkedHashMap updates = pendingUpdates;
        // Replays queued updates in insertion order now that paused is false, so each goes
        // straight to onObservableUpdated; the queue is then cleared.
        for (Object o : pendingUpdates.keySet()){
            Observable observable = (Observable)o;
            update(observable, updates.get(observable));
        }
        pendingUpdates.clear();
    }

    /**
     * Receives updates from observed {@link Observable}s; while paused they are queued until resumed.
     */
    @Override
    public final void update(Observable observable, Object data) {
        if (paused){
            pendingUpdates.put(observable, data);
        } else {
            updateHandled = false;
            onObservableUpdated(observable, data);
            if (!updateHandled){
                // Fires when an override of onObservableUpdated did not call super, since only the
                // base method sets updateHandled.
                throw new RuntimeException("super was not called on onObservableUpdated");
            }
        }
    }

    /**
     * Listen for updates from {@link Observable}s that we're observing
     * @param observable the observable for which observers have been notified
     * @param data data sent by the observable
     */
    public void onObservableUpdated(Observable observable, Object data){
        updateHandled = true;
    }

    /**
     * Begin receiving updates from an Observable. Make sure to balance this call with {@link #stopObserving(java.util.Observable)}
     * @param observable the object to listen to
     */
    public void safelyObserve(Observable observable){
        // Recorded before attaching so onDestroy can always undo it.
        observedObservables.add(observable);
        observable.addObserver(this);
    }

    /**
     * Stop receiving updates from an Observable.
     */
    public void stopObserving(Observable observable){
        observedObservables.remove(observable);
        observable.deleteObserver(this);
    }

    public boolean isAppRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        if (procInfos != null)
        {
            for (ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                if (processInfo.processName.equals(context.getPackageName())) {
                    // Uses the first process whose name equals the package name; the result is
                    // true only when its importance is foreground, and false if there is no such
                    // process or list.
                    return processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    public final void checkSessionTimeout() throws IOException, GeneralSecurityException {
        Storage storage = Storage.forClass(this, SplashActivity.class);

        // && binds tighter than ||, so the check runs when the splash flag is set in a
        // SearchResultActivity, or whenever enteredBackground is set.
        if (storage.get("splashActivitylaunched", false) && (this instanceof SearchResultActivity) || enteredBackground) {
            // Both triggers are reset first, so one trigger leads to at most one expiry check.
            storage.store("splashActivitylaunched", false);
            enteredBackground = false;

            long currentTime = new Date().getTime();
            SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(
                    "ApiAuthManager",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    getBaseContext(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
            // Missing values default to -1.
            long storedTime = sharedPreferences.getLong("sessionDate", -1);
            int sessionTime = sharedPreferences.getInt("sessionInterval", -1);
            if (storedTime != -1 && sessionTime != 0) {
                // sessionInterval is in hours; 2 gives 7,200,000 ms, so a session stored 7,200,001
                // ms ago compares as -1 and expires.
                BigInteger sessionInterval = new BigInteger(String.valueOf(sessionTime)).multiply(new BigInteger("3600000"));
                // Defaults to true, so logout happens unless a cancel click earlier stored false.
                boolean preferencesCancel = sharedPreferences.getBoolean("Logout_cancel", true);

                if (sessionInterval.compareTo(new BigInteger(String.valueOf(currentTime - storedTime))) == -1 && preferencesCancel) {

                    // Logs out before showing the dialog, so both buttons follow an ended session.
                    XomeServiceRegistry.getAuthManager().logout("2.5.3");
                    Resources resource = getResources();
                    new CustomAlertDialogFragment();
                    CustomAlertDialogFragment dialog = CustomAlertDialogFragment.newInstance(resource.getString(R.string.session_time_out_dialog_header), resource.getString(R.string.session_time_out_dialog_body), resource.getString(R.string.session_time_out_yes_button),
                            (dialog12, which) -> {
                                NavigationCallbacks navigationCallbacks = getNavigationCallbacks();
                                // The confirm button sends the user to the login feature.
                                navigationCallbacks.navigateToFeature("login");
                            }, resource.getString(R.string.session_time_out_cancel_button), (dialog1, which) -> {
                                // Written to the store checkSessionTimeout reads it from.
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                // Once false, the expiry branch is skipped on later starts, so
                                // cancelling stops repeated timeout dialogs.
                                editor.putBoolean("Logout_cancel", false);
                                editor.apply();
                                // Protected screens cannot stay open after logout, so they return
                                // home.
                                if(getAuthCheck()){
                                    getNavigationCallbacks().navigateToHome(null);
                                }
                            }, false, false, null);
                    // Added without a container as a dialog fragment, allowing state loss as in
                    // createAccountTerminatedDialog.
                    getSupportFragmentManager().beginTransaction().add(dialog, "sessionExpiredWarn").commitAllowingStateLoss();
                }
            }
        }
    }

    public void hideToolbar() {
        // Activities without a toolbar skip the call; the other toolbar helpers check the same
        // way.
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
    }

    public void onToolbarNavButtonClicked() {
        finish();
    }

    public void applicationdidenterbackground() {
        // Stopping while the window still has focus, as when moving to another activity of the
        // app, does not count as backgrounding.
        if (!windowFocused) {

            enteredBackground = true;
        }
    }

    @Override
    public void onAccountSuspendedCancelClicked() {
        // Mirrors the session-timeout cancel: screens needing auth go home after the
        // suspended-account dialog is dismissed.
        if(getAuthCheck()){
            getNavigationCallbacks().navigateToHome(null);
        }
    }


    /**
     * Show the Toolbar. Only applicable if an activity uses the Toolbar widget.
     */
    public void showToolbar(){
        if (toolbar != null){
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    public void showAlertDialog (String message){
        ErrorAlertDialog dialog = new ErrorAlertDialog(this);
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("title", null);
        dialog.setArguments(args);
        // Shown through the fragment manager without removing any earlier dialog, unlike
        // createAccountTerminatedDialog.
        dialog.show(getSupportFragmentManager(), "SuperActivity");
    }

    public void closeDrawer(){

    }

    public void updateToolbarTitle(String title, String subtitle){
        if (toolbar != null){

            setTitle(title);
            toolbar.setSubtitle(subtitle);
        }
    }

    public void updateToolbarTitle(String title, int toolbarIcon){
        if (toolbar != null){
            setTitle(title);
            toolbar.setNavigationIcon(toolbarIcon);
        }
    }

    public void updateToolbarBackgroundColor(int color){
        if (toolbar != null){
            toolbar.setBackgroundColor(color);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
           // The toolbar home button closes this activity rather than navigating up.
           case android.R.id.home:
               this.finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Security or I/O failures from opening the encrypted preferences are printed and the
            // start continues without a timeout check.
            checkSessionTimeout();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs after super.onStop, so windowFocused still reflects the last focus change.
        applicationdidenterbackground();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        windowFocused = hasFocus;
        // After a back press, the following focus loss is treated as still focused, so the onStop
        // that follows does not set enteredBackground.
        if(backPressedPending && !windowFocused){
            backPressedPending = false;
            windowFocused = true;
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onBackPressed() {
        boolean poppedBackstack = false;
        // Only a SuperFragment in root_layout can handle back; other fragments fall through to the
        // default behaviour.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.root_layout);
        if (fragment instanceof SuperFragment){
            poppedBackstack = ((SuperFragment) fragment).onBackPress();
            if (!poppedBackstack && getSupportFragmentManager().getBackStackEntryCount() > 1){
                // A fragment found by the top back-stack entry's name must be a SuperFragment;
                // otherwise the cast fails. When none is found, it is skipped.
                int top = getSupportFragmentManager().getBackStackEntryCount()-1;
                FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt(top);
                String tag = backStackEntry.getName();
                SuperFragment extraFragment = (SuperFragment) getSupportFragmentManager().findFragmentByTag(tag);
                if (extraFragment != null) {
                    poppedBackstack = extraFragment.onBackPress();
                }
            }
        }

        // Every activity except SearchResultActivity marks a back press, so that the following
        // focus loss is not counted as backgrounding.
        if(!(this instanceof SearchResultActivity))
        {
            backPressedPending = true;
        }

        // The framework back action runs only when no fragment reported handling the press.
        if (!poppedBackstack){
            super.onBackPressed();
        }

    }

    public void setPrevActivityAuthNeeded(boolean prevActivityAuthNeeded) {
        this.prevActivityAuthNeeded = prevActivityAuthNeeded;
    }

}
