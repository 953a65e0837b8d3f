/*
 * Builds and runs the app's navigation drawer, a fragment that inflates the menu layout, wires
 * every menu item's clicks back to itself, and turns each click into either a map activity launch
 * or a feature key for the host's navigation callbacks. What the user sees depends on login state
 * from the auth manager and on a commercial-auctions flag, first read from default shared
 * preferences and later pushed by the auction configuration manager. Both listeners are registered
 * in onResume; the commercial one is removed in onPause and the login one in onDestroy. A logout
 * event also wipes WebView cookies.
 */
package com.rentalia.ui.drawer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.rentalia.R;
import com.rentalia.ui.SuperFragment;
import com.rentalia.ui.map.MapActivity2;
import com.rentalia.utils.RootUtil;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.auth.LoginLogoutListener;
import com.ixmemex.xomeservices.managers.AuctionConfigurationManager;
import com.ixmemex.xomeservices.models.red.Contact;
import com.ixmemex.xomeservices.models.red.GroupCriteriaType;

public class NavigationDrawerFragment extends SuperFragment implements View.OnClickListener, LoginLogoutListener, NavContainer.OnNavContainerListener, AuctionConfigurationManager.CommercialCheckInterface {

    public static final String TAG = NavigationDrawerFragment.class.getSimpleName();

    /**
     * Root of the inflated drawer layout; null until onCreateView runs, so the helpers and update
     * methods below must not be called before it.
     */
    public View rootView;

    public ViewGroup signInContainer;

    public TextView signOutView;

    public TextView vendorPortalView;

    public NavContainer welcomeContainer;

    public NavContainer myXomeContainer;

    public TextView commercialAuctionsView;

    public TextView versionView;

    /**
     * Default shared preferences of the application context, used only to read the starting
     * commercial flag.
     */
    public SharedPreferences preferences;

    /**
     * Attaches this fragment as the click listener for each id found under rootView; an id missing
     * from the layout is skipped without error, so the list may name optional items.
     */
    public final void setOnClickListeners(@IdRes final int... ids) {
        View view;
        for (int id : ids) {
            view = rootView.findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * The id must exist in the inflated layout, since the lookup result is used without a null
     * check; false maps to GONE, so the hidden view takes no space.
     */
    public final void setViewVisibility(@IdRes int resId, boolean isVisible) {
        rootView.findViewById(resId).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Signed in shows the welcome block and hides sign-in; sign-out is shown only while the My
     * Xome section is open, and otherwise its visibility is left as it was. Signed out hides
     * sign-out and vendor portal no matter whether the section is open.
     */
    public final void updateLoginState() {
        if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
            updateWelcomeText();
            updateVendorPortalVisibility();
            signInContainer.setVisibility(View.GONE);
            welcomeContainer.setVisibility(View.VISIBLE);
            if (myXomeContainer.isOpen()) {
                signOutView.setVisibility(View.VISIBLE);
            }
        } else {
            signInContainer.setVisibility(View.VISIBLE);
            welcomeContainer.setVisibility(View.GONE);
            signOutView.setVisibility(View.GONE);
            vendorPortalView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the auth manager has no current user, so the title keeps its layout text.
     * Otherwise the first name is put into the welcome format string, for example a name of Ann
     * gives the welcome text with Ann in it.
     */
    public final void updateWelcomeText() {
        Contact user = XomeServiceRegistry.getAuthManager().getCurrentUser();
        if (user != null) {
            TextView tv = welcomeContainer.getTitleView();
            tv.setTextColor(getResources().getColor(R.color.primary_color));
            tv.setAllCaps(false);
            tv.setText(String.format(getString(R.string.text_welcome), user.getFirstName()));
        }
    }

    /**
     * The link shows only when the user may see it and My Xome is open; with no current user the
     * view keeps its previous visibility.
     */
    public final void updateVendorPortalVisibility() {
        Contact user = XomeServiceRegistry.getAuthManager().getCurrentUser();
        if (user != null) {
            if (user.isCanDisplayVendorPortalLink() && myXomeContainer.isOpen()) {
                vendorPortalView.setVisibility(View.VISIBLE);
            } else {
                vendorPortalView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every handled id except residential auctions becomes a string feature key for the host's
     * navigation callbacks; the welcome item and sign-out both send the logout key.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.nav_residential_auctions:
                // Residential auctions bypass the navigation callbacks and open the map screen
                // directly, passing a search type and the all-auctions group name as extras.
                Intent intent = new Intent(getActivity(), MapActivity2.class);
                intent.putExtra("extraSearchType",1);
                intent.putExtra("auction_search_sub_menu_type", GroupCriteriaType.GroupType.ALL_AUCTIONS.name());
                startActivity(intent);
                break;

            case R.id.nav_commercial_auctions:
                getNavigationCallbacks().navigateToFeature("commercialLandingPage");
                break;


            case R.id.nav_item_welcome:
                getNavigationCallbacks().navigateToFeature("logout");
                break;

            case R.id.nav_my_profile:
                getNavigationCallbacks().navigateToFeature("xomeProfile");
                break;

            case R.id.nav_registered_events:
                getNavigationCallbacks().navigateToFeature("xomeRegisteredCalendar");
                break;

            case R.id.nav_FAQ:
                getNavigationCallbacks().navigateToFeature("xomeNavFAQ");
                break;

            case R.id.nav_xome_dashboard:
                getNavigationCallbacks().navigateToFeature("xomeDashboard");
                break;

            case R.id.nav_vendor_portal:
                getNavigationCallbacks().navigateToFeature("xomeVendorPortal");
                break;

            case R.id.nav_sign_in:
                getNavigationCallbacks().navigateToFeature("login");
                break;

            case R.id.nav_sign_out:
                getNavigationCallbacks().navigateToFeature("logout");
                break;

            case R.id.nav_saved_searches:
                getNavigationCallbacks().navigateToFeature("savedSearches");
                break;

            case R.id.nav_saved_properties:
                getNavigationCallbacks().navigateToFeature("favorites");
                break;

            case R.id.nav_settings:
                getNavigationCallbacks().navigateToFeature("settings");
                break;

            case R.id.nav_item_debug:
                getNavigationCallbacks().navigateToFeature("debugMenu");
                break;

            case R.id.nav_email_us:
                getNavigationCallbacks().navigateToFeature("email");
                break;

            case R.id.nav_concierge_call:
                getNavigationCallbacks().navigateToFeature("conciergeCall");
                break;

            case R.id.nav_concierge_chat:
                getNavigationCallbacks().navigateToFeature("conciergeChat");
                break;

            case R.id.nav_legal:
                getNavigationCallbacks().navigateToFeature("legal");
                break;

            case R.id.nav_training_video:
                getNavigationCallbacks().navigateToFeature("xomeTrainingVideos");
                break;

            case R.id.nav_auction_calender:
                getNavigationCallbacks().navigateToFeature("xomeAuctionCalendar");
                break;

            case R.id.nav_pre_auction:
                getNavigationCallbacks().navigateToFeature("xomeAuctionPreAuction");
                break;

            case R.id.nav_bidding:
                getNavigationCallbacks().navigateToFeature("xomeAuctionBidding");
                break;

            case R.id.nav_checkout_forms:
                getNavigationCallbacks().navigateToFeature("xomeAuctionCheckoutForms");
                break;

            case R.id.nav_contracts:
                getNavigationCallbacks().navigateToFeature("xomeAuctionContracts");
                break;

            case R.id.nav_foreclosure_events:
                getNavigationCallbacks().navigateToFeature("xomeForeClosureEvents");
                break;
        }

        // Runs after every click, including ids no case matches, so the host activity receives a
        // back press each time the drawer is tapped.
        getActivity().onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without attaching to the container; the views looked up below are kept in
        // fields for the update methods.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_nav_drawer_mvp1, container, false);
        welcomeContainer = rootView.findViewById(R.id.nav_item_welcome);
        signInContainer = rootView.findViewById(R.id.nav_sign_in);
        signOutView = rootView.findViewById(R.id.nav_sign_out);
        commercialAuctionsView = rootView.findViewById(R.id.nav_commercial_auctions);
        vendorPortalView = rootView.findViewById(R.id.nav_vendor_portal);
        versionView = rootView.findViewById(R.id.nav_app_version);
        versionView.setText("1.8.1");

        // Registering here lets onNavOpened react when the My Xome section expands.
        myXomeContainer = rootView.findViewById(R.id.my_xome);
        myXomeContainer.setOnNavContainerListener(this);

        preferences = PreferenceManager.getDefaultSharedPreferences(getContext().getApplicationContext());

        // set default commercial button visibility
        commercialAuctionsView.setVisibility(View.GONE);
        // Uses the stored flag until the configuration manager answers through onResponse; with no
        // stored value the button stays hidden.
        if (preferences.getBoolean("isCommercialSwitch", false)) {
            commercialAuctionsView.setVisibility(View.VISIBLE);
        }

        setViewVisibility(R.id.nav_item_debug, false);
        // Settings are hidden in production and UAT builds and shown in all other builds.
        rootView.findViewById(R.id.nav_settings).setVisibility(RootUtil.isProdOrUATBuild() ? View.GONE : View.VISIBLE);

        // The debug item is wired even though it starts hidden, so a click only reaches it if
        // something later makes it visible.
        setOnClickListeners(
                R.id.nav_auction_calender,
                R.id.nav_pre_auction,
                R.id.nav_bidding,
                R.id.nav_checkout_forms,
                R.id.nav_contracts,
                R.id.nav_item_welcome,
                R.id.nav_sign_in,
                R.id.nav_sign_out,
                R.id.nav_item_debug,
                R.id.nav_saved_properties,
                R.id.nav_saved_searches,
                R.id.nav_email_us,
                R.id.nav_concierge_call,
                R.id.nav_concierge_chat,
                R.id.nav_settings,
                R.id.nav_legal,
                R.id.nav_FAQ,
                R.id.nav_residential_auctions,
                R.id.nav_commercial_auctions,
                R.id.nav_my_profile,
                R.id.nav_registered_events,
                R.id.nav_xome_dashboard,
                R.id.nav_vendor_portal,
                R.id.nav_foreclosure_events,
                R.id.nav_training_video);


        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Paired with the registration in onResume; removing it only here means login callbacks
        // can still arrive while the fragment is paused or stopped.
        XomeServiceRegistry.getAuthManager().removeLoginLogoutListener(this);
    }

    @Override
    public void onLoginStateChanged(final ApiAuthManager authManager) {
        updateLoginState();
        if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) {
            CookieManager cookieManager = CookieManager.getInstance();
            XomeLog.v(TAG, "remove all cookies");

            // API 21 and later use the asynchronous removal with no completion callback; older
            // versions use the synchronous call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeAllCookies(null);
            } else {
                cookieManager.removeAllCookie();
            }
        }
    }

    @Override
    public void onNavOpened(NavContainer navContainer) {
        if (navContainer == myXomeContainer) {
            if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) {
                signOutView.setVisibility(View.GONE);
            }
            if (!XomeServiceRegistry.getAuthManager().showVendorPortal()) {
                vendorPortalView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNavClosed(NavContainer navContainer) {

    }

    @Override
    public void onFailure(Throwable t) {
        XomeLog.d("commercial_Nav_err","false");
    }

    @Override
    public void onResponse(boolean isCommercialOn) {
        commercialAuctionsView.setVisibility(View.GONE);
        if (isCommercialOn)
            commercialAuctionsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops commercial check callbacks while paused so onResponse does not touch views of a
        // fragment that is not in the foreground.
        XomeServiceRegistry.getService(AuctionConfigurationManager.class).removeCommercialInterface(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume registers the login listener, syncs the drawer to the current login state,
        // and then subscribes to commercial check results.
        XomeServiceRegistry.getAuthManager().addLoginLogoutListener(this);
        updateLoginState();
        XomeServiceRegistry.getService(AuctionConfigurationManager.class).addCommercialCheckInterface(this);
    }
}
