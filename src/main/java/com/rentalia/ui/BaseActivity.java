/*
 * Base activity that gives its subclasses a toolbar, a title, an options menu, an offline overlay,
 * screen metrics and a rooted-device check. setContentView finds the toolbar and installs it as
 * the support action bar. If the class carries ToolbarMixin, handleToolbarMixin copies its title,
 * subtitle, menu and navigation icon ids into fields, which updateTitle and onCreateOptionsMenu
 * apply later. onCreate builds the OfflineOverlay; onResume registers for connectivity changes,
 * logs the Screen annotation and pushes the current state through onConnected; onPause
 * unregisters. On prod or UAT builds a rooted device is sent to RootDetectedActivity and its app
 * data is cleared two seconds later.
 */
package com.rentalia.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.rentalia.R;
import com.rentalia.annotations.Screen;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.config.WeakHandler;
import com.rentalia.networkconnectvity.OfflineOverlay;
import com.rentalia.utils.RootUtil;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.ConnectivityManager;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;

@AndroidEntryPoint
public class BaseActivity extends Hilt_BaseActivity implements ConnectivityManager.ConnectivityListener {

    /**
     * Marks "no title resource". mTitleId and mSubtitleId start at this value, and updateTitle and
     * onCreateOptionsMenu skip a field that still holds it.
     */
    @StringRes
    public static final int NO_TITLE_RES = R.string.no_title;
    public TextView titleView;
    public OfflineOverlay offlineOverlay;
    protected Toolbar toolbar;
    /**
     * -1 means no menu, so onCreateOptionsMenu inflates nothing.
     */
    @MenuRes
    protected int mMenuId = -1;
    @StringRes
    protected int mTitleId = NO_TITLE_RES;
    /**
     * Only shown when mTitleId is NO_TITLE_RES. Each setTitle overload clears the other source, so
     * only one of the two is active at a time.
     */
    protected CharSequence charTitle = null;
    @StringRes
    protected int mSubtitleId = NO_TITLE_RES;
    /**
     * When true and neither title source is set, updateTitle leaves the title view's text as it is
     * instead of blanking it, so text from setCustomTitle is kept.
     */
    public boolean customTitleSet = false;
    /**
     * Read in onPrepareOptionsMenu to show or hide the default filter item.
     */
    public boolean showDefaultFilters = true;

    // Clears the application data of the referenced context
    public static class RootRunnable implements Runnable {
        /**
         * Holds the application context, which outlives the activity, so the wipe still runs after
         * the activity is destroyed.
         */
        public WeakReference activity;
        @Override
        public final void run() {
            RootUtil.clearApplicationData((Context) activity.get());
        }
    }

    public static void markAsOpenedSplashActivity() {

    }

    public static void markAsMovingFromSplashToAfterActivity() {

    }
    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends Fragment> T fragment(@IdRes int id) {
        // Unchecked cast. Returns null when no fragment has this id, and a wrong T only fails as a
        // ClassCastException at the caller's assignment.
        return (T)getSupportFragmentManager().findFragmentById(id);
    }
    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends View> T view(@IdRes int id) {
        return (T) findViewById(id);
    }
    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends Fragment> T fragment(String tag) {
        return (T)getSupportFragmentManager().findFragmentByTag(tag);
    }
    // Keep around the toolbar variable.
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Null when the layout has no R.id.toolbar. The later null checks on toolbar cover that
        // case.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Hide the default title
        if(getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Set whatever our subclasses told us to set
        Class<?> myClass = this.getClass();
        if (toolbar != null) {
            if(myClass.isAnnotationPresent(ToolbarMixin.class)) {
                // titleView is assigned only here, so it stays null unless the class has
                // ToolbarMixin and the layout has a toolbar.
                titleView = toolbar.findViewById(R.id.title);

            	ToolbarMixin toolbarMixin = myClass.getAnnotation(ToolbarMixin.class);
                handleToolbarMixin(toolbarMixin);
            }
        }
        // The action bar is shown again each time content is set, even if showToolbar(false) hid
        // it earlier.
        showToolbar(true);
    }
    public void setCustomTitle(String title){
        // Requires titleView to be non-null, which means setContentView must already have found a
        // ToolbarMixin toolbar.
        titleView.setText(title);
    }
    /**
     * Called from setContentView and from BaseFragment.onCreate, so a fragment's annotation
     * overwrites the activity's values. Any id left at its default is skipped, so the value set
     * earlier stays in place.
     */
    public void handleToolbarMixin(ToolbarMixin toolbarMixin) {
        if (toolbarMixin == null || toolbar == null)
            return;

        if (toolbarMixin.TitleId() != NO_TITLE_RES) {
            mTitleId = toolbarMixin.TitleId();
        }
        if (toolbarMixin.SubtitleId() != -1) {
            mSubtitleId = toolbarMixin.SubtitleId();
        }
        if (toolbarMixin.MenuId() != -1) {
            mMenuId = toolbarMixin.MenuId();
        }
        if (toolbarMixin.NavIcon() != -1) {
            toolbar.setNavigationIcon(toolbarMixin.NavIcon());
        }
        // Only ever switches the flag on; nothing here clears it.
        if (toolbarMixin.setCustomTitle()) {
            customTitleSet = true;
        }

        // The navigation icon always closes the activity, whatever icon the annotation chose.
        toolbar.setNavigationOnClickListener(v -> BaseActivity.this.finish());
    }

    @Override
    public void setTitle(CharSequence title) {
        charTitle = title;
        mTitleId = NO_TITLE_RES;

        updateTitle();
    }

    @Override
    public void setTitle(int titleId) {
        mTitleId = titleId;
        charTitle = null;

        updateTitle();
    }

    /**
     * The resource id wins over charTitle. Example: setTitle("Cart") resets mTitleId, so "Cart" is
     * shown; a later setTitle(R.string.x) clears charTitle and shows the resource. With neither
     * set, the text is cleared unless customTitleSet is true.
     */
    public final void updateTitle() {
        if (getSupportActionBar() == null)
            return;

        if (titleView == null)
            return;

        if (mTitleId != NO_TITLE_RES) {
            titleView.setText(mTitleId);
        }
        else if (charTitle != null) {
            titleView.setText(charTitle);
        }
        else if (!customTitleSet) {
            titleView.setText("");
        }
    }

    public void showToolbar(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null)
            return;
        if (show)
            actionBar.show();
        else
            actionBar.hide();
    }

    public void handleNavigationBarChange(int icon) {
        if (getSupportActionBar() == null || toolbar == null) {
            return;
        }
        // -1 removes the navigation icon; any other value is used as a drawable resource.
        if (icon != -1) {
            toolbar.setNavigationIcon(icon);
        }
        else
            toolbar.setNavigationIcon(null);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mMenuId != -1) {
            getMenuInflater().inflate(mMenuId, menu);

            // Not all views are wrapped with ActionViews, so let's do all of them
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);

                // If it has a view, set the click listener on it.
                if (menuItem.getActionView() != null) {
                    // An item with an action view sends its taps to that view, so the item is
                    // wired to onOptionsItemSelected here by hand.
                    menuItem.getActionView().setOnClickListener(v -> onOptionsItemSelected(menuItem));
                }
                // Otherwise set the click listener on the item itself
                else {
                    menuItem.setOnMenuItemClickListener(item -> onOptionsItemSelected(menuItem));
                }
            }
        }

        updateTitle();

        // Go ahead and set the subtitle if we have one
        if (mSubtitleId != NO_TITLE_RES) {
            toolbar.setSubtitle(mSubtitleId);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // On a phone item 0 is the default filter; on a tablet with three items it is item 1.
        // Returning true keeps the menu displayed.
        if(menu.size() > 0) {
            int defaultFilterId = 0;
            // On tablets with more than one item, the default filter is the second item
            if (this.getResources().getBoolean(R.bool.isTablet) && menu.size() > 1)
                defaultFilterId = 1;

            //Show or hide via the showDefaultFilters field from subclasses
            if(menu.size() > defaultFilterId){
                if(showDefaultFilters)
                    menu.getItem(defaultFilterId).setVisible(true);
                else
                    menu.getItem(defaultFilterId).setVisible(false);
            }

        }
        return true;
    }

    // Useful for backstack handling
    @SuppressLint("RestrictedApi")
    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The home button and show/hide animation are enabled only when more than one fragment
            // is on the back stack. The count is read when the toolbar is installed, in
            // setContentView.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                actionBar.setHomeButtonEnabled(true);
                actionBar.setShowHideAnimationEnabled(true);
            }
            else {
                actionBar.setHomeButtonEnabled(false);
                actionBar.setShowHideAnimationEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // For offline detection
        ConnectivityManager connMgr = XomeServiceRegistry.getService(ConnectivityManager.class);
        // Paired with unregisterListener in onPause, so connectivity callbacks arrive only while
        // the activity is resumed.
        connMgr.registerListener(this);

        // For metrics
        Class<?> myClass = this.getClass();
        if (myClass.isAnnotationPresent(Screen.class)) {
            Screen screenName = myClass.getAnnotation(Screen.class);
            if (!"".equals(screenName.value())) {
                MetricEventLogger.screenEvent(this, screenName.value());
            }
        }

        // Check to see if we've got initial connectivity
        onConnected(ConnectivityManager.isConnected(this));

        // Rooted devices on prod or UAT builds get sent to the root detected screen and have their data cleared
        if (RootUtil.isProdOrUATBuild() && RootUtil.isDeviceRooted()) {
            if(RootUtil.isDeviceRooted()){
                Intent intent = new Intent(this, RootDetectedActivity.class);
                // These flags clear the existing task, so back navigation cannot return to this
                // screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                Handler handler = WeakHandler.createStaticHandler();
                RootRunnable runnable = new RootRunnable();
                // The application context is used so the data wipe does not depend on this
                // activity still existing.
                runnable.activity = new WeakReference(getApplicationContext());
                // Clearing is delayed by 2000 ms, giving RootDetectedActivity time to start first.
                handler.postDelayed(runnable, 2000);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        // Unregister for offline detection
        ConnectivityManager connMgr = XomeServiceRegistry.getService(ConnectivityManager.class);
        // Unregisters before super.onPause so no callbacks reach a paused activity.
        connMgr.unregisterListener(this);

        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onConnected(boolean connected) {
        if (connected) {
            offlineOverlay.dismiss(this);
        }
        else {
            offlineOverlay.show(this);
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Built before super.onCreate, so the overlay exists before any onConnected call,
        // including the one from onResume.
        offlineOverlay = new OfflineOverlay(getBaseContext());
        super.onCreate(savedInstanceState);
    }
}
