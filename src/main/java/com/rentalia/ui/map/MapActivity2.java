/*
 * Runs the map-and-list search screen: intents, filter changes, map gestures, location picks and
 * marker taps rewrite the SearchCriteria of one of several ListingSearchManager sessions and call
 * performSearch. onResponse then routes each result by session id to camera moves, markers, the
 * total count and the location text. The manager's current session is the shared state that many
 * methods read and switch. MapState carries bounds, boundaries and criteria across restarts:
 * onPause and onDestroy save it and onMapReady restores it. onCreate must bind views and build
 * controllers before setupViews, and onResume registers the listeners the callbacks depend on.
 */
package com.rentalia.ui.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.rentalia.R;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.location.GPS;
import com.rentalia.location.LocationSuperActivity;
import com.rentalia.ui.auction.search.AuctionSearchHandler;
import com.rentalia.ui.auction.search.DeeplinkSearchHandler;
import com.rentalia.ui.filter.FilterFragment;
import com.rentalia.ui.listingdetail.ListingDetailActivity;
import com.rentalia.ui.listingdetail.ListingDetailCallbacks;
import com.rentalia.ui.listingdetail.ListingDetailFragment;
import com.rentalia.ui.listingdetail.ListingDetailPagerFragment;
import com.rentalia.ui.map2.Bounds;
import com.rentalia.ui.map2.MapFragment;
import com.rentalia.ui.map2.MapFragmentHandler2;
import com.rentalia.ui.map2.MapState;
import com.rentalia.ui.map2.controllers.IMapController;
import com.rentalia.ui.map2.controllers.MapMarkerController;
import com.rentalia.ui.map2.controllers.PolygonDrawerController;
import com.rentalia.ui.map2.controllers.SelectedLocationController;
import com.rentalia.ui.map2.subviews.BottomPagerViews;
import com.rentalia.ui.map2.subviews.ListingDetailDrawerView;
import com.rentalia.ui.map2.subviews.NewMyOptionsView;
import com.rentalia.ui.map2.subviews.SideListView;
import com.rentalia.utils.DataPresentation;
import com.rentalia.utils.Storage;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.auth.AuthProviderType;
import com.ixmemex.xomeservices.auth.LoginLogoutListener;
import com.ixmemex.xomeservices.managers.ConnectivityManager;
import com.ixmemex.xomeservices.managers.DashboardManager;
import com.ixmemex.xomeservices.managers.ListingSearchManager;
import com.ixmemex.xomeservices.managers.ListingSearchSession;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.GenericResponse;
import com.ixmemex.xomeservices.models.red.GroupCriteriaType;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.PersonalAlerts;
import com.ixmemex.xomeservices.models.red.SearchCriteria;
import com.ixmemex.xomeservices.models.red.SearchFetchType;
import com.ixmemex.xomeservices.models.red.SearchResult;
import com.ixmemex.xomeservices.models.web.Boundary;
import com.ixmemex.xomeservices.models.web.NamedLocation;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

import java.util.ArrayList;
import java.util.Observable;

/**
 * The activity implements every map, search, GPS, login, filter, listing-detail and bottom-bar
 * callback interface itself. That lets this one instance be handed to MapFragment, the search
 * manager and the auth manager as their listener. The toolbar menu's filter and sort items are
 * handled in onOptionsItemSelected.
 */
@ToolbarMixin(MenuId = R.menu.filter_menu)
public class MapActivity2 extends LocationSuperActivity implements IMapController, LoginLogoutListener,
        GPS.Listener, ListingSearchManager.SearchListener<SearchResult>, View.OnClickListener,
        OnListingClickedListener, FilterFragment.OnFilterChangedListener, ListingDetailCallbacks,
        DialogInterface.OnDismissListener, ListingDetailFragment.YoutubeActivityListener,
        ListingDetailFragment.RedirectToDialogScreen, NewMyOptionsView.BottomBarInterface {

    /**
     * Read in onExternalRequestCheck from the launching intent's extras. When the key is missing,
     * the AUCTION search type value is used instead.
     */
    public static final String ARG_SEARCH_TYPE = "ARG_SEARCH_TYPE";
    /**
     * String extra holding a group type name. The RESIDENTIAL_SEARCH_SUB_MENU branch of
     * onNewIntent converts it with GroupType.getGroupType before applying it to the auction search
     * properties.
     */
    public static final String AUCTION_SEARCH_TYPE = "auction_search_sub_menu_type";
    /**
     * Int extra that picks the branch taken in onNewIntent. It is compared against the sub-menu
     * constants below, and an absent extra reads as 0, which matches none of them.
     */
    public static final String EXTRA_SEARCH_TYPE = "extraSearchType";
    /**
     * Key under which onSaveInstanceState stores the drawActive flag.
     */
    public static final String IS_MAP_DRAW_ACTIVE = "DrawActive";
    public static final String CAPTURE_ADRRESS_BUNDLE = "captureAddressBundle";
    /**
     * Storage flag set when an address search opens a single listing's detail screen directly.
     * onResume clears it and re-runs the current search once, but only on phones in map mode.
     */
    public static final String WENT_TO_PDP = "wentToPDP";
    /**
     * Storage flag checked in onResume. When it is set, onResume clears it and restores the
     * session id stored under SESSION_BEFORE_PUBLIC_RECORD before searching again.
     */
    public static final String WENT_TO_PUBLIC_RECORD = "wentToPublicRecord";
    public static final String SESSION_BEFORE_PUBLIC_RECORD = "session_before_public_record";

    /**
     * Values of the EXTRA_SEARCH_TYPE extra. Each selects one branch of onNewIntent: filters and
     * location UI, residential search, commercial search, saved search, or similar properties.
     */
    public static final int RESIDENTIAL_SEARCH_SUB_MENU = 1;
    public static final int COMMERCIAL_SEARCH_SUB_MENU = 2;
    public static final int SAVE_SEARCH_CLICKED = 3;
    public static final int OPEN_FILTERS = 4;
    public static final int VIEW_SIMILAR_PROPERTIES = 5;

    /**
     * Map-level controllers. onCreate builds them and registers them with mapFragment together
     * with this activity, so map events reach both the controllers and this class.
     */
    public MapFragment mapFragment;
    public PolygonDrawerController polygonDrawerController;
    public SelectedLocationController selectedLocationController;
    public PoiMarkerManager poiMarkerManager;
    public GroundOverlayManager groundOverlayManager;
    public MapMarkerController mapMarkerController;

    /**
     * Optional panels. Every use is guarded by isPresent, so the code keeps working whenever a
     * panel reports that it is absent.
     */
    public SideListView sideListView;
    public ListingDetailDrawerView detailDrawerView;
    public BottomPagerViews bottomPagerViews;

    // radius views
    public LinearLayout radiusDialogLayout;
    /**
     * Radius prompt views. They are shown only when a phone map search returns no listings but
     * reports a nonzero radius result count. Tapping the button runs RADIUS_SESSION.
     */
    public Button radiusDialogButton;
    public TextView radiusDialogText;
    public boolean isListRadiusSearch;

    public TextView searchTextView;
    public View progressView;
    public NewMyOptionsView myOptionsView;
    /**
     * Swaps the fragments for the map, list, filter, location suggestion and listing detail pager
     * UIs.
     */
    public MapFragmentHandler2 mapFragmentHandler;
    public AuctionSearchHandler auctionSearchHandler;
    public DeeplinkSearchHandler deeplinkSearchHandler;
    /**
     * Copy of polygonDrawerController.isDrawActive. It is taken when the draw button is clicked,
     * set to false by back while drawing, and saved under IS_MAP_DRAW_ACTIVE.
     */
    public boolean drawActive;
    public GPS gps;
    public TextView totalCountText;
    public Storage storage;
    public MapState mapState;
    public DashboardManager dashboardManager;
    /**
     * Right-hand padding reserved for an open side panel. updateMapPadding recomputes it and
     * onMapReady reapplies it, so camera fits and centering leave out the area the panel covers.
     */
    public Rect mapPadding = new Rect();
    /**
     * Redirect state returned from ListingDetailActivity through onActivityResult. It is exposed
     * through the ListingDetailCallbacks getters and setters and reset by setDefaultValues.
     */
    public boolean bidRedirect;
    public boolean preAuctionOfferRedirect;
    public String bidVal;
    public String preAuctionOfferVal;
    /**
     * Set by the listing detail video callbacks. While fullScreen is true, the back key leaves
     * full screen and pauses the player instead of navigating.
     */
    public YouTubePlayer youtubePlayer;
    public boolean fullScreen;

    public TextView listToggleText;
    public View saveSearchLayout;
    public TextView saveSearchButton;
    /**
     * The session the user last chose. It is separate from the manager's current session and
     * changes only where assigned explicitly, so the two can differ; a pan search, for example,
     * switches only the manager's. showListMode passes this value to the list UI.
     */
    public int currentSessionId;
    /**
     * True in list mode. onResponse, onCameraIdle, pan searches and the screen metric all skip
     * their map work while it is set.
     */
    public boolean listActive;
    /**
     * Driving destination stored by handleDrivingDirections. It is used once the next location fix
     * arrives in onLocationChanged.
     */
    public double driveDestLatitude, driveDestLongitude;
    public Location lastLocation = null;
    public boolean driveRequested = false;

    static {
        // Runs once when the class loads, before any instance inflates its views. This lets
        // AppCompat inflate vector drawables referenced from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Success listener for the instance id lookup started in onLoginStateChanged. It forwards the
     * token to registerDeviceToken.
     */
    private void onFcmTokenResult(InstanceIdResult result) {
        registerDeviceToken(result.getToken());
    }

    private void onListToggleClicked(View ignored) {
        // On tablets setupSaveSearchButton relabels this toggle "Save Search", so a tap saves the
        // search. On phones the tap switches between list and map, and the label always names the
        // mode being switched to.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        if (isTablet){
            saveSearch();
        }else{
            if (listActive) {
                showMapView();
            } else {
                showListMode();
            }
        }
    }

    private void onSaveSearchClicked(View ignored) {
        // saveSearch reads the current search result, so clicks made before the session has loaded
        // are ignored.
        if (getCurrentSession().isLoaded()) {
            saveSearch();
        }
    }

    /**
     * Needs listToggleText, saveSearchLayout and the controllers built in onCreate, so it must run
     * after them. On phones a fresh start opens list mode. A restored state where list mode was
     * active only re-enters list mode, setting the flags and text, without calling showListUI or
     * changing the toolbar.
     */
    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    public final void setupViews(Bundle savedInstanceState) {
        View searchBar = findViewById(R.id.search_bar);


        setupListToggleClick();

        if (searchBar != null) {
            // Caps the search bar width at search_bar_maxwidth. Example: with maxWidth 600 px and
            // a bar laid out at 800 px, the width is set to 600. On the next layout 600 is not
            // greater than 600, so the listener stops there. A maxWidth of 0 disables the cap.
            searchBar.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {

                    int maxWidth = getResources().getDimensionPixelSize(R.dimen.search_bar_maxwidth);
                    boolean needSizeChange = maxWidth != 0 && searchBar.getWidth() > maxWidth;
                    if (!needSizeChange)
                        return; // no furthere processing required

                    ViewGroup.LayoutParams lp = v.getLayoutParams();
                    // A view without layout params gets new ones with the capped width and
                    // wrap-content height.
                    if (lp == null) {
                        lp = new ViewGroup.LayoutParams(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        lp.width = maxWidth;
                    }

                    v.setLayoutParams(lp);

                }
            });

            // Taps on the bar reach onClick's search_bar case, which opens the location suggestion
            // UI.
            searchBar.setOnClickListener(this);
        }

        myOptionsView = new NewMyOptionsView(this, findViewById(R.id.map_options_bar));

        // Choosing a card opens the listing's detail and highlights its marker. Swiping to another
        // card only moves the marker highlight.
        bottomPagerViews = new BottomPagerViews(this, savedInstanceState,
                new BottomPagerViews.OnBottomListingNavigator() {
                    @Override
                    public void onListingSelected(Listing selectedListing) {
                        openListingDetail(selectedListing);
                        mapMarkerController.selectMarker(selectedListing.getListingKey());
                    }

                    @Override
                    public void onMovedToListing(Listing newListing) {
                        mapMarkerController.selectMarker(newListing.getListingKey());
                    }
                });

        // Both panels override adjustMapView with updateMapPadding, so the map padding follows
        // whenever either panel opens or closes.
        sideListView = new SideListView(this, this) {
            @Override
            public void adjustMapView() {
                updateMapPadding();
            }
        };

        detailDrawerView = new ListingDetailDrawerView(this, savedInstanceState) {
            @Override
            public void adjustMapView() {
                updateMapPadding();
            }
        };
        // On tablets a fresh start stays in map mode. Only a saved list-mode state re-enters list
        // mode.
        if(!getResources().getBoolean(R.bool.isTablet)){
            if (savedInstanceState == null) {
                showListMode();
            } else {
                // "isListActive" is written by onSaveInstanceState. A missing key defaults to map
                // mode.
                boolean isListActive = savedInstanceState.getBoolean("isListActive", false);
                if (isListActive) {
                    enterListMode();
                }
            }
        }else{
            if (savedInstanceState != null) {
                boolean isListActive = savedInstanceState.getBoolean("isListActive", false);
                if (isListActive) {
                    enterListMode();
                }
            }
        }
    }

    //listening to the list toggle click
    public final void setupListToggleClick() {
        // Requires listToggleText to be bound already, which onCreate does before setupViews calls
        // this.
        listToggleText.setOnClickListener(view -> onListToggleClicked(view));
    }

    public final void setupSaveSearchButton()
    {
        // Matches onListToggleClicked, where the tablet branch saves the search instead of
        // toggling.
        if(getResources().getBoolean(R.bool.isTablet)){

            listToggleText.setText("Save Search");

        }

        // The null check lets the method run when no save_search view was found.
        if(this.saveSearchButton != null)
        {
            saveSearchButton.setOnClickListener(view -> onSaveSearchClicked(view));
        }

    }

    /**
     * onResponse calls this each time the radius prompt is shown. That replaces the button's
     * listener, so the click always uses the latest radiusDistance offered.
     */
    public final void setupRadiusButton(final int radiusDistance) {
        radiusDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt is hidden and the location boundary removed before searching, so the
                // old location outline is not left drawn over the radius results.
                setRadiusLayoutVisibility(View.GONE);
                selectedLocationController.clearMapBoundary();

                // RADIUS_SESSION is built from the current criteria with locations removed and the
                // offered radius set. Its response is handled by the case RADIUS_SESSION branch of onResponse.
                ListingSearchSession session = getSearchSession(ListingSearchManager.RADIUS_SESSION);
                session.setSearchCriteria(new SearchCriteria());
                session.setSearchCriteria(getCurrentSession().getSearchCriteria().deepClone());
                session.getSearchCriteria().clearLocations();
                session.getSearchCriteria().set("radiusDistance", radiusDistance);

                performSearch(session.getId());
            }
        });
    }


    @Override
    public void onNewIntent(Intent intent) {
        // The deep link is processed before the EXTRA_SEARCH_TYPE branches, so a branch may then
        // override the session state the deep link set.
        super.onNewIntent(intent);

        if (intent != null) {
            //Deeplink is handled first
            handleDeeplink(intent);
            // OPEN_FILTERS opens the location suggestion UI in residential mode, seeded with the
            // current primary location.
            if(intent.getIntExtra(EXTRA_SEARCH_TYPE, 0) == OPEN_FILTERS){
                mapFragmentHandler.showLocationSuggestionUI(getCurrentSession().getPrimaryLocation(), true);
            }else if(intent.getIntExtra(EXTRA_SEARCH_TYPE, 0) == RESIDENTIAL_SEARCH_SUB_MENU){
                isListRadiusSearch = false;
                setRadiusLayoutVisibility(View.GONE);
                // Residential search resets to LISTING_SESSION, clears filters before applying the
                // requested group type, then copies the criteria into MAP_MOVE_SESSION.
                setCurrentSessionId(ListingSearchManager.LISTING_SESSION);
                // The field is read back from the manager right after the switch, so
                // currentSessionId and the manager agree.
                currentSessionId = getCurrentSession().getId();
                // Clearing the search bounds keeps the new residential search from being limited
                // to the previous viewport.
                getCurrentSession().getSearchCriteria().clearSearchBounds();
                auctionSearchHandler.clearFilters();
                auctionSearchHandler.updateAuctionSearchProperties((GroupCriteriaType.GroupType.getGroupType(intent.getStringExtra(AUCTION_SEARCH_TYPE))), true);
                performSearch(ListingSearchManager.LISTING_SESSION);

                // This runs after performSearch and gives MAP_MOVE_SESSION a deep clone, so later
                // edits to either session's criteria stay separate.
                getSearchManager().get(ListingSearchManager.MAP_MOVE_SESSION).setSearchCriteria(getCurrentSession().getSearchCriteria().deepClone());
                mapState.setCurrentCriteria(getCurrentSession());
                updateLocationText();

            }else if(intent.getIntExtra(EXTRA_SEARCH_TYPE, 0) == COMMERCIAL_SEARCH_SUB_MENU){
                isListRadiusSearch = false;
                setRadiusLayoutVisibility(View.GONE);
                setCurrentSessionId(ListingSearchManager.LISTING_SESSION);
                currentSessionId = getCurrentSession().getId();
                // Commercial search replaces LISTING_SESSION's criteria with a fresh commercial
                // SearchCriteria before searching, and also copies them into MAP_MOVE_SESSION.
                getCurrentSession().setSearchCriteria(new SearchCriteria(true));
                getCurrentSession().getSearchCriteria().set("isCommercialSearch", true);
                getCurrentSession().getSearchCriteria().clearSearchBounds();
                auctionSearchHandler.updateAuctionSearchProperties(null, false);
                performSearch(ListingSearchManager.LISTING_SESSION);

                getSearchManager().get(ListingSearchManager.MAP_MOVE_SESSION).setSearchCriteria(getCurrentSession().getSearchCriteria().deepClone());
                mapState.setCurrentCriteria(getCurrentSession());
                updateLocationText();

            }else if (intent.getIntExtra(EXTRA_SEARCH_TYPE, 0) == SAVE_SEARCH_CLICKED) {
                // Saved searches share their handling with onActivityResult through
                // handleSavedSearchIntent.
                handleSavedSearchIntent(intent);
            } else if (intent.getIntExtra(EXTRA_SEARCH_TYPE, 0) == VIEW_SIMILAR_PROPERTIES) {
                // The drawer toolbar is hidden in list mode and shown in map mode, the same rule
                // handleSavedSearchIntent applies.
                if (listActive) {
                    setToolbarVisible(false);
                } else {
                    setToolbarVisible(true);
                }
                // A "similar properties" intent replaces LISTING_SESSION's criteria and filter state but
                // starts no search here.
                final String searchCriteriaStr = intent.getStringExtra("searchCriteria");
                // Without a "searchCriteria" extra nothing changes apart from the toolbar
                // visibility.
                if (searchCriteriaStr != null) {
                    isListRadiusSearch = false;
                    currentSessionId = ListingSearchManager.LISTING_SESSION;
                    setCurrentSessionId(ListingSearchManager.LISTING_SESSION);
                    final SearchCriteria searchCriteria = SearchCriteria.fromJson(searchCriteriaStr);
                    SearchCriteria updatedCriteria = auctionSearchHandler.updateGroupTypes(searchCriteria);
                    getCurrentSession().setSearchCriteria(updatedCriteria);
                    // The filter UI is cleared and then rebuilt from the newly set criteria, so it
                    // reflects only the similar-properties filters.
                    auctionSearchHandler.clearFilters();
                    mapState.setCurrentCriteria(getCurrentSession());
                    auctionSearchHandler.updateFilterState(getCurrentSession().getSearchCriteria());
                }
            }
        }
    }

    /**
     * Parses the JSON under "savedSearchKey" into SAVED_SESSION. A saved primary location searches
     * through onLocationCriteriaSelected. Saved bounds alone move the camera and search. With
     * neither, no search starts. A missing key leaves everything unchanged except the toolbar.
     */
    public final void handleSavedSearchIntent(Intent intent) {
        if (listActive) {
            setToolbarVisible(false);
        } else {
            setToolbarVisible(true);
        }
        final String searchCriteriaStr = intent.getStringExtra("savedSearchKey");
        //updating the criteria for current session
        if (searchCriteriaStr != null) {
            isListRadiusSearch = false;
            currentSessionId = ListingSearchManager.SAVED_SESSION;
            setCurrentSessionId(ListingSearchManager.SAVED_SESSION);
            final SearchCriteria searchCriteria = SearchCriteria.fromJson(searchCriteriaStr);
            SearchCriteria updatedCriteria = auctionSearchHandler.updateGroupTypes(searchCriteria);
            getCurrentSession().setSearchCriteria(updatedCriteria);
            // If a saved search is either residential or commercial, we need to show default filter option
            if (updatedCriteria.get("isCommercialSearch") == null) {
                // A missing flag is stored as false, so the unboxing casts below never see null
                // and the search is treated as residential.
                updatedCriteria.set("isCommercialSearch", false);
            }
            // showDefaultFilters is true for residential criteria. invalidateOptionsMenu rebuilds
            // the toolbar menu with that setting.
            showDefaultFilters = !(Boolean) updatedCriteria.get("isCommercialSearch");
            invalidateOptionsMenu();
            auctionSearchHandler.updateFilterState(getCurrentSession().getSearchCriteria());
            if (updatedCriteria.getPrimaryLocation() != null) {
                onLocationCriteriaSelected(updatedCriteria.getPrimaryLocation(), ListingSearchManager.SAVED_SESSION, !(Boolean) updatedCriteria.get("isCommercialSearch"));
            } else if (updatedCriteria.getSearchBounds() != null) {
                // A saved search with only bounds moves the camera there first, then searches the
                // current session, which is SAVED_SESSION.
                mapFragment.moveToLatLngBounds(updatedCriteria.getSearchBounds());
                performSearch(getCurrentSession().getId());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 102 and 101 with RESULT_OK reload a saved search from the returned intent.
        if ((requestCode == 102
                || requestCode == 101) && resultCode == Activity.RESULT_OK) {

            handleSavedSearchIntent(data);

        } else if (requestCode == ListingDetailActivity.BIDDING_REDIRECT_RESULT_CODE &&
                data != null && data.getExtras() != null) {
            // Missing values read as empty strings. Example: a bidValue of "500" with an empty
            // pre-auction value sets bidRedirect only. When both are non-empty, the pre-auction
            // branch clears bidRedirect, so only preAuctionOfferRedirect ends up true.
            Bundle bundle = data.getExtras();
            bidVal = bundle.getString("bidValue", "");
            preAuctionOfferVal = bundle.getString("pre_auction_redirect_value", "");
            if (bidVal.isEmpty()) {
                bidRedirect = false;
            } else {
                bidRedirect = true;
            }
            if (preAuctionOfferVal.isEmpty()) {
                preAuctionOfferRedirect = false;
            } else {
                bidRedirect = false;
                preAuctionOfferRedirect = true;
            }
        }
    }

    /**
     * Does nothing when there is no pager. Otherwise it brings the options bar back and either
     * shows the draw toolbar or, while a polygon is being drawn, cancels the drawing.
     */
    public final void hideBottomPager() {
        if (bottomPagerViews.isPresent()) {
            bottomPagerViews.hide(true);
            myOptionsView.show(true);

            if (!polygonDrawerController.isDrawing()) {
                polygonDrawerController.showToolbar(true);
            } else {
                polygonDrawerController.updateState(PolygonDrawerController.State.CANCELLED);
            }
        }
    }

    /**
     * After the drawer closes and the pager fragment is removed, the current search runs again so
     * the map reflects any change made while the detail was open.
     */
    public final void hideListingDetail() {
        if (detailDrawerView.isPresent()) {
            detailDrawerView.hide(true);
            myOptionsView.show(true);
            polygonDrawerController.showToolbar(true);
            mapFragmentHandler.removeListingDetailPagerFragment();

            //Retriggering the existing search
            performSearch(getCurrentSession().getId());
        }
    }

    /**
     * The draw toolbar is hidden while the pager shows, unless drawing is in progress.
     */
    public final void showBottomPager() {
        if (bottomPagerViews.isPresent()) {
            bottomPagerViews.show(true);
        }

        if (!polygonDrawerController.isDrawing()) {
            polygonDrawerController.showToolbar(false);
        }
    }

    /**
     * Returns the activity's content view, used as the anchor for the GPS Snackbars.
     */
    public final ViewGroup getRootView() {
        final Window window = getWindow();
        final View view = window.getDecorView();
        return (ViewGroup) view.findViewById(android.R.id.content);
    }

    /**
     * enterListMode only sets the flag, label and save-search visibility. showListMode also hides
     * the toolbar and asks the handler to show the list for currentSessionId.
     */
    public final void showListMode() {
        enterListMode();
        setToolbarVisible(false);
        mapFragmentHandler.showListUI(currentSessionId);
    }

    public final void enterListMode() {
        listActive = true;
        listToggleText.setText("Map");
        saveSearchLayout.setVisibility(View.GONE);
    }

    /**
     * The toggle label names the mode reached by the next tap: "List" while the map is showing,
     * "Map" while the list is.
     */
    public final void showMapMode() {
        listActive = false;
        listToggleText.setText("List");
        saveSearchLayout.setVisibility(View.VISIBLE);
    }

    public final void showMapView() {
        showMapMode();
        setToolbarVisible(true);

        if (mapFragment != null) {
            // Requesting the map again leads to onMapReady, which restores MapState and searches
            // again when returning from the list.
            mapFragment.getMapAsync(this::onMapReady);
        }

        mapFragmentHandler.showMapUI();
    }

    /**
     * Only acts when the drawer panel is present. The draw toolbar's visibility follows the
     * drawer's, and onDone runs once the drawer's show call completes.
     */
    public final void showDetailDrawer(boolean visible, Runnable onDone) {
        if (detailDrawerView.isPresent()) {
            detailDrawerView.show(visible, onDone);
            polygonDrawerController.showToolbar(visible);
        }
    }

    /**
     * Sessions whose primary location is an ADDRESS keep their criteria untouched. Any other
     * session, including one with no location, receives a deep clone, so sessions never share the
     * caller's criteria object.
     */
    public final void updateSessionCriteria(int sessionId, SearchCriteria searchCriteria) {
        NamedLocation namedLocation = getSearchSession(sessionId).getPrimaryLocation();

        if (namedLocation == null || namedLocation.getType() != NamedLocation.Type.ADDRESS) {
            setNewCriteriaForSession(sessionId, searchCriteria.deepClone());
        }
    }

    /**
     * Before searching, the filter menu and list sort options are synced to the session's
     * commercial flag. Results come back later through onLoading and onResponse, not through this
     * call.
     */
    public final void performSearch(int searchId) {
        showDefaultFilters = !getSearchSession(searchId).isCommercialSearch();
        onCommercialSelected(getSearchSession(searchId).isCommercialSearch());
        getSearchManager().search(searchId);
    }

    /**
     * Looks the manager up in the service registry on every call, and every session accessor goes
     * through it.
     */
    public final ListingSearchManager getSearchManager() {
        return XomeServiceRegistry.getService(ListingSearchManager.class);
    }

    /**
     * The token is stored under "currentNotificationToken" before it is sent. The response
     * callbacks are empty, so nothing acts on the outcome of the send.
     */
    @SuppressLint("CheckResult")
    public final void registerDeviceToken(String newToken) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.edit().putString("currentNotificationToken", newToken).apply();

        Red.updateDeviceToken(newToken, null, "1.8.1", new BaseCallback<GenericResponse>() {
            @Override
            public void onResponse(GenericResponse response) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are bound and controllers built before setupViews and the deep link run, because
        // both read these fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        gps = new GPS(this);
        // MapState is restored here, and onMapReady restores it again only if it is still null.
        mapState = MapState.onRestore(this);
        // Storage keyed to ListingListFragment's class. It holds the WENT_TO_PDP and public-record
        // flags that onResume consumes.
        storage = Storage.forClass(this, ListingListFragment.class);
        mapFragmentHandler = new MapFragmentHandler2(this);
        auctionSearchHandler = new AuctionSearchHandler(this);
        dashboardManager = XomeServiceRegistry.getService(DashboardManager.class);
        // The field and the manager both start at LISTING_SESSION. On restore, only the manager
        // takes the saved session id.
        currentSessionId = ListingSearchManager.LISTING_SESSION;
        setCurrentSessionId(ListingSearchManager.LISTING_SESSION);

        // LISTING_SESSION is the default; a restored state replaces it with the saved session id.
        if (savedInstanceState != null) {
            setCurrentSessionId(savedInstanceState.getInt("searchSessionId", ListingSearchManager.LISTING_SESSION));
        }

        progressView = view(com.ixmemex.auction.R.id.progress);
        searchTextView = (TextView) view(R.id.tvSearch);
        listToggleText = (TextView) view(R.id.mapListToggele);
        totalCountText = (TextView) view(R.id.map_total_count);
        mapFragment = (MapFragment) fragment(R.id.map_content);
        radiusDialogLayout = (LinearLayout) view(R.id.radius_dialog_layout);
        radiusDialogText = (TextView) view(R.id.radius_dialog_text);
        radiusDialogButton = (Button) view(R.id.radius_dialog_button);
        saveSearchLayout = (View)view(R.id.map_save_search_layout);
        saveSearchButton = (TextView) view(R.id.save_search);

        setupSaveSearchButton();

        // centerOnListingsInSearchResult only selects listings when the current session loaded
        // without error and has a non-null listing list.
        selectedLocationController = new SelectedLocationController(getBaseContext(), savedInstanceState) {
            @Override
            public void centerOnListingsInSearchResult() {
                if (getCurrentSession().isLoadedWithoutError() && getCurrentSession().getSearchResult().getListings() != null) {
                    selectListings(getCurrentSession().getSearchResult().getListings());
                }
            }
        };
        // Every drawing state change clears the selected named location, so a drawn polygon and a
        // location outline are never shown together.
        polygonDrawerController = new PolygonDrawerController(this, savedInstanceState) {
            @Override
            public void onDrawState(State newState) {
                selectedLocationController.clearSelectedLocation();
            }
        };
        polygonDrawerController.setOnClickListener(this);

        poiMarkerManager = new PoiMarkerManager(this, savedInstanceState);
        groundOverlayManager = new GroundOverlayManager(this, savedInstanceState);
        mapMarkerController = new MapMarkerController(this);

        // This activity is passed as one of the controllers, so the map's camera, click and marker
        // events reach the IMapController methods below.
        mapFragment.addController(selectedLocationController, polygonDrawerController, poiMarkerManager, groundOverlayManager, this, mapMarkerController);
        setupViews(savedInstanceState);

        // Handles a deep link in the launching intent. Later intents come through onNewIntent.
        if (getIntent() != null) {
            handleDeeplink(getIntent());
        }
    }

    /**
     * Synchronized on the activity, the same lock setCurrentSessionId holds. Each call asks the
     * manager again, so callers see a session switch right away.
     */
    public final synchronized ListingSearchSession getCurrentSession() {
        return getSearchManager().getCurrentSession();
    }

    public final void handleDeeplink(Intent intent){
        // Only intents that have a scheme and whose data path ends with the host_url string are
        // handled. Any exception while building the handler is logged, and the filter state is
        // then not refreshed.
        if(intent !=null && intent.getScheme()!=null ){
            if (intent.getData().getPath().endsWith(getString(R.string.host_url))) {
                Uri uri = intent.getData();
            try {
                deeplinkSearchHandler = new DeeplinkSearchHandler(this, uri.toString());
                auctionSearchHandler.updateFilterState(getSearchSession(ListingSearchManager.LISTING_SESSION).getSearchCriteria());

            } catch (Exception e) {
                XomeLog.e(MapActivity2.class.getSimpleName(), e.toString());
            }

            }
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the search bar, layers button, draw button and near-me option. Clicks from other
        // views fall through with no effect.
        switch (view.getId()) {
            case R.id.search_bar:
                // The residential flag is the inverse of "isCommercialSearch", which defaults to
                // false, so criteria without the key count as residential.
                mapFragmentHandler.showLocationSuggestionUI(getCurrentSession().getPrimaryLocation(), !(Boolean) getCurrentSession().getSearchCriteria().get("isCommercialSearch", false));
                break;
            case R.id.layers:
                MetricEventLogger.googleEvent("layers_clicked");

                // The "layersDialog" tag check stops repeated taps from opening a second dialog.
                // The chosen options are applied through setCurrentMapOptions.
                if (fragment("layersDialog") == null) {
                    LayersFragmentDlg.newInstance(getCurrentMapOptions(), new LayersFragmentDlg.LayerOptionsSelectedListener() {
                        @Override
                        public void onLayerOptionsSelected(MapOptions options) {
                            setCurrentMapOptions(options);
                        }
                    }).show(getSupportFragmentManager(), "layersDialog");
                }
                break;
            case R.id.draw:
                // The drawer controller has already toggled its state, and this reads it. Turning
                // drawing on only points currentSessionId at MAP_DRAW_SESSION. Turning it off
                // clears the polygon, drops the saved boundary and bounds the current search to
                // the visible map.
                this.drawActive = polygonDrawerController.isDrawActive();
                setRadiusLayoutVisibility(View.GONE);
                if (drawActive) {
                    MetricEventLogger.googleEvent("draw_clicked");
                    this.currentSessionId = ListingSearchManager.MAP_DRAW_SESSION;
                }

                if (!drawActive) {
                    MetricEventLogger.googleEvent("cancel_draw_clicked");
                    polygonDrawerController.onClear();
                    mapState.setSelectedBoundary(null);
                    mapState.setCurrentBounds(getMapFragment().getCurrentBounds());
                    getCurrentSession().getSearchCriteria().setSearchBounds(mapFragment.getCurrentBounds());
                }

                break;
            // Any radius prompt is hidden before the GPS request that onCurrentLocationSelected
            // starts.
            case R.id.nearMeOption:
                MetricEventLogger.googleEvent("near_me_clicked");
                setRadiusLayoutVisibility(View.GONE);
                onCurrentLocationSelected();
                break;
        }
    }

    //Shows or hides the list's sort options for commercial searches.
    @Override
    public void onCommercialSelected(boolean isCommercial) {
        ListingListFragment listingListFragment = (ListingListFragment) fragment("list");
        if (listingListFragment != null) listingListFragment.showOrHideSortOptions(isCommercial);
        showDefaultFilters = !isCommercial;
        invalidateOptionsMenu();
    }

    @Override
    public void onBackPressed() {
        // Back is consumed in this order: leave full-screen video, close the bottom pager, close
        // the detail drawer, cancel drawing, return a phone's list to the map. Only when none of
        // these apply does the activity's default back handling run.
        if (youtubePlayer != null && fullScreen) {
            youtubePlayer.setFullscreen(false);
            youtubePlayer.pause();
        } else if (bottomPagerViews.isPresent() && bottomPagerViews.isShowing()) {
            hideBottomPager();
            poiMarkerManager.onMarkerClick(null);
        } else if (detailDrawerView.isPresent() && detailDrawerView.isShown()) {
            hideListingDetail();
        } else if (polygonDrawerController.isDrawing()) {
            this.drawActive = false;
            polygonDrawerController.showToolbar(true);
            polygonDrawerController.onClear();
        } else if (!getResources().getBoolean(R.bool.isTablet) && fragment("list") != null) {
            showMapView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isBidRedirect() {
        return bidRedirect;
    }

    @Override
    public boolean isPreAuctionRedirect() {
        return preAuctionOfferRedirect;
    }

    @Override
    public void setBidRedirect(boolean bidRedirect) {
        this.bidRedirect = bidRedirect;
    }

    @Override
    public void setPreAuctionRedirect(boolean preAuctionOfferRedirect) {
        this.preAuctionOfferRedirect = preAuctionOfferRedirect;
    }

    @Override
    public String getBidVal() {
        return bidVal;
    }

    @Override
    public void setBidVal(String bidVal) {
        this.bidVal = bidVal;
    }


    @Override
    public String getPreAuctionVal() {
        return preAuctionOfferVal;
    }

    @Override
    public void setPreAuctionVal(String preAuctionOfferVal) {
        this.preAuctionOfferVal = preAuctionOfferVal;
    }

    @Override
    public void setDefaultValues() {
        setBidRedirect(false);
        setPreAuctionRedirect(false);
        setBidVal(null);
        setPreAuctionVal(null);
    }

    @Override
    public void backClicked() {
        // The toolbar back button follows the same priority order as the hardware back key.
        onBackPressed();
    }

    @Override
    public void searchClicked() {
        // Same action as tapping the search bar in onClick.
        mapFragmentHandler.showLocationSuggestionUI(getCurrentSession().getPrimaryLocation(), !(Boolean) getCurrentSession().getSearchCriteria().get("isCommercialSearch", false));
    }

    @Override
    public void handleDrivingDirections(double latitude, double longitude) {
        this.driveDestLatitude = latitude;
        this.driveDestLongitude = longitude;
        driveRequested = true;
        promptUserToEnableLocation();
    }

    /**
     * LISTING_SESSION always takes the new filters. MAP_MOVE_SESSION and the current session take them through
     * updateSessionCriteria, so address searches are left as they were. Each session receives its
     * own deep clone.
     */
    @Override
    public void onFilterChanged(SearchCriteria criteria) {
        setRadiusLayoutVisibility(View.GONE);
        this.setNewCriteriaForSession(ListingSearchManager.LISTING_SESSION, criteria.deepClone());
        updateSessionCriteria(ListingSearchManager.MAP_MOVE_SESSION, criteria);
        updateSessionCriteria(getCurrentSession().getId(), criteria);

        // The search runs only after all three sessions are updated, so it uses the merged
        // criteria. MapState and the location text are updated afterwards.
        performSearch(getCurrentSession().getId());
        mapState.setCurrentCriteria(getCurrentSession());
        updateLocationText();
    }

    @Override
    public void onListingClicked(int position, final Listing selectedListing) {
        // Posting to the view's queue opens the detail after the current click handling has
        // finished.
        progressView.post(new Runnable() {
            @Override
            public void run() {
                openListingDetail(selectedListing);
            }
        });
    }

    @Override
    public void onCameraMoveStarted(int cause) {
        // Only user gestures can trigger a pan search, and only when the drawn bounds are off
        // screen, the map has moved enough, drawing is off and the list is hidden. Animations
        // started by code are only logged.
        if (cause == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            if(!polygonDrawerController.areBoundsStillVisible() && mapFragment.hasMovedEnough()
                    && !polygonDrawerController.isDrawActive()
                    && !listActive){//if map has moved enough from last pan, zoom, allow search

                // Pan searches run in MAP_MOVE_SESSION. When its criteria lack a "status" key, it is
                // first seeded with a deep clone of LISTING_SESSION's criteria, so the filters carry
                // over without both sessions holding one object.
                setCurrentSessionId(ListingSearchManager.MAP_MOVE_SESSION);
                selectedLocationController.clearMapBoundary();
                if (!getCurrentSession().getSearchCriteria().containsKey("status")) {
                    getCurrentSession().setSearchCriteria(getSearchSession(ListingSearchManager.LISTING_SESSION).getSearchCriteria().deepClone());
                }

                // Dropping the locations and autocomplete coordinates makes the pan search follow
                // the viewport bounds instead of the previous place.
                getCurrentSession().getSearchCriteria().clearLocations();

                if (getCurrentSession().getSearchCriteria().containsKey("autocompleteLatitude") && getCurrentSession().getSearchCriteria().containsKey("autocompleteLongitude")) {
                    getCurrentSession().getSearchCriteria().remove("autocompleteLatitude");
                    getCurrentSession().getSearchCriteria().remove("autocompleteLongitude");
                }
                getCurrentSession().getSearchCriteria().setSearchBounds(mapFragment.getCurrentBounds());
                performSearch(getCurrentSession().getId());
            }

        } else if (cause == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
            XomeLog.e("MAP_MOVED", "api animation ");
        } else if (cause == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
            XomeLog.e("MAP_MOVED", "developer animation ");
        }
    }

    @Override
    public void onMapClick(LatLng position) {
        hideBottomPager();
        mapMarkerController.deselectMarker();
        poiMarkerManager.onMarkerClick(null);
    }

    @Override
    public void onCameraIdle() {
        // Camera idle events are ignored while the list covers the map.
        if (listActive) {
            return;
        }

        // Only LISTING_SESSION and SAVED_SESSION record their bounds into MapState while idle. A selected
        // location's bounds take precedence over the visible map bounds.
        if (getCurrentSession().getId() == ListingSearchManager.LISTING_SESSION ||
                getCurrentSession().getId() == ListingSearchManager.SAVED_SESSION) {
            final LatLngBounds currentBounds = selectedLocationController.getSelectedBounds() == null ? mapFragment.getCurrentBounds() : selectedLocationController.getSelectedBounds();
            mapState.setCurrentBounds(currentBounds);

            // While drawing is active but not yet successful, the current primary location's
            // outline is applied again. The boundaries that result are saved to MapState.
            if (polygonDrawerController.getState() != PolygonDrawerController.State.SUCCESS && polygonDrawerController.isDrawActive()) {
                selectedLocationController.updateLocation(getCurrentSession().getSearchCriteria().getPrimaryLocation());
            }
            mapState.setSelectedBoundary(selectedLocationController.getCurrentBoundaries());
        }
    }

    @Override
    public void onLoading(final ListingSearchSession session) {
        if (progressView == null) {
            return;
        }
        boolean isDesired = ListingSearchManager.isDesiredSearchSession(session.getId());

        if (!session.isClearMap()) {
            progressView.setVisibility(isDesired ? View.VISIBLE : View.GONE);
        }

        mapMarkerController.onLoading(session);
    }

    /**
     * Shared by all successful result paths. It stores the criteria, updates the count and
     * location text, closes the pager and hands the result to the marker controller.
     */
    public final void applySearchResult(final ListingSearchSession session, boolean isSearchNew, boolean isToBeAddedAtEnd) {
        mapState.setCurrentCriteria(session);
        showTotalCount(session);
        updateLocationText(session);
        hideBottomPager();

        mapMarkerController.onResponse(session.getSearchResult(), session, isSearchNew, isToBeAddedAtEnd);
    }

    @UiThread
    @Override
    public void onResponse(@Nullable SearchResult result, final ListingSearchSession session, boolean isSearchNew, boolean isToBeAddedAtEnd) {
        // Progress is hidden first, so it clears even when list mode makes this method return
        // right after.
        progressView.setVisibility(View.GONE);
        if (listActive) {
            return;
        }

        // LISTING_SESSION, SAVED_SESSION, NEAR_ME_SEARCH, MAP_MOVE_SESSION and MAP_DRAW_SESSION share one path. Only that path falls through to the error
        // toasts and the final setCurrentSessionId after the switch. Cases RADIUS_SESSION and ADDRESS_SEARCH return early,
        // and any other session id is ignored entirely.
        switch (session.getId()) {
            case ListingSearchManager.LISTING_SESSION:
            case ListingSearchManager.SAVED_SESSION:
            case ListingSearchManager.NEAR_ME_SEARCH:
            case ListingSearchManager.MAP_MOVE_SESSION:
            case ListingSearchManager.MAP_DRAW_SESSION:
                // A null result switches the current session back to LISTING_SESSION and returns before the
                // error toasts, so a failed search here shows no message.
                if (result == null) {
                    setCurrentSessionId(ListingSearchManager.LISTING_SESSION);
                    return;
                }

                // Merges a new page into the current session only once per session. Example: with
                // 20 auction listings held and a new page of 10, isToBeAddedAtEnd true puts them
                // at positions 21 to 30, while false inserts all 10 at the front.
                if (!getCurrentSession().isAdded() && isSearchNew) {
                    if (isToBeAddedAtEnd) {
                        getCurrentSession().getSearchResult().getAuctionListings().addAll(result.getAuctionListings());
                    } else {
                        getCurrentSession().getSearchResult().getAuctionListings().addAll(0, result.getAuctionListings());
                    }

                    getCurrentSession().setAdded(true);
                }

                // If selectedLocationController.getCurrentBoundaries() is not null then it means location search is performed
                if (selectedLocationController.getCurrentBoundaries() == null || (selectedLocationController.getCurrentBoundaries()!=null && selectedLocationController.getCurrentBoundaries().size()==0)) {
                    // The camera moves to the listings only when the criteria hold a location.
                    // Plain bounds searches leave the camera where the user put it.
                    if (result.getAuctionListings().size() != 0 && getCurrentSession().getSearchCriteria().hasLocation()) {
                        mapFragment.moveToListings(result.getAuctionListings());
                    }
                    // When a place search finds nothing, the camera zooms to level 10 on the
                    // autocomplete coordinates, so the user still sees the chosen area.
                    if (result.getAuctionListings().size() == 0 && session.getSearchCriteria()
                            .containsKey("autocompleteLatitude") && session.getSearchCriteria()
                            .containsKey("autocompleteLongitude")) {
                        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng((Double) session.getSearchCriteria()
                                .get("autocompleteLatitude"), (Double) session.getSearchCriteria()
                                .get("autocompleteLongitude")), 10f);
                        mapFragment.moveToCameraUpdate(update);
                    }
                }

                applySearchResult(session, isSearchNew, isToBeAddedAtEnd);
                //Showing radius search result on phones only
                if(result.getListings().size() == 0 && result.getRadiusSearchResultCount() != 0 && !listActive && !getResources().getBoolean(R.bool.isTablet)){
                    setRadiusLayoutVisibility(View.VISIBLE);
                    // The prompt text is filled with the radius count and distance. For example, a
                    // count of 12 and a distance of 25 are inserted into radius_search_text1 in
                    // that order.
                    radiusDialogText.setText(String.format(getResources().getString(R.string.radius_search_text1), result.getRadiusSearchResultCount(), result.getRadiusDistance()));
                    setupRadiusButton(result.getRadiusDistance());
                }
                // A location search whose selected location has no valid bounds frames the
                // returned listings instead.
                if (session.getPrimaryLocation() != null && !selectedLocationController.hasValidBounds() && result.getAuctionListings().size() > 0) {
                    selectedLocationController.selectListings(session.getSearchResult().getListings());
                }
                break;
            case ListingSearchManager.RADIUS_SESSION:

                // A failed radius search falls back to LISTING_SESSION without touching the map.
                if (result == null) {
                    setCurrentSessionId(ListingSearchManager.LISTING_SESSION);
                    return;
                }

                // RADIUS_SESSION marks a list radius search, drops any drawn location boundary and
                // frames the returned listings. Every other entry point resets isListRadiusSearch
                // to false.
                isListRadiusSearch = true;
                selectedLocationController.clearMapBoundary();
                mapFragment.moveToListings(result.getAuctionListings());

                applySearchResult(session, isSearchNew, isToBeAddedAtEnd);
                return;

            // The current session becomes ADDRESS_SEARCH even when the result is null. The camera then zooms to
            // 15 on the first auction listing, and that listing's commercial flag is copied into
            // the current criteria.
            case ListingSearchManager.ADDRESS_SEARCH:
                setCurrentSessionId(session.getId());
                if (result == null) {
                    return;
                }

                applySearchResult(session, isSearchNew, false);
                if (result.getAuctionListings().size() != 0) {
                    CameraUpdate update = CameraUpdateFactory.newLatLngZoom(result.getAuctionListing(0).getLatLng(), 15f);
                    getCurrentSession().getSearchCriteria().set("isCommercialSearch", result.getAuctionListing(0).isCommercial());
                    mapFragment.moveToCameraUpdate(update);
                }
                return;

            default:
                return;
        }

        // Reached only from the shared session path. Error code 2 shows "Not logged in", and any
        // other error shows "Search failed". The session still becomes current afterwards.
        if (session.hasError()) {
            if (session.getError().getErrorCode() == 2) {
                Toast.makeText(this, "Not logged in", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Search failed", Toast.LENGTH_SHORT).show();
            }
        }
        setCurrentSessionId(session.getId());
    }

    @Override
    public void onLoginStateChanged(ApiAuthManager authManager) {
        // A login change re-runs the current search unless the list is showing. Signing in fetches
        // alert counts and, for the provider type checked below, registers the messaging token
        // again. Signing out sets the alert badge to zero.
        if (!listActive) {
            performSearch(getCurrentSession().getId());
        }

        if(authManager.isAuthenticated()) {
            dashboardManager.getPersonAlerts();

            if(authManager.getProviderType() == AuthProviderType.FACEBOOK) {
                FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(MapActivity2.this::onFcmTokenResult);
            }
        }
        else {
            myOptionsView.setAlerts(0);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // The drive request is used once. The route runs from this fix to the stored destination
        // and targets the maps activity named in setClassName. When no activity resolves, nothing
        // is launched.
        lastLocation = location;

        if (driveRequested == true && lastLocation != null) {
            driveRequested = false;

            String generatedUrl = "http://maps.google.com/maps?saddr=" + lastLocation.getLatitude() + "," + lastLocation.getLongitude() + "&daddr=" + driveDestLatitude + "," + driveDestLongitude + "&mode=driving";

            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(generatedUrl));
            intent.setClassName("com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity");

            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    public void onLocationServiceNotAvailable() {
        lastLocation = null;
        driveRequested = false;
    }

    /**
     * With the drawer panel present, the detail opens in the drawer's pager fragment. Otherwise
     * ListingDetailActivity starts with the listing key and current session id.
     */
    public final void openListingDetail(final Listing selectedListing) {
        if (detailDrawerView.isPresent()) {
            showDetailDrawer(true, new Runnable() {
                @Override
                public void run() {
                    // The pager fragment is created in the drawer's completion callback, after the
                    // drawer has been shown.
                    final ListingDetailPagerFragment fragment = mapFragmentHandler.showListingDetailPagerFragment(selectedListing.getListingKey(), getCurrentSession().getId());
                    fragment.setListener(new ListingDetailPagerFragment.Listener() {
                        @Override
                        public void onCloseDetailedListing() {
                            hideListingDetail();
                        }

                        @Override
                        public void onDetailedSelectedListingChanged(Listing listing) {
                            // Keeps the list's highlighted row in step with the listing paged to
                            // in the detail view.
                            ListingListFragment listingListFragment = (ListingListFragment) MapActivity2.this.fragment("list");

                            if (listingListFragment != null && listing != null) {
                                listingListFragment.setSelectedListingKey(listing.getListingKey());
                            }
                        }

                        @Override
                        public void showCommercialDialog(int position) {
                            // The dialog is shown only when the listing first opened is
                            // commercial, and only if a fragment tagged "frag" is found.
                            if (selectedListing.isCommercial()) {
                                ListingDetailPagerFragment fragment = (ListingDetailPagerFragment) MapActivity2.this.fragment("frag");
                                if (fragment != null) {
                                    fragment.showCommercialDialog(position);
                                }
                            }
                        }
                    });
                }
            });
        } else {
            final Intent detailIntent = new Intent(this, ListingDetailActivity.class);
            detailIntent.putExtra("listing_key", selectedListing.getListingKey());
            detailIntent.putExtra("search_id", getCurrentSession().getId());
            startActivity(detailIntent);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        boolean handled = mapMarkerController.onMarkerClick(marker);
        String key = mapMarkerController.getListingKeyFromMarker(marker);

        if (key != null) {
            int listingIndex = mapMarkerController.getListingIndex(marker);
            Listing clickedListing = mapMarkerController.getListingFromMarker(marker);

            if (clickedListing == null) {
                hideBottomPager();
            } else {
                showBottomPager();
                if (bottomPagerViews.isPresent()) {
                    // A listing index of -1 falls back to the first page.
                    bottomPagerViews.setCurrentIndex(listingIndex == -1 ? 0 : listingIndex);
                }
            }

            if (sideListView.isPresent() && clickedListing != null) {
                sideListView.show(true);
                ListingListFragment listingListFragment = (ListingListFragment) fragment("list");
                // The list fragment is expected whenever the side list is present, because its
                // result is used without a null check.
                listingListFragment.setSelectedListingKey(clickedListing.getListingKey());
            }

            if (detailDrawerView.isPresent() && detailDrawerView.isShown() && clickedListing != null) {
                openListingDetail(clickedListing);
            }
        }
        // The point-of-interest call comes before the ||, so it runs for every marker even when
        // the listing controller already handled it.
        handled = poiMarkerManager.onMarkerClick(marker) || handled;
        return handled;
    }

    /**
     * Synchronized with getCurrentSession, so a switch and a read never overlap on this activity.
     */
    public final synchronized void setCurrentSessionId(int sessionId) {
        getSearchManager().setCurrentSession(sessionId);
    }

    public final void updateMapPadding() {
        // The open detail drawer takes priority over the side list. Only the right edge is padded,
        // with the width of whichever panel is showing, or 0 when neither is. The padding reaches
        // the map only if it exists, and onMapReady applies it again.
        if (detailDrawerView.isPresent() && detailDrawerView.isShown()) {
            mapPadding.set(0, 0, (int) (getResources().getDimension(R.dimen.map_listing_details_width)), 0);
        } else if (sideListView.isPresent() && sideListView.isShown()) {
            mapPadding.set(0, 0, (int) getResources().getDimension(R.dimen.map_listing_list_width), 0);
        } else {
            mapPadding.set(0, 0, 0, 0);
        }
        if (mapFragment.getMap() != null) {
            mapFragment.getMap().setPadding(mapPadding.left, mapPadding.top, mapPadding.right, mapPadding.bottom);
        }
    }

    @Override
    public void onCurrentLocationSelected() {
        // Progress stays visible until a GPS callback such as onLocationFound, onLocationDenied or
        // onLocationMoved hides it.
        progressView.setVisibility(View.VISIBLE);
        gps.requestLocation();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Restores the saved criteria into the current session and searches unless a search is
        // already loading. The camera then moves to the saved bounds, with 25 px padding when
        // boundaries were saved and 0 otherwise.
        if (mapState == null) {
            mapState = MapState.onRestore(this);
        }

        // This runs before the criteria are copied from MapState, so an external search type set
        // on them is part of the first search.
        onExternalRequestCheck();

        LatLngBounds bounds = mapState.getCurrentBounds();
        ArrayList<Boundary> boundaries = mapState.getSelectedBoundary();

        selectedLocationController.onResponse(boundaries);
        getCurrentSession().setSearchCriteria(mapState.getCurrentCriteria());

        if (!getCurrentSession().isLoading()) {
            performSearch(getCurrentSession().getId());
        }

        updateLocationText();
        mapFragment.getMap().setPadding(mapPadding.left, mapPadding.top, mapPadding.right, mapPadding.bottom);
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, boundaries == null ? 0 : 25);
        mapFragment.moveToCameraUpdate(update);
    }

    @Override
    public void onObservableUpdated(Observable observable, Object data) {
        super.onObservableUpdated(observable, data);
        if (observable == dashboardManager && data instanceof PersonalAlerts) {
            if (myOptionsView != null) {
                myOptionsView.setAlerts(((PersonalAlerts) data).getBadgeCount());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.filter) {
            mapFragmentHandler.showFilterUI();
        } else if (itemId == com.ixmemex.auction.R.id.sort_layout) {
            sideListView.onSortMenuClick();
        }
        return true;
    }

    @Override
    public void onResume() {
        // Registers the search, dashboard and login listeners. The dashboard observer is removed
        // in onPause, while the search and login listeners are removed only in onDestroy.
        super.onResume();

        getSearchManager().addSearchListener(this);
        safelyObserve(dashboardManager);

        dashboardManager.getPersonAlerts();

        XomeServiceRegistry.getAuthManager().addLoginLogoutListener(this);

        if (!listActive) {
            MetricEventLogger.screenEvent(this, "enter_map");
        }

        // Progress shows while GPS resumes, or whenever the current session is SAVED_SESSION.
        if (gps.onResume() || getCurrentSession().getId() == ListingSearchManager.SAVED_SESSION) {
            progressView.setVisibility(View.VISIBLE);

        }

        // The flag is cleared before searching, so returning from a public record restores its
        // saved session (default LISTING_SESSION) and re-searches only once.
        if (storage.get(WENT_TO_PUBLIC_RECORD, false)) {
            storage.store(WENT_TO_PUBLIC_RECORD, false);
            setCurrentSessionId(storage.get(SESSION_BEFORE_PUBLIC_RECORD, ListingSearchManager.LISTING_SESSION));
            getSearchManager().search(getCurrentSession());
        }

        // The PDP flag is consumed only on phones in map mode. Otherwise it stays set until a
        // later resume meets those conditions.
        if (storage.get(WENT_TO_PDP, false) && !listActive && !getResources().getBoolean(R.bool.isTablet)) {
            storage.store(WENT_TO_PDP, false);
            getSearchManager().search(getCurrentSession());
        }

        if (bottomPagerViews.isPresent()) {
            bottomPagerViews.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        stopObserving(dashboardManager);

        // A successfully drawn polygon is saved as a boundary. Its points string alternates
        // latitude and longitude, so "30.1,-97.7,30.2,-97.6" becomes two points.
        if (polygonDrawerController.isDrawActive()
                && polygonDrawerController.getState().equals(PolygonDrawerController.State.SUCCESS)
                && getCurrentSession().getSearchCriteria().getPrimaryLocation() != null
                && getCurrentSession().getSearchCriteria().getPrimaryLocation().getPolygonPoints() != null) {

            ArrayList<Boundary> boundaries = new ArrayList();

            String polygonStr = getCurrentSession().getSearchCriteria().getPrimaryLocation().getPolygonPoints();
            String[] tokens = polygonStr.split(",");
            ArrayList<LatLng> latLngList = new ArrayList<>();
            Boundary boundary = new Boundary();

            for (int i = 0; i < tokens.length; i += 2) {
                float lat = Float.parseFloat(tokens[i]);
                float lng = Float.parseFloat(tokens[i + 1]);
                boundary.add(new LatLng(lat, lng));
            }
            boundaries.add(boundary);
            mapState.setSelectedBoundary(boundaries);

        }
        // The current session's criteria are stored in MapState before it is saved, and the
        // manager persists its own criteria after.
        mapState.setCurrentCriteria(getCurrentSession());
        MapState.onSave(this, mapState);
        getSearchManager().persistCurrentCriteria();
        selectedLocationController.onPause();
        if (bottomPagerViews.isPresent()) {
            bottomPagerViews.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The search listener added in onResume is removed here, along with the bottom pager's
        // refresh timer.
        getSearchManager().removeSearchListener(this);
        if (bottomPagerViews.getAdapter() != null) {
            bottomPagerViews.getAdapter().stopRefreshTimer();
        }

        poiMarkerManager.onSaveInstanceState(null);
        groundOverlayManager.onSaveInstanceState(null);
        selectedLocationController.onDestroy();

        // When the current session is MAP_MOVE_SESSION, LISTING_SESSION's criteria are saved instead. The next restore
        // then starts from LISTING_SESSION's filters rather than the last pan bounds.
        if (!(getCurrentSession().getId() == ListingSearchManager.MAP_MOVE_SESSION)) {
            mapState.setCurrentCriteria(getCurrentSession());
        } else {
            mapState.setCurrentCriteria(getSearchSession(ListingSearchManager.LISTING_SESSION));
        }

        // The login listener added in onResume is removed before MapState is saved for the last
        // time.
        XomeServiceRegistry.getAuthManager().removeLoginLogoutListener(this);
        MapState.onSave(this, mapState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        gps.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // "isListActive" is read back in setupViews and "searchSessionId" in onCreate.
        super.onSaveInstanceState(outState);

        poiMarkerManager.onSaveInstanceState(outState);
        groundOverlayManager.onSaveInstanceState(outState);
        selectedLocationController.onSaveInstanceState(outState);
        outState.putBoolean(IS_MAP_DRAW_ACTIVE, drawActive);
        outState.putBoolean("isListActive", listActive);
        outState.putInt("searchSessionId", getCurrentSession().getId());

    }

    /**
     * Saving is allowed up to 2500 results. A count of 2500 navigates to the save feature with the
     * session id, search id and location label, while 2501 shows the too-large toast.
     */
    public void saveSearch() {
        final SearchResult result = getCurrentSession().getSearchResult();
        if (result.getDisplayForAuctionCount() <= 2500) {
            Bundle bundle = new Bundle();
            bundle.putInt("searchSessionId", getCurrentSession().getId());
            bundle.putString("searchId", getCurrentSession().getSearchResult().getSearchId());
            bundle.putString("searchName", DataPresentation.getLabel(getCurrentSession().getPrimaryLocation()));
            getNavigationCallbacks().navigateToFeature("xomeSaveSearch", bundle);
        } else {
            Toast.makeText(MapActivity2.this, getText(R.string.save_search_count_too_large), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        mapFragment.onLowMemory();
    }

    @Override
    public void onLocationFound(Location newLocation) {
        progressView.setVisibility(View.GONE);

        // Location searches run in NEAR_ME_SEARCH, prepared from LISTING_SESSION before it becomes current.
        getSearchManager().clonedGet(ListingSearchManager.NEAR_ME_SEARCH, ListingSearchManager.LISTING_SESSION);

        setCurrentSessionId(ListingSearchManager.NEAR_ME_SEARCH);
        final LatLngBounds sunshineState = MapState.DEFAULT_BOUNDS;

        selectedLocationController.clearSelectedLocation();
        polygonDrawerController.updateState(PolygonDrawerController.State.STOP);

        mapFragment.enableMyLocation(true);

        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(sunshineState, 0);

        if (newLocation != null) {
            LatLng latLng = Bounds.latLngOf(newLocation);
            update = CameraUpdateFactory.newLatLngZoom(latLng, 15f);
        }
        mapFragment.moveToCameraUpdateImmediate(update);
    }

    @Override
    public void onLocationDenied() {
        progressView.setVisibility(View.GONE);
        Snackbar snackbar = Snackbar.make(getRootView(), R.string.error_gps, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    @Override
    public void onLocationMoved(Location newLocation) {
        progressView.setVisibility(View.GONE);
        mapFragment.enableMyLocation(true);

    }

    @Override
    public void onLocationLost() {
        mapFragment.enableMyLocation(false);
        Snackbar snackbar = Snackbar.make(getRootView(), R.string.gps_lost, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    @Override
    public void onLocationCriteriaSelected(final NamedLocation location, int searchSessionId, boolean isResidentialSearch) {
        isListRadiusSearch = false;
        setRadiusLayoutVisibility(View.GONE);
        polygonDrawerController.setDrawActive(false);
        this.currentSessionId = searchSessionId;
        if (bottomPagerViews.isPresent()) {
            bottomPagerViews.hide(true);
        }
        if (myOptionsView.isPresent()) {
            myOptionsView.show(true);
        }
        if (ConnectivityManager.isConnected(getApplicationContext())) {
            //Flushing existing location related seach on a new location selection
            if (searchSessionId != ListingSearchManager.SAVED_SESSION) {
                // Each new selection outside SAVED_SESSION starts ADDRESS_SEARCH from empty
                // criteria.
                getSearchSession(ListingSearchManager.ADDRESS_SEARCH).setSearchCriteria(new SearchCriteria());
            }
            if (location != null && (location.getType() == NamedLocation.Type.ADDRESS || location.getType() == NamedLocation.Type.MLS_NUMBER)) { //special handling
                //for address.
                if (ConnectivityManager.isConnected(getApplicationContext()) && location.getType() == NamedLocation.Type.ADDRESS) {
                    // An address matching exactly one listing opens its detail screen directly and
                    // returns. MAP_MOVE_SESSION and the location text are then left unchanged.
                    // WENT_TO_PDP makes onResume re-run the current search once on phones in map
                    // mode.
                    if(location.getListingIds() != null && location.getListingIds().size() == 1){
                        //goes to property details page directly
                        storage.store(WENT_TO_PDP, true);
                        Intent intent = new Intent(getActivity(), ListingDetailActivity.class);
                        // The single listing id is passed as the detail screen's listing key.
                        intent.putExtra("listing_key", location.getListingIds().get(0).toString());
                        intent.putExtra("go_to_previous_activity", true);
                        startActivity(intent);
                        return;
                    }
                }

                // Address and MLS number selections always search through ADDRESS_SEARCH, whatever
                // searchSessionId was passed. The previous "status" filter and search bounds are
                // dropped, and all auction listings are requested.
                setCurrentSessionId(searchSessionId);
                final ListingSearchSession session = getSearchManager().get(ListingSearchManager.ADDRESS_SEARCH);
                selectedLocationController.updateLocation(location);

                // The old propertyId is removed before the new one is set, so an earlier
                // selection's id cannot carry into this search.
                session.getSearchCriteria().remove("propertyId");
                if (location.getPropertyId() != null) {
                    session.getSearchCriteria().set("propertyId", location.getPropertyId());
                }

                session.getSearchCriteria().remove("status"); //Removing previous status filter
                session.getSearchCriteria().clearSearchBounds();

                session.getSearchCriteria().addLocation(location);
                session.getSearchCriteria().setAutoCompleteLatLong(location);
                session.getSearchCriteria().set("isCommercialSearch", !isResidentialSearch);
                session.getSearchCriteria().set("IncludeAllAuctionListings", Boolean.TRUE);

                performSearch(session.getId());
            } else if (location != null) {
                // Other location types are added to the chosen session's criteria and searched
                // there. Any drawing is stopped, and "IncludeAllAuctionListings" is removed.
                setCurrentSessionId(searchSessionId);
                selectedLocationController.updateLocation(location);
                getCurrentSession().getSearchCriteria().addLocation(location);
                polygonDrawerController.updateState(PolygonDrawerController.State.STOP);
                getCurrentSession().getSearchCriteria().setAutoCompleteLatLong(location);
                getCurrentSession().getSearchCriteria().set("isCommercialSearch", !isResidentialSearch);
                // Commercial searches drop the autocomplete coordinates, so a commercial search
                // that finds nothing skips the zoom-to-place step in onResponse.
                if(!isResidentialSearch){
                    getCurrentSession().getSearchCriteria().remove("autocompleteLatitude");
                    getCurrentSession().getSearchCriteria().remove("autocompleteLongitude");
                }
                getCurrentSession().getSearchCriteria().remove("IncludeAllAuctionListings");

                performSearch(getCurrentSession().getId());
            } else { //null search
                //Flushing the locations and resetting the camera too in this case
                setCurrentSessionId(searchSessionId);
                getCurrentSession().getSearchCriteria().remove("IncludeAllAuctionListings");
                getCurrentSession().getSearchCriteria().set("isCommercialSearch", !isResidentialSearch);
                selectedLocationController.clearSelectedLocation();
                getCurrentSession().getSearchCriteria().clearLocations();
                final CameraUpdate updateUSA = CameraUpdateFactory.newLatLngBounds(MapState.DEFAULT_BOUNDS, 0);
                mapFragment.moveToCameraUpdate(updateUSA);
                performSearch(getCurrentSession().getId());
            }
            // MAP_MOVE_SESSION receives a deep clone of the new criteria, so a later pan search starts
            // from them.
            getSearchSession(ListingSearchManager.MAP_MOVE_SESSION).setSearchCriteria(getCurrentSession().getSearchCriteria().deepClone());
            updateLocationText();
        }
    }

    /**
     * Carries the session's primary location, search bounds, autocomplete coordinates and sortId
     * over into the new criteria, which then replace the old. Example: old criteria without
     * "sortId" give the new criteria a sortId of 41.
     */
    public void setNewCriteriaForSession(int sessionID, SearchCriteria newCriteria) {
        NamedLocation primaryLocation = getSearchSession(sessionID).getPrimaryLocation();
        if (primaryLocation != null) {
            newCriteria.addLocation(primaryLocation);
        }
        if (getSearchSession(sessionID).getSearchCriteria().getSearchBounds() != null) {
            newCriteria.setSearchBounds(getSearchSession(sessionID).getSearchCriteria().getSearchBounds());
        }
        // Only the latitude key is checked, and the longitude is copied along with it.
        if (getSearchSession(sessionID).getSearchCriteria().containsKey("autocompleteLatitude")) {
            newCriteria.set("autocompleteLatitude", getSearchSession(sessionID).getSearchCriteria().get("autocompleteLatitude"));
            newCriteria.set("autocompleteLongitude", getSearchSession(sessionID).getSearchCriteria().get("autocompleteLongitude"));
        }
        //Setting default sort
        newCriteria.set("sortId", getSearchSession(sessionID).getSearchCriteria().get("sortId", Integer.valueOf(41)));
        getSearchSession(sessionID).setSearchCriteria(newCriteria);
    }

    public MapOptions getCurrentMapOptions() {
        MapOptions options = new MapOptions();

        // Map types outside the three handled here are reported as STANDARD.
        switch (mapFragment.getMap().getMapType()) {
            case GoogleMap.MAP_TYPE_NORMAL:
                options.setMapType(MapOptions.MapType.STANDARD);
                break;
            case GoogleMap.MAP_TYPE_SATELLITE:
                options.setMapType(MapOptions.MapType.SATELLITE);
                break;
            case GoogleMap.MAP_TYPE_HYBRID:
                options.setMapType(MapOptions.MapType.HYBRID);
                break;
            default:
                options.setMapType(MapOptions.MapType.STANDARD);
        }

        options.setGroundLayer(groundOverlayManager.getShownLayer());
        options.getSelectedPois().addAll(poiMarkerManager.getShownPois());

        return options;
    }

    public void setCurrentMapOptions(MapOptions options) {
        int mapTypeInt = GoogleMap.MAP_TYPE_NORMAL;

        // The reverse of getCurrentMapOptions. It sets the map type, clears ground overlays when
        // none is selected, and passes the chosen point-of-interest types through.
        switch (options.getSelectedMapType()) {
            case STANDARD:
                mapTypeInt = GoogleMap.MAP_TYPE_NORMAL;
                break;
            case SATELLITE:
                mapTypeInt = GoogleMap.MAP_TYPE_SATELLITE;
                break;
            case HYBRID:
                mapTypeInt = GoogleMap.MAP_TYPE_HYBRID;
                break;
        }

        mapFragment.getMap().setMapType(mapTypeInt);

        if (options.getSelectedGroundOverlay().size() == 0) {
            groundOverlayManager.clearLayers();
        } else {
            groundOverlayManager.showLayer(options.getSelectedGroundOverlay());
        }

        poiMarkerManager.setShownPoiTypes(options.getSelectedPois());
    }

    public synchronized void onExternalRequestCheck() {
        // Only the launching intent's extras are read. Without extras nothing changes. Otherwise
        // the named search type is set on MapState's criteria, which onMapReady then copies into
        // the current session.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        SearchFetchType.SearchType type;
        String typeStr = bundle.getString(ARG_SEARCH_TYPE, SearchFetchType.SearchType.AUCTION.value);
        if (typeStr == null) {
            return;
        }

        type = SearchFetchType.SearchType.forName(typeStr);
        final SearchCriteria criteria = mapState.getCurrentCriteria();
        criteria.setFetchTypes(type);
    }

    public MapFragment getMapFragment() {
        return mapFragment;
    }

    public PolygonDrawerController getmDrawController() {
        return polygonDrawerController;
    }

    public ListingSearchSession getSearchSession(int searchSessionId) {
        return getSearchManager().get(searchSessionId);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intent intent = new Intent("on_refresh_pdp");
        LocalBroadcastManager.getInstance(getApplicationContext())
                .sendBroadcast(intent);
    }

    @Override
    public void setFullScreen(boolean isFullScreen) {
        this.fullScreen = isFullScreen;
    }

    public void updateLocationText() {
        updateLocationText(getCurrentSession());
    }

    public void updateLocationText(final ListingSearchSession session) {
        NamedLocation location = session.getSearchCriteria().getPrimaryLocation();
        // An empty string is shown when the session has no primary location.
        searchTextView.setText(location == null ? "" : DataPresentation.getLabel(location));
    }

    @Override
    public void setYoutubePlayer(YouTubePlayer youtubePlayer) {
        this.youtubePlayer = youtubePlayer;
    }

    public synchronized void showTotalCount(ListingSearchSession session) {
        // Shows the session's total listing count through the "found" format string.
        totalCountText.setText(getString(R.string.found, session.getTotalListingCount()));
    }

    /**
     * The null check lets callers hide or show the radius prompt without checking whether its
     * layout was found.
     */
    public final void setRadiusLayoutVisibility(int visibility)
    {
        if(this.radiusDialogLayout != null){
            radiusDialogLayout.setVisibility(visibility);
        }
    }

    /**
     * This controls the polygon drawer's toolbar. Calls made before that controller exists do
     * nothing.
     */
    public final void setToolbarVisible(boolean visible){
        if(polygonDrawerController != null) {
            polygonDrawerController.showToolbar(visible);
        }
    }
}
