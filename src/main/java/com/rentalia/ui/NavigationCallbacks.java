/*
 * Maps feature id strings to PendingNavigation actions that open a screen, a web view, a dialog,
 * the browser or the dialer from a SuperActivity host. navigateToFeature handles "login" and
 * "logout" itself; for any other id it looks up an action in pendingNavigations and passes it to
 * navigateGated. navigateGated checks the feature's configured conditions. If sign-in is needed,
 * it launches LoginActivity and passes along the feature id, the action and its extras. If
 * consents are missing, it shows a LegalDisclosureFragment. Otherwise it runs the action. After a
 * successful login, onActivityResult stores the returned Intent in pendingIntent, and onPostResume
 * replays it once through navigateGated, so the host must forward both callbacks.
 */
package com.rentalia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.common.collect.Maps;
import com.rentalia.R;
import com.rentalia.XomeApplication;
import com.rentalia.config.Feature;
import com.rentalia.legaldisclosure.LegalDisclosureFragment;
import com.rentalia.login.LoginActivity;
import com.rentalia.debug.DebugActivity;
import com.rentalia.ui.auction.AuctionBiddingActivity;
import com.rentalia.ui.auction.AuctionPreAuctionActivity;
import com.rentalia.ui.auction.CheckOutOfferDialog;
import com.rentalia.ui.savedsearch.SavedSearchListActivity;
import com.rentalia.navigation.Router;
import com.rentalia.settings.SettingsFragment;
import com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity;
import com.rentalia.ui.auctioncalendar.view.AuctionsCalendarActivity;
import com.rentalia.ui.checkoutform.NativeCheckoutformActivity;
import com.rentalia.ui.eventregistration.EventRegistrationActivity;
import com.rentalia.ui.favorites.view.FavoritesActivity;
import com.rentalia.ui.more.MoreActivity;
import com.rentalia.ui.pdp.activities.NewListingDetailFragment;
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity;
import com.rentalia.ui.whatsnew.WhatsNewActivity;
import com.rentalia.utils.XomeLog;
import com.rentalia.webview.WebViewActivity;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.auth.AuthProviderType;
import com.ixmemex.xomeservices.managers.AuctionConfigurationManager;
import com.ixmemex.xomeservices.managers.CurrentActivityManager;
import com.ixmemex.xomeservices.managers.FavoriteManager;
import com.ixmemex.xomeservices.managers.LegalDisclosureManager;
import com.ixmemex.xomeservices.managers.ListingSearchManager;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.FeatureConfigLookup;

public class NavigationCallbacks
{
    /**
     * Bundle key read as a String by emailNavigation and saveOrUnsavePropertyNavigation, and as a
     * Serializable listing by nativeCheckoutFormsNavigation, so what callers store under it
     * depends on the target feature.
     */
    public static final String ARG_LISTING_KEY = "listingKey";

    public static final String ARG_FIRST_NAME = "firstName";
    public static final String ARG_LAST_NAME = "lastName";
    public static final String ARG_PHONE = "phone";
    public static final String ARG_EMAIL = "email";
    public static final String ARG_CREATE_OR_UPDATE = "createUpdate";
    public static final String ARG_ADDRESS = "address";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_PROPERTY_ID = "propertyId";
    public static final String ARG_TOUR = "tour";

    /**
     * Read by saveOrUnsavePropertyNavigation: true calls handleSave, while false or a missing key
     * calls handleUnsave.
     */
    public static final String ARG_SAVE_PROPERTY = "saveProperty";

    /**
     * Read as the page address by xomeEbentAgreementNavigation, openWebViewWithAuthNavigation and
     * paymentVerificationNavigation; the last one appends it to the ARG_BASE_URL value.
     */
    public static final String ARG_URL = "url";
    public static final String ARG_TITLE = "title";
    public static final String ARG_SCREEN_NAME = "screenName";
    /**
     * Prefix that paymentVerificationNavigation joins to ARG_URL by plain string concatenation,
     * with no separator added between them.
     */
    public static final String ARG_BASE_URL = "Base_URL";

    public static final String ARG_SAVE_SEARCH_NAME = "searchName";
    /**
     * Read with Bundle.getInt by searchHomeNavigation, so a missing key is passed on as search
     * type 0.
     */
    public static final String ARG_SEARCH_TYPE = "searchType";
    /**
     * saveSearchNavigation reads this with the default "none", so a missing key and the literal
     * value "none" (in any case) both end in the error toast.
     */
    public static final String ARG_SEARCH_LISTING_ID = "searchId";
    public static final String ARG_SEARCH_SESSION_ID = "searchSessionId";

    public static final String CALLBACK_TYPE = "callbackType";

    /**
     * Event keys that xomeEventRegistrationNavigation copies into EventRegistrationActivity under
     * the same literal names; the web form flows use only the id and the name.
     */
    public static final String ARG_EVENT_ID = "eventId";
    public static final String ARG_EVENT_NAME = "eventName";
    public static final String ARG_EVENT_TYPE = "eventType";
    public static final String ARG_EVENT_START_DATE = "eventStartDate";
    public static final String ARG_EVENT_END_DATE = "eventEndDate";

    /**
     * Bid amount that the web registration flows pass to WebViewActivity as "bid_value" when
     * ARG_SHOW_BID_DIALOG is true.
     */
    public static final String ARG_BID_VALUE = "bidValue";
    /**
     * Copied only on the native event registration path; the web registration flows ignore it.
     */
    public static final String ARG_PRE_AUCTION_VALUE = "pre_auction_redirect_value";
    public static final String ARG_XOME_VALUE = "xomeValue";

    /**
     * String offer amount that nativeCheckoutFormsNavigation forwards under
     * NativeCheckoutformActivity.CHECK_OUT_FORM_OFFER_AMT.
     */
    public static final String ARG_CHECKOUT_FORM_AMT = "checkoutformamount";
    /**
     * When true, the event registration actions launch their screen for a result with
     * NewListingDetailFragment.BIDDING_REDIRECT_RESULT_CODE instead of a plain start.
     */
    public static final String ARG_SHOW_BID_DIALOG = "showBidDialog";
    /**
     * Key under which the action's extras Bundle goes into the login Intent in showLogin and is
     * read back from the login result in onPostResume.
     */
    public static final String PENDING_NAVIGATION_ARGS_EXTRA = "pendingNavArgs";

    /**
     * Serializable so that showLogin can put an action into an Intent extra and onPostResume can
     * read it back after login. Each action in this class is declared in a static context and has
     * no fields, so serializing one carries no outer instance or state.
     */
    public static abstract class PendingNavigation implements Serializable
    {
        /**
         * extras is null when a caller uses navigateToFeature(featureId). Some actions check for
         * this. saveSearch, saveOrUnsaveProperty, xomeEbentAgreement, paymentVerification and
         * openWebViewWithAuth read extras directly, so their callers must pass a Bundle.
         */
        public abstract void run( SuperActivity activity, Bundle extras );
    }

    /**
     * Request code for LoginActivity; it is the only request code this class's onActivityResult
     * handles.
     */
    public static final int REQ_LOGIN = 100;
    public static final int REQ_SELECTED_SAVED_SEARCH = 101;

    /**
     * Request code for XomeDashboardActivity; onActivityResult here returns false for it, so the
     * host activity must handle that result.
     */
    public static final int REQ_SELECTED_SAVED_SEARCH_DASHBOARD = 102;

    /**
     * The host that every instance method uses for starting activities, fragment managers and
     * toasts. The static actions get their activity as a parameter instead.
     */
    public final SuperActivity activity;

    /**
     * Set only in onActivityResult after a successful login, and read and cleared in onPostResume,
     * so it holds at most one pending replay.
     */
    public Intent pendingIntent;

    public NavigationCallbacks( SuperActivity activity )
    {
        this.activity = activity;
    }

    private static final PendingNavigation favoritesNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Intent favoritesIntent = new Intent( activity , FavoritesActivity.class );
            activity.startActivity( favoritesIntent );
        }
    };

    private static final PendingNavigation saveSearchNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            // The "none" default is a sentinel checked below. A search id that is actually "none"
            // would be treated as missing.
            String listingID = extras.getString( ARG_SEARCH_LISTING_ID, "none" );

            XomeServiceRegistry.getService( ListingSearchManager.class).get( ListingSearchManager.LISTING_SESSION );

            if ( !listingID.equalsIgnoreCase( "none" ) )
            {
                // The "saveSearch" feature URL is a template; String.replace swaps every
                // "__SEARCH_ID__" in it, so a template "save?id=__SEARCH_ID__" with id "77"
                // becomes "save?id=77".
                Feature feature = (Feature) FeatureConfigLookup.getFeature( "saveSearch" );
                String postUrl = feature.getUrl();
                postUrl = postUrl.replace( "__SEARCH_ID__", listingID );

                // Uses Router's authorized web view instead of openInWebView, with the save_search
                // string as title and "web_view" as screen name.
                Router.navigateTo.AuthorizedWebView( activity.getString( R.string.save_search), postUrl, "web_view" );
            }
            else
            {
                // Without a search id, nothing opens and the user sees only a short error toast.
                Toast.makeText( activity, R.string.error_save_search, Toast.LENGTH_SHORT).show();
            }
        }
    };

    private static final PendingNavigation xomeAuctionCalendarNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Intent auctionsCalendarIntent = new Intent( activity, AuctionsCalendarActivity.class );
            activity.startActivity( auctionsCalendarIntent );
        }
    };

    private static final PendingNavigation xomeEventRegistrationNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            // The auction configuration flag chooses the path: native EventRegistrationActivity
            // when enabled, otherwise the same web form that
            // xomeAuctionEventRegisterFormNavigation opens.
            AuctionConfigurationManager auctionConfigurationManager = XomeServiceRegistry.getService( AuctionConfigurationManager.class );
            boolean isNativeEventRegistrationEnabled = auctionConfigurationManager.getAuctionConfiguration().isNativeEventRegistrationEnabled();
            if (isNativeEventRegistrationEnabled) {
                Intent eventRegistrationIntent = new Intent( activity, EventRegistrationActivity.class );
                // On the native path, null extras mean no screen is started at all; the web path
                // below still opens the form with an empty event id.
                if (extras != null) {
                    // Each value is copied under a literal key equal to its ARG_ constant.
                    // getString returns null for any missing key, and null is stored as is.
                    eventRegistrationIntent.putExtra( "eventId", extras.getString( ARG_EVENT_ID ) );
                    eventRegistrationIntent.putExtra( "eventName", extras.getString( ARG_EVENT_NAME ) );
                    eventRegistrationIntent.putExtra( "eventType", extras.getString( ARG_EVENT_TYPE ) );
                    eventRegistrationIntent.putExtra( "eventStartDate", extras.getString( ARG_EVENT_START_DATE ) );
                    eventRegistrationIntent.putExtra( "eventEndDate", extras.getString( ARG_EVENT_END_DATE ) );
                    eventRegistrationIntent.putExtra( "bidValue", extras.getString( ARG_BID_VALUE ) );
                    eventRegistrationIntent.putExtra( "pre_auction_redirect_value", extras.getString( ARG_PRE_AUCTION_VALUE ) );
                    // Only an explicit true launches for a result, so BIDDING_REDIRECT_RESULT_CODE
                    // returns to the host; a missing flag reads as false and uses startActivity.
                    if (extras.getBoolean( ARG_SHOW_BID_DIALOG, false ) == true) {
                        activity.startActivityForResult( eventRegistrationIntent, NewListingDetailFragment.BIDDING_REDIRECT_RESULT_CODE );
                    } else
                        activity.startActivity( eventRegistrationIntent );
                }
            } else {
                // The web fallback repeats the body of xomeAuctionEventRegisterFormNavigation; a
                // change to one copy will not reach the other.
                Feature feature = (Feature) FeatureConfigLookup.getFeature( "xomeAuctionEventRegisterForm" );
                String url;
                String title;
                String bidValue;
                boolean showDialog;
                if (extras == null) {
                    // The feature URL is a format template with one %s for the event id, so
                    // without extras it is filled with "". A template "register?event=%s" with id
                    // "42" gives "register?event=42".
                    url = String.format( feature.getUrl(), "" );
                    bidValue = "";
                    title = "";
                    showDialog = false;
                } else {
                    String eventId = extras.getString( ARG_EVENT_ID );

                    // The title is the event name followed by " Registration", and it is shown on
                    // the web view.
                    title = extras.getString( ARG_EVENT_NAME ) + " Registration";
                    url = String.format( feature.getUrl(), eventId );
                    // getBoolean without a default returns false for a missing key, the same as
                    // the native path's explicit false default.
                    showDialog = extras.getBoolean( ARG_SHOW_BID_DIALOG );
                    bidValue = extras.getString( ARG_BID_VALUE );
                }
                // The String overload below starts WebViewActivity for a result, with bid_redirect
                // true and the bid value. The boolean overload goes through Router with a back
                // arrow.
                if (showDialog == false)
                    openInWebView( activity, title, url, "auction_event_register", false );
                else
                    openInWebView( activity, title, url, "auction_event_register", bidValue );
            }
        }
    };

    private static final PendingNavigation xomeAuctionEventRegisterFormNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            // Registered under "xomeAuctionEventRegisterForm", this action always opens the web
            // form and ignores the native registration flag that "xomeEventRegistration" checks.
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "xomeAuctionEventRegisterForm" );
            String url;
            String title;
            String bidValue;
            boolean showDialog;
            if (extras == null) {
                url = String.format( feature.getUrl(), "" );
                bidValue = "";
                title = "";
                showDialog = false;
            } else {
                String eventId = extras.getString( ARG_EVENT_ID );

                title = extras.getString( ARG_EVENT_NAME ) + " Registration";
                url = String.format( feature.getUrl(), eventId );
                showDialog = extras.getBoolean( ARG_SHOW_BID_DIALOG );
                bidValue = extras.getString( ARG_BID_VALUE );
            }
            if (showDialog == false)
                openInWebView( activity, title, url, "auction_event_register", false );
            else
                openInWebView( activity, title, url, "auction_event_register", bidValue );
        }
    };

    private static final PendingNavigation xomeRegisteredCalendarNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            // Opens the same calendar as xomeAuctionCalendarNavigation; the
            // "show_registered_events" extra set to true is the only difference.
            Intent eventRegistrationIntent = new Intent( activity, AuctionsCalendarActivity.class );
            eventRegistrationIntent.putExtra( "show_registered_events", true );
            activity.startActivity( eventRegistrationIntent );
        }
    };

    private static final PendingNavigation xomeAuctionContractsNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "xomeAuctionContracts" );
            // The status filter is added to the configured contracts URL as a query parameter only
            // when the extras hold a "status" key.
            Uri.Builder builder = Uri.parse( feature.getUrl() ).buildUpon();
            if (extras != null) {
                if (extras.containsKey( "status" )) {
                    builder.appendQueryParameter( "status", extras.getString( "status" ) );
                }
            }
            String url;

            try {
                // Uri.Builder percent-encodes the appended value, and this decodes the whole built
                // URL again, so status "a b" comes out as "status=a b". Any escapes or '+'
                // characters already in the configured URL are decoded as well.
                url = java.net.URLDecoder.decode( builder.build().toString(), "UTF-8" );
            }
            catch (Exception e)
            {
                // If decoding throws, the configured URL is used unchanged and the status filter
                // is dropped.
                url = feature.getUrl();
            }

            openInWebView( activity, activity.getString( R.string.contracts ), url, "auction_contracts", false );
        }
    };

    private static final PendingNavigation xomeAuctionResourcesNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            // A fixed page: the URL comes from feature config and the title from a string
            // resource, and the extras are never read.
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "xomeAuctionResources" );
            String url = feature.getUrl();
            openInWebView( activity, activity.getString( R.string.nav_resources ), url, "web_view", false );
        }
    };

    private static final PendingNavigation toursNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "tours" );
            String url = feature.getUrl();
            openInWebView( activity, activity.getString( R.string.nav_tours ), url, "web_view", false );
        }
    };

    private static final PendingNavigation conciergeChatNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "conciergeChat" );
            String url = feature.getUrl();
            // Same fixed-page pattern, but the screen event name passed to WebViewActivity is
            // "android_Concierge_chat_clicked" instead of the usual "web_view".
            openInWebView( activity, activity.getString( R.string.nav_concierge_chat ), url, "android_Concierge_chat_clicked", false );
        }
    };

    private static final PendingNavigation conciergeCallNavigation = new PendingNavigation()
    {
        @Override
        public void run( final SuperActivity activity, Bundle extras )
        {
            // The phone number comes from the current app environment config, not from the extras.
            String conciergePhoneNumber = XomeApplication.getAppConfig().getEnvironment().getConciergePhone();

            // Html.fromHtml treats "\n" as whitespace, so the <br/> tags alone give the line
            // breaks around the bold prompt and the locale-formatted number. OK dials through
            // goToConciergeCall and Cancel dismisses.
            Dialog alertDialog = new AlertDialog.Builder( activity )
                    .setMessage( Html.fromHtml( "<br/><b>" + activity.getString( R.string.dialog_call_message ) + "\n</b><br/><br/>" + PhoneNumberUtils.formatNumber(conciergePhoneNumber ) + "<br/>" ) )
                    .setCancelable( true )
                    .setPositiveButton( activity.getString( android.R.string.ok ), goToConciergeCall( activity, conciergePhoneNumber ) )
                    .setNegativeButton( activity.getString( android.R.string.cancel ), cancel() )
                    .create();
            alertDialog.show();
            // Looked up after show(), once the dialog's views exist, so that the message text can
            // be centered.
            TextView tv = ( TextView ) alertDialog.findViewById( android.R.id.message );
            tv.setGravity( Gravity.CENTER );
        }
    };

    private static final PendingNavigation emailNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "email" );
            // The web view title is the string resource named by the feature config, not a fixed
            // label.
            String supportLink = activity.getString( feature.getTitleResId() );
            String url;
            if (extras == null) {
                // The feature URL holds one format slot for the listing key; with no extras it is
                // filled with "", and a Bundle without the key fills it with "null".
                url = String.format( feature.getUrl(), "" );
            } else {
                String listingKey = extras.getString( ARG_LISTING_KEY );
                url = String.format( feature.getUrl(), listingKey );
            }
            NavigationCallbacks.openInWebView( activity, supportLink, url, "web_view", false );
        }
    };

    private static final PendingNavigation settingsNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            // Reuses a settings dialog that is already registered under the "settings" tag, so
            // repeated taps do not stack new instances.
            DialogFragment settingsFragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag( "settings" );
            if ( settingsFragment == null )
            {
                settingsFragment = new SettingsFragment();
            }

            // Show the settings dialog only if it is not already added
            if ( ! settingsFragment.isAdded() ) {
                // Showing the same DialogFragment twice would fail, so a dialog that is already
                // open stays as it is.
                settingsFragment.show( activity.getSupportFragmentManager(), "settings" );
            }
        }
    };

    private static final PendingNavigation searchHomeNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Intent searchHomeIntent = new Intent( activity, SearchResultActivity.class );
            if ( extras != null )
            {
                // Only with extras: SINGLE_TOP lets a SearchResultActivity already on top get the
                // new intent instead of a second instance.
                searchHomeIntent.addFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP );
                searchHomeIntent.putExtra( "extraSearchType", extras.getInt(ARG_SEARCH_TYPE) );
                // The whole extras Bundle travels on as "captureAddressBundle", in addition to the
                // search type pulled out above.
                searchHomeIntent.putExtra( "captureAddressBundle", extras );
            }
            // "ClearFilter" is always true, so both the filtered and plain home navigations ask
            // the search screen to reset its filters.
            searchHomeIntent.putExtra( "ClearFilter", true );
            activity.startActivity( searchHomeIntent );
        }
    };

    private static final PendingNavigation termsNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "terms" );
            String url = feature.getUrl();
            openInWebView( activity, activity.getString( feature.getTitleResId() ), url, "web_view", false );
        }
    };

    private static final PendingNavigation privacyNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "privacy" );
            String url = feature.getUrl();
            openInWebView( activity, activity.getString( feature.getTitleResId() ), url, "web_view", false );
        }
    };

    private static final PendingNavigation legalNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "legal" );
            String url = feature.getUrl();
            openInWebView( activity, activity.getString( feature.getTitleResId() ), url, "legal_disclosures_documents", false );
        }
    };

    private static final PendingNavigation saveOrUnsavePropertyNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            // extras must be non-null here, since the key and the save flag are both read from it.
            String listingKey = extras.getString( ARG_LISTING_KEY );

            FavoriteManager favManager = XomeServiceRegistry.getService( FavoriteManager.class );

            if ( extras.getBoolean( ARG_SAVE_PROPERTY) )
            {
                favManager.handleSave(listingKey, true);
            }
            else
            {
                favManager.handleUnsave(listingKey, true);
            }
        }
    };

    private static final PendingNavigation xomeAuctionCheckoutFormsNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "xomeAuctionCheckoutForms" );
            String url = feature.getUrl();
            openInWebView( activity, activity.getString( R.string.nav_checkout_forms), url, "checkout_forms", false );
        }
    };

    private static final PendingNavigation xomeProfileNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "xomeProfile" );
            String url = feature.getUrl();
            openInWebView( activity, activity.getString( feature.getTitleResId() ), url, "my_profile", false );
        }
    };

    private static final PendingNavigation xomeVendorPortalNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "xomeVendorPortal" );
            String url = feature.getUrl();
            // Uses the full overload: closeWebView true, a close icon in place of the back arrow,
            // and the back button disabled.
            openInWebView( activity, activity.getString( feature.getTitleResId() ), url, "vendor_portal", true, R.drawable.ic_close_white_24dp,  true);
        }
    };

    private static final PendingNavigation xomeForeClosureEventsNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "xomeForeClosureEvents" );
            String url = feature.getUrl();
            // xomeForeClosureEvents and xomeForeClosureEventsAuth differ only in their feature
            // ids, which can carry different URLs and gating conditions; both use the screen name
            // "foreclosure_sales".
            openInWebView( activity, activity.getString( feature.getTitleResId() ), url, "foreclosure_sales", true, R.drawable.ic_close_white_24dp, true);
        }
    };

    private static final PendingNavigation xomeForeClosureEventsAuthNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "xomeForeClosureEventsAuth" );
            String url = feature.getUrl();
            openInWebView( activity, activity.getString( feature.getTitleResId() ), url, "foreclosure_sales", true, R.drawable.ic_close_white_24dp, true);
        }
    };

    private static final PendingNavigation xomeDashboardNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Intent intent = new Intent( activity, XomeDashboardActivity.class );
            // All extras are forwarded unchanged to the dashboard.
            if (extras != null)
                intent.putExtras( extras );
            // The result arrives under REQ_SELECTED_SAVED_SEARCH_DASHBOARD at the host's
            // onActivityResult; this class's onActivityResult does not handle that code.
            activity.startActivityForResult( intent, REQ_SELECTED_SAVED_SEARCH_DASHBOARD );
        }
    };


    private static final PendingNavigation commercialLandingPageNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "commercialLandingPage" );
            String url = feature.getUrl();
            openInWebView( activity, activity.getString( feature.getTitleResId() ), url, "web_view", false );
        }
    };

    private static final PendingNavigation legalAgreementsNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "legalAgreements" );
            String url = feature.getUrl();
            openInWebView( activity, activity.getString( feature.getTitleResId() ), url, "web_view", false);
        }
    };

    private static final PendingNavigation xomeTrainingVideosNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "xomeTrainingVideos" );
            String url = feature.getUrl();
            openInWebView( activity, activity.getString( feature.getTitleResId() ), url, "web_view", false);
        }
    };

    private static final PendingNavigation xomeBankruptcyUrlNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "xomeBankruptcyUrl" );
            String url = feature.getUrl();

            // The URL opens through ACTION_VIEW in whatever app handles it, outside
            // WebViewActivity, with no title or screen name.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            activity.startActivity(i);
        }
    };

    private static final PendingNavigation xomeCreditCardHistoryNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "xomeCreditCardHistory" );
            String url = feature.getUrl();
            openInWebView( activity, activity.getString( feature.getTitleResId() ), url, "credit_card_history", false);
        }
    };

    private static final PendingNavigation nativeCheckoutFormsNavigation = new PendingNavigation() {
        @Override
        public void run(SuperActivity activity, Bundle extras) {
            Intent checkoutFormIntent = new Intent(activity,NativeCheckoutformActivity.class);
            // Without extras the checkout screen starts with none of these values; each boolean
            // below defaults to false when absent.
            if (extras != null) {
                boolean own_it_now = extras.getBoolean("own_it_now");
                checkoutFormIntent.putExtra("own_it_now", own_it_now);
                // The listing is passed as a Serializable under ARG_LISTING_KEY, unlike other
                // actions that store a String under that key.
                checkoutFormIntent.putExtra(NativeCheckoutformActivity.LISTING, extras.getSerializable(ARG_LISTING_KEY));
                checkoutFormIntent.putExtra(NativeCheckoutformActivity.CHECK_OUT_FORM_OFFER_AMT, extras.getString(ARG_CHECKOUT_FORM_AMT));
                boolean hbcf = extras.getBoolean("hbcf", false);
                checkoutFormIntent.putExtra("hbcf", hbcf);
                // The disclaimer and form data are passed through as Serializables without being
                // inspected here.
                checkoutFormIntent.putExtra("auction_disclaimer_data", extras.getSerializable("auction_disclaimer_data"));
                checkoutFormIntent.putExtra("auction_checkout_form_data", extras.getSerializable("auction_checkout_form_data"));
            }

            activity.startActivity(checkoutFormIntent);
        }
    };


    private static final PendingNavigation savedSearchesNavigation = new PendingNavigation() {
        @Override
        public void run(SuperActivity activity, Bundle extras) {
            activity.startActivity(new Intent(activity, SavedSearchListActivity.class));
        }
    };

    /**
     * The bidding screen; the callers' extras (for example "screen") pick its view.
     */
    private static final PendingNavigation xomeAuctionBiddingNavigation = new PendingNavigation() {
        @Override
        public void run(SuperActivity activity, Bundle extras) {
            // Forwards every extra, so keys such as "screen" reach AuctionBiddingActivity
            // untouched.
            Intent intent = new Intent(activity, AuctionBiddingActivity.class);
            if (extras != null)
                intent.putExtras(extras);
            activity.startActivity(intent);
        }
    };

    private static final PendingNavigation xomeAuctionPreAuctionNavigation = new PendingNavigation() {
        @Override
        public void run(SuperActivity activity, Bundle extras) {
            // Ignores any extras and always opens the pre-auction screen empty.
            activity.startActivity(new Intent(activity, AuctionPreAuctionActivity.class));
        }
    };

    /**
     * The offer/own-it-now checkout dialog; the extras are its arguments (listing, own-it-now
     * flag, offer value).
     */
    private static final PendingNavigation xomeAuctionCheckOutFormAuthNavigation = new PendingNavigation() {
        @Override
        public void run(SuperActivity activity, Bundle extras) {
            CheckOutOfferDialog dialog = new CheckOutOfferDialog();
            // The extras become the dialog's fragment arguments directly, so the dialog reads them
            // under the same keys the caller used.
            dialog.setArguments(extras);
            dialog.show(activity.getSupportFragmentManager(), "CheckOutOfferDialog");
        }
    };

    private static final PendingNavigation debugMenuNavigation = new PendingNavigation() {
        @Override
        public void run(SuperActivity activity, Bundle extras) {
            activity.startActivity(new Intent(activity, DebugActivity.class));
        }
    };

    private static final PendingNavigation xomeAuctionMoreNavigation = new PendingNavigation() {
        @Override
        public void run(SuperActivity activity, Bundle extras) {
            Intent moreIntent = new Intent(activity, MoreActivity.class);
            activity.startActivity(moreIntent);
        }
    };


    private static final PendingNavigation xomeWhatsNewNavigation = new PendingNavigation() {
        @Override
        public void run(SuperActivity activity, Bundle extras) {
            Intent moreIntent = new Intent(activity, WhatsNewActivity.class);
            activity.startActivity(moreIntent);
        }
    };

    private static final PendingNavigation xomeAuctionCheckOutFormOwnItNowNavigation = new PendingNavigation() {
        @Override
        public void run(SuperActivity activity, Bundle extras) {
            // The feature URL is a template with two format slots, filled with property id and
            // then auction id.
            Feature feature = (Feature) FeatureConfigLookup.getFeature("xomeAuctionCheckOutFormOwnItNow");
            String url = null;
            String title = null;
            // With null extras, url and title stay null and the web view is still opened with
            // those nulls.
            if(extras != null) {
                url = String.format(feature.getUrl(), extras.getString("propertyID"), extras.getString("auctionID"));
                title = extras.getString("title");
            }
            openInWebView( activity, title, url, "auction_checkout_form_own_it_now", false );
        }
    };


    private static final PendingNavigation xomeAuctionCheckOutFormPreAuctionOfferNavigation = new PendingNavigation() {
        @Override
        public void run(SuperActivity activity, Bundle extras) {
            Feature feature = (Feature) FeatureConfigLookup.getFeature("xomeAuctionCheckOutFormPreAuctionOffer");
            String url = null;
            String title = null;
            if(extras != null) {
                // Going through String.valueOf avoids the long binary expansion that new
                // BigDecimal(double) would give. toBigInteger drops the fraction, so 125000.75
                // becomes 125000 and 1.0E7 becomes 10000000; a missing amount reads as 0.0 and
                // becomes 0.
                BigDecimal bd = new BigDecimal(String.valueOf(extras.getDouble("preAuctionAmt")));
                BigInteger bi = bd.toBigInteger();
                // The five arguments fill the template's format slots in this order: property id,
                // auction id, whole-dollar amount, buyer type, program type.
                url = String.format(feature.getUrl(), extras.getString("propertyID"), extras.getString("auctionID"), bi, extras.getString("BUYER_TYPE"),extras.getString("PROGRAM_TYPE"));
                title = extras.getString("title");
            }
            openInWebView( activity, title, url, "auction_checkout_form_pre_auction_offer", false );
        }
    };


    private static final PendingNavigation xomePostAuctionContractsFormNavigation = new PendingNavigation() {
        @Override
        public void run(SuperActivity activity, Bundle extras) {
            Feature feature = (Feature) FeatureConfigLookup.getFeature("xomePostAuctionContractsForm");
            if(extras != null) {
                // The URL comes straight from the "contractsUrl" extra under a fixed "Checkout
                // Form" title; without extras nothing opens.
                openInWebView( activity, "Checkout Form", extras.getString("contractsUrl"), "auction_checkout_form_post_auction_offer", false );
            }
        }
    };


    private static final PendingNavigation xomeVirtualTourNavigation = new PendingNavigation() {
        @Override
        public void run(final SuperActivity activity, Bundle extras) {
            if(extras != null) {
                // The URL comes only from the "virtualTourUrl" extra; a missing key passes null to
                // the web view.
                openInWebView(activity, "Virtual Tour", extras.getString("virtualTourUrl"), "web_view", false);
            }
        }
    };

    private static final PendingNavigation featurePdpOwnItNowNavigation = new PendingNavigation() {
        @Override
        public void run(final SuperActivity activity, Bundle extras) {
            if(extras != null) {
                // Reads its URL from the "OWN_IT_NOW" extra and uses a fixed title; without extras
                // nothing opens.
                openInWebView(activity, "OWN IT NOW - Checkout", extras.getString("OWN_IT_NOW"), "auction_pdp_own_it_now", false);
            }
        }
    };

    private static final PendingNavigation xomeNavFAQNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            // A config-only page whose title comes from the feature's title resource and whose URL
            // comes from config; the FAQ, assist and legal entries below all follow this pattern.
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "xomeNavFAQ" );
            openInWebView( activity, activity.getString( feature.getTitleResId() ), feature.getUrl(), "web_view", false );
        }
    };
    private static final PendingNavigation assistFAQPDPNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "assistFAQPDP" );
            openInWebView( activity, activity.getString( feature.getTitleResId() ), feature.getUrl(), "web_view", false );
        }
    };
    private static final PendingNavigation assistContactPDPNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "assistContactPDP" );
            openInWebView( activity, activity.getString( feature.getTitleResId() ), feature.getUrl(), "web_view", false );
        }
    };
    private static final PendingNavigation xomeEbentAgreementNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            // Opens any URL the caller supplies under ARG_URL with an empty title. extras must be
            // non-null.
            openInWebView( activity, "", extras.getString( ARG_URL ), "web_view", false );
        }
    };

    private static final PendingNavigation legalAuctionMarketingAgreementNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "legalAuctionMarketingAgreement" );
            openInWebView( activity, activity.getString( feature.getTitleResId() ), feature.getUrl(), "web_view", false );
        }
    };

    private static final PendingNavigation legalAuctionParticipationAgreementNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "legalAuctionParticipationAgreement" );
            openInWebView( activity, activity.getString( feature.getTitleResId() ), feature.getUrl(), "web_view", false );
        }
    };

    private static final PendingNavigation legalResAuctionParticipationAgreementNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "legalResAuctionParticipationAgreement" );
            openInWebView( activity, activity.getString( feature.getTitleResId() ), feature.getUrl(), "web_view", false );
        }
    };

    private static final PendingNavigation legalLicensingNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "legalLicensing" );
            openInWebView( activity, activity.getString( feature.getTitleResId() ), feature.getUrl(), "web_view", false );
        }
    };

    private static final PendingNavigation legalTermsOfUseNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "legalTermsOfUse" );
            openInWebView( activity, activity.getString( feature.getTitleResId() ), feature.getUrl(), "web_view", false );
        }
    };

    private static final PendingNavigation legalPrivacyPolicyNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "legalPrivacyPolicy" );
            openInWebView( activity, activity.getString( feature.getTitleResId() ), feature.getUrl(), "web_view", false );
        }
    };

    private static final PendingNavigation paymentVerificationNavigation = new PendingNavigation() {
        @Override
        public void run(SuperActivity activity, Bundle extras) {
            // All three values come from the extras, which must be non-null, and a missing one
            // becomes the text "null" in the joined URL.
            String title = extras.getString(ARG_TITLE);
            String url = extras.getString(ARG_URL);
            String baseUrl = extras.getString(ARG_BASE_URL);
            // The base and path are joined with no separator, so "base/" + "verify" gives
            // "base/verify" while "base" + "verify" gives "baseverify". The verification overload
            // starts WebViewActivity for result code 1001.
            openInWebViewVerification(activity, title, (baseUrl + url), "web_view");
        }
    };

    private static final PendingNavigation openWebViewWithAuthNavigation = new PendingNavigation() {
        @Override
        public void run(SuperActivity activity, Bundle extras) {
            String url = extras.getString(ARG_URL);
            String title = extras.getString(ARG_TITLE);
            String screenName = extras.getString(ARG_SCREEN_NAME);
            // A missing or empty URL ends the action silently, with no toast and no screen; a null
            // title or screen name is passed on as is.
            if(url == null || url.isEmpty()){
                return;
            }
            openInWebView(activity, title, url, screenName,false );
        }
    };

    private static final PendingNavigation xomeLendingPartnersNavigation = new PendingNavigation() {
        @Override
        public void run(SuperActivity activity, Bundle extras) {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "xomeLendingPartners" );
            openInWebView( activity, activity.getString( feature.getTitleResId() ), feature.getUrl(), "web_view", false);
        }
    };


    private static final PendingNavigation xomeAuctionSimulatorNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            // Like xomeBankruptcyUrl, this opens the configured URL in an external viewer through
            // ACTION_VIEW instead of the in-app web view.
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "xomeAuctionSimulator" );
            String url = feature.getUrl();

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            activity.startActivity(i);
        }
    };

    private static final PendingNavigation xomeKiaviUrlNavigation = new PendingNavigation()
    {
        @Override
        public void run( SuperActivity activity, Bundle extras )
        {
            Feature feature = (Feature) FeatureConfigLookup.getFeature( "xomeKiaviUrl" );
            openInWebView( activity, activity.getString( feature.getTitleResId() ), feature.getUrl(), "web_view", false );
        }
    };

    /**
     * One static map shared by every NavigationCallbacks instance and filled once in the static
     * block below. Its keys are also the ids that navigateGated looks up in app config for gating.
     */
    public final static HashMap< String, PendingNavigation > pendingNavigations = Maps.newHashMap();

    static {
        pendingNavigations.put( "favorites", favoritesNavigation );
        // saveSearchNavigation is registered twice, under "saveSearch" and "xomeSaveSearch", so
        // both ids open the same flow.
        pendingNavigations.put( "saveSearch", saveSearchNavigation );
        pendingNavigations.put( "tours", toursNavigation );
        pendingNavigations.put( "xomeAuctionCalendar", xomeAuctionCalendarNavigation );
        pendingNavigations.put( "xomeRegisteredCalendar", xomeRegisteredCalendarNavigation );
        pendingNavigations.put( "xomeAuctionContracts", xomeAuctionContractsNavigation );
        pendingNavigations.put( "xomeAuctionResources", xomeAuctionResourcesNavigation );

        pendingNavigations.put( "settings", settingsNavigation );
        pendingNavigations.put( "searchHome", searchHomeNavigation );

        pendingNavigations.put( "conciergeCall", conciergeCallNavigation );
        pendingNavigations.put( "conciergeChat", conciergeChatNavigation );
        pendingNavigations.put( "email", emailNavigation );

        pendingNavigations.put( "terms", termsNavigation );
        pendingNavigations.put( "privacy", privacyNavigation );
        pendingNavigations.put( "legal", legalNavigation );
        pendingNavigations.put( "saveOrUnsaveProperty", saveOrUnsavePropertyNavigation );
        pendingNavigations.put( "openWebViewWithAuth", openWebViewWithAuthNavigation);
        pendingNavigations.put( "xomeAuctionCheckoutForms", xomeAuctionCheckoutFormsNavigation );

        // "xomeAuctionEventRegisterForm" always opens the web form, while "xomeEventRegistration"
        // below picks the native screen or the web form using the auction configuration.
        pendingNavigations.put( "xomeAuctionEventRegisterForm", xomeAuctionEventRegisterFormNavigation );
        pendingNavigations.put( "xomeAuctionCheckOutFormOwnItNow", xomeAuctionCheckOutFormOwnItNowNavigation);
        pendingNavigations.put( "xomeAuctionCheckOutFormPreAuctionOffer", xomeAuctionCheckOutFormPreAuctionOfferNavigation);
        pendingNavigations.put( "xomePostAuctionContractsForm", xomePostAuctionContractsFormNavigation);
        pendingNavigations.put( "xomeVirtualTour",xomeVirtualTourNavigation);

        pendingNavigations.put( "FEATURE_PDP_OWN_IT_NOW", featurePdpOwnItNowNavigation);
        pendingNavigations.put( "xomeNavFAQ", xomeNavFAQNavigation );
        pendingNavigations.put( "assistFAQPDP", assistFAQPDPNavigation );
        pendingNavigations.put( "assistContactPDP", assistContactPDPNavigation );
        pendingNavigations.put( "xomeEbentAgreement", xomeEbentAgreementNavigation );

        pendingNavigations.put( "legalAuctionMarketingAgreement", legalAuctionMarketingAgreementNavigation );
        pendingNavigations.put( "legalAuctionParticipationAgreement", legalAuctionParticipationAgreementNavigation );
        pendingNavigations.put( "legalResAuctionParticipationAgreement", legalResAuctionParticipationAgreementNavigation );
        pendingNavigations.put( "legalLicensing", legalLicensingNavigation );
        pendingNavigations.put( "legalTermsOfUse", legalTermsOfUseNavigation );
        pendingNavigations.put( "legalPrivacyPolicy", legalPrivacyPolicyNavigation );
        pendingNavigations.put( "payment_verification", paymentVerificationNavigation );
        pendingNavigations.put( "native_checkout_forms", nativeCheckoutFormsNavigation );
        pendingNavigations.put( "legalAgreements", legalAgreementsNavigation );


        pendingNavigations.put( "commercialLandingPage", commercialLandingPageNavigation );
        pendingNavigations.put( "xomeDashboard", xomeDashboardNavigation );
        pendingNavigations.put("xomeProfile", xomeProfileNavigation);
        pendingNavigations.put("xomeVendorPortal", xomeVendorPortalNavigation);
        pendingNavigations.put("xomeForeClosureEvents", xomeForeClosureEventsNavigation);
        pendingNavigations.put("xomeForeClosureEventsAuth", xomeForeClosureEventsAuthNavigation);

        pendingNavigations.put( "xomeTrainingVideos", xomeTrainingVideosNavigation  );
        pendingNavigations.put( "xomeCreditCardHistory", xomeCreditCardHistoryNavigation );
        pendingNavigations.put( "xomeEventRegistration", xomeEventRegistrationNavigation );

        pendingNavigations.put( "xomeAuctionMore", xomeAuctionMoreNavigation );
        pendingNavigations.put( "xomeWhatsNew", xomeWhatsNewNavigation );
        pendingNavigations.put( "xomeLendingPartners", xomeLendingPartnersNavigation  );
        pendingNavigations.put( "xomeAuctionSimulator", xomeAuctionSimulatorNavigation);
        pendingNavigations.put( "xomeKiaviUrl", xomeKiaviUrlNavigation);
        pendingNavigations.put( "xomeBankruptcyUrl", xomeBankruptcyUrlNavigation);
        pendingNavigations.put( "savedSearches", savedSearchesNavigation );
        pendingNavigations.put( "xomeSaveSearch", saveSearchNavigation );
        pendingNavigations.put( "xomeAuctionBidding", xomeAuctionBiddingNavigation );
        pendingNavigations.put( "xomeAuctionPreAuction", xomeAuctionPreAuctionNavigation );
        pendingNavigations.put( "xomeAuctionCheckOutFormAuth", xomeAuctionCheckOutFormAuthNavigation );
        // The debug menu id comes from a Feature constant, not a literal, so its key follows
        // whatever that constant holds.
        pendingNavigations.put( Feature.FEATURE_DEBUG_MENU, debugMenuNavigation );
    }

    public PendingNavigation getPendingNavigation( String featureId )
    {
        // Returns null for an unregistered id; navigateToFeature turns that into a warning log and
        // a toast.
        return pendingNavigations.get( featureId );
    }

    public void loadInBrowser( String url )
    {
        // Does nothing without a host activity; otherwise the URL opens through ACTION_VIEW in an
        // external app.
        if (activity == null) return;

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        activity.startActivity(i);
    }
    /**
     * Open web view from current activity.
     * @param title web view title
     * @param closeWebView where are we launching from a web view and require a close button.
     * @param navIconResId which nav icon to use
     * @param backButtonDisable whether the back button is disabled
     */
    public static void openInWebView( SuperActivity activity, String title, String url, String screenName, boolean closeWebView, int navIconResId, boolean backButtonDisable)
    {
        // Launches through Router, not activity.startActivity, and without a request code, so no
        // result comes back to the host.
        Router.navigateTo.WebViewActivity(title, url, screenName, closeWebView, navIconResId, backButtonDisable);
    }

    /**
     * Open web view from current activity.
     * @param title web view title
     */
    public static void openInWebView( SuperActivity activity, String title, String url, String screenName, boolean closeWebView){
        // Defaults for the common case: back arrow icon and back button enabled.
        openInWebView(activity, title, url, screenName, closeWebView, R.drawable.ic_arrow_left_white_24dp, false);
    }

    public static void openInWebView( SuperActivity activity, String title, String url, String screenName, String bid_value)
    {
        // Fixes the same defaults as the overload above but, by taking a bid value, always uses
        // the result-returning launch below.
        openInWebView( activity, title, url, screenName, false, R.drawable.ic_arrow_left_white_24dp, false, bid_value );
    }

    /**
     * Open web view from current activity for a bid redirect result.
     * @param title web view title
     * @param closeWebView where are we launching from a web view and require a close button.
     * @param navIconResId which nav icon to use
     * @param backButtonDisable whether the back button is disabled
     */
    public static void openInWebView( SuperActivity activity, String title, String url, String screenName, boolean closeWebView, int navIconResId, boolean backButtonDisable, String bid_value)
    {
        // Built directly instead of through Router so that it can be started for a result; these
        // extra names are the ones WebViewActivity reads.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("webViewTitle", title);
        intent.putExtra("webViewUrl", url);
        intent.putExtra("webViewScreenEventName", screenName);
        intent.putExtra("closeWebView", closeWebView);
        intent.putExtra("navIconResId", navIconResId);
        intent.putExtra("backButtonDisable", backButtonDisable);
        intent.putExtra( "bid_value", bid_value );
        // bid_redirect is always true on this path and marks the launch as a bid redirect for
        // WebViewActivity.
        intent.putExtra("bid_redirect", true);

        // The outcome comes back to the host under BIDDING_REDIRECT_RESULT_CODE, the same code the
        // native event registration uses.
        activity.startActivityForResult( intent, NewListingDetailFragment.BIDDING_REDIRECT_RESULT_CODE );
    }

    /**
     * Open web view from current activity for a verification result.
     * @param title web view title
     */
    public static void openInWebViewVerification( SuperActivity activity, String title, String url, String screenName)
    {
        // Only the title and URL are set. Icon, close and back options are left for
        // WebViewActivity to default.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("webViewTitle", title);
        intent.putExtra("webViewUrl", url);

        // Result code 1001 is not REQ_LOGIN, so this class's onActivityResult returns false and
        // the host must handle the verification result.
        activity.startActivityForResult( intent, 1001 );
    }

    public void navigateToFeature( String featureId )
    {
        // With no extras, only actions that check for a null Bundle work from this overload.
        navigateToFeature( featureId, null );
    }

    public void navigateToFeature( String featureId, Bundle extras )
    {
        // "login" and "logout" are handled before the map lookup, so neither is gated; the login
        // request carries no pending navigation to replay.
        if ("login".equals( featureId ))
        {
            showLogin( null, null, null );
        }
        else if ("logout".equals( featureId ))
        {
            showLogout();
        }
        else
        {
            // A registered action always goes through navigateGated, so sign-in and consent
            // conditions from app config apply before it runs.
            PendingNavigation nav = getPendingNavigation( featureId );
            if (nav != null)
            {
                navigateGated( featureId, nav, extras );
            }
            else
            {
                // An unknown id is logged as a warning and the same text is shown to the user in a
                // toast.
                XomeLog.w( "NavigationCallbacks", "Missing Feature: " + featureId );
                String message = "Missing Feature: " + featureId;
                Toast.makeText( activity, message, Toast.LENGTH_SHORT ).show();
            }
        }
    }

    public void showLogout()
    {
        // Not cancelable, so back presses and outside taps do not dismiss it; only Yes or Cancel
        // close it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder( activity )
                .setMessage( Html.fromHtml( "<br/><b>Sign Out?</b><br/>Are you sure you wish to sign out?<br/>" ) )
                .setCancelable( false )
                .setPositiveButton( "Yes", new DialogInterface.OnClickListener()
                {
                    public void onClick( DialogInterface dialog, int which )
                    {
                        // The sign-in provider type picks the logout call: logout for
                        // AuthProviderType.XOME, socialLogout for any other provider. Both receive
                        // the same string argument.
                        if ( XomeServiceRegistry.getAuthManager().getProviderType() == AuthProviderType.XOME )
                        {
                            XomeServiceRegistry.getAuthManager().logout("2.5.3");
                        }
                        else
                            XomeServiceRegistry.getAuthManager().socialLogout("2.5.3");
                        // The sign-out toast follows the logout call directly, without waiting for
                        // any other signal.
                        Toast.makeText( activity, activity.getString( R.string.sign_out ), Toast.LENGTH_SHORT).show();
                    }
                } )
                .setNegativeButton( "Cancel", new DialogInterface.OnClickListener()
                {
                    public void onClick( DialogInterface dialog, int which )
                    {
                        dialog.cancel();
                    }
                } );
        final Dialog logoutDialog = alertDialog.create();
        logoutDialog.show();

        // Centers the message text, which can only be found once show() has built the dialog's
        // views.
        TextView tv = ( TextView ) logoutDialog.findViewById( android.R.id.message );
        tv.setGravity( Gravity.CENTER );
    }

    public void navigateToHome( Bundle filterArgs )
    {
        // Home is the "searchHome" feature, so the filter arguments pass through the same gating
        // as any other navigation.
        navigateToFeature( "searchHome", filterArgs );
    }

    // Support
    private static DialogInterface.OnClickListener goToConciergeCall( final SuperActivity activity, final String phoneNumber )
    {
        return ( new Dialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The metric is logged on OK before the dialer starts, so it counts even when no
                // dialer is found.
                MetricEventLogger.googleEvent( "android_Concierge_call_started" );

                // ACTION_DIAL opens the dialer with the "tel:" number filled in and leaves placing
                // the call to the user.
                Intent callIntent = new Intent( Intent.ACTION_DIAL, Uri.parse( "tel:" + phoneNumber ) );

                try
                {
                    // On a device with no app for ACTION_DIAL this throws
                    // ActivityNotFoundException; the catch logs it and shows action_not_supported.
                    activity.startActivity( callIntent );
                }
                catch ( ActivityNotFoundException ex )
                {
                    XomeLog.e( "NavigationCallbacks", "goToConciergeCall(), onClick(), ActivityNotFoundException: " + ex.getMessage() );
                    Toast.makeText( activity, activity.getString( R.string.action_not_supported ), Toast.LENGTH_SHORT ).show();
                }
            }
        } );
    }


    /**
     * Shared Cancel listener that only dismisses the dialog it belongs to.
     */
    private static DialogInterface.OnClickListener cancel()
    {
        return new Dialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };
    }


    public void onPostResume()
    {
        // pendingIntent is non-null only after a successful login result, so an ordinary resume
        // skips the replay.
        if ( pendingIntent != null)
        {
            // These extras use the keys that showLogin put on the login Intent, so the replay
            // works only if the login result Intent carries them back.
            String featureID = pendingIntent.getStringExtra( "pendingNavFeatureId" );
            PendingNavigation nav = (PendingNavigation)pendingIntent.getSerializableExtra( "pendingNav" );
            Bundle pendingNavArgs = pendingIntent.getBundleExtra( PENDING_NAVIGATION_ARGS_EXTRA );

            // The replay goes back through navigateGated, so consent checks skipped before sign-in
            // now run; a null action from a plain login is ignored by runPendingNav.
            navigateGated( featureID, nav, pendingNavArgs );
        }

        // Cleared on every resume, so a login result is replayed once at most.
        pendingIntent = null;
    }

    public final void navigateGated( String featureId, PendingNavigation nav, Bundle pendingNavArgs )
    {
        // A feature with no entry in app config has no conditions, so its action runs directly
        // with no sign-in or consent check.
        final Feature feature = XomeApplication.getAppConfig().getFeature( featureId ).orNull();
        if ( feature != null )
        {
            final ApiAuthManager authManager = XomeServiceRegistry.getAuthManager();

            // Sign-in is checked first; the consent checks below run only once the user is
            // authenticated.
            if ( feature.hasCondition( Feature.Condition.REQUIRES_AUTH ) && !authManager.isAuthenticated() )
            {
                // The action and its extras go along to LoginActivity and come back through
                // onActivityResult and onPostResume.
                showLogin( featureId, nav, pendingNavArgs );
            }
            else // have auth
            {
                LegalDisclosureManager legalDisclosureManager = XomeServiceRegistry.getService( LegalDisclosureManager.class );

                // Any one condition that the feature requires but the user has not completed sends
                // the flow to the disclosure; REQUIRE_ALL_CONSENT checks every document at once.
                if ( ( feature.hasCondition( Feature.Condition.REQUIRE_ALL_CONSENT ) && !legalDisclosureManager.isAllCompleted() ) ||
                     ( feature.hasCondition( Feature.Condition.REQUIRE_ESIGN_CONSENT ) && !legalDisclosureManager.isCompleted( LegalDisclosureManager.DocumentType.eSign ) ) ||
                     ( feature.hasCondition( Feature.Condition.REQUIRE_ABA_CONSENT ) && !legalDisclosureManager.isCompleted( LegalDisclosureManager.DocumentType.ABA ) ) ||
                     ( feature.hasCondition( Feature.Condition.REQUIRE_TCPA_CONSENT ) && !legalDisclosureManager.isCompleted( LegalDisclosureManager.DocumentType.TCPA ) ) ||
                     ( feature.hasCondition( Feature.Condition.REQUIRE_OPT_IN_CONSENT ) && !legalDisclosureManager.isCompleted( LegalDisclosureManager.DocumentType.OptIn ) )
                   )
                {
                    // Need to get consent before doing something
                    showLegalDisclosure( feature, featureId, pendingNavArgs );
                }
                else
                {
                    // All required conditions are met, so the action runs now on this host.
                    runPendingNav( nav, pendingNavArgs );
                }
            }
        }
        else
        {
            runPendingNav( nav, pendingNavArgs );
        }
    }

    public void runPendingNav( PendingNavigation pendingNav, Bundle pendingNavArgs )
    {
        // A null action, for example from a login with nothing pending, is ignored.
        if( pendingNav != null )
        {
            pendingNav.run( activity, pendingNavArgs );
        }
    }

    public void showLogin(@Nullable String featureId, @Nullable PendingNavigation nav, @Nullable Bundle pendingNavArgs)
    {
        // The current activity is the one being created or shown; with none yet, login is not
        // opened and the pending navigation is dropped.
        AppCompatActivity currentActivity = XomeServiceRegistry.getService( CurrentActivityManager.class ).getCurrent();
        if ( currentActivity == null )
        {
            return;
        }

        // The Intent is built on the current activity but started from this.activity, so the
        // REQ_LOGIN result comes back to this host, which must pass it to onActivityResult.
        Intent intent = new Intent( currentActivity, LoginActivity.class );
        intent.putExtra( "pendingNavFeatureId", featureId );
        // The action travels as a Serializable extra, which is why PendingNavigation implements
        // Serializable.
        intent.putExtra( "pendingNav", nav );
        intent.putExtra( PENDING_NAVIGATION_ARGS_EXTRA, pendingNavArgs );

        activity.startActivityForResult( intent, REQ_LOGIN );
    }

    public void showLegalDisclosure( Feature feature, String featureId, Bundle pendingNavArgs )
    {
        LegalDisclosureManager legalDisclosureManager = XomeServiceRegistry.getService( LegalDisclosureManager.class );

        FragmentManager fm = activity.getSupportFragmentManager();
        // A disclosure fragment already under LegalDisclosureFragment.TAG is reused as it is; a
        // new one is built only when none is found.
        Fragment fragment = fm.findFragmentByTag( LegalDisclosureFragment.TAG );
        if ( fragment == null )
        {
            // The all-consent variant gets no document list and prompts for every document.
            if ( feature.hasCondition( Feature.Condition.REQUIRE_ALL_CONSENT ) )
            {
                // If require all consent then create default legal disclosure fragment that will prompt all docs
                fragment = LegalDisclosureFragment.newInstance( featureId, pendingNavArgs );
            }
            else
            {
                // If does not require all consent
                // then create a legal disclosure fragment that will prompt specific docs as required per feature
                ArrayList<Integer> inputDocumentType = new ArrayList<>();
                // Documents are added in a fixed order (eSign, ABA, TCPA, OptIn), and only those
                // the feature requires and the user has not completed. A feature that needs eSign
                // and TCPA, with eSign already signed, gets a list holding only the TCPA type.
                if ( feature.hasCondition( Feature.Condition.REQUIRE_ESIGN_CONSENT ) && !legalDisclosureManager.isCompleted( LegalDisclosureManager.DocumentType.eSign ) )
                {
                    inputDocumentType.add( LegalDisclosureManager.DocumentType.eSign.getType() );
                }

                if ( feature.hasCondition( Feature.Condition.REQUIRE_ABA_CONSENT ) && !legalDisclosureManager.isCompleted( LegalDisclosureManager.DocumentType.ABA ) )
                {
                    inputDocumentType.add( LegalDisclosureManager.DocumentType.ABA.getType() );
                }

                if ( feature.hasCondition( Feature.Condition.REQUIRE_TCPA_CONSENT ) && !legalDisclosureManager.isCompleted( LegalDisclosureManager.DocumentType.TCPA ) )
                {
                    inputDocumentType.add( LegalDisclosureManager.DocumentType.TCPA.getType() );
                }

                if ( feature.hasCondition( Feature.Condition.REQUIRE_OPT_IN_CONSENT ) && !legalDisclosureManager.isCompleted( LegalDisclosureManager.DocumentType.OptIn ) )
                {
                    inputDocumentType.add( LegalDisclosureManager.DocumentType.OptIn.getType() );
                }

                // The feature id and extras go to the fragment along with the document list.
                fragment = LegalDisclosureFragment.newInstance( inputDocumentType, featureId, pendingNavArgs );
            }
        }

        // The fragment under this tag is cast to LegalDisclosureFragment, and it is shown only if
        // it is not already attached.
        if ( ! fragment.isAdded() )
        {
            ( (LegalDisclosureFragment)fragment ).show( activity.getSupportFragmentManager(), LegalDisclosureFragment.TAG );
        }
    }

    public boolean onActivityResult( int requestCode, int resultCode, Intent data )
    {
        // Tells the host whether this class consumed the result. Only REQ_LOGIN is consumed; any
        // other request code returns false.
        boolean handled = false;

        switch ( requestCode )
        {
            case REQ_LOGIN:
                // The result reaches onActivityResult before the activity resumes, so the replay
                // waits for onPostResume, where actions that show dialog fragments can commit. A
                // cancelled login still counts as handled, but its pending navigation is dropped.
                if ( resultCode == Activity.RESULT_OK )
                {
                    // see onPostResume for further handling
                    pendingIntent = data;
                }
                handled = true;
                break;
            default:
                break;
        }

        return handled;
    }

}
