/*
 * Hosts the listing detail screen: an activity that creates the pager fragment under a fixed tag
 * on first need, building it either from a deep-link path key or from the launching intent's
 * extras. It keeps bid and pre-auction offer redirect state, filled from the bidding screen's
 * result and read or cleared by fragments through the callback getters and setters. It tracks the
 * YouTube player and its full-screen flag so Back first leaves full screen, and it sends Back and
 * close to search home or home depending on how the screen was launched. The pager fragment's
 * listener is attached in onResume and detached in onPause.
 */
package com.rentalia.ui.listingdetail;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.youtube.player.YouTubePlayer;
import com.rentalia.R;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.map2.subviews.NewMyOptionsView;
import com.rentalia.ui.pdp.activities.NewListingDetailFragment;
import com.rentalia.utils.WebsiteUrlFormatter;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.FavoriteManager;
import com.ixmemex.xomeservices.models.red.Listing;

public class ListingDetailActivity extends SuperActivity implements ListingDetailCallbacks, ListingDetailPagerFragment.Listener, DialogInterface.OnDismissListener, NewListingDetailFragment.YoutubeActivityListener, NewListingDetailFragment.RedirectToDialogScreen, NewMyOptionsView.BottomBarInterface {

    /**
     * Tag used both to find and to add the pager fragment; showCommercialDialog looks it up by the
     * same tag.
     */
    public static final String FRAG_LISTING_DETAILS = "frag";
    public static final String GO_TO_PREVIOUS_ACTIVITY = "go_to_previous_activity";
    public static final String EXTRA_LISTING_KEY = "listing_key";
    public static final String EXTRA_SEARCH_SESSION_ID = "search_id";
    /**
     * Same string as EXTRA_LISTING_KEY, so both names read and write the same intent extra.
     */
    public static final String LISTING_KEY = "listing_key";
    public static final String EXTRA_FILTER = "statusfilter";
    public static final String AUTH_NEEDED = "authNeeded";
    public static final String GO_TO_CHECKOUT_FORM = "go_to_checkout_form";
    /**
     * These static flags are shared by every instance of the activity and outlive any single
     * instance within the process.
     */
    public static boolean REFRESH_LISTING_DETAIL;
    public static boolean isFirstTime;
    public static boolean SHOW_REGISTRATION_ERROR;
    public boolean showTerminatedErrorDialog;

    /**
     * Set from the bidding result; an empty string there means no bid was returned.
     */
    public String bidValue;
    public boolean isBidRedirect;
    public String preAuctionOfferVal;
    public boolean preAuctionOfferRedirect;
    public boolean fromDeeplink;
    public static final int CHECKOUT_REDIRECT_RESULT_CODE = 3030;

    /**
     * Compared against the request code, not the result code, in onActivityResult.
     */
    public static final int BIDDING_REDIRECT_RESULT_CODE = 1006;
    public static final String PREVIOUS_BID_VALUE = "previousBidValue";

    public static final String IS_FROM_DEEPLINK = "is_from_deeplink";
    public YouTubePlayer youtubePlayer;
    public boolean isFullScreen;

    static {
        // Runs once when the class loads, before any instance inflates layouts, so vector
        // drawables referenced from resources can load through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Returns the attached pager fragment, or on first need builds one and adds it to root_layout
     * under FRAG_LISTING_DETAILS.
     */
    public final ListingDetailPagerFragment getListingDetailPagerFragment() {
        ListingDetailPagerFragment fragment = (ListingDetailPagerFragment) getSupportFragmentManager().findFragmentByTag(FRAG_LISTING_DETAILS);
        if (fragment == null) {

            String listingKey = getIntent().getStringExtra(EXTRA_LISTING_KEY);
            // Must run before newInstance because it sets fromDeeplink as a side effect. Deep
            // links build from the key in the link's path and that flag; other launches pass on
            // the whole extras bundle.
            String lk = getRouterListingKey(getIntent());

            if (lk!=null){
                fragment = ListingDetailPagerFragment.newInstance(lk, fromDeeplink);
            }
            else {
                Bundle data = getIntent().getExtras();
                fragment = ListingDetailPagerFragment.newInstance(data);
            }
            // commit() only schedules the add; the new instance is returned directly so callers
            // such as onResume can set its listener at once.
            getSupportFragmentManager().beginTransaction().add(R.id.root_layout, fragment, FRAG_LISTING_DETAILS).commit();
        }
        return fragment;
    }

    // Reads the listing key from a deep link URI and marks the screen as opened from a deep link
    private String getRouterListingKey(Intent intent) {
        // Any URI with a scheme counts as a deep link; its path segments go to WebsiteUrlFormatter
        // to pull out the listing key.
        if (intent.getData() != null && intent.getData().getScheme() != null) {
            fromDeeplink = true;
            return WebsiteUrlFormatter.getListingKeyFromPath(intent.getData().getPathSegments());
        }
        return null;
    }

    public boolean isGoogleMapsInstalled() {
        try {
            // A missing package throws NameNotFoundException, which maps to false; an installed
            // but disabled app also yields false.
            ApplicationInfo info = getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0 );
            return info.enabled;
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the bidding request that carry extras change the redirect state; every
        // other result is just passed on to the fragments.
        if(requestCode == BIDDING_REDIRECT_RESULT_CODE && data!=null && data.getExtras()!=null){
            Bundle extras = data.getExtras();
            // Defaults to an empty string so a missing key cannot make isEmpty fail on null.
            bidValue = extras.getString("bidValue","");
            preAuctionOfferVal = extras.getString("pre_auction_redirect_value","");

            if(bidValue.isEmpty()){
                isBidRedirect = false;
            }else{
                isBidRedirect = true;
            }
            // A non-empty pre-auction offer wins: with bidValue "500" and an offer of "450",
            // isBidRedirect ends false and preAuctionOfferRedirect true.
            if(preAuctionOfferVal.isEmpty()){
                preAuctionOfferRedirect = false;
            }else{
                preAuctionOfferRedirect = true;
                isBidRedirect = false;
            }
        }
        // Forwards every result, of any request code, to all fragments currently in the manager.
        for (Fragment fragment : getSupportFragmentManager().getFragments()){
            fragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public String getBidVal() {
        return bidValue;
    }

    @Override
    public void setBidVal(String bidVal){
        bidValue = bidVal;
    }

    @Override
    public boolean isBidRedirect() {
        return isBidRedirect;
    }

    @Override
    public void setBidRedirect(boolean isBidRedirect) {
        this.isBidRedirect = isBidRedirect;
    }

    @Override
    public String getPreAuctionVal() {
        return preAuctionOfferVal;
    }

    @Override
    public void setPreAuctionVal(String preAuctionVal){
        preAuctionOfferVal = preAuctionVal;
    }

    @Override
    public boolean isPreAuctionRedirect() {
        return preAuctionOfferRedirect;
    }

    @Override
    public void setPreAuctionRedirect(boolean isPreAuctionRedirect) {
        preAuctionOfferRedirect = isPreAuctionRedirect;
    }


    @Override
    public void setDefaultValues(){
        // Clears both flags and sets both values to null, so the getters return null rather than
        // an empty string afterwards.
        setBidRedirect(false);
        setPreAuctionRedirect(false);
        setBidVal(null);
        setPreAuctionVal(null);
    }
    @Override
    public void onBackPressed() {
        // While the video is full screen, Back only leaves full screen and pauses playback,
        // keeping the activity open.
        if(youtubePlayer!=null && isFullScreen) {
            youtubePlayer.setFullscreen(false);
            youtubePlayer.pause();
            return;
        }
        super.onBackPressed();
        // After the normal back handling, a deep-link launch also navigates to the searchHome
        // feature and finishes.
        if (fromDeeplink) {
            getNavigationCallbacks().navigateToFeature("searchHome");
            finish();
        }
    }

    @Override
    public void backClicked() {
    }

    @Override
    public void searchClicked() {
    }

    @Override
    public void onCloseDetailedListing() {
        finish();
        // If this value is not set then detail was opened from root page and we need to go home.
        if (!getIntent().hasExtra(GO_TO_PREVIOUS_ACTIVITY))
            getNavigationCallbacks().navigateToHome(null);
    }

    @Override
    public void onDetailedSelectedListingChanged(Listing selectedListing) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listing_detail);
        // These are set on every creation, before onResume looks up the fragment.
        isFirstTime = false;
        // Uses the same test as getRouterListingKey, so the flag holds even when an existing
        // fragment is found and getRouterListingKey never runs.
        fromDeeplink = getIntent() != null && getIntent().getData() != null && getIntent().getData().getScheme() != null;
        showTerminatedErrorDialog = true;
        // Refreshes favorites each time the activity is created.
        XomeServiceRegistry.getService(FavoriteManager.class).update();

        if (getIntent() != null) {
            // Passes the AUTH_NEEDED extra, false when absent, on to SuperActivity.
            setPrevActivityAuthNeeded(getIntent().getBooleanExtra(AUTH_NEEDED, false));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any dismissal reported here sends an app-local "on_refresh_pdp" broadcast to receivers
        // registered with LocalBroadcastManager.
        Intent intent = new Intent("on_refresh_pdp");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching here and reattaching in onResume keeps pager callbacks limited to the
        // foreground; the getter may also create the fragment if none is attached.
        getListingDetailPagerFragment().setListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        getListingDetailPagerFragment().setListener(this);
    }

    @Override
    public void setFullScreen(boolean isFullScreen){
        this.isFullScreen = isFullScreen;
    }

    @Override
    public void setYoutubePlayer(YouTubePlayer youtubePlayer) {
        this.youtubePlayer = youtubePlayer;
    }

    @Override
    public void handleDrivingDirections(double latitude, double longitude) {
    }

    @Override
    public void showCommercialDialog(int id) {
        // Unlike getListingDetailPagerFragment, this lookup never creates the fragment, so the
        // request is dropped when none is attached.
        ListingDetailPagerFragment listingDetailPagerFragment = ((ListingDetailPagerFragment)getSupportFragmentManager().findFragmentByTag(FRAG_LISTING_DETAILS));
        if(listingDetailPagerFragment!=null) {
            listingDetailPagerFragment.showCommercialDialog(id);
        }
    }
}
