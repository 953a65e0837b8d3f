/*
 * Hosts the signed-in dashboard screen. onCreate inflates the layout and places a
 * DashboardFragment in root_layout, seeded from intent extras when both screenName and listingId
 * are present. It also attaches the bottom options bar and greets the user by first name. Between
 * onResume and onPause the activity listens to AccountStatusManager and requests a fresh status.
 * Toolbar and hardware back both go through onBackPressed, which pops fragments until one remains,
 * then goes to search home and finishes.
 */
package com.rentalia.ui.auction.dashboard.newdashboard;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.rentalia.annotations.AuthCheck;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.NavigationCallbacks;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.DashboardFragment;
import com.rentalia.ui.auction.dashboard.dashboardnew.utils.BackPressedListener;
import com.rentalia.ui.map2.subviews.NewMyOptionsView;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.managers.AccountStatusManager;
import com.ixmemex.xomeservices.managers.DashboardManager;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;

import java.util.List;

@AuthCheck(checkAuthNeeded = true)
@ToolbarMixin(
    TitleId = com.rentalia.R.string.nav_my_dashboard
)
public class XomeDashboardActivity extends SuperActivity implements View.OnClickListener,
    AccountStatusManager.AccountStatusListener, NewMyOptionsView.BottomBarInterface {
    public static final String RESPONSE = "response";
    public static final String GO_TO_ACTIONS_REQUIRED = "goToActionsRequired";
    public TextView headerUsername;
    public LinearLayout optionsBar;
    /**
     * Fetched from XomeServiceRegistry in onCreate; onResume adds this activity as a listener and
     * onPause removes it, so status callbacks arrive only while resumed.
     */
    public AccountStatusManager accountStatusManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.rentalia.R.layout.activity_xome_dashboard);
        this.headerUsername = this.findViewById(com.rentalia.R.id.tv_header_username);
        ViewGroup root = this.findViewById(com.rentalia.R.id.root_layout);
        this.optionsBar = this.findViewById(com.rentalia.R.id.options_bar);
        FragmentTransaction trans = this.getSupportFragmentManager().beginTransaction();
        // Both screenName and listingId must be non-null for the seeded path; otherwise a default
        // DashboardFragment is shown. A missing is_from_deeplink reads as false, and listing_key
        // or statusfilter may be null.
        if (this.getIntent().getExtras() != null && this.getIntent().getExtras().getString("screenName") != null && this.getIntent().getExtras().getString("listingId") != null) {
            String screenName = this.getIntent().getExtras().getString("screenName");
            String listingId = this.getIntent().getExtras().getString("listingId");
            boolean isFromDeeplink = this.getIntent().getExtras().getBoolean("is_from_deeplink");
            String listingKey = this.getIntent().getExtras().getString("listing_key");
            String statusfilter = this.getIntent().getExtras().getString("statusfilter");
            ApiAuthManager apiAuthManager = (ApiAuthManager) XomeServiceRegistry.getService(ApiAuthManager.class);
            // When not authenticated, the whole extras bundle is handed to navigateToFeature and
            // no fragment is added, so the commit below commits an empty transaction.
            if (!apiAuthManager.isAuthenticated()) {
                Bundle args = this.getIntent().getExtras();
                this.getNavigationCallbacks().navigateToFeature("xomeDashboard", args);
            } else {
                // Adding the first fragment to the back stack makes it count as one entry;
                // onBackPressed treats a count of one as the root and leaves the activity instead
                // of popping it.
                trans.replace(com.rentalia.R.id.root_layout, DashboardFragment.newInstance(screenName, listingId, Boolean.valueOf(isFromDeeplink), listingKey, statusfilter), "DashboardFragment").addToBackStack("DashboardFragment");
            }
        } else {
            trans.replace(com.rentalia.R.id.root_layout, new DashboardFragment(), "DashboardFragment").addToBackStack("DashboardFragment");
        }

        // Unlike commit, this does not throw if the activity state has already been saved, at the
        // cost of the transaction possibly being lost on restore.
        trans.commitAllowingStateLoss();

        // The view is not stored; it receives this activity, which implements its
        // BottomBarInterface, together with the options bar container.
        new NewMyOptionsView(this, this.optionsBar);
        // Toolbar navigation taps reach onClick, which delegates to onBackPressed, so they behave
        // exactly like the back button.
        this.toolbar.setNavigationOnClickListener(this);
        DashboardManager dashboardManager = (DashboardManager)XomeServiceRegistry.getService(DashboardManager.class);
        this.accountStatusManager = (AccountStatusManager)XomeServiceRegistry.getService(AccountStatusManager.class);
        // Each link is null-checked, so the greeting is set only for a current user with a first
        // name; otherwise the header keeps its layout text.
        if (XomeServiceRegistry.getAuthManager() != null && XomeServiceRegistry.getAuthManager().currentUser != null && XomeServiceRegistry.getAuthManager().currentUser.getFirstName() != null) {
            String wishMessage = String.format(this.getString(com.rentalia.R.string.first_name_overview), XomeServiceRegistry.getAuthManager().currentUser.getFirstName());
            this.headerUsername.setText(wishMessage);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        this.accountStatusManager.removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.accountStatusManager.addListener(this);
        if (this.accountStatusManager != null) {
            // Each resume requests status again; results arrive through accountStatusUpdate or
            // onAccountTerminated.
            this.accountStatusManager.callAccountStatusApi();
        }

    }

    @Override
    public void searchClicked() {
    }

    @Override
    public void backClicked() {
        // This builds a new NavigationCallbacks for this activity rather than using
        // getNavigationCallbacks().
        NavigationCallbacks navigationCallbacks = new NavigationCallbacks(this);
        navigationCallbacks.navigateToFeature("searchHome");
    }

    @Override
    public void onBackPressed() {
        // With more than one entry, the top fragment is popped. The options bar is shown again,
        // -1 is passed to handleNavigationBarChange, and account status is refreshed.
        if (this.getSupportFragmentManager().getBackStackEntryCount() > 1) {
            this.optionsBar.setVisibility(View.VISIBLE);
            this.handleNavigationBarChange(-1);
            if (this.accountStatusManager != null) {
                this.accountStatusManager.callAccountStatusApi();
            }

            this.getSupportFragmentManager().popBackStack();
        } else {
            // Example: after opening one more fragment the count is 2, so back pops to 1; the next
            // back fails the check, goes to search home and finishes.
            this.backClicked();
            this.finish();
        }

        // Let fragments that care react to the back press
        List<Fragment> fragmentList = this.getSupportFragmentManager().getFragments();
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof BackPressedListener) {
                    ((BackPressedListener)fragment).onBackPress();
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        this.onBackPressed();
    }

    public boolean getAuthCheckFromActivity() {
        return this.getAuthCheck();
    }

    @Override
    public void accountStatusUpdate(AccountStatusResponse response) {
    }

    @Override
    public void onAccountTerminated(String reason) {
        // The user is logged out before the dialog showing the given reason is created.
        XomeServiceRegistry.getAuthManager().logout("2.5.3");
        this.createAccountTerminatedDialog(reason);
    }
}
