/*
 * Drives a listing detail screen: it loads one listing by key, builds a scrolling stack of section
 * views for it, and keeps auction data live while the screen is visible. refreshListing asks
 * ListingDetailManager for a DetailedListing and observes it. onObservableUpdated then starts the
 * background services and rebuilds every view through refreshAllSections. buildSections decides
 * which Section entries apply and in what order, and addSections inflates one view per entry into
 * detailContainer. Bound services poll auction, foreclosure and tracking data; near an auction's
 * end a socket connection takes over from polling. The lifecycle callbacks stop and restart all of
 * this as the fragment is paused, hidden or shown.
 */
package com.rentalia.ui.listingdetail;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Html;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.common.base.Optional;
import com.rentalia.R;
import com.rentalia.ui.pdp.activities.NewListingDetailFragment;
import com.rentalia.XomeApplication;
import com.rentalia.models.ListingStatus;
import com.rentalia.ui.CustomAlertDialogFragment;
import com.rentalia.ui.NavigationCallbacks;
import com.rentalia.ui.SimpleOnPageChangeListener;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.SuperFragment;
import com.rentalia.ui.auction.AuctionService;
import com.rentalia.ui.auction.DocumentsAdapter;
import com.rentalia.ui.auction.MarketTrendsGridAdapter;
import com.rentalia.ui.auction.SocketHandler;
import com.rentalia.ui.drawer.NavContainer;
import com.rentalia.ui.favorites.FavoriteIndicator;
import com.rentalia.utils.AuctionUtils;
import com.rentalia.utils.DataPresentation;
import com.rentalia.utils.DateUtil;
import com.rentalia.utils.FileUtils;
import com.rentalia.utils.FontHelper;
import com.rentalia.utils.PhoneNumberUtil;
import com.rentalia.utils.Span;
import com.rentalia.utils.WebsiteUrlFormatter;
import com.rentalia.utils.XomeLog;
import com.rentalia.views.AccountStatusView;
import com.rentalia.views.AuctionFooterView;
import com.rentalia.views.AuctionSummaryView;
import com.rentalia.views.ExpandableHeightGridView;
import com.rentalia.views.ImageLoadCanceler;
import com.rentalia.views.ListingSummaryView;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.auth.LoginLogoutListener;
import com.ixmemex.xomeservices.managers.AccountStatusManager;
import com.ixmemex.xomeservices.managers.AuctionBiddingManager;
import com.ixmemex.xomeservices.managers.ListingDetailManager;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.CommercialAssetInfo;
import com.ixmemex.xomeservices.models.FCLTPollingResponse;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;
import com.ixmemex.xomeservices.models.red.AuctionDisclaimer;
import com.ixmemex.xomeservices.models.red.AuctioneerInfoResponse;
import com.ixmemex.xomeservices.models.red.BidResponse;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.OfferType;
import com.ixmemex.xomeservices.models.red.FieldDataList;
import com.ixmemex.xomeservices.models.red.GetAuctionsResponse;
import com.ixmemex.xomeservices.models.red.ListedByAgentEnum;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.ListingSectionType;
import com.ixmemex.xomeservices.models.red.MarketTrends;
import com.ixmemex.xomeservices.models.red.MlsStatusType;
import com.ixmemex.xomeservices.models.red.PDPDocuments;
import com.ixmemex.xomeservices.models.red.PreAuctionOfferStatus;
import com.ixmemex.xomeservices.models.red.ServerTimeResponse;
import com.ixmemex.xomeservices.models.red.SocketResponse;
import com.ixmemex.xomeservices.models.red.TrackListingRequest;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;
import com.ixmemex.xomeservices.services.ForeClosurePollingService;
import com.ixmemex.xomeservices.services.ListingTrackingService;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements four callback interfaces: login and logout changes, YouTube player setup and playback
 * events, and account status updates. Most fields are public and shared between the section
 * builders, the async callbacks and the lifecycle methods. Many of them, such as
 * auctionSummaryView and fclrInfoView, point at views that are replaced on every rebuild.
 */
public class ListingDetailFragment extends SuperFragment
        implements LoginLogoutListener, YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener, AccountStatusManager.AccountStatusListener {

    public static final String TAG = ListingDetailFragment.class.getSimpleName();

    public static final String AUCTION_CHECKOUT_FORM_DATA = "auction_checkout_form_data";
    public static final String AUCTION_DISCLAIMER_DATA = "auction_disclaimer_data";
    /**
     * Ordered list of sections for the current listing. It is rebuilt from scratch by
     * buildSections, and addSections turns it into views in the same order. loadAuctioneerInfo may
     * later remove the auctioneer entry once the view already exists.
     */
    public ArrayList<Section> sections = new ArrayList<>();
    public AuctionDisclaimer auctionDisclaimer;
    public LinearLayout defaultFooter, registerLayout, cashFinanceLayout, viewMoreButtonLayout, viewMoreDataLayout;
    public LinearLayout preAuctionLayout, offerHistoryLayout;
    public LinearLayout contractLayout;
    public TextView cashFinanceText, sectionHeader, viewMoreHeader;
    public TextView registerText, contractStatusText, contractButton;
    public TextView drivingDirectionsView;
    public TextView lastOfferText, offerStatusText;
    public TextView photoCountText;
    public FavoriteIndicator favoriteIndicator;
    public RadioGroup mapPhotoSwitch;
    public RadioButton mapRadioButton, photoRadioButton;
    /**
     * Deep-link URL for the listing. It is built once the listing loads and used both as the
     * indexed page URL and inside getAction.
     */
    public Uri shareUri;
    public ImageView cashFinanceImage, registerImage, offerStatusImage;
    public LinearLayout mapLayout;

    public LinearLayout detailContainer;

    public NestedScrollView nestedScrollView;
    public FrameLayout viewMorePanel;
    public ScrollView viewMoreScroll;
    public FrameLayout progressView;
    public ViewPager imagePager;
    public View leftArrow, rightArrow;

    public AuctionSummaryView auctionSummaryView;
    public ViewGroup mapFragmentFrame;
    public LinearLayout viewMoreDialogLayout;

    public GoogleApiClient googleApiClient;
    public ListingImagePagerAdapter imageAdapter;
    public ViewGroup rootView;
    public ImageLoadCanceler imageLoadCanceler;

    /**
     * Declared with a starting value of 0, but no code here reads or updates it.
     */
    public long lastUpdateTime = 0L;
    /**
     * Set to true when the contract link opens in an external app, and cleared by refreshOnResume
     * when it reloads the listing.
     */
    public boolean needsRefresh;

    public AccountStatusView accountStatusView;
    public AuctionFooterView auctionFooterView;

    /**
     * Supplied by newInstance directly on the object rather than through the arguments bundle. It
     * is used to show and hide the commercial detail dialog.
     */
    public ListingDetailPagerFragment.Listener pagerListener;

    /**
     * These two fields are set by the auction summary listener when a checkout form option is
     * chosen. The delayed runnable in onObservableUpdated consumes and clears them after the next
     * successful load. offerType is the form type passed to makeCheckoutFormDetailsCall.
     */
    public boolean checkoutActionPending;
    public int offerType;

    /**
     * Pre-auction offer amount waiting to be replayed. It is read once by the delayed runnable and
     * set back to null, so it is applied at most once.
     */
    public String preAuctionValue;
    /**
     * These two fields record a bid typed while logged out. After the next load, and only if the
     * user is then authenticated, the bid value is pushed into the auction summary. Both fields
     * are cleared either way.
     */
    public boolean bidPending;
    public String bidValue;


    public ListingSummaryView listingSummaryView;
    public ListingDetailManager.DetailedListing detailedListing;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Section view variables

    public View fclrInfoView;
    /**
     * True only while the foreclosure event view is attached. The foreclosure polling callback
     * checks it before writing into fclrInfoView. onObservableUpdated resets it before each
     * rebuild, and addFclrInfo sets it again.
     */
    public boolean foreClosureShown = false;
    public Intent auctionIntent;
    /**
     * Bound flags for the three polling services. They let the stop methods unbind only when a
     * bind was actually made.
     */
    public boolean auctionBound;
    public ServiceConnection auctionConnection;
    public AuctionService.AuctionBinder auctionBinder;
    public Intent foreClosureIntent;
    public boolean foreClosureBound;
    public ServiceConnection foreClosureConnection;
    public ForeClosurePollingService.FCLTBinder foreClosureBinder;
    /**
     * Set when landscape is detected while the video is not yet playing, or when the player
     * reports a fullscreen change. onPlaying uses it to enter fullscreen once playback starts.
     */
    public boolean fullscreenPending;

    /**
     * Guards connectSocketHandler so that one socket connection is opened per fragment instance.
     * It is set to false in onCreate and never reset afterwards.
     */
    public boolean socketStarted;
    public SocketHandler socketHandler;
    public YouTubePlayer youTubePlayer;
    public String shareDescription;
    public String shareTitle;
    public boolean goToCheckoutForm;
    /**
     * True when the screen was opened from a deep link. In that case a failed load sends the user
     * to search and finishes the activity instead of showing a toast.
     */
    public boolean isFromDeeplink;
    /**
     * Earlier bid amount taken from the arguments and handed to the auction summary view in
     * addAuctionSummary.
     */
    public String previousBidValue;
    public AuctionBiddingManager auctionBiddingManager;
    /**
     * Set when polling starts within the last two hours of an auction, which is when the shorter
     * polling interval is chosen.
     */
    public boolean auctionEndingSoon;
    public Intent listingTrackingIntent;
    public boolean listingTrackingBound;
    public ServiceConnection listingTrackingConnection;
    public ListingTrackingService.ListingBinder listingTrackingBinder;
    /**
     * Documents of a non-commercial listing, saved by addDocuments. The download listener indexes
     * into this list by adapter position.
     */
    public ArrayList<PDPDocuments> documents;
    public AccountStatusManager accountStatusManager;
    /**
     * Latest account status, cached by accountStatusUpdate. The footer, the summary views and the
     * register button read it.
     */
    public AccountStatusResponse accountStatusResponse;
    public AuctionSummaryView.AuctionSummaryListener auctionSummaryListener;


    /**
     * Factory that puts the listing key, checkout flag, deep-link flag and previous bid into the
     * arguments bundle. The popupWarning value is stored under "position", and getMapContainerId
     * later reduces it modulo 5 to pick a map container id. Keys must match the ones read in
     * onCreateView, refreshListing and getMapContainerId.
     */
    public static ListingDetailFragment newInstance(String listingKey, int popupWarning, boolean goToCheckoutForm, boolean isFromDeeplink, ListingDetailPagerFragment.Listener pagerListener, String previousBidValue) {

        Bundle bundle = new Bundle();

        bundle.putString("listingKey", listingKey);
        bundle.putInt("position", popupWarning);
        bundle.putBoolean("go_to_checkout_form",goToCheckoutForm);
        bundle.putBoolean("is_from_deeplink",isFromDeeplink);
        bundle.putString("previousBidValue",previousBidValue);

        ListingDetailFragment fragment = new ListingDetailFragment();
        fragment.pagerListener = pagerListener;
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Sets up the objects that live for the whole fragment: the app-indexing client and the
     * intents for the three services. It also registers the refresh receiver, which onDestroy
     * unregisters.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Client for the App Indexing API. onObservableUpdated connects it and starts the view
        // action; onStop ends the action and disconnects.
        googleApiClient = new GoogleApiClient.Builder(getContext()).addApi(AppIndex.API).build();

        // create intent for binding to the Auction service
        auctionIntent = new Intent(getActivity(), AuctionService.class);
        foreClosureIntent = new Intent(getActivity(), ForeClosurePollingService.class);
        listingTrackingIntent = new Intent(getActivity(), ListingTrackingService.class);
        // Any local broadcast with the "on_refresh_pdp" action reloads the current listing through
        // refreshReceiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                refreshReceiver, new IntentFilter("on_refresh_pdp")
        );

        // A new fragment instance may open its own socket once an auction nears its end.
        socketStarted = false;
    }


    /**
     * Stops listening for refresh broadcasts and login changes, then closes the socket if one was
     * created. When the fragment is already detached from its activity, the method returns before
     * any of this runs.
     */
    @Override
    public void onDestroy() {
        if (getActivity() == null) {
            return;
        }
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(refreshReceiver);
        XomeServiceRegistry.getAuthManager().removeLoginLogoutListener(this);
        super.onDestroy();
        // After super.onDestroy, the socket handler is torn down so that no more updates reach the
        // auction summary view.
        if(ListingDetailFragment.this.socketHandler!=null) {
            ListingDetailFragment.this.socketHandler.destroySocketConnection();
        }
    }

    /**
     * Switches live auction updates from polling to a socket. It returns when no listing is loaded
     * and opens at most one socket per fragment. The socket listens on the auction id from the
     * bidding widget, and each update is handed to
     * auctionSummaryView.updateViewFromSocketResponse.
     */
    public final void connectSocketHandler() {
        if (isListingMissing()) {
            return;
        }

        // Polling is stopped first so the bound auction service and the socket don't both update
        // the summary view.
        stopAuctionPolling();

        // Because this flag is never cleared, later calls only stop polling and do not reconnect.
        if (!ListingDetailFragment.this.socketStarted) {

            ListingDetailFragment.this.socketStarted = true;
            ListingDetailFragment.this.socketHandler = new SocketHandler(getActivity());
            // Requires the listing's bidding widget info to be present, because the auction id is
            // read from it without a null check.
            ListingDetailFragment.this.socketHandler.setListingIdToListen(ListingDetailFragment.this.detailedListing.get().getBiddingWidgetInfo().getAuctionId());
            ListingDetailFragment.this.socketHandler.setSocketHandlerListener(new SocketHandler.onSocketHandlerListener() {
                @Override
                public void syncTimer(final ServerTimeResponse response) {
                }

                @Override
                public void updateWidgetFromSocket(final SocketResponse response) {
                    if (getActivity() == null) {
                        return;
                    }
                    // Socket callbacks are posted to the UI thread, since Android views may only
                    // be touched from the main thread. A detached fragment or a null response is
                    // ignored.
                    ListingDetailFragment.this.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ListingDetailFragment.this.auctionSummaryView != null&&response!=null) {
                                ListingDetailFragment.this.auctionSummaryView.updateViewFromSocketResponse(response);
                            }
                        }
                    });
                }
            });
            ListingDetailFragment.this.socketHandler.connectToSocket();
        }
    }

    /**
     * Inflates the layout, reads the launch flags from the arguments, and binds every view field
     * through bindViews. No listing data exists yet at this point; it arrives later through
     * refreshListing.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_listing_detail, container, false);

        if(getArguments()!=null) {
            goToCheckoutForm = getArguments().getBoolean("go_to_checkout_form",false);
            isFromDeeplink = getArguments().getBoolean("is_from_deeplink",false);
            previousBidValue = getArguments().getString("previousBidValue",null);
        }

        // A launch that asks for the checkout form preselects the CONFIRMATION form type. The
        // delayed runnable after the first load then calls makeCheckoutFormDetailsCall with that
        // type.
        if(goToCheckoutForm){
            offerType = OfferType.CONFIRMATION.getOfferType();
        }

        accountStatusManager = XomeServiceRegistry.getService(AccountStatusManager.class);
        bindViews();
        return rootView;
    }

    /**
     * Looks up every view the rest of the class uses and stores each one in a field. It then wires
     * the image gallery. It must run before any update method, since those use the fields without
     * null checks.
     */
    public final void bindViews() {
        auctionEndingSoon = false;
        photoCountText = rootView.findViewById(R.id.image_count);
        leftArrow = rootView.findViewById(R.id.image_left_arrow);
        rightArrow = rootView.findViewById(R.id.image_right_arrow);
        imagePager = rootView.findViewById(R.id.image_view_pager);
        progressView = rootView.findViewById(com.ixmemex.auction.R.id.progress);
        detailContainer = rootView.findViewById(R.id.recycler_view_fields);
        listingSummaryView = rootView.findViewById(R.id.listing_summary);
        nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
        // With the scroll view taking focus before its children, a touch on it can pull focus away
        // from an edit text inside the auction summary.
        nestedScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        nestedScrollView.setFocusable(true);
        nestedScrollView.setFocusableInTouchMode(true);
        // On each touch the scroll view requests focus and the summary's edit text loses focus.
        // Returning false lets the scroll view still handle the touch as a scroll.
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.requestFocusFromTouch();
                if (auctionSummaryView != null) {
                    auctionSummaryView.clearEditTextFocus();
                }
                return false;
            }
        });

        // Logs one metric event on reaching the top and another on reaching the bottom. For
        // example, with content 3000 px tall in a 1200 px viewport, the bottom event fires when
        // scrollY equals 1800.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if(scrollY==0) {
                MetricEventLogger.googleEvent("pdp_scroll_up");
            }
            // The bottom test is an exact equality, so the event fires only when scrollY lands
            // exactly on the maximum offset.
            if( scrollY == view.getChildAt( 0 ).getMeasuredHeight() - view.getMeasuredHeight() ) {
                MetricEventLogger.googleEvent("pdp_scroll_bottom");
            }
        } );

        cashFinanceText = rootView.findViewById(R.id.cash_or_finance_text);
        cashFinanceImage = rootView.findViewById(R.id.cash_or_financeable_image);

        defaultFooter = rootView.findViewById(R.id.default_pdp_footer);
        favoriteIndicator = rootView.findViewById(R.id.listing_favorite_indicator);
        cashFinanceLayout = rootView.findViewById(R.id.cash_or_finance_layout);
        registerLayout = rootView.findViewById(R.id.listing_auction_register);
        registerImage = rootView.findViewById(R.id.event_register_image);
        registerText = rootView.findViewById(R.id.event_register_text);

        contractLayout = rootView.findViewById(R.id.contract_pdp_layout);
        contractStatusText = rootView.findViewById(R.id.contract_text);
        contractButton = rootView.findViewById(R.id.contract_button);

        preAuctionLayout = rootView.findViewById(R.id.preAuctionParentLayout);
        lastOfferText = rootView.findViewById(R.id.lastPreAuctionOfferInfo);
        offerStatusImage = rootView.findViewById(R.id.offerStatusImage);
        offerStatusText = rootView.findViewById(R.id.offerStatusText);
        offerHistoryLayout = rootView.findViewById(R.id.offerHistoryParentView);

        viewMorePanel = rootView.findViewById(R.id.dialog_view_more);
        viewMoreScroll = rootView.findViewById(R.id.scroll_view_more_data);
        viewMoreDataLayout = rootView.findViewById(R.id.dialog_data_layout);
        viewMoreHeader = rootView.findViewById(R.id.layout_main_header);
        viewMoreDialogLayout = rootView.findViewById(R.id.view_more_dialog_layout);
        viewMoreButtonLayout = rootView.findViewById(R.id.view_more_button_height_layout);

        mapLayout = rootView.findViewById(R.id.pdp_map);
        sectionHeader = rootView.findViewById(R.id.section_header);
        mapFragmentFrame = rootView.findViewById(R.id.map_fragment_frame);
        drivingDirectionsView =  rootView.findViewById(R.id.tv_listing_summary_driving_directions);

        mapPhotoSwitch = rootView.findViewById(R.id.mapPhotoSwitch);
        mapRadioButton = rootView.findViewById(R.id.button_map);
        photoRadioButton = rootView.findViewById(R.id.button_photo);
        accountStatusView = rootView.findViewById(com.ixmemex.auction.R.id.account_status_view);
        auctionFooterView = rootView.findViewById(com.ixmemex.auction.R.id.footer_text_view);

        setupImageGallery();
    }

    /**
     * Both the cash/finance tile and the register tile share one listener. That listener acts only
     * on taps whose view id is the register layout.
     */
    public final void setupListeners() {
        cashFinanceLayout.setOnClickListener(this.registerClickListener);
        registerLayout.setOnClickListener(this.registerClickListener);
    }

    /**
     * For a user-recoverable failure the user is asked to update the YouTube app; any other
     * failure shows the error's text.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
        if (error.isUserRecoverableError()) {
            Toast.makeText(getContext(), "Please update the youtube app", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), error.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Keeps the player, hands it to the host activity, and cues the listing's marketing video. A
     * restored player, or a listing that is not loaded, clears the activity's player instead. The
     * host activity must implement YoutubeActivityListener, because the cast is unchecked.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        if (getActivity() == null) {
            return;
        }

        // This branch reads the video URL from the bidding widget's asset attributes.
        // YOUTUBE_VIDEO is queued only when that URL is present.
        if (!wasRestored && this.detailedListing != null && this.detailedListing.get() != null) {
            this.youTubePlayer = player;
            ((YoutubeActivityListener) this.getActivity()).setYoutubePlayer(this.youTubePlayer);
            player.setPlaybackEventListener(this);
            Listing.Attributes listingAttributes = this.detailedListing.get().getBiddingWidgetInfo().getAsset().getAttributes();
            String youtubeURL = listingAttributes.getMarketingVideoURL();
            Pattern compiledPattern = Pattern.compile("http(?:s)?://(?:www\\.)?youtu(?:\\.be/|be\\.com/(?:watch\\?v=|v/|embed/|user/(?:[\\w#]+/)+))([^&#?\n]+)");
            Matcher matcher = compiledPattern.matcher(youtubeURL);
            String youTubeID = "";
            // If the URL does not match, the id stays as the initial value and that is what gets
            // cued.
            if (matcher.find()) {
                youTubeID = matcher.group(1);
            }
            // Fullscreen changes made by the player are mirrored to the host activity and recorded
            // in fullscreenPending. onPlaying and onPaused read that value.
            player.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                @Override
                public void onFullscreen(boolean b) {
                    ((YoutubeActivityListener) getActivity()).setFullScreen(b);
                    fullscreenPending = b;
                }
            });

            // cueVideo loads the video without starting playback.
            player.cueVideo(youTubeID);
        } else {
            ((YoutubeActivityListener) this.getActivity()).setYoutubePlayer(null);
        }

    }

    /**
     * Logs the user out first. The terminated-account dialog is then shown at most once, guarded
     * by the host ListingDetailActivity's flag, which is cleared before the dialog is created.
     */
    @Override
    public void onAccountTerminated(String message) {
        // The argument passed to logout is a literal string.
        XomeServiceRegistry.getAuthManager().logout("1.8.1");
        if (getActivity() instanceof ListingDetailActivity) {
            // Other host activities get the logout but no dialog.
            if (((ListingDetailActivity) getActivity()).showTerminatedErrorDialog) {
                ((ListingDetailActivity) getActivity()).showTerminatedErrorDialog = false;
                ((SuperActivity) getActivity()).createAccountTerminatedDialog(message);
            }
        }
    }

    /**
     * Relays each polled auction response to the current summary view, if one exists. The view's
     * method keeps its own spelling, onBidPooled.
     */
    public void onBidPolled(GetAuctionsResponse response) {
        if (auctionSummaryView != null) {
            auctionSummaryView.onBidPooled(response);
        }
    }

    public void onBidSubmitted(BidResponse response) {
        if (auctionSummaryView != null) {
            auctionSummaryView.onBidSubmitted(response);
        }
    }

    /**
     * On logout the account banner is hidden and both auction and foreclosure polling stop, since
     * they run only for authenticated users. On login inside ListingDetailActivity, the
     * terminated-dialog flag is cleared.
     */
    @Override
    public void onLoginStateChanged(ApiAuthManager authManager) {
        // stop auction and foreclosure polling if the user is logged out
        if (!authManager.isAuthenticated()) {
            if (accountStatusView != null) {
                accountStatusView.setVisibility(View.GONE);
            }
            stopAuctionPolling();
            stopForeClosurePolling();
        } else  if(getActivity() instanceof  ListingDetailActivity){
            if(((ListingDetailActivity) getActivity()).showTerminatedErrorDialog){
                ((ListingDetailActivity) getActivity()).showTerminatedErrorDialog = false;
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // ServiceObservable listener:
    // This method will be called if any of the underlying ServiceObservables are updated.

    @Override
    public void onObservableUpdated(Observable observable, Object data) {
        // The super call lets the base fragment handle the observables it tracks. Only updates to
        // detailedListing are handled below; other observables, such as the bidding manager, just
        // fall through.
        super.onObservableUpdated(observable, data);

        // A good load has no error, an attached fragment, and a non-null Listing. It starts
        // auction polling, foreclosure polling and view tracking for the listing id, then rewires
        // the gallery.
        if (observable == this.detailedListing) {
            if (this.detailedListing != null && this.detailedListing.isLoadedWithoutError() && isAdded() &&
                    this.detailedListing.get() != null) {
                this.setProgressVisibility(View.GONE);
                // Each start method stops its own service first, so repeated loads replace the
                // bindings instead of stacking them.
                this.startAuctionPolling(this.detailedListing.get().getListingId());
                this.startForeClosurePolling(this.detailedListing.get().getListingId());
                // Action 0 posts a view-track request. On an HTTP 200 reply, startListingTrack
                // calls trackListing(1), which starts the tracking service.
                this.trackListing(0);

                // Start image gallery:
                this.setupImageGallery();

            } else {
                // A failed load outside a deep link shows a toast and returns, so no rebuild
                // happens. In the deep-link branch the user is sent to the search home and the
                // host activity is finished. Only the first branch returns here.
                if(!isFromDeeplink) {
                    setProgressVisibility(View.GONE);
                    Toast.makeText(getContext(), "Some error occured, Please try again", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    setProgressVisibility(View.GONE);
                    getNavigationCallbacks().navigateToFeature("searchHome");
                    if(getActivity()!=null){
                        getActivity().finish();
                    }
                }
            }

            // rebuild the views for the new listing/data
            if (getUserVisibleHint()) {
                // Resetting this lets addFclrInfo decide again whether the foreclosure event view
                // appears for the new data.
                this.foreClosureShown = false;
                refreshAllSections();

                // Runs 3000 ms after the rebuild. It first replays a bid or pre-auction value
                // carried by the host activity, then replays checkout or bid actions recorded by
                // the auction summary listener. Each flag is cleared before it is used, so every
                // action runs at most once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getContext() == null) {
                        } else {
                            // A host that implements RedirectToDialogScreen can carry a bid or a
                            // pre-auction value across the redirect. Each redirect flag is turned
                            // off before its value is applied.
                            if (getActivity() instanceof RedirectToDialogScreen && ((RedirectToDialogScreen) getActivity()).isBidRedirect()) {
                                ((RedirectToDialogScreen) getActivity()).setBidRedirect(false);
                                String bidVal = ((RedirectToDialogScreen) getActivity()).getBidVal();
                                if (bidVal != null) {
                                    openBidConfirmationDialog(detailedListing.get(), bidVal);
                                }
                            } else if (getActivity() instanceof RedirectToDialogScreen && ((RedirectToDialogScreen) getActivity()).isPreAuctionRedirect()) {
                                ((RedirectToDialogScreen) getActivity()).setPreAuctionRedirect(false);
                                String preVal = ((RedirectToDialogScreen) getActivity()).getPreAuctionVal();
                                if (preVal != null) {
                                    openPreAuctionOfferDialog(detailedListing.get(), preVal);
                                }
                            }

                        }
                        if (auctionSummaryView != null) {
                            auctionSummaryView.hideProgress();

                            // A pending pre-auction value is applied first when present; otherwise
                            // the checkout form is requested for the stored offerType. Both happen
                            // only for an authenticated user, and the pending state is cleared
                            // even when the user is not logged in.
                            if (checkoutActionPending || goToCheckoutForm) {
                                ListingDetailFragment.this.goToCheckoutForm = false;
                                ListingDetailFragment.this.checkoutActionPending = false;
                                String strPreAuctionVal = preAuctionValue;
                                preAuctionValue = null;

                                // The auth check runs at replay time, so an action recorded while
                                // logged out is applied only if the user has since logged in.
                                if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
                                    if (strPreAuctionVal != null) {
                                        auctionSummaryView.setPreAuctionVal(strPreAuctionVal);
                                    } else {
                                        auctionSummaryView.makeCheckoutFormDetailsCall(offerType);
                                    }
                                }
                            } else if (bidPending) {
                                // Same consume-once pattern for a bid typed while logged out. The
                                // value is pushed into the summary only after login.
                                bidPending = false;
                                String strBidVal = bidValue;
                                bidValue = null;
                                if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
                                    if (strBidVal != null) {
                                        auctionSummaryView.setBidValue(strBidVal);
                                    }
                                }
                            }
                        }
                    }
                }, 3000);

                // The index action is started only once per connection. Its title, description and
                // URL are built from the loaded listing just before AppIndexApi.start.
                if (!googleApiClient.isConnected() && !googleApiClient.isConnecting() && this.detailedListing.get() != null) {
                    // Connect your client
                    googleApiClient.connect();
                    //Send deep link to app
                    shareUri = Uri.parse(WebsiteUrlFormatter.getUrlForListing(this.detailedListing.get()));
                    //Set indexing information for the page.
                    shareTitle = buildListingTitle(this.detailedListing.get());
                    shareDescription = buildListingDescription(this.detailedListing.get());
                    // Started here and ended in onStop, which checks the same
                    // connected-or-connecting state.
                    AppIndex.AppIndexApi.start(googleApiClient, getAction());
                }

            }
        }
        // The spinner is hidden on every path that reaches this point, including updates from
        // other observables.
        this.setProgressVisibility(View.GONE);
    }

    /**
     * Ignores null responses. Otherwise it updates the banner and caches the response, which the
     * footer and summary views read on the next rebuild.
     */
    @Override
    public void accountStatusUpdate(AccountStatusResponse accountStatusResponse) {
        if (accountStatusResponse == null) {
            return;
        }

        if (accountStatusView != null) {
            accountStatusView.setBannerView(accountStatusResponse,getSuperActivity());
        }
        // The cached response is also read by the register click listener to block or redirect
        // registration.
        this.accountStatusResponse = accountStatusResponse;

    }

    /**
     * progressView is bound in bindViews, so this must not be called before onCreateView.
     */
    public final void setProgressVisibility(int visibility) {
        progressView.setVisibility(visibility);
    }

    /**
     * True when nothing has been requested yet or the request holds no Listing. Callers use it to
     * skip work that needs listing fields.
     */
    public final boolean isListingMissing() {
        return this.detailedListing == null || this.detailedListing.get() == null;
    }

    /**
     * Clears the container before rebuilding, so views from the previous listing don't remain on
     * top of the new ones.
     */
    public final void rebuildSections() {
        if (detailContainer.getChildCount() > 0) {
            detailContainer.removeAllViews();
        }

        buildSections();
        addSections();
    }

    /**
     * Rebuilds the section list from the current listing and fixes the order in which sections
     * appear on screen. With no listing loaded, the list is left empty and no section views are
     * added. Field sections are queued through queueFieldSection, which adds one entry for each
     * matching field group in the data.
     */
    public final void buildSections() {
        ListingDetailFragment.this.sections.clear();
        if (this.detailedListing == null || this.detailedListing.get() == null) {
            return;
        }
        Listing detail = this.detailedListing.get();
        if (detail == null) {
            return;
        }

        // Auction listings show the auction summary first.
        if (detail.isAuction()) {
            // Listed first so that auctionSummaryView is set before the disclaimer and other
            // auction sections need it.
            this.sections.add(new Section(Section.AUCTION_SUMMARY));
        }
        if (!detail.getLegalBanners().isEmpty()) {
            this.sections.add(new Section(Section.BANNER_VIEWS));
        }

        if (detail.getOpenHouseStartTimestamp().isPresent()) {
            this.sections.add(new Section(Section.OPEN_HOUSE));
        }

        // Live events get the event info view and its contact block as a pair, placed before the
        // description.
        if (detail.getBiddingWidgetInfo().isLiveEvent()) {
            this.sections.add(new Section(Section.FCLT_DISCRIPTION));
            this.sections.add(new Section(Section.FCLT_CONTACT_INFO));
        }


        // The video needs both the luxury flag and a marketing video URL. Otherwise the host
        // activity drops any earlier player and leaves fullscreen, so a video from a previous
        // listing does not stay attached.
        if (detail.getBiddingWidgetInfo().isLuxury()
                && (detail.getBiddingWidgetInfo().getAsset().getAttributes().getMarketingVideoURL()) != null) {
            this.sections.add(new Section(Section.YOUTUBE_VIDEO));
        } else if (this.getContext() != null && this.getContext() instanceof YoutubeActivityListener) {
            ((YoutubeActivityListener) this.getContext()).setYoutubePlayer(null);
            ((YoutubeActivityListener) this.getContext()).setFullScreen(false);
        }

        // Non-commercial listings show the public remarks. Commercial listings get separate
        // marketing, key features and legal description blocks below the information fields, each
        // only when its text is present.
        if(!detail.isCommercial()) {
            this.sections.add(new Section(Section.DESCRIPTION));
        }
        queueFieldSection(ListingSectionType.INFORMATION);

        if(detail.isCommercial() && detail.getCommercialAssetAttributes()!=null && detail.getCommercialAssetAttributes().getPropertyMarketingDescription()!=null) {
            this.sections.add(new Section(Section.MARKET_DISCRIPTION));
        }

        // key features section
        if(detail.isCommercial() && detail.getCommercialAssetAttributes()!=null && detail.getCommercialAssetAttributes().getPropertyKeyFeatures()!=null) {
            // This raw type must match the "case 1026" branch in addSection, which renders the key
            // features text.
            this.sections.add(new Section(1026));
        }

        // legal description section
        if(detail.isCommercial() && detail.getCommercialAssetAttributes()!=null && detail.getCommercialAssetAttributes().getPropertyLegalDescription()!=null) {
            // Matches the "case 1027" branch in addSection, which renders the legal description
            // text.
            this.sections.add(new Section(1027));
        }
        if (detail.getBiddingWidgetInfo() != null && detail.getBiddingWidgetInfo().getFullIncentiveText() != null) {
            this.sections.add(new Section(Section.INCENTIVE_INFO));
        }
        if (detail.isAuction()) {
            this.sections.add(new Section(Section.AUCTION_DISCLAIMER));
        }
        this.sections.add(new Section(Section.DOCUMENTS));

        // The agent block is shown unless the transaction type is FORECLOSURE, or the listing has
        // one particular seller code while marked occupied, or the agent name is blank. The seller
        // code, occupancy and agent name getters are used without null checks once the transaction
        // type is known.
        if (detail.getBiddingWidgetInfo() != null &&
                detail.getBiddingWidgetInfo().getAsset() != null) {
            Listing.Attributes listingAttributes = detail.getBiddingWidgetInfo().getAsset().getAttributes();
                // The occupancy comparison lowercases with Locale.US, so "Occupied" and "OCCUPIED"
                // both match.
                if (listingAttributes != null && listingAttributes.getTransactionType() != null &&
                        !listingAttributes.getTransactionType().equals("FORECLOSURE")
                        && !(listingAttributes.getSellerCode().equals("FHLM") && listingAttributes.getOccupancyStatus().toLowerCase(Locale.US).equals("occupied")) && !listingAttributes.getListingAgentFullName().trim().equals("")) {
                    this.sections.add(new Section(Section.LISTING_AGENT_INFO));
                }
        }

        // Always queued; loadAuctioneerInfo keeps its view hidden until a license arrives, and
        // removes the entry from this list when none does.
        this.sections.add(new Section(Section.AUCTIONEER_INFO));


        // Exterior and school groups come before walkscore; financial and community groups follow
        // it. Each group appears only if the field data has a group of that type.
        queueFieldSection(ListingSectionType.EXTERIOR);
        queueFieldSection(ListingSectionType.SCHOOL);
        if(!detail.isCommercial()) {
            this.sections.add(new Section(Section.WALKSCORE));
        }
        queueFieldSection(ListingSectionType.FINANCIAL);
        queueFieldSection(ListingSectionType.COMMUNITY);
        if(!detail.isCommercial()) {
            this.sections.add(new Section(Section.PRICE_HISTORY));
            this.sections.add(new Section(Section.MARKET_TRENDS));
        }
        // Attribution and the compliance date are queued for every listing and close the page; the
        // assist links sit between them for auctions only.
        this.sections.add(new Section(Section.ATTRIBUTION));
        if (detail.isAuction()) {
            this.sections.add(new Section(Section.MAY_WE_ASSIST_YOU));
        }
        this.sections.add(new Section(Section.COMPLIANCE_DATE));
    }

    /**
     * Appends views in list order, so the on-screen order is the order buildSections chose.
     */
    public final void addSections() {
        for (Section section : this.sections) {
            addSection(section);
        }
    }

    /**
     * Picks the builder for one section's view type. Unknown types are logged and skipped. The
     * banner and commercial description cases return early when no listing is loaded; the other
     * builders do their own checks.
     */
    public final void addSection(Section section) {
        Listing listing = this.detailedListing.get();

        switch (section.getViewType()) {
            // Field sections carry their ListingSectionType, so a single case covers information,
            // exterior, school, financial and community groups.
            case Section.FIELD_DATA:
                this.addFieldSection(section);
                break;
            case Section.DESCRIPTION:
                this.addDescription();
                break;
            case Section.BANNER_VIEWS:
                if(listing==null){
                    return;
                }
                this.addLegalBanners(listing.getLegalBanners());
                break;
            case Section.AUCTIONEER_INFO:
                this.addAuctioneerInfo();
                break;
            case Section.WALKSCORE:
                this.addWalkscore();
                break;
            case Section.AUCTION_DISCLAIMER:
                this.addAuctionDisclaimer();
                break;
            case Section.MAY_WE_ASSIST_YOU:
                this.addAssistLinks();
                break;
            case Section.LISTING_AGENT_INFO:
                this.addListedByAgentInfo();
                break;
            case Section.INCENTIVE_INFO:
                this.addIncentiveText();
                break;
            case Section.OPEN_HOUSE:
                this.addOpenHouse();
                break;
            case Section.AUCTION_SUMMARY:
                this.addAuctionSummary();
                break;
            case Section.COMPLIANCE_DATE:
                this.addComplianceDate();
                break;
            case Section.PRICE_HISTORY:
                this.addPriceHistory();
                break;
            case Section.ATTRIBUTION:
                this.addBrokerAttributeView();
                break;
            case Section.YOUTUBE_VIDEO:
                this.addYoutubeVideo();
                break;
            case Section.DOCUMENTS:
                this.addDocuments(listing);
                break;
            case Section.FCLT_CONTACT_INFO:
                this.addContactInfo();
                break;
            case Section.FCLT_DISCRIPTION:
                this.addFclrInfo();
                break;
            case Section.MARKET_TRENDS:
                this.addMarketTrends(listing);
                break;
            case Section.MARKET_DISCRIPTION:
                if(listing==null){
                    return;
                }
                this.addDescriptionSection("Market Description", listing.getCommercialAssetAttributes().getPropertyMarketingDescription());
                break;
            // Commercial key features and legal description use the raw types 1026 and 1027 queued
            // in buildSections. They reuse addDescriptionSection with a fixed title.
            case 1026:
                if(listing==null){
                    return;
                }
                this.addDescriptionSection("Key Features", listing.getCommercialAssetAttributes().getPropertyKeyFeatures());
                break;
            case 1027:
                if(listing==null){
                    return;
                }
                this.addDescriptionSection("Legal Description", listing.getCommercialAssetAttributes().getPropertyLegalDescription());
                break;
            // REDEMPTION_INFO and PAYMENT_INFO have no case and would land here if queued.
            default:
                XomeLog.e("UNKOWN_SECTION", "Unknown section type " + section.getViewType());
                break;
        }
    }

    /**
     * Adds a one-line note with today's date. The inflated layout's root is itself the TextView,
     * which is why the cast works.
     */
    public final void addComplianceDate() {
        View view = getLayoutInflater().inflate(R.layout.pdp_compliance_date, null);
        TextView complianceDate;

        complianceDate = (TextView) view;

        // Today's date is formatted as MM/dd/yy and put into the compliance string resource.
        complianceDate.setText(String.format(getResources().getString(R.string.compliance_update_notification), DateUtil.formatTodayWith("MM/dd/yy")));
        this.detailContainer.addView(view);
    }

    /**
     * Builds a schema.org ViewAction whose object has the listing title, description and URL. This
     * is the same action passed to both AppIndexApi.start and AppIndexApi.end.
     */
    public Action getAction() {
        Thing object = new Thing.Builder()
                .setName(shareTitle)
                .setDescription(shareDescription)
                .setUrl(shareUri)
                .build();

        return new Action.Builder("http://schema.org/ViewAction")
                .setObject(object)
                .setActionStatus("http://schema.org/CompletedActionStatus")
                .build();
    }

    /**
     * Joins street, city, state and postal code, skipping city, state or zip when null. For
     * example, "12 Oak St", "Austin", "TX", "78701" gives "12 Oak St Austin, TX 78701". The street
     * part is appended without a null check.
     */
    public final String buildListingAddress(Listing listing) {
        return new StringBuilder().append(listing.getUnstructuredAddress()).append(" ")
                .append(listing.getCity() != null ? listing.getCity() + ", " : "")
                .append(listing.getStateOrProvince() != null ? listing.getStateOrProvince() + " " : "")
                .append(listing.getPostalCode() != null ? listing.getPostalCode() : "").toString();
    }

    /**
     * Title for app indexing. A closed listing with a close price above zero uses the closed-title
     * format; otherwise a list price above zero uses the normal format. With neither, the bare
     * address is returned. For example, a list price of 350000 is formatted as "$350,000".
     */
    public final String buildListingTitle(Listing listing) {
        if (listing.getClosePrice() != null && listing.getMlsStatus().equals(MlsStatusType.CLOSED)
                && listing.getClosePrice().intValue() > 0) {
            String price = PRICE_FORMAT.format(listing.getClosePrice());
            return String.format(getString(R.string.index_title_for_closed_listing), buildListingAddress(listing), price);
        }
        // getListPrice is read without a null check on this path.
        if (listing.getListPrice().intValue() > 0) {
            String price = PRICE_FORMAT.format(listing.getListPrice());
            return String.format(getString(R.string.index_title_for_listing), buildListingAddress(listing), price);
        }
        // A price of zero falls through to the address only, so no "$0" appears in the title.
        return buildListingAddress(listing);
    }

    /**
     * Builds the indexed description from bedrooms, baths, square footage and property type, then
     * a price phrase chosen by status. Closed listings use a close price above zero, or the
     * no-price format. Other listings use a list price above zero, or the no-price format. The
     * result is wrapped with the address and listing id.
     */
    public final String buildListingDescription(Listing listing) {
        String propertyInfo = "";
        if (listing.getBedroomsTotal() != null) {
            propertyInfo = listing.getBedroomsTotal() + " " + getString(R.string.index_description_bedroom) + ", ";
        }
        if (listing.getTotalBathRooms() != null) {
            propertyInfo = propertyInfo + listing.getTotalBathRooms() + " " + getString(R.string.index_description_bath) + ", ";
        }
        if (listing.getBuildingAreaTotal() != null) {
            propertyInfo = propertyInfo + COUNT_FORMAT.format(listing.getBuildingAreaTotal()) + " "
                    + getString(R.string.index_description_square_feet) + " ";
        }
        // The property type is lowercased with the default locale and appended without a separator
        // of its own. The square-footage part ends with a space for it.
        propertyInfo = propertyInfo + listing.getPropertyType().toLowerCase();
        String priceInfo;
        if (listing.getMlsStatus().equals(MlsStatusType.CLOSED)) {
            if (listing.getClosePrice() != null && listing.getClosePrice().intValue() > 0) {
                String price = PRICE_FORMAT.format(listing.getClosePrice());
                priceInfo = String.format(getString(R.string.index_closed_property_info), propertyInfo, price);
            } else {
                priceInfo = String.format(getString(R.string.index_closed_property_info_no_price), propertyInfo);
            }
        } else if (listing.getListPrice().intValue() > 0) {
            String price = PRICE_FORMAT.format(listing.getListPrice());
            priceInfo = String.format(getString(R.string.index_property_info), propertyInfo, price);
        } else {
            priceInfo = String.format(getString(R.string.index_property_info_no_price), propertyInfo);
        }
        // The listing id is appended as the third format argument.
        return String.format(getString(R.string.index_description_for_listing), buildListingAddress(listing), priceInfo,
                listing.getListingId());
    }

    /**
     * Shows the listing's public remarks; orNull turns an absent value into null text.
     */
    public final void addDescription() {
        Listing listing = this.detailedListing.get();
        if (listing == null) {
            return;
        }
        View view = this.getLayoutInflater().inflate(R.layout.item_detail_prop_desc, null);
        TextView descriptionTxtView = view.findViewById(R.id.description);
        // getPublicRemarks returns an Optional, so the text is unwrapped with orNull.
        descriptionTxtView.setText(listing.getPublicRemarks().orNull());
        this.detailContainer.addView(view);
    }

    /**
     * Reuses the description layout with a caller-given title. The commercial marketing, key
     * features and legal sections are built with it.
     */
    public final void addDescriptionSection(String title, String description) {
        View view = this.getLayoutInflater().inflate(R.layout.item_detail_prop_desc, null);
        NavContainer navContainer = view.findViewById(R.id.property_details);
        navContainer.setTitle(title);
        TextView descriptionTxtView = view.findViewById(R.id.description);
        descriptionTxtView.setText(description);
        this.detailContainer.addView(view);
    }


    /**
     * Adds one banner view per entry. Title and HTML content are set only when present, so a
     * missing field leaves that layout's default text.
     */
    public final void addLegalBanners(ArrayList<Listing.LegalBanner> legalBanners) {
        if (legalBanners == null) {
            return;
        }
        View legalBannerView;
        TextView legalBannerTitle, legalBannerDescription;
        ConstraintLayout bannerView;
        // Each banner is attached before its text is filled; that order does not change the
        // result, because setText works on attached and detached views alike.
        for (Listing.LegalBanner eachBanner : legalBanners) {
            legalBannerView = this.getLayoutInflater().inflate(R.layout.legal_banner_view, null);
            bannerView = legalBannerView.findViewById(R.id.legal_banner_view);
            legalBannerTitle = legalBannerView.findViewById(R.id.legalBannerTitleTextView);
            legalBannerDescription = legalBannerView.findViewById(R.id.legalBannerDescTextView);
            detailContainer.addView(legalBannerView);
            if (eachBanner != null && eachBanner.getTitle() != null) {
                legalBannerTitle.setText(eachBanner.getTitle());
            }
            if (eachBanner != null && eachBanner.getContent() != null) {
                legalBannerDescription.setText(Html.fromHtml(eachBanner.getContent()));
            }
        }
    }


    /**
     * Builds the documents section. Non-commercial listings list PDPDocuments; commercial listings
     * list document sections. When the list is empty, a no-documents message is shown instead. The
     * download hint is shown only to users who are not logged in.
     */
    public final void addDocuments(final Listing listing) {
        View view = this.getLayoutInflater().inflate(R.layout.item_detail_document, null);
        NavContainer navContainer = view.findViewById(R.id.documentNavContainer);
        navContainer.setEventLogItems("documents_collapse", "documents_expand");

        RecyclerView documentRecycler;
        TextView downloadDoc;
        TextView noDocument;
        LinearLayout recyclerLayout;
        documentRecycler = (RecyclerView) view.findViewById(R.id.documentsRecyclerView);
        downloadDoc = view.findViewById(R.id.toDownloadDocument);
        noDocument = view.findViewById(R.id.noDocumentSection);
        recyclerLayout = view.findViewById(R.id.auctionDocumentLayout);
        final NavContainer containerInstance = view.findViewById(R.id.documentNavContainer);

        // This check comes after inflation, so a null listing returns without adding the section.
        if(listing==null){
            return;
        }

        // Only the non-commercial path saves the list in the documents field. The view-click
        // handler reads that field, while commercial sections go through showDetailPopup.
        if(!listing.isCommercial()) {
            if (listing.getDocuments() != null && listing.getDocuments().size() > 0) {
                documents = listing.getDocuments();
                noDocument.setVisibility(View.GONE);
                recyclerLayout.setVisibility(View.VISIBLE);
                if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
                    downloadDoc.setVisibility(View.GONE);
                } else {
                    downloadDoc.setVisibility(View.VISIBLE);
                }
                DocumentsAdapter petDocumentsAdapter = new DocumentsAdapter(listing.getDocuments(), 0);
                petDocumentsAdapter.setDocumentListener(documentDownloadListener);
                documentRecycler.setLayoutManager(new LinearLayoutManager(documentRecycler.getContext()));
                documentRecycler.setAdapter(petDocumentsAdapter);
                // When the nav container is opened, the list or the empty message is shown again,
                // based on the listing's current documents.
                containerInstance.setOnNavContainerListener(new NavContainer.OnNavContainerListener() {
                    @Override
                    public void onNavOpened(NavContainer navContainer) {
                        if (listing.getDocuments() != null && listing.getDocuments().size() > 0) {
                            noDocument.setVisibility(View.GONE);
                            recyclerLayout.setVisibility(View.VISIBLE);
                        } else {
                            noDocument.setVisibility(View.VISIBLE);
                            recyclerLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNavClosed(NavContainer navContainer) {

                    }
                });
            } else {
                noDocument.setVisibility(View.VISIBLE);
                recyclerLayout.setVisibility(View.GONE);
            }
        } else if(listing.isCommercial()) {
                // Commercial listings use the section-based adapter constructor. A tap on a
                // section opens the popup through onDocumentSectionClick.
                if (listing.getCommercialDocuments() != null && listing.getCommercialDocuments().size() > 0) {
                    ArrayList<Listing.CommercialDocumentSection> commercialDocumentSections = listing.getCommercialDocuments();
                    noDocument.setVisibility(View.GONE);
                    recyclerLayout.setVisibility(View.VISIBLE);
                    if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
                        downloadDoc.setVisibility(View.GONE);
                    } else {
                        downloadDoc.setVisibility(View.VISIBLE);
                    }
                    DocumentsAdapter petDocumentsAdapter = new DocumentsAdapter(commercialDocumentSections);
                    petDocumentsAdapter.setDocumentListener(documentDownloadListener);
                    documentRecycler.setLayoutManager(new LinearLayoutManager(documentRecycler.getContext()));
                    documentRecycler.setAdapter(petDocumentsAdapter);
                    containerInstance.setOnNavContainerListener(new NavContainer.OnNavContainerListener() {
                        @Override
                        public void onNavOpened(NavContainer navContainer) {
                            if (listing.getCommercialDocuments() != null && listing.getCommercialDocuments().size() > 0) {
                                noDocument.setVisibility(View.GONE);
                                recyclerLayout.setVisibility(View.VISIBLE);
                            } else {
                                noDocument.setVisibility(View.VISIBLE);
                                recyclerLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onNavClosed(NavContainer navContainer) {

                        }
                    });
                } else {
                    noDocument.setVisibility(View.VISIBLE);
                    recyclerLayout.setVisibility(View.GONE);
                }
            }

        this.detailContainer.addView(view);
    }


    /**
     * Handles document taps from the adapter. A section tap opens the commercial popup at that
     * index. A view tap downloads the document at that position in the documents field, routing
     * one special source through a disclaimer.
     */
    public onDocumentDownload documentDownloadListener = new onDocumentDownload() {
        @Override
        public void onDocumentSectionClick(int postition) {
            pagerListener.showCommercialDialog(8);
            showDetailPopup(detailedListing.get(), postition);
        }

        @Override
        public void onDocumentViewClicked(int position) {
            // The position indexes the documents list saved by addDocuments, so it is valid only
            // for non-commercial listings.
            PDPDocuments documentToDownload = documents.get(position);
            if(documentToDownload.getSource().equalsIgnoreCase("PropFacts")) {
                // The disclaimer appears only if this document was not downloaded before and no
                // disclaimer has been accepted during this fragment's life.
                if(!documentToDownload.isHasDownloadedDocument() && !disclaimerAccepted){
                    showDisclaimerDialog(getString(R.string.prop_fact_documents),documentToDownload.getDisclaimerText(),documentToDownload, true);
                }else{
                    downloadPropFactsDocument(documentToDownload, true);
                }
            } else {
                downloadDocument(documentToDownload);
            }
        }
    };

    /**
     * Opens the popup with position -1, which showDetailPopup treats as "show listing properties"
     * rather than a document category.
     */
    public View.OnClickListener viewMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.view_more_button) {
                pagerListener.showCommercialDialog(8);
                showDetailPopup(detailedListing.get(), -1);
            }
        }
    };

    /**
     * Once set by accepting a disclaimer, it stays true for the fragment's life, so later
     * downloads from that source skip the dialog.
     */
    public boolean disclaimerAccepted = false;

    /**
     * Shows an accept/decline dialog. Accepting, with documents loaded, marks the disclaimer
     * accepted and downloads with acceptance. Declining, when shouldAccept is set, sends a decline
     * to the server and dismisses the dialog.
     */
    public final void showDisclaimerDialog(String title, String notice, PDPDocuments documentToDownload, boolean shouldAccept) {
        CustomAlertDialogFragment.newInstance(title, notice, getActivity().getString(R.string.i_accept), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The accept path runs only when the documents list is non-empty.
                if (documents != null && documents.size() > 0) {
                    if (shouldAccept) {
                        disclaimerAccepted = true;
                        downloadPropFactsDocument(documentToDownload, true);
                    }
                }

            }
        }, getActivity().getString(R.string.i_dont_accept), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                //Decline Called
                if (shouldAccept) {
                    // The decline is reported through the same request, with a "decline" flag, and
                    // no file is written.
                    downloadPropFactsDocument(documentToDownload, false);
                }
                dialog.dismiss();
            }
        }, true, true, null).show(getActivity().getSupportFragmentManager(), "SHOW_DOWNLOAD_CONFIRMATION");
    }

    /**
     * PRICE_FORMAT groups digits with commas and a leading dollar sign, e.g. 1234567 becomes
     * "$1,234,567". COUNT_FORMAT does the same without the symbol, e.g. 2150 becomes "2,150".
     * There are no decimals in either.
     */
    public static final DecimalFormat PRICE_FORMAT = new DecimalFormat("$###,###,###");
    public static final DecimalFormat COUNT_FORMAT = new DecimalFormat("###,###,###");

    /**
     * Inflates the auction summary, shows its own progress, and hides the page spinner. It also
     * stores the view in the auctionSummaryView field, which polling, socket, bid and disclaimer
     * callbacks write to. The delayed runnable in onObservableUpdated later hides the summary's
     * progress.
     */
    public final void addAuctionSummary() {

        View view = this.getLayoutInflater().inflate(R.layout.auction_summary_view, null);

        AuctionSummaryView auctionSummaryView = view.findViewById(R.id.auction_detail_view);
            setProgressVisibility(View.GONE);
            auctionSummaryView.showProgress();
            auctionSummaryView.setAuctionSummaryListener(auctionSummaryListener,this.previousBidValue);
            // Each rebuild replaces this field, so callbacks from earlier loads update the newest
            // summary view.
            this.auctionSummaryView = auctionSummaryView;

        auctionSummaryView.updateUI(this.detailedListing.get());
        auctionSummaryView.updateUserStatus(this.accountStatusResponse);
        this.detailContainer.addView(view);
    }

    /**
     * Shows the auction footer view as the last step of refreshAllSections.
     */
    public final void showFooter() {
        setViewVisibility(this.auctionFooterView, View.VISIBLE);
    }


    /**
     * Polls foreclosure event data through a bound service. It runs only for a logged-in user, and
     * only when the listing's bidding info enables this polling. Any earlier binding is stopped
     * first. The service is started and bound only while the app is in the foreground.
     */
    public final void startForeClosurePolling(final String listingId) {
        stopForeClosurePolling();
        // Unlike auction polling, this does not depend on the fragment being visible; login and
        // the polling flag are the gates.
        if (this.detailedListing != null && this.detailedListing.get() != null &&
                XomeServiceRegistry.getAuthManager().isAuthenticated()) {
            Listing detail = this.detailedListing.get();
            if (detail.getBiddingWidgetInfo() != null &&
                    detail.getBiddingWidgetInfo().isFCLTPollingEnabled()) {
                if (this.getContext() == null) {
                    return;
                }
                // A new intent and connection are made on each call, so stopForeClosurePolling
                // always unbinds the connection from the latest start.
                this.foreClosureIntent = new Intent(this.getContext(), ForeClosurePollingService.class);
                this.foreClosureConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                        ListingDetailFragment.this.foreClosureBinder = (ForeClosurePollingService.FCLTBinder) iBinder;
                        ListingDetailFragment.this.foreClosureBinder.registerAuctionListingId(listingId);
                        ListingDetailFragment.this.foreClosureBinder.registerNetworkCallback(new BaseCallback<List<FCLTPollingResponse>>() {
                            @Override
                            public void onResponse(List<FCLTPollingResponse> data) {
                                if (auctionSummaryView != null) {
                                    auctionSummaryView.onForeClosureBidPolled(data);
                                }
                                // Event details are written only while the foreclosure view is
                                // shown. Only the first polled response is used.
                                if (foreClosureShown && fclrInfoView != null && detailedListing != null && detailedListing.get() != null && data != null && !data.isEmpty()) {
                                    FCLTPollingResponse response = data.get(0);
                                    Listing.BiddingWidgetInfo biddingWidgetInfo = detailedListing.get().getBiddingWidgetInfo();
                                    // When the location name equals "TBD", ignoring case, only
                                    // title and date are updated. The address and description
                                    // views keep what they showed before.
                                    boolean showInfoView = !response.getLiveAuctionLocationName().equalsIgnoreCase("TBD");
                                    String address = joinNonNullLines(response.getLiveAuctionLocationName(), response.getLiveAuctionLocation1(), response.getLiveAuctionLocation2());
                                    updateFclrEvent(
                                            biddingWidgetInfo.getEventName(),
                                            response.getLiveAuctionStartDate() + ", " + response.getLiveAuctionStartTime(),
                                            address,
                                            response.getLiveAuctionLocationDescription(),
                                            showInfoView);
                                }
                            }



                            @Override
                            public void onFailure(Throwable error) {

                            }
                        });
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName componentName) {

                    }
                };

                // Starting the service as well as binding it keeps it running until stopService is
                // called, not only while bound.
                if (getActivity() != null && ((XomeApplication) getActivity().getApplication()).isAppInForeground()) {
                    getActivity().startService(this.foreClosureIntent);
                    getActivity().bindService(this.foreClosureIntent, this.foreClosureConnection, Context.BIND_AUTO_CREATE);
                    foreClosureBound = true;
                }
            }
        }
    }

    /**
     * Builds the live-event info view. Certain bidding status codes show a placeholder event title
     * and date. An event association then overwrites it with the real event name, date, time and
     * location. The view is attached only if one of those applied.
     */
    public final void addFclrInfo() {

        fclrInfoView = this.getLayoutInflater().inflate(R.layout.item_detail_fclr_info, null);
        Listing listing = this.detailedListing.get();
        TextView title = fclrInfoView.findViewById(R.id.title);
        TextView date = fclrInfoView.findViewById(R.id.date);
        TextView address = fclrInfoView.findViewById(R.id.address);

        // Status codes 1 and 4 get the placeholder text from resources; other codes do not.
        if (this.detailedListing.getBiddingWidgetInfo().getBiddingStatus() == 1 ||
                this.detailedListing.getBiddingWidgetInfo().getBiddingStatus() == 4) {
            updateFclrEvent(
                    getResources().getString(R.string.live_auction_event),
                    getResources().getString(R.string.live_auction_coming_soon),
                    null,
                    null,
                    true);
            foreClosureShown = true;
        }

        // This runs after the placeholder check, so real event details always replace the
        // placeholder when both apply.
        if (this.detailedListing.getBiddingWidgetInfo().isHasEventAssociation()) {

            Listing.BiddingWidgetInfo biddingWidgetInfo = listing.getBiddingWidgetInfo();

            String locationName = joinNonNullLines(biddingWidgetInfo.getLiveAuctionLocation(), biddingWidgetInfo.getLiveAuctionLocation1(), biddingWidgetInfo.getLiveAuctionLocation2());
            updateFclrEvent(
                    biddingWidgetInfo.getEventName(),
                    biddingWidgetInfo.getFormattedAuctionStartDate() + ", " + biddingWidgetInfo.getLiveAuctionStartTime(),
                    locationName,
                    biddingWidgetInfo.getLiveAuctionLocationDescription(),
                    true);
            foreClosureShown = true;
        }

        // Without a placeholder or an event association, the view is built but not added.
        // foreClosureShown stays false, so polling leaves it alone.
        if (foreClosureShown) {

            this.detailContainer.addView(fclrInfoView);
        }

    }

    /**
     * Builds the contact block that follows the live-event view. California live events with
     * trustee data list trustee name, address and phone. All others list a borrower contact and
     * phone, with null values shown as empty text. Phone numbers become tappable links.
     */
    public final void addContactInfo() {

        View view = this.getLayoutInflater().inflate(R.layout.item_detail_prop_list, null);
        NavContainer fieldGroupContainer = view.findViewById(R.id.detailPropContainer);

        // Both conditions must hold: a California live event, and trustee info present in the
        // asset attributes.
        if (this.isCaliforniaLiveEvent() && this.detailedListing.getBiddingWidgetInfo().getAsset().getAttributes().iSAnyTrusteeInfo()) {
            fieldGroupContainer.setTitle("Trustee/Attorney Information");
            ViewGroup list = view.findViewById(R.id.list);
            ViewGroup row = createKeyValueRow(list, "Name", this.detailedListing.getBiddingWidgetInfo().getAsset().getAttributes().getfCLRTName());
            list.addView(row);

            row = createKeyValueRow(list, "Address", this.detailedListing.getBiddingWidgetInfo().getAsset().getAttributes().getFCLRTCompleteAddress());
            list.addView(row);

            row = createKeyValueRowFull(list, "Phone Number", PhoneNumberUtil.changeStringToDesiredFormat(this.detailedListing.getBiddingWidgetInfo().getAsset().getAttributes().getfCLRTPhone()), true);
            list.addView(row);

        } else {
            fieldGroupContainer.setTitle("Contact (for Borrowers/Homeowners)");
            ViewGroup list = view.findViewById(R.id.list);
            // Null contact name or phone is replaced with empty text, so the rows are always
            // added.
            ViewGroup row = createKeyValueRow(list, "Contact", this.detailedListing.getBiddingWidgetInfo().getfCLRTName() == null ? "" : this.detailedListing.getBiddingWidgetInfo().getfCLRTName());
            list.addView(row);

            row = createKeyValueRowFull(list, "Please Call", this.detailedListing.getBiddingWidgetInfo().getfCLRTPhone() != null ? this.detailedListing.getBiddingWidgetInfo().getfCLRTPhone() : "", true);
            list.addView(row);

        }
        this.detailContainer.addView(view);
    }

    /**
     * Writes into fclrInfoView, so addFclrInfo must have inflated it first. Title and date are
     * always set. Address and location description are changed only when the last argument is
     * true; a null value then hides its view.
     */
    public final void updateFclrEvent(String title, String date, String address, String locationDescription, boolean showAddressAndDescription) {
        TextView titleView = fclrInfoView.findViewById(R.id.title);
        TextView dateView = fclrInfoView.findViewById(R.id.date);
        TextView addressView = fclrInfoView.findViewById(R.id.address);
        TextView locationView = fclrInfoView.findViewById(R.id.location_description);

        titleView.setText(title);
        dateView.setText(date);

        // When false, the address and location views are left as they were and not hidden.
        if (showAddressAndDescription) {
            setTextOrHide(addressView, address);
            setTextOrHide(locationView, locationDescription);
        }
    }

    /**
     * A null value hides the view; any other value makes it visible with that text.
     */
    public final void setTextOrHide(TextView view, String text) {
        if (text == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    /**
     * Adds the price history view for the listing. The view can hide itself through its callback.
     */
    public final void addPriceHistory() {
        View view = this.getLayoutInflater().inflate(R.layout.item_detail_prop_price_history, null);
        final PriceHistoryView priceHistoryView = view.findViewById(R.id.price_history);
        priceHistoryView.setListing(this.detailedListing.get());

        // The callback hides only the inner history view, so the outer inflated wrapper remains in
        // the container.
        priceHistoryView.setUpdatePriceHistoryView(new PriceHistoryView.UpdatePriceHistoryView() {
            @Override
            public void hidePriceHistoryView() {
                priceHistoryView.setVisibility(View.GONE);
            }
        });

        this.detailContainer.addView(view);
    }

    /**
     * Shows the bidding widget's incentive text under the incentive title. buildSections queues
     * this section only when that text is not null.
     */
    public final void addIncentiveText() {
        View view = this.getLayoutInflater().inflate(R.layout.item_detail_prop_desc, null);
        Listing listing = this.detailedListing.get();
        if (listing == null) {
            return;
        }

        NavContainer fieldGroupContainer = view.findViewById(R.id.property_details);
        TextView descriptionTxtView = view.findViewById(R.id.description);
        fieldGroupContainer.setTitle(getResources().getString(R.string.incentive_text));
        // Literal backslash-n sequences in the text are turned into real line breaks, so "Line
        // one\nLine two" written with a backslash shows on two lines.
        descriptionTxtView.setText(listing.getBiddingWidgetInfo().getFullIncentiveText().replace("\\n", "\n"));
        this.detailContainer.addView(view);
    }

    /**
     * The open house's day, and its start and (when given) end time.
     */
    public final void addOpenHouse() {
        Listing listing = this.detailedListing.get();
        if (listing == null) {
            return;
        }
        View view = this.getLayoutInflater().inflate(R.layout.item_detail_prop_open_house, null);
        TextView date = view.findViewById(R.id.date);
        TextView time = view.findViewById(R.id.time);
        date.setText(DateUtil.getDateInWmdyFormat(listing.getOpenHouseStartTimestamp().get()));
        String hours = DateUtil.getTimeIn12Hm(listing.getOpenHouseStartTimestamp().get());
        if (listing.getOpenHouseStopTimestamp().isPresent()) {
            hours = hours + " - " + DateUtil.getTimeIn12Hm(listing.getOpenHouseStopTimestamp().get());
        }
        time.setText(hours);
        this.detailContainer.addView(view);
    }

    /**
     * Lists agent fields in the order of ListedByAgentEnum. Only values present in the attributes'
     * agent map are shown. Row striping follows the count of rows actually shown, not the position
     * in the enum.
     */
    public final void addListedByAgentInfo() {
        if (getContext() == null) {
            return;
        }
        Listing listing = this.detailedListing.get();
        if (listing == null) {
            return;
        }
        View view = this.getLayoutInflater().inflate(R.layout.item_detail_prop_listed_by_info, null);
        NavContainer navContainer = view.findViewById(R.id.listed_by_agent_info);
        navContainer.setEventLogItems("listed_by_agent_collapse", "listed_by_agent_expand");
        ViewGroup list = view.findViewById(R.id.list);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        HashMap<String, String> listedByAgentInfo = listing.getBiddingWidgetInfo().getAsset().getAttributes().getListedByAgentInfo();
        int rowIndex = 0;
        // The enum's order fixes the order of the rows.
        for (ListedByAgentEnum agentField : ListedByAgentEnum.values()) {
            // The NAME entry in the agent map is overwritten with the listing agent's full name
            // from the attributes. This changes the map the attributes returned.
            if (agentField == ListedByAgentEnum.NAME) {
                listedByAgentInfo.put(agentField.getmValue(), listing.getBiddingWidgetInfo().getAsset().getAttributes().getListingAgentFullName());
            }
            // Null values are skipped without using up a stripe, so rows 1, 3, 5 of those shown
            // get the shaded background.
            if (listedByAgentInfo.get(agentField.getmValue()) != null) {
                ViewGroup row = (ViewGroup) inflater.inflate(R.layout.item_detail_prop_key_value, null);
                // alternate row background for readability
                if (rowIndex % 2 != 0) {
                    row.setBackgroundColor(ContextCompat.getColor(list.getContext(), R.color.pdp_background));
                }
                list.addView(row);
                TextView rowLabel = row.findViewById(R.id.row_label);
                rowLabel.setText(agentField.getmShowValue());
                TextView rowVal = row.findViewById(R.id.row_value);
                rowVal.setText(listedByAgentInfo.get(agentField.getmValue()));
                rowIndex++;
            }
        }
        this.detailContainer.addView(view);
    }

    /**
     * Adds the video section and, when the player container is empty, puts a YouTube player
     * fragment into it. The fragment is initialized with this fragment as listener, which leads to
     * onInitializationSuccess or onInitializationFailure.
     */
    public final void addYoutubeVideo() {

        View view = this.getLayoutInflater().inflate(R.layout.item_detail_youtube_video, null);
        NavContainer navContainer = view.findViewById(R.id.textCommonTitle);
        ViewGroup layout = view.findViewById(R.id.youtube_fragment);
        FragmentTransaction mFragmentTransaction;
        navContainer.getTitleView().setText(getResources().getString(R.string.youtube_video));

        Listing listing = this.detailedListing.get();
        if (listing == null) {
            return;
        }

        // The fragment tag includes the listing key so that each listing's player has its own tag.
        String tag = "fragVideo" + listing.getListingKey();
        if (layout.getChildCount() == 0) {
            YouTubePlayerSupportFragment frag = new YouTubePlayerSupportFragment();
            mFragmentTransaction = this.getChildFragmentManager().beginTransaction();
            mFragmentTransaction.replace(layout.getId(), frag, tag);
            mFragmentTransaction.commitAllowingStateLoss();
            // The developer key comes from a string resource. Initialization is asynchronous and
            // reports back through the OnInitializedListener methods of this class.
            frag.initialize(getResources().getString(R.string.youtube_developer_key), this);
        }

        this.detailContainer.addView(view);
    }

    /**
     * Fetches the disclaimer list for the listing and adds one bullet row per item. Each row shows
     * its text as HTML with tappable links. The result is also stored and passed to the auction
     * summary. Failures are ignored, leaving the section empty.
     */
    public final void loadAuctionDisclaimers(final LinearLayout layout) {
        Listing listing = this.detailedListing.get();
        if (listing == null) {
            return;
        }
        Red.fetchAuctionDisclaimer(listing.getListingId(), listing.getListingSourceId(), new BaseCallback<AuctionDisclaimer>() {
            @Override
            public void onResponse(final AuctionDisclaimer auctionDisclaimer) {

                // Rows are added only when the response has items and the fragment is still
                // attached; otherwise nothing changes.
                if (auctionDisclaimer != null && auctionDisclaimer.getItems().size() > 0 && layout != null && getActivity() != null && isAdded()) {
                    for (int i = 0; i < auctionDisclaimer.getItems().size(); i++) {
                        View view = getLayoutInflater().inflate(R.layout.bullet_textview, layout, false);
                        TextView disclaimerTextView = view.findViewById(R.id.auctionDisclaimerText);
                        disclaimerTextView.setMovementMethod(LinkMovementMethod.getInstance());
                        disclaimerTextView.setText(Html.fromHtml(auctionDisclaimer.getItems().get(i).getDisclaimersText()));
                        layout.addView(view);
                    }
                    // This section is queued only for auctions, after AUCTION_SUMMARY, so
                    // auctionSummaryView has been set by the time this response arrives.
                    ListingDetailFragment.this.auctionDisclaimer = auctionDisclaimer;
                    auctionSummaryView.updateAuctionDisclaimerData(auctionDisclaimer);
                }
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
    }

    /**
     * Loads the auctioneer's name and license for the listing's state, with the trustee flag from
     * addAuctioneerInfo. A missing or empty license removes the section and hides its parent.
     * Otherwise a name row (if any) and a license row are added, and the container is revealed.
     */
    public final void loadAuctioneerInfo(final View container,final LinearLayout layout, final RelativeLayout parentLayout, Listing listingToLoad,boolean isTrustee) {
        Red.Api.fetchAuctioneerInfo(listingToLoad.getStateOrProvince(),isTrustee).enqueue(new BaseCallback<AuctioneerInfoResponse>() {
            @Override
            public void onResponse(final AuctioneerInfoResponse response) {

                if (getContext() == null) {
                    return;
                }

                // findSectionIndex is called twice; the removal only changes the list and does not
                // shift other views.
                if (response == null || response.data.auctioneerLicense == null || response.data.auctioneerLicense.equalsIgnoreCase("")) {
                    if (findSectionIndex(Section.AUCTIONEER_INFO) != -1) {
                        sections.remove(findSectionIndex(Section.AUCTIONEER_INFO));
                        parentLayout.setVisibility(View.GONE);
                    }
                    return;
                }

                LayoutInflater layoutInflater = LayoutInflater.from(getContext());
                boolean hasAuctioneerName = false;
                if (response.data.brokerName != null && !response.data.brokerName.equalsIgnoreCase("")) {
                    ViewGroup auctioneerNameRow = (ViewGroup) layoutInflater.inflate(R.layout.item_detail_prop_key_value, null);
                    TextView rowLabel = auctioneerNameRow.findViewById(R.id.row_label);
                    rowLabel.setText(layout.getContext().getString(R.string.auctioneer));
                    TextView rowVal = auctioneerNameRow.findViewById(R.id.row_value);
                    rowVal.setText(response.data.brokerName);
                    layout.addView(auctioneerNameRow);
                    hasAuctioneerName = true;
                }
                // The license row is always added once a license exists.
                ViewGroup auctioneerNumberRow = (ViewGroup) layoutInflater.inflate(R.layout.item_detail_prop_key_value, null);
                TextView rowLabel = auctioneerNumberRow.findViewById(R.id.row_label);
                rowLabel.setText(layout.getContext().getString(R.string.auctionner_license_number));
                TextView rowVal = auctioneerNumberRow.findViewById(R.id.row_value);
                rowVal.setText(response.data.auctioneerLicense);
                // With a name row first, the license row is second and gets the shaded stripe,
                // matching the odd-row striping used elsewhere.
                if (hasAuctioneerName) {
                    auctioneerNumberRow.setBackgroundColor(ContextCompat.getColor(layout.getContext(), R.color.pdp_background));
                }
                layout.addView(auctioneerNumberRow);
                // The container was hidden by addAuctioneerInfo, so the section appears only after
                // a successful load.
                container.setVisibility(View.VISIBLE);
            }


            @Override
            public void onFailure(Throwable error) {


            }
        });

    }


    /**
     * Adds one row per pre-auction offer: amount, status coloured by status, and posted time. The
     * time is converted from the "yyyy-MM-dd'T'HH:mm:ss.SSS" format to "MMM, dd yyyy, hh:mm:ss".
     * It returns without adding rows when the fragment is detached.
     */
    public final void populatePreAuctionHistory(LinearLayout layout, ArrayList<Listing.PreAuctionOffers> preOffers) {
        if (getContext() == null) {
            return;
        }

        for (Listing.PreAuctionOffers preOffer : preOffers) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_pre_auction_history, layout, false);
            TextView offerPrice = view.findViewById(R.id.itemOfferPrice);
            offerPrice.setText(preOffer.getFormattedAmount());
            TextView offerStatusText = view.findViewById(R.id.itemOfferStatus);
            offerStatusText.setText(preOffer.getOfferStatus());
            DataPresentation.setPreAuctionOfferStatusColor(getContext(), offerStatusText, PreAuctionOfferStatus.getPreOfferStatus(preOffer.getOfferStatus()));
            TextView offerDate = view.findViewById(R.id.itemOfferDateAndTime);
            // The output pattern uses hh, a 12-hour clock with no AM/PM marker.
            String formattedDate = AuctionUtils.formatDateFromOneFormatToAnotherFormat(preOffer.getPosted(), "yyyy-MM-dd'T'HH:mm:ss.SSS", "MMM, dd yyyy, hh:mm:ss");
            offerDate.setText(formattedDate);
            layout.addView(view);
        }
    }

    /**
     * Adds the broker attribution view, loading the IDX disclaimer into its web view when present.
     * The view is added even when no disclaimer exists.
     */
    public final void addBrokerAttributeView() {
        BrokerAttributeView brokerView = new BrokerAttributeView(getContext());

        Listing listing = this.detailedListing.get();
        if (listing == null) {
            return;
        }
        if(listing.getIdxDisclaimer().isPresent()) {
            brokerView.loadInWebView(listing.getIdxDisclaimer().get());
        }
        this.detailContainer.addView(brokerView);
    }

    /**
     * Hands the listing to WalkscoreView, which loads and shows the score itself.
     */
    public final void addWalkscore() {
        View view = this.getLayoutInflater().inflate(R.layout.item_detail_prop_walkscore, null);
        NavContainer navContainer = view.findViewById(R.id.walkscore_details);
        navContainer.setEventLogItems("walkscore_section_collapse","walkscore_section_expand");
        WalkscoreView ws = view.findViewById(R.id.walkscoreView);
        ws.loadWalkscore(this.detailedListing.get());
        this.detailContainer.addView(view);
    }

    /**
     * Key/value row without phone linking; it forwards to createKeyValueRowFull.
     */
    public final ViewGroup createKeyValueRow(ViewGroup container, String key, String value) {
        return createKeyValueRowFull(container, key, value, false);
    }

    /**
     * Inflates a key/value row against the container without attaching it; the caller adds it.
     * With linkify set, phone numbers in the value become tappable, in the primary colour.
     */
    public final ViewGroup createKeyValueRowFull(ViewGroup container, String key, String value, boolean linkify) {
        ViewGroup row = (ViewGroup) getLayoutInflater().inflate(R.layout.item_detail_prop_key_value, container, false);

        TextView rowLabel = row.findViewById(R.id.row_label);
        rowLabel.setText(key);

        TextView rowVal = row.findViewById(R.id.row_value);
        rowVal.setText(value);


        // BetterLinkMovementMethod.linkify both finds the phone numbers and sets the movement
        // method that makes them clickable.
        if (linkify) {
            rowVal.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.primary_color));
            BetterLinkMovementMethod.linkify(Linkify.PHONE_NUMBERS, rowVal);
        }
        return row;
    }

    /**
     * True for live events whose state is "CA", ignoring case. This choice switches contact
     * details in addContactInfo and the help text in addAssistLinks.
     */
    public final boolean isCaliforniaLiveEvent() {
        Listing listing = this.detailedListing.get();
        if (listing == null) {
            return false;
        }
        return this.detailedListing.getBiddingWidgetInfo() != null && this.detailedListing.getBiddingWidgetInfo().isLiveEvent() &&
                "CA".equalsIgnoreCase(listing.getStateOrProvince());
    }

    /**
     * Joins up to three lines with newlines, skipping a null second or third. For example,
     * ("Hall", null, "Room 2") gives "Hall\nRoom 2". Only the second and third arguments are
     * checked.
     */
    public final String joinNonNullLines(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        if (second != null) {
            builder.append("\n");
            builder.append(second);
        }
        if (third != null) {
            builder.append("\n");
            builder.append(third);
        }
        return builder.toString();
    }

    /**
     * Builds one collapsible field group for the section's ListingSectionType. Each matching field
     * group in the data fills the list through populateFieldGroup. The information group also
     * shows a "view more" button when the listing is commercial and has additional asset info.
     */
    public final void addFieldSection(Section section) {
        Listing listing = this.detailedListing.get();
        if (listing == null) {
            return;
        }

        View view = this.getLayoutInflater().inflate(R.layout.item_detail_prop_list, null);
        NavContainer fieldGroupContainer = view.findViewById(R.id.detailPropContainer);
        // Information, exterior and financial groups get their own expand and collapse metric
        // names; school and community groups get none.
        if(section.listingSectionType.get() == ListingSectionType.INFORMATION){
            fieldGroupContainer.setEventLogItems("listing_information_collapse","listing_information_expand");
        } else if(section.listingSectionType.get() == ListingSectionType.EXTERIOR){
            fieldGroupContainer.setEventLogItems("exterior_lot_features_collapse","exterior_lot_features_expand");
        } else if(section.listingSectionType.get() == ListingSectionType.FINANCIAL){
            fieldGroupContainer.setEventLogItems("financial_considerations_collapse","financial_considerations_expand");
        }
        ViewGroup list = view.findViewById(R.id.list);
        // Without field data the section is added with its title and rows left as inflated.
        if (listing.getFieldDataList().isPresent()) {
            ListingSectionType sectionType = section.listingSectionType.get();
            for (FieldDataList fieldDataList : listing.getFieldDataList().get().getItems()) {
                if (fieldDataList.getSectionType() == sectionType) {
                    populateFieldGroup(fieldGroupContainer, list, fieldDataList);
                    if(fieldDataList.getSectionType() == ListingSectionType.INFORMATION) {
                        // The button lives in the same inflated view. It opens the
                        // listing-properties popup through viewMoreClickListener.
                        Button button = view.findViewById(R.id.view_more_button);
                        if (listing.isCommercial() && listing.getCommercialAssetAttributes() != null && listing.getCommercialAssetAttributes().getAdditionalAssetInfo()
                                != null && listing.getCommercialAssetAttributes().getAdditionalAssetInfo().size() != 0) {
                            button.setVisibility(View.VISIBLE);
                            button.setOnClickListener(viewMoreClickListener);
                        } else {
                            button.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        this.detailContainer.addView(view);
    }

    /**
     * Fills a field group's list. A field with sub-items gets a label row followed by one row per
     * sub-item. A field without sub-items gets one row. Striping restarts inside each sub-list,
     * because createFieldRow stripes by the index passed to it.
     */
    public final void populateFieldGroup(NavContainer container, ViewGroup group, FieldDataList fieldGroup) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        List<FieldDataList> fieldGroupItems = fieldGroup.getItems();
        LayoutInflater inflater = LayoutInflater.from(context);
        // When the list already holds more than its first (header) child, the extra rows are
        // removed. No rows are added in this call; only a list with at most one child is filled.
        if (group.getChildCount() > 1) {
            // remove all but first child (header view)
            group.removeViews(1, group.getChildCount() - 1);
        } else {

            // The title is set only on the fill path.
            container.setTitle(fieldGroup.getName().toString());

            // not yet populated; inflate and populate view
            for (int i = 0; i < fieldGroupItems.size(); i++) {
                FieldDataList field = fieldGroupItems.get(i);
                List<FieldDataList> fieldItems = field.getItems();

                // A non-empty items list marks a field as a sub-group with its own label row.
                if (fieldItems != null && fieldItems.size() != 0) {
                    ViewGroup row = (ViewGroup)
                            inflater.inflate(R.layout.item_detail_prop_key_value, group, false);
                    group.addView(row);

                    TextView rowLabel = row.findViewById(R.id.row_label);
                    rowLabel.setText(field.getName());

                    // Sub-item rows are striped by j, so the first sub-item is unshaded even after
                    // a shaded parent row.
                    for (int j = 0; j < fieldItems.size(); j++) {
                        row = createFieldRow(inflater, group, fieldItems.get(j), j);
                        group.addView(row);
                    }
                } else {
                    // Plain fields are striped by their index i in the group.
                    ViewGroup row = createFieldRow(inflater, group, field, i);
                    group.addView(row);
                }
            }
        }
    }

    /**
     * Makes one key/value row. Odd indexes get the shaded background. Colons are removed from the
     * name, so "Year Built:" shows as "Year Built".
     */
    public final ViewGroup createFieldRow(LayoutInflater inflater, ViewGroup group, FieldDataList field, int idx) {
        ViewGroup row = (ViewGroup)
                inflater.inflate(R.layout.item_detail_prop_key_value, group, false);

        // label color changes for even vs odd, to aid readability.
        if (idx % 2 != 0) {
            row.setBackgroundColor(ContextCompat.getColor(group.getContext(), R.color.pdp_background));
        }

        String value;
        // Every colon is removed, not only a trailing one.
        String key = field.getName().replace(":", "");


        value = field.getValue();
        TextView rowLabel = row.findViewById(R.id.row_label);
        rowLabel.setText(key);

        TextView rowVal = row.findViewById(R.id.row_value);
        rowVal.setText(value);

        return row;
    }

    /**
     * Queues one FIELD_DATA section for each field group whose type matches. Two groups of the
     * same type would queue two sections, and each would render every matching group. Nothing is
     * queued when no listing or no field data exists.
     */
    public final void queueFieldSection(ListingSectionType sectionType) {
        Listing listing = this.detailedListing.get();
        if (listing == null) {
            return;
        }
        if (this.detailedListing != null && listing.getFieldDataList().isPresent()) {
            for (FieldDataList fieldDataList : listing.getFieldDataList().get().getItems()) {
                // The section keeps the requested type, which addFieldSection uses to find the
                // groups again.
                if (fieldDataList.getSectionType() == sectionType) {
                    this.sections.add(new Section(Section.FIELD_DATA, sectionType));
                }
            }
        }
    }

    /**
     * Polls bid data through a bound AuctionService. It runs only while the fragment is visible,
     * the user is registered, and the auction has started. The interval extra is shorter when the
     * auction ends within two hours. Each poll forwards to the summary view and, near the end,
     * switches to the socket.
     */
    public final void startAuctionPolling(final String listingId) {
        stopAuctionPolling();
        // A hidden page in the pager never starts polling; setUserVisibleHint and onResume trigger
        // it when the page is shown.
        if (this.getUserVisibleHint()) {
            ListingDetailManager.DetailedListing detailedListing = this.detailedListing;
            if (detailedListing == null) {
                return;
            }
            Listing listing = detailedListing.get();
            if (listing == null) {
                return;
            }
            // Unregistered users and auctions that have not begun get no polling.
            if (listing.getBiddingWidgetInfo().isRegistered() && listing.getBiddingWidgetInfo().isHasAuctionStarted()) {
                this.auctionConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        auctionBinder = (AuctionService.AuctionBinder) service;
                        auctionBinder.registerAuctionListing(listingId);
                        auctionBinder.registerNetworkCallback(new BaseCallback<GetAuctionsResponse>() {
                            @Override
                            public void onResponse(final GetAuctionsResponse response) {
                                if (response != null) {
                                    onBidPolled(response);
                                    try {
                                        // Each poll checks the end time again, so polling can hand
                                        // over to the socket once the auction enters its last two
                                        // hours.
                                        if(ListingDetailFragment.this.detailedListing.get()!=null && AuctionUtils.isAuctionEndsInTwoHours(ListingDetailFragment.this.detailedListing.get())) {
                                            connectSocketHandler();
                                        }
                                    } catch(ParseException e)  {

                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable error) {
                                // A failed poll drops the binder reference but leaves the service
                                // bound.
                                auctionBinder = null;
                            }
                        });
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {

                    }
                };

                // The same auctionIntent from onCreate is reused, so this extra is overwritten on
                // each start. A parse error in the end-time check falls back to the longer value.
                try {
                    if (AuctionUtils.isAuctionEndsInTwoHours(listing)) {
                        auctionEndingSoon = true;
                        auctionIntent.putExtra("bid_polling_time", 3000);
                    } else {
                        auctionIntent.putExtra("bid_polling_time", 20000);
                    }
                } catch (ParseException e) {
                    auctionIntent.putExtra("bid_polling_time", 20000);
                }

                // Polling starts only while the app is in the foreground; otherwise auctionBound
                // stays false and nothing is bound.
                if (getActivity() != null && ((XomeApplication) getActivity().getApplication()).isAppInForeground()) {
                    getActivity().startService(auctionIntent);
                    getActivity().bindService(auctionIntent, auctionConnection, Context.BIND_AUTO_CREATE);
                    auctionBound = true;
                }
            }
        }

    }

    /**
     * Unbinds and stops the foreclosure service when a bind was made. The flag is cleared
     * unconditionally, so repeated calls are harmless.
     */
    public final void stopForeClosurePolling() {
        if (foreClosureBound && getActivity() != null) {
            if(this.foreClosureConnection!=null) {
                getActivity().unbindService(this.foreClosureConnection);
            }
            getActivity().stopService(foreClosureIntent);
        }
        // Cleared even when the activity is gone, so a later start does not try to unbind a
        // connection from a destroyed activity.
        foreClosureBound = false;
    }

    /**
     * Unbinds and stops the auction service when bound. The bound flag is cleared even if the
     * activity is gone. connectSocketHandler also calls this before opening the socket.
     */
    public final void stopAuctionPolling() {
        if (auctionBound) {
            if (getActivity() != null) {
                getActivity().unbindService(auctionConnection);
                getActivity().stopService(auctionIntent);
            }
            auctionBound = false;
        }
    }

    /**
     * Same pattern as stopForeClosurePolling, for the listing tracking service.
     */
    public final void stopListingTrackingService() {
        if (listingTrackingBound && getActivity() != null) {
            if (this.listingTrackingConnection != null) {
                getActivity().unbindService(this.listingTrackingConnection);
            }
            getActivity().stopService(listingTrackingIntent);
        }
        listingTrackingBound = false;
    }

    /**
     * Rebuilds all listing-dependent UI in a fixed order. Summary, gallery, photo count, map and
     * switch, footer, contract and pre-auction blocks come first; rebuildSections and the footer
     * come last. Each update method returns quietly when no listing is loaded.
     */
    public final void refreshAllSections() {
        this.updateListingSummary();
        this.updateImageGallery();
        this.updatePhotoCount();
        this.updateMap();
        this.setupMapSwitch();
        this.updateAuctionFooter();
        this.updateContractSection();
        this.updatePreAuctionOffers();
        // Sections are rebuilt after the header blocks, so the summary view from addAuctionSummary
        // replaces the old one only at this point.
        this.rebuildSections();
        this.showFooter();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Refreshing the view
    public final void refreshIfVisible(boolean isVisible) {
        // A visible, attached fragment reloads using the listing key from its arguments. Otherwise
        // all three services stop, so hidden pages in the pager do not keep polling.
        if (this.isAdded() && isVisible) {
            this.refreshListing(null,null);
        } else {
            stopAuctionPolling();
            stopForeClosurePolling();
            stopListingTrackingService();
        }
    }

    // Reloads the listing detail data when the fragment resumes
    public final void refreshOnResume() {
        // With a listing already requested, it reloads by its key and clears the activity's static
        // refresh flag. Before the first load, it marks the activity's first-time flag and loads
        // through refreshIfVisible.
        if (getContext() == null) {
            return;
        }
        // needsRefresh is cleared because this reload covers a return from the external contract
        // link.
        if (this.detailedListing != null) {
            this.needsRefresh = false;

            refreshListing(this.detailedListing.getListingKey(), this.detailedListing.get() == null ? null : this.detailedListing.get().getListingId());
            // REFRESH_LISTING_DETAIL and isFirstTime are static fields on ListingDetailActivity
            // shared by every fragment of that activity.
            ListingDetailActivity.REFRESH_LISTING_DETAIL = false;
        } else {
            ListingDetailActivity.isFirstTime = true;
            refreshIfVisible(true);
        }
    }

    /**
     * Requests fresh account status, stops all services, removes the view track, and shows the
     * spinner. It then asks the manager for a fresh DetailedListing and observes it. The listingId
     * argument is not read here.
     */
    public final void refreshListing(String listingKey, String listingId) {
        // Account status arrives separately through accountStatusUpdate, which runs independently
        // of the listing load.
        this.accountStatusManager.callAccountStatusApi();
        stopAuctionPolling();
        stopForeClosurePolling();
        stopListingTrackingService();
        trackListing(-1);
        setProgressVisibility(View.VISIBLE);
        ListingDetailManager listingDetailManager = XomeServiceRegistry.getService(ListingDetailManager.class);
        // A null key falls back to the "listingKey" argument from newInstance.
        if (listingKey == null) {
            this.detailedListing = listingDetailManager.refreshDetailedListings(getArguments().getString("listingKey"), true);
        } else {
            this.detailedListing = listingDetailManager.refreshDetailedListings(listingKey, true);
        }
        // Observing the new object leads to onObservableUpdated when it loads, which restarts
        // services and rebuilds the views.
        safelyObserve(this.detailedListing);
    }

    //// Sub views(contract, footer)
    public final void updateContractSection() {
        // Shows the post-auction contract block when a contract link is allowed and enabled, or
        // when a revision is required. The layout is hidden first, so a listing without a
        // qualifying contract shows nothing.
        if (this.detailedListing == null || this.detailedListing.get() == null) {
            return;
        }
        Listing listing = this.detailedListing.get();
        if (listing == null) {
            return;
        }

        // Hidden before any early return, so a contract from a previous listing does not stay on
        // screen.
        this.contractLayout.setVisibility(View.GONE);
        final Listing.ContractInfo contractInfo = listing.getBiddingWidgetInfo().getContractInfo();

        if(contractInfo==null) {
            return;
        }

        // The link button needs both "can show" and "enabled"; either one alone is not enough.
        boolean showContractButton = contractInfo.isCanShowContractLink()
                && contractInfo.isContractLinkEnabled();

        if (!showContractButton && !contractInfo.isRevisionRequired()) {
            return;
        }

        String contractStatus = contractInfo.getPostAuctionStatus();
        this.contractStatusText.setText(contractStatus);

        if (showContractButton) {
            this.contractLayout.setVisibility(View.VISIBLE);
            this.contractButton.setText(contractInfo.getContractLinkText());
            this.contractButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {

                    MetricEventLogger.googleEvent("checkout_form_submission_initiation");
                    // HBCF contracts open in the in-app web view with "&embed=1" appended to the
                    // URL. Other contracts open in an external app, and needsRefresh is set.
                    if(contractInfo.isHBCF()) {
                        NavigationCallbacks.openInWebView(getSuperActivity(), "Checkout - " + detailedListing.get().getUnstructuredAddress(), contractInfo.getContractUrl()+"&embed=1", "checkout_forms", false);
                    } else {
                        // The external app is launched with a plain ACTION_VIEW intent, so an app
                        // that can open the URL must be installed.
                        needsRefresh = true;
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contractInfo.getContractUrl()));
                        startActivity(intent);
                    }
                }
            });
        } else if(contractInfo.isRevisionRequired()) {
            this.contractLayout.setVisibility(View.VISIBLE);
            this.contractButton.setText(getResources().getString(R.string.checkout_edit_form));
            this.contractButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {

                    // Boolean.TRUE.equals treats a null isPreAuctionOffer as false, which picks
                    // the confirmation form.
                    if(Boolean.TRUE.equals(contractInfo.isPreAuctionOffer)){
                        auctionSummaryView.makeCheckoutFormDetailsCall(OfferType.PRE_AUCTION_OFFER.getOfferType());
                    } else {

                    auctionSummaryView.makeCheckoutFormDetailsCall(OfferType.CONFIRMATION.getOfferType());
                    }
                }
            });
        }
    }

    ////////////////////////////////////////////////////////////////
    //UI Helpers
    public final void updatePhotoCount() {
        // Shows "current of total" for the photos, or hides the counter when there are none. The
        // pager's item is zero-based, so item 0 of 12 photos reads as 1 of 12.
        if (this.detailedListing == null || this.detailedListing.get() == null) {
            return;
        }

        Listing listing = this.detailedListing.get();
        if (listing == null) {
            return;
        }
        if (!listing.getPhotos().isPresent() || listing.getPhotos().get().size()==0) {
            this.photoCountText.setVisibility(View.GONE);
            return;
        }

        // The count is refreshed on every page change through the listener added in
        // setupImageGallery.
        int position = this.imagePager.getCurrentItem() + 1;

        this.photoCountText.setVisibility(View.VISIBLE);
        this.photoCountText.setText(String.format(getResources().getString(R.string.photo_count), position, listing.getPhotos().get().size()));
    }

    ////////////////////////////////////////////////////////////////
    // Image gallery related
    public final void setupImageGallery() {
        // Wires the gallery taps, the page counter, the footer listeners, the fading arrows, the
        // bidding manager and the auction summary listener. It is called from bindViews and again
        // after each successful load. Each call adds one more page-change listener and replaces
        // auctionSummaryListener.
        this.imageLoadCanceler = new ImageLoadCanceler(this.rootView);
        this.imagePager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailedListing == null || !detailedListing.isLoadedWithoutError() || !isAdded()) {
                    return;
                }
                Listing listing = detailedListing.get();
                if (listing == null || listing.getPhotosCount() <= 0) {
                    return;
                }
                Bundle args = new Bundle();

                args.putSerializable("listing", detailedListing.get());
                args.putInt("page_number", imagePager.getCurrentItem());

                Intent i = new Intent(getContext(), ImagePagerFullScreenActivity.class);
                i.putExtras(args);
                startActivity(i);
            }
        });
        // Keeps the photo counter in step with the page shown.
        this.imagePager.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updatePhotoCount();
            }
        });

        // The footer tiles get their click listener here.
        this.setupListeners();
        // Both arrows fade to transparent after a 3000 ms delay.
        this.leftArrow.animate().alpha(0).setStartDelay(3000).start();
        this.rightArrow.animate().alpha(0).setStartDelay(3000).start();

        // Start our Auction Listing Manager to poll the listings.
        this.auctionBiddingManager = XomeServiceRegistry.getService(AuctionBiddingManager.class);
        // Observing the bidding manager routes its updates through onObservableUpdated, which acts
        // only on detailedListing.
        safelyObserve(this.auctionBiddingManager);

        // Receives actions from the auction summary view. Checkout and logged-out bid choices are
        // stored for the delayed replay after the next load. Bid submission goes to the bidding
        // manager, and an ended auction reloads the listing.
        this.auctionSummaryListener = new AuctionSummaryView.AuctionSummaryListener() {
            @Override
            public void onCheckoutFormOptionClicked(int offerFormType) {
                // The offer type is stored so the replay can call makeCheckoutFormDetailsCall with
                // the same form.
                checkoutActionPending = true;
                offerType = offerFormType;
            }

            @Override
            public void preAuctionOfferClicked(int offerFormType, String value) {
                checkoutActionPending = true;
                offerType = offerFormType;
                preAuctionValue = value;
            }

            @Override
            public void logoutBidClicked(String bidVal) {
                // The bid value is held until a load finds the user authenticated.
                bidPending = true;
                bidValue = bidVal;
            }

            @Override
            public void closeKeyboard(View view) {
                hideKeyboard(view);
            }

            @Override
            public void onBidNowClicked(String amount, String mBidNumber, String mBidCompanyName, String mBidListingId) {
                // postBidListener reports the result back through onBidSubmitted to the summary
                // view.
                auctionBiddingManager.setPostBidOfferListener(postBidListener);
                auctionBiddingManager.postBidOffer(amount, mBidNumber, mBidCompanyName, mBidListingId);
            }

            @Override
            public void refreshTimerView() {
                listingSummaryView.refreshTimerView();
            }

            @Override
            public void onAuctionEnded(Listing listing) {
                // Reloading after the end fetches the final state. It does so by calling
                // refreshListing with the current key.
                refreshListing(detailedListing.getListingKey(), detailedListing.get() == null ? null : detailedListing.get().getListingId());
            }

            @Override
            public void timerChangedToLessThan2Hrs() {
                if (!auctionEndingSoon) {
                    if (!auctionBound) {
                    }
                }
            }
        };
    }

    /**
     * Registers the login and account-status listeners that onPause and onDestroy remove again,
     * and reloads the listing if the page is visible. The downloaded PDF is deleted first through
     * FileUtils.
     */
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including a return from the PDF viewer.
        FileUtils.deletePdfFile(getContext());
        MetricEventLogger.screenEvent(getActivity(),"enter_listing_detail");
        XomeServiceRegistry.getAuthManager().addLoginLogoutListener(this);
        this.accountStatusManager.addListener(this);
        // Hidden pages in the pager skip the reload; setUserVisibleHint handles them when they
        // become visible.
        if (getUserVisibleHint()) {
            refreshOnResume();
        }
    }

    /**
     * The pager calls this as pages scroll into or out of view. Becoming visible reloads the
     * listing. Becoming hidden stops the services and removes the view track.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.refreshIfVisible(isVisibleToUser);
        // trackListing(-1) sends a remove request for the view track.
        if(!isVisibleToUser){
            this.trackListing(-1);
        }

    }

    /**
     * Stops every service, removes the view track and detaches the account status listener.
     * onResume sets them up again.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.stopAuctionPolling();
        this.stopForeClosurePolling();
        this.stopListingTrackingService();
        this.trackListing(-1);
        this.accountStatusManager.removeListener(this);
    }

    /**
     * Ends the app-indexing action and disconnects, pairing with the start in onObservableUpdated.
     */
    @Override
    public void onStop() {
        if (googleApiClient.isConnected() || googleApiClient.isConnecting()) {
            AppIndex.AppIndexApi.end(googleApiClient, getAction());
            googleApiClient.disconnect();
        }
        super.onStop();
    }

    /**
     * In landscape, the first play call marks fullscreen as pending, and a later play while
     * pending enters fullscreen. In portrait nothing changes. The log call is made with the
     * error-level helper.
     */
    @Override
    public void onPlaying() {
        if (getActivity() == null) {
            return;
        }
        // youTubePlayer is set in onInitializationSuccess, so this branch expects initialization
        // to have succeeded.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (fullscreenPending) {
                this.youTubePlayer.setFullscreen(true);
            } else {
                this.fullscreenPending = true;
            }
        }

        XomeLog.e("YOUTUBE_TAG", "playing");
    }

    /**
     * Pausing always leaves fullscreen. youTubePlayer is used without a null check here.
     */
    @Override
    public void onPaused() {
        this.youTubePlayer.setFullscreen(false);
        XomeLog.e("YOUTUBE_TAG", "paused");
    }

    @Override
    public void onStopped() {
        XomeLog.e("YOUTUBE_TAG", "stopped");
    }

    @Override
    public void onBuffering(boolean b) {
        XomeLog.e("YOUTUBE_TAG", "buffering");
    }

    @Override
    public void onSeekTo(int i) {
        XomeLog.e("YOUTUBE_TAG", "seek to something ");
    }

    /**
     * Rotating to landscape enters fullscreen at once if the video is playing. Otherwise the
     * request is held in fullscreenPending for onPlaying.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait changes do nothing here; the player's fullscreen listener reports exits.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (this.youTubePlayer != null && this.youTubePlayer.isPlaying()) {
                youTubePlayer.setFullscreen(true);
            } else {
                this.fullscreenPending = true;
            }
        }

    }

    /**
     * Contract the host activity must meet for the video section: it receives the player and the
     * fullscreen state. The casts in this class are unchecked.
     */
    public interface YoutubeActivityListener {
        public void setYoutubePlayer(YouTubePlayer youtubePlayer);

        public void setFullScreen(boolean flag);
    }

    /**
     * Extends the listener from NewListingDetailFragment with two auction end events: the auction
     * entering its last two hours, and the auction ending.
     */
    public interface AuctionStatusListener extends NewListingDetailFragment.AuctionStatusListener {
        public void onAuctionEndingIn2Hours();
        public void onAuctionEnded(Listing listing);
    }

    /**
     * Contract for a host that carries a bid or a pre-auction value across a redirect. The delayed
     * runnable in onObservableUpdated checks each flag, clears it, then applies the value.
     */
    public interface RedirectToDialogScreen {
        public boolean isBidRedirect();

        public String getBidVal();

        public void setBidRedirect(boolean flag);

        public void setBidVal(String bidVal);

        public boolean isPreAuctionRedirect();

        public String getPreAuctionVal();

        public void setPreAuctionRedirect(boolean flag);

        public void setPreAuctionVal(String bidVal);

        public void setDefaultValues();
    }


    /**
     * One entry of the page layout. viewType selects the builder in addSection. listingSectionType
     * is present only for FIELD_DATA entries and names which field group to render.
     */
    public static class Section {
        public static final int OPEN_HOUSE = 1003;
        public static final int WALKSCORE = 1005;
        public static final int FIELD_DATA = 1004;
        public static final int DESCRIPTION = 1002;
        public static final int AUCTION_SUMMARY = 1010;
        public static final int ATTRIBUTION = 1009;
        public static final int PRICE_HISTORY = 1008;
        public static final int YOUTUBE_VIDEO = 1020;
        public static final int MAY_WE_ASSIST_YOU = 1013;
        public static final int REDEMPTION_INFO = 1019;
        public static final int INCENTIVE_INFO = 1015;
        public static final int AUCTION_DISCLAIMER = 1012;
        public static final int BANNER_VIEWS = 1017;
        public static final int PAYMENT_INFO = 1018;
        public static final int LISTING_AGENT_INFO = 1014;
        public static final int AUCTIONEER_INFO = 1016;
        public static final int FCLT_DISCRIPTION = 1022;
        public static final int FCLT_CONTACT_INFO = 1023;
        public static final int DOCUMENTS = 1021;
        public static final int MARKET_TRENDS = 1024;
        public static final int MARKET_DISCRIPTION = 1025;
        public static final int COMPLIANCE_DATE = 1011;
        /**
         * Type constants must be unique because addSection switches on them. The raw values 1026
         * and 1027 used in buildSections must not collide with these.
         */
        public final int viewType;
        /**
         * Absent for every section except FIELD_DATA; addFieldSection calls get() on it without
         * checking.
         */
        public final Optional<ListingSectionType> listingSectionType;

        /**
         * Used for field sections; Optional.of requires a non-null type.
         */
        public Section(int type, ListingSectionType listingSectionType) {
            viewType = type;
            this.listingSectionType = Optional.of(listingSectionType);
        }

        public int getViewType() {
            return viewType;
        }

        /**
         * Used for all non-field sections, leaving the type absent.
         */
        public Section(int type) {
            viewType = type;
            this.listingSectionType = Optional.absent();
        }


    }

    /**
     * Adapter callback for document taps, narrowed from the NewListingDetailFragment interface.
     */
    public interface onDocumentDownload extends NewListingDetailFragment.onDocumentDownload {
        void onDocumentSectionClick(int position);
        void onDocumentViewClicked(int position);
    }

    /**
     * Called when a bid has been posted. It reads the response the bidding manager stored rather
     * than the argument, and passes it to the summary view.
     */
    public AuctionBiddingManager.PostBidOfferListener postBidListener = new AuctionBiddingManager.PostBidOfferListener() {
        @Override
        public void onBidAmountPosted(BidResponse bidResponse) {
            if (auctionBiddingManager != null) {
                onBidSubmitted(auctionBiddingManager.getBidResponse());
            }
        }
    };

    /**
     * Handles the "on_refresh_pdp" local broadcast by reloading the current listing. It does
     * nothing before the first request.
     */
    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (detailedListing != null) {
                refreshListing(detailedListing.getListingKey(), detailedListing.get() == null ? null : detailedListing.get().getListingId());
            }
        }
    };

    /**
     * Switches the header back to photo mode and shows the listing's photos. The adapter is built
     * once, with a 230 dp image height and the screen width. Later calls only give it the new
     * listing.
     */
    public final void updateImageGallery() {

        if (this.detailedListing == null || this.detailedListing.get() == null) {
            return;
        }
        Listing listing = this.detailedListing.get();

        // ensure that the correct visibility is set for the layouts
        this.mapPhotoSwitch.setVisibility(View.VISIBLE);
        this.imagePager.setVisibility(View.VISIBLE);
        this.mapLayout.setVisibility(View.GONE);
        this.photoRadioButton.setChecked(true);

        // Reusing the adapter keeps the pager attached and avoids resetting it on every refresh.
        if (this.imageAdapter == null) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            // For example, at a 2.0 density 230 dp becomes 460 px, assuming convertDpToPixels
            // multiplies by density.
            int imageHeight = AuctionUtils.convertDpToPixels(context, 230);
            this.imageAdapter = new ListingImagePagerAdapter(listing, ImageView.ScaleType.FIT_CENTER, imageHeight, AuctionUtils.getScreenWidth(context), this.imageLoadCanceler);
            this.imagePager.setAdapter(this.imageAdapter);
        } else {
            this.imageAdapter.updateListing(listing);
        }
    }

    /**
     * Chooses one of five container ids from the "position" argument, so each pager position gets
     * its own map container id. For example, position 7 gives 7 % 5 = 2, which is mapView2. A
     * missing argument uses position 0.
     */
    public final int getMapContainerId() {
        int[] mapFragments = new int[]{
                R.id.mapView0,
                R.id.mapView1,
                R.id.mapView2,
                R.id.mapView3,
                R.id.mapView4
        };
        int position = 0;
        if (this.getArguments() != null) {
            int argPosition = this.getArguments().getInt("position", 0);
            // The modulo keeps the index inside the five-element array for non-negative positions.
            position = argPosition % 5;
        }
        return mapFragments[position];
    }

    /**
     * Adds the market trends section hidden. It becomes visible only when loadMarketTrends
     * receives data.
     */
    public final void addMarketTrends(final Listing listing) {
        View view = this.getLayoutInflater().inflate(R.layout.item_auction_market_trends, null);
        NavContainer navContainer = view.findViewById(R.id.documentNavContainer);
        navContainer.setEventLogItems("market_trends_collapse", "market_trends_expand");
        ExpandableHeightGridView marketGridView = view.findViewById(R.id.marketTrendsGridview);
        loadMarketTrends(view, marketGridView, listing);
        this.detailContainer.addView(view);
        // Hidden after it is added, so the slot exists in order but takes no space until data
        // arrives.
        view.setVisibility(View.GONE);
    }

    /**
     * Fetches trends for the listing's postal code. A non-empty response fills the grid, expands
     * it to full height and reveals the section. A failure or empty data leaves it hidden.
     */
    public final void loadMarketTrends(final View container,final ExpandableHeightGridView gridView, Listing listing) {
        Red.Api.fetchMarketTrends(listing.getPostalCode()).enqueue(new BaseCallback<MarketTrends>() {
            @Override
            public void onResponse(final MarketTrends marketTrends) {

                // The attached-fragment check prevents work after the user has left the screen.
                if (marketTrends != null && marketTrends.getDataMarketTrends().size() > 0 && gridView != null && getActivity() != null && isAdded()) {
                    MarketTrendsGridAdapter marketTrendsGridAdapter = new MarketTrendsGridAdapter(gridView.getContext(), marketTrends);
                    gridView.setExpanded(true);
                    gridView.setAdapter(marketTrendsGridAdapter);
                    container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
    }

    /**
     * Toggles between map and photos on each switch change, logging the matching metric event.
     */
    public final void setupMapSwitch() {
        this.mapPhotoSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch logs its own segment's event and swaps which of the map or the
                // photos is visible.
                if (mapRadioButton.isChecked()) {
                    MetricEventLogger.googleEvent("map_segment_clicked");
                    imagePager.setVisibility(View.GONE);
                    mapLayout.setVisibility(View.VISIBLE);
                } else {
                    MetricEventLogger.googleEvent("photos_segment_clicked");
                    mapLayout.setVisibility(View.GONE);
                    imagePager.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Sets the bottom bar: the favourite indicator, and for auctions the register and cash/finance
     * tiles. A tile shows either financing eligibility or cash-only; the register tile shows
     * registered or not. Non-auction listings just show the default footer with the cash tile
     * hidden.
     */
    public final void updateAuctionFooter() {
        if (this.detailedListing == null || this.detailedListing.get() == null) {
            return;
        }

        Listing listing = this.detailedListing.get();
        if (listing == null) {
            return;
        }
        if (this.favoriteIndicator != null) {
            this.favoriteIndicator.setListing(listing.getListingKey());
        }

        // Hidden up front, so non-auction listings never show it.
        this.cashFinanceLayout.setVisibility(View.GONE);

        if (listing.isAuction()) {
            this.defaultFooter.setVisibility(View.VISIBLE);
            // The register tile is hidden for sold listings or those with an asset status; the
            // cash tile then takes a 0.25 weight. Otherwise the completed, ended or
            // bidding-status-1 checks decide.
            if (!(ListingStatus.forListing(listing) == ListingStatus.SOLD) && listing.getBiddingWidgetInfo().getAssetStatus().equals("")) {
                // For completed or ended auctions, or bidding status 1, registration is hidden and
                // the cash tile is weighted 0.25.
                if (ListingStatus.forListing(listing) == ListingStatus.COMPLETED || listing.getBiddingWidgetInfo().isHasAuctionEnded() || listing.getBiddingWidgetInfo().getBiddingStatus() == 1) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.cashFinanceLayout.getLayoutParams();
                    // The layout params are changed in place and set again so the new weight takes
                    // effect.
                    layoutParams.weight = 0.25F;
                    this.cashFinanceLayout.setLayoutParams(layoutParams);

                    this.registerLayout.setVisibility(View.GONE);
                    this.cashFinanceLayout.setVisibility(View.VISIBLE);
                    this.favoriteIndicator.setVisibility(View.VISIBLE);
                } else {
                    this.registerLayout.setVisibility(View.VISIBLE);
                    this.cashFinanceLayout.setVisibility(View.VISIBLE);
                    this.favoriteIndicator.setVisibility(View.VISIBLE);
                }
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.cashFinanceLayout.getLayoutParams();
                layoutParams.weight = 0.25F;
                this.cashFinanceLayout.setLayoutParams(layoutParams);

                this.registerLayout.setVisibility(View.GONE);
                this.cashFinanceLayout.setVisibility(View.VISIBLE);
                this.favoriteIndicator.setVisibility(View.VISIBLE);
            }

            // The financing flag picks the label, colour and icon together.
            if (listing.getBiddingWidgetInfo().isFinanceable()) {
                this.cashFinanceText.setText(getString(R.string.eligible_for_financing));
                cashFinanceText.setTextColor(getResources().getColor(R.color.tag_auction));
                cashFinanceImage.setImageDrawable(getResources().getDrawable(R.drawable.financeable_icon));
            } else {
                this.cashFinanceText.setText(getString(R.string.cash_only_purchase));
                cashFinanceText.setTextColor(getResources().getColor(R.color.z_black));
                cashFinanceImage.setImageDrawable(getResources().getDrawable(R.drawable.cash_only_purchase));
            }

            // Registered users see the registered icon and label; others see the prompt to
            // register.
            if (listing.getBiddingWidgetInfo().isRegistered()) {
                this.registerImage.setImageResource(R.drawable.registered_icon);
                this.registerText.setText(R.string.event_registered_pdp);
            } else {
                this.registerImage.setImageResource(R.drawable.register_icon);
                this.registerText.setText(R.string.event_register);
            }

            AccountStatusResponse accountStatusResponse = this.accountStatusResponse;
            // A disabled-button status greys the register label, while the click listener still
            // decides what a tap does.
            if (accountStatusResponse != null && accountStatusResponse.isButtonDisabled()) {
                this.registerText.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_account_deactivate));
            }
        }
        // The default footer is visible for every loaded listing, auction or not.
        this.defaultFooter.setVisibility(View.VISIBLE);
    }

    /**
     * Handles a tap on the register tile for users who are not yet registered. If auction
     * transactions are disabled for the account, the tap opens the verification page when
     * redirection is allowed and otherwise does nothing. Else it opens event registration with the
     * event id and name.
     */
    public View.OnClickListener registerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // The cash/finance tile shares this listener but fails this id check, so its taps do
            // nothing.
            if (v.getId() == R.id.listing_auction_register) {
                MetricEventLogger.googleEvent("register_from_PDP_clicked");

                // Already-registered users, and listings without bidding info, fall through with
                // no action.
                if (!((detailedListing.isRegistered())) && detailedListing.getBiddingWidgetInfo() != null) {
                    // The cached account status, from accountStatusUpdate, decides whether
                    // registration is allowed.
                    if (accountStatusResponse!=null&&accountStatusResponse.isDisableAuctionTransaction()) {
                        if (!(accountStatusResponse.isButtonRedirectionToWeb())) {
                            return;
                        } else {
                            bundle.clear();
                            bundle.putString("url", accountStatusResponse.getVerificationUrl());
                            bundle.putString("title", "ACCOUNT VERIFICATION");
                            bundle.putString("screenName", "account_verification");
                            getNavigationCallbacks().navigateToFeature("openWebViewWithAuth", bundle);
                        }
                    } else {

                        // The event id and name go to the registration feature in the bundle.
                        bundle.putString("eventId", detailedListing.getBiddingWidgetInfo().getEventId());
                        bundle.putString("eventName", detailedListing.getBiddingWidgetInfo().getEventName());
                        getNavigationCallbacks().navigateToFeature("xomeEventRegistration", bundle);
                    }
                }
            }
        }
    };

    /**
     * Passes the listing and cached account status to the summary header.
     */
    public final void updateListingSummary() {
        if (this.detailedListing == null || this.detailedListing.get() == null) {
            return;
        }

        this.listingSummaryView.updateUI(this.detailedListing.get(),this.accountStatusResponse);
    }

    /**
     * Shows the most recent pre-auction offer, with amount, status colour and icon. The block
     * appears only when offers exist, the auction has not started, and there is no contract info.
     * Tapping it opens a dialog with the full offer history.
     */
    public final void updatePreAuctionOffers() {

        if (this.detailedListing == null || this.detailedListing.get() == null) {
            return;
        }

        Listing listing = this.detailedListing.get();
        if (listing == null) {
            return;
        }

        // Any contract info, or a started auction, hides the block even when offers exist.
        if (listing.getBiddingWidgetInfo().getPreAuctionOffers() != null && !listing.getBiddingWidgetInfo().isHasAuctionStarted() && listing.getBiddingWidgetInfo().getContractInfo() == null) {
            final ArrayList<Listing.PreAuctionOffers> preOffers = listing.getBiddingWidgetInfo().getPreAuctionOffers();
            if (preOffers != null && preOffers.size() > 0) {
                this.preAuctionLayout.setVisibility(View.VISIBLE);
                // Index 0 is read as the latest offer, so the list is expected newest first.
                Listing.PreAuctionOffers lastPreOffer = preOffers.get(0);
                Span lastPreOffertTextData = new Span(getResources().getString(R.string.last_pre_auction_offer_amount), null);
                lastPreOffertTextData.append(lastPreOffer.getFormattedAmount(), new FontHelper.TypefaceSpanner(getContext(), FontHelper.FontType.MEDIUM));
                this.lastOfferText.setText(lastPreOffertTextData.build());
                this.offerStatusText.setText(lastPreOffer.getOfferStatus());
                DataPresentation.setPreAuctionOfferStatusColor(getContext(), this.offerStatusText, PreAuctionOfferStatus.getPreOfferStatus(lastPreOffer.getOfferStatus()));
                this.offerStatusImage.setImageDrawable(DataPresentation.getLastOfferImageInfo(getContext(), PreAuctionOfferStatus.getPreOfferStatus(lastPreOffer.getOfferStatus())));
                // The history click listener is replaced on each refresh and captures this load's
                // offer list.
                if (offerHistoryLayout != null) {
                    this.offerHistoryLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getContext() == null) {
                                return;
                            }
                            // The dialog is built on each tap with no title bar. Its width is
                            // matched to the screen once it is shown.
                            final Dialog dialog = new Dialog(getContext());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.alert_dialog_pre_acution_offer_history);
                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom(dialog.getWindow().getAttributes());
                            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeButton);
                            closeButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            LinearLayout dataContainer = (LinearLayout) dialog.findViewById(R.id.offerContentLayout);
                            populatePreAuctionHistory(dataContainer, preOffers);
                            MetricEventLogger.screenEvent(getActivity(), "pre_auction_offer_history");
                            dialog.show();
                            // Window attributes are applied after show(), since the dialog's
                            // window sizing is set at that point.
                            dialog.getWindow().setAttributes(lp);
                        }
                    });

                }

            } else {
                this.preAuctionLayout.setVisibility(View.GONE);
            }
        } else {
            this.preAuctionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Puts a Google Maps fragment into the map frame when the frame is empty. It gives the map
     * controller the frame and listing, and wires driving directions. The frame's id is changed
     * first to this page's container id.
     */
    public final void updateMap() {
        // Start the  Map fragment:
        ListingDetailMapController mListingDetailMapController = new ListingDetailMapController(this.getContext());

        if (this.isListingMissing()) {
            return;
        }

        final Listing listing = this.detailedListing.get();
        if (listing == null) {
            return;
        }

        // The id must be set before the transaction, because replace targets the frame by this id.
        this.mapFragmentFrame.setId(getMapContainerId());
        String tag = "fragMap" + listing.getListingKey();
        // An already filled frame keeps its map. The directions listener is still replaced so it
        // uses the newest listing.
        if (this.mapFragmentFrame.getChildCount() == 0) {
            SupportMapFragment fragment = SupportMapFragment.newInstance();
            FragmentTransaction fragmentTransaction = this.getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(this.mapFragmentFrame.getId(), fragment, tag);
            fragmentTransaction.commitAllowingStateLoss();
            mListingDetailMapController.clear();
            fragment.getMapAsync(mListingDetailMapController);
            mListingDetailMapController.setMapView(this.mapFragmentFrame);
            mListingDetailMapController.setListing(listing);
        }
        // The host context must implement ListingDetailCallbacks; the listing's coordinates are
        // passed to it.
        drivingDirectionsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getContext() == null) {
                    return;
                }

                ((ListingDetailCallbacks) getContext()).handleDrivingDirections(listing.getLatitude(), listing.getLongitude());
            }
        });
    }

    /**
     * Adds the disclaimer section and starts loading its items into the inner layout
     * asynchronously.
     */
    public final void addAuctionDisclaimer() {

        View view = this.getLayoutInflater().inflate(R.layout.item_auction_auction_disclaimer, null);
        NavContainer auctionDisclaimerDetails = view.findViewById(R.id.auction_disclaimer_details);
        auctionDisclaimerDetails.setEventLogItems("auction_disclaimers_collapse", "auction_disclaimers_expand");
        LinearLayout auctionDisclaimerLayout = view.findViewById(R.id.auctionDisclaimerTextLayout);
        loadAuctionDisclaimers(auctionDisclaimerLayout);
        this.detailContainer.addView(view);
    }

    /**
     * Builds the help text. California live events get fixed English text with a Help Center link.
     * All others use five string resources with FAQ and contact links. In both cases, phone
     * numbers in the text become tappable.
     */
    public final void addAssistLinks() {
        View view = this.getLayoutInflater().inflate(R.layout.item_detail_prop_assist, null);
        TextView description = view.findViewById(R.id.description);
        Context context = getContext();
        if (context != null) {
            Span textToDisplay;
            boolean isCaliforniaLiveEvent = this.isCaliforniaLiveEvent();
            // The California branch uses literal English text instead of resources and has a
            // single link.
            if (isCaliforniaLiveEvent) {
                textToDisplay = new Span("Need help? Check out our ");
                textToDisplay.append("Help Center", new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        MetricEventLogger.googleEvent("frequently_asked_questions_link_clicked");
                        new NavigationCallbacks((SuperActivity)context).navigateToFeature("assistFAQPDP");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                        ds.setColor(ContextCompat.getColor(context, R.color.luxury_text_color));
                    }
                });
                textToDisplay.append(" for answers to common questions.\n", null);
                textToDisplay.append("If you have questions specific to this property, either pre-auction or during the live auction event, please contact (555) 010-0100. For post-auction questions, please contact (555) 010-0200.", null);
            } else {
                // The resource path has two links, FAQ and contact, each logging its own metric
                // event.
                textToDisplay = new Span(context.getString(R.string.assist_you_content1));
                textToDisplay.append(context.getString(R.string.assist_you_content2), new ClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        MetricEventLogger.googleEvent("frequently_asked_questions_link_clicked");
                        new NavigationCallbacks((SuperActivity)context).navigateToFeature("assistFAQPDP");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                        ds.setColor(ContextCompat.getColor(context, R.color.luxury_text_color));
                    }
                });
                textToDisplay.append(context.getString(R.string.assist_you_content3), null);
                textToDisplay.append(context.getString(R.string.assist_you_content4), new ClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        MetricEventLogger.googleEvent("contact_xome_pdp_link_clicked");
                        new NavigationCallbacks((SuperActivity)context).navigateToFeature("assistContactPDP");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                        ds.setColor(ContextCompat.getColor(context, R.color.luxury_text_color));
                    }
                });
                textToDisplay.append(context.getString(R.string.assist_you_content5), null);
            }

            description.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.primary_color));
            description.setText(textToDisplay.build());
            // Linkify runs after setText so the phone numbers in the final text are found; the
            // span links stay clickable too.
            BetterLinkMovementMethod.linkify(Linkify.PHONE_NUMBERS, description);
        }
        this.detailContainer.addView(view);

    }

    /**
     * Adds the auctioneer section hidden and starts the license lookup. The trustee flag is true
     * only when the transaction type contains "FORECLOSURE_TRUSTEE". A null anywhere in the chain
     * gives false.
     */
    public final void addAuctioneerInfo() {

        final Listing listingToLoad = this.detailedListing.get();
        if (listingToLoad == null) {
            return;
        }

        View view = this.getLayoutInflater().inflate(R.layout.item_detail_auction_auctioneer_info, null);
        NavContainer navContainer = view.findViewById(R.id.auction_disclaimer_details);
        navContainer.setEventLogItems("xome_license_info_collapse","xome_license_info_expand");
        LinearLayout auctioneerLayout = view.findViewById(R.id.auctionAuctioneerContentLayout);
        RelativeLayout auctioneerparentLayout = view.findViewById(R.id.auctionInfoParentLayout);

        // The ternary guards each step of the chain, so any missing bidding info, asset or
        // attributes gives false.
        boolean isTrustee = listingToLoad.getBiddingWidgetInfo()!=null
                && listingToLoad.getBiddingWidgetInfo().getAsset()!=null
                && listingToLoad.getBiddingWidgetInfo().getAsset().getAttributes()!=null
                && listingToLoad.getBiddingWidgetInfo().getAsset().getAttributes().getTransactionType()!=null ?
                listingToLoad.getBiddingWidgetInfo().getAsset().getAttributes().getTransactionType().contains("FORECLOSURE_TRUSTEE") :  false;

        // Added hidden so the section keeps its place and appears only when a license comes back.
        this.detailContainer.addView(view);
        view.setVisibility(View.GONE);
        // The view, inner layout and parent layout are passed on so the callback can fill, reveal
        // or hide them.
        loadAuctioneerInfo(view, auctioneerLayout, auctioneerparentLayout, listingToLoad,isTrustee);
    }

    /**
     * Returns the index of the first section with that view type, or -1 if none.
     */
    public final int findSectionIndex(int viewType) {
        for (int i = 0; i < this.sections.size(); i++) {
            if (this.sections.get(i).getViewType() == viewType) {
                return i;
            }

        }
        return -1;
    }

    /**
     * Refreshes the summary with the listing, then fills the bid amount. It expects
     * auctionSummaryView to exist, which holds for auction listings.
     */
    public void openBidConfirmationDialog(Listing listing, String strBid) {
        if (listing != null) {
            this.auctionSummaryView.updateUI(listing);
            this.auctionSummaryView.setBidValue(strBid);
        }
    }

    /**
     * Same as openBidConfirmationDialog, for a pre-auction offer value.
     */
    public void openPreAuctionOfferDialog(Listing listing, String strPreOfferVal) {
        if (listing != null) {
            this.auctionSummaryView.updateUI(listing);
            this.auctionSummaryView.setPreAuctionVal(strPreOfferVal);
        }
    }


    /**
     * Opens the sliding detail panel. Position -1 lists the listing properties; any other position
     * lists that commercial document category. The panel's minimum height and the close button's
     * top margin are set to 20 percent of screen height. Tapping the panel slides it down and
     * reports 0 to pagerListener.
     */
    public final void showDetailPopup(Listing listing,int position) {
        Animation animFadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.card_view_pop_over_slide_up);
        final Animation animFadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.card_view_pop_over_slide_down);
        viewMorePanel.setVisibility(View.VISIBLE);
        viewMoreDataLayout.removeAllViews();
        // -1 is the value used by the "view more" button; document sections pass their adapter
        // position.
        if(position==-1) {
            addListingProperties(listing);
            viewMoreHeader.setText(getResources().getString(R.string.pdp_detail_info));
        } else  if(listing!=null){
            addCommercialDocuments(listing,position);
            viewMoreHeader.setText(listing.getCommercialDocuments().get(position).getCategoryName());
        }
        viewMorePanel.startAnimation(animFadeIn);
        // Scaling layouts according to devices
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // To change commercial dialog height according to screen view
            int screenHeight = (int) (displayMetrics.heightPixels * 0.2);
            // For example, a 2000 px tall screen gives 400 px, used both as the content's minimum
            // height and as the close-button layout's top margin.
            viewMoreDataLayout.setMinimumHeight(screenHeight);
            // To set commercial close button layout responsively according to screen view(view_more_button_height_layout)
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewMoreButtonLayout.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, screenHeight, layoutParams.rightMargin, layoutParams.bottomMargin);
            viewMoreButtonLayout.setLayoutParams(layoutParams);
        }

        // A tap outside the content hides the panel and tells the pager to restore its state
        // through showCommercialDialog(0).
        viewMorePanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewMorePanel.getVisibility() == View.VISIBLE) {
                    viewMorePanel.startAnimation(animFadeOut);
                    viewMorePanel.setVisibility(View.GONE);
                    pagerListener.showCommercialDialog(0);
                }
            }
        });
        // An empty click listener makes the scroll area consume taps, so taps on the content do
        // not reach the panel's close handler.
        viewMoreScroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Fills the panel with the information field rows under a "Listing Properties" header, then
     * one header per commercial asset info block with its label/value rows.
     */
    public final void addListingProperties(Listing listing) {
        if (listing.getFieldDataList().isPresent()) {
            for (FieldDataList field : listing.getFieldDataList().get().getItems()) {
                if(field.getSectionType()== ListingSectionType.INFORMATION) {
                    ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.item_view_more_listing_properties_header, null);
                    TextView headerName = header.findViewById(R.id.textHeader);
                    headerName.setText("Listing Properties");
                    addListingPropertyRows(header,field);
                    viewMoreDataLayout.addView(header);
                }
            }
        }
        // getAdditionalAssetInfo is iterated without a null check once the commercial attributes
        // exist.
        if(listing.getCommercialAssetAttributes()!=null) {
            for(CommercialAssetInfo commercialAssetInfo : listing.getCommercialAssetAttributes().getAdditionalAssetInfo()) {
                ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.item_view_more_listing_properties_header, null);
                TextView headerName = header.findViewById(R.id.textHeader);
                headerName.setText(commercialAssetInfo.getTitle());
                for(CommercialAssetInfo.CommercialField commercialField : commercialAssetInfo.getFields()) {
                    addPropertyRow(header,commercialField.getLabel(),commercialField.getValue());
                }
                viewMoreDataLayout.addView(header);
            }
        }
    }

    /**
     * Lists the documents in one commercial category. Tapping a row's view icon asks the user to
     * log in first. For a logged-in user it builds a PDPDocuments with source "auction" and the
     * document id and downloads it.
     */
    public final void addCommercialDocuments(Listing listing, int position) {
        for(final Listing.CommercialDocument commercialDocument : listing.getCommercialDocuments().get(position).getCommercialDocument()) {
            View rowView = LayoutInflater.from(getContext()).inflate(R.layout.row_document,null);
            TextView documentTitle = rowView.findViewById(R.id.documentTitle);
            ImageView viewDocument = rowView.findViewById(R.id.viewDocument);
            documentTitle.setText(commercialDocument.getTitle());
            viewDocument.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unauthenticated taps only show a toast; no request is made.
                    if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) {
                        Toast.makeText(getContext(), getResources().getString(R.string.document_auth_toast), Toast.LENGTH_SHORT).show();
                    } else {
                        // The source "auction" sends downloadDocument down the document-id path,
                        // not the title path.
                        PDPDocuments documentToDownload = new PDPDocuments();
                        documentToDownload.setSource("auction");
                        documentToDownload.setName(commercialDocument.getTitle());
                        documentToDownload.setDocumentId(commercialDocument.getDocumentId());
                        downloadDocument(documentToDownload);
                    }
                }
            });
            viewMoreDataLayout.addView(rowView);
        }
    }

    /**
     * Adds a key/value row for each item in the field group. Colons are removed from the keys.
     */
    public final void addListingPropertyRows(ViewGroup parent, FieldDataList listingProperty) {
        List<FieldDataList> fieldGroupItems = listingProperty.getItems();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        String value;
        String key;
        for (int i = 0; i < fieldGroupItems.size(); i++) {
            FieldDataList listingField = fieldGroupItems.get(i);
            View rowView = inflater.inflate(R.layout.item_view_more_listing_properties_values,null);
            // "Lot Size:" becomes "Lot Size", the same rule as createFieldRow.
            key = listingField.getName().replace(":", "");
            value = listingField.getValue();
            TextView rowLabel = rowView.findViewById(R.id.item_key);
            rowLabel.setText(key);

            TextView rowVal = rowView.findViewById(R.id.item_val);
            rowVal.setText(value);
            parent.addView(rowView);
        }
    }

    /**
     * Adds one label/value row to a commercial header in the panel.
     */
    public final void addPropertyRow(ViewGroup parent,String key, String value) {
        View rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_view_more_listing_properties_values,null);
        TextView rowLabel = rowView.findViewById(R.id.item_key);
        rowLabel.setText(key);
        TextView rowVal = rowView.findViewById(R.id.item_val);
        rowVal.setText(value);
        parent.addView(rowView);
    }

    /**
     * Downloads a document and opens it in a PDF viewer. With no viewer installed, a toast is
     * shown instead. A source of "title" (ignoring case) is fetched by the listing's address and
     * postal code. Any other source is fetched by document id and source.
     */
    public final void downloadDocument(PDPDocuments documentToDownload) {

        if (getContext() == null) {
            return;
        }

        // The viewer check comes first, so nothing is downloaded when no app can open a PDF.
        if (!FileUtils.checkForPDFIntent(getContext())) {
            showPdfViewerMissingToast();
        } else {

            setProgressVisibility(View.VISIBLE);

            // The spinner is hidden after writing, or on failure.
            if (!documentToDownload.getSource().equalsIgnoreCase("title")) {
                Red.getAuctionDocument(documentToDownload.getDocumentId(), documentToDownload.getSource(), new BaseCallback<ResponseBody>() {
                    @Override
                    public void onResponse(ResponseBody body) {
                        if (body != null) {
                            String finalDocumentName;
                            if(documentToDownload.getName().contains(".pdf")){
                                finalDocumentName = documentToDownload.getName().replace(".pdf", "");
                            }
                            String fileNameExtension = documentToDownload.getContentType();
                            finalDocumentName = documentToDownload.getName() + fileNameExtension;
                            // The body is written and opened by writeDocumentToDisk; the file name
                            // is chosen inside FileUtils.
                            writeDocumentToDisk(body);
                            setProgressVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        setProgressVisibility(View.GONE);
                    }
                });
            } else {
                // Title documents need the listing's address and postal code; without a listing
                // the spinner stays visible.
                Listing listing = this.detailedListing.get();
                if (listing == null) {
                    return;
                }

                Red.getTitleDocument(listing.getUnstructuredAddress(), listing.getPostalCode(), documentToDownload.getSource(), new BaseCallback<ResponseBody>() {
                    @Override
                    public void onResponse(ResponseBody body) {
                        if (body != null) {
                            String finalDocumentName;
                            if(documentToDownload.getName().contains(".pdf")){
                                finalDocumentName = documentToDownload.getName().replace(".pdf", "");
                            }
                            writeDocumentToDisk(body);
                            setProgressVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        setProgressVisibility(View.GONE);
                    }
                });
            }
        }
    }

    public final void showPdfViewerMissingToast() {
        Toast.makeText(getContext(), "Please install PDF viewer to view the document", Toast.LENGTH_SHORT).show();
    }


    /**
     * Writes the response body through FileUtils. When done, it opens the PDF through a
     * FileProvider URI with an ACTION_VIEW intent. Failures are only logged.
     */
    public final void writeDocumentToDisk(ResponseBody body) {
        FileUtils.writeResponseBodyToDisk(this.getActivity(), body, new FileUtils.FileDownloadListener() {
            @Override
            public void onFileDownloaded() {
                if (getActivity() == null || getContext() == null) {
                    return;
                }
                // The file opened is the one FileUtils.getPdfFile returns, which the write step is
                // expected to have produced.
                File myFile = FileUtils.getPdfFile(getActivity());
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                String type = "application/pdf";
                // The authority is the package name plus ".provider", which must match the
                // provider declared for the app.
                Uri fileUri = FileProvider.getUriForFile(
                        ListingDetailFragment.this.getActivity(),
                        getContext().getApplicationContext()
                                .getPackageName() + ".provider",
                        myFile);
                intent.setDataAndType(fileUri, type);
                // The read and write grants let the viewer open the content URI. NO_HISTORY keeps
                // the viewer out of the back stack once the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                MetricEventLogger.screenEvent(getActivity(), "show_document");
                startActivity(intent);
            }

            @Override
            public void onFileDownloadFailed() {
                Log.e("TAG_ERROR", "error");
            }
        });
    }

    /**
     * Sends an accept or decline for a disclaimer-gated document. On accept it needs a PDF viewer,
     * shows the spinner, and opens the returned file. On decline only the request is sent. Nothing
     * happens without a listing.
     */
    public final void downloadPropFactsDocument(PDPDocuments documentToDownload, boolean didAccept) {
        if (getContext() == null) {
            return;
        }

        // The viewer check applies only when accepting.
        if (!FileUtils.checkForPDFIntent(getContext()) && didAccept) {
            showPdfViewerMissingToast();
            return;
        }

        // a declined disclaimer is still reported to the server
        if (didAccept) {
            // A decline shows no spinner, because no file will be opened.
            setProgressVisibility(View.VISIBLE);
        }
        Listing listing = this.detailedListing.get();
        if (listing == null) {
            return;
        }

        // The accept or decline flag is sent as the text "accept" or "decline", along with
        // document, address, postal code and listing id.
        Red.getPropFactsDocument(documentToDownload.getDocumentId(), documentToDownload.getSource(), listing.getUnstructuredAddress(), listing.getPostalCode(), didAccept ? "accept" : "decline", listing.getListingId(), new BaseCallback<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody body) {
                // A decline response is ignored, while the failure path still hides the spinner.
                if (didAccept) {
                    writeDocumentToDisk(body);
                    setProgressVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                setProgressVisibility(View.GONE);
            }
        });
    }

    /**
     * Posts a start-track request. Only an HTTP 200 reply moves on to trackListing(1), which
     * starts the tracking service. Other codes and failures stop the chain.
     */
    public final void startListingTrack(TrackListingRequest trackListingRequest) {
        Red.startListingTrack(trackListingRequest, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only an exact 200 counts; other 2xx codes do not start the service.
                if (response.code() == 200) {
                    trackListing(1);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the remove request and ignores its result either way.
     */
    public final void removeListingTrack(TrackListingRequest trackListingRequest) {
        Red.removeListingTrack(trackListingRequest, new BaseCallback<Void>() {
            @Override
            public void onResponse(Void data) {
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
    }

    // -1 removes the track, 0 registers the listing view, 1 starts the tracking service
    public final void trackListing(int actionType) {
        // The listing key comes from the DetailedListing and is read only when a Listing is
        // loaded. Without one the call does nothing.
        String listingKey = null;
        if(detailedListing!=null && detailedListing.get()!=null){
            listingKey = detailedListing.getListingKey();
        }
        // Before the first load, or after a failed one, no request is sent.
        if(listingKey==null){
            return;
        }
        TrackListingRequest trackListingRequest = new TrackListingRequest(listingKey);
        // Any action value other than -1, 0 or 1 is ignored.
        switch (actionType) {
            case -1:
                removeListingTrack(trackListingRequest);
                break;
            case 0:
                trackListingRequest.setScriptName("listingdetail");
                startListingTrack(trackListingRequest);
                break;
            case 1:
                startTrackingListing(listingKey);
                break;
        }
    }

    /**
     * Step reached from a successful start-track reply; it starts the tracking service for the
     * key.
     */
    public final void startTrackingListing(String listingKey) {
        startListingTrackingService(listingKey);
    }

    /**
     * Starts and binds the tracking service for the listing key, registering the key and a no-op
     * result callback once connected. This happens only while the app is in the foreground;
     * otherwise the bound flag stays false.
     */
    public final void startListingTrackingService(final String listingKey) {
        // Any earlier binding is stopped first, so each listing has at most one tracking
        // connection.
        stopListingTrackingService();
        if (getContext() == null) {
            return;
        }
        this.listingTrackingIntent = new Intent(getContext(), ListingTrackingService.class);
        this.listingTrackingConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                listingTrackingBinder = (ListingTrackingService.ListingBinder) iBinder;
                listingTrackingBinder.registerAuctionListingId(listingKey);
                listingTrackingBinder.registerNetworkCallback(new Callback<Void>() {
                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };
        // As with the other services, starting it as well as binding keeps it alive until
        // stopListingTrackingService calls stopService.
        if (getActivity() != null && ((XomeApplication) getActivity().getApplication()).isAppInForeground()) {
            getActivity().startService(this.listingTrackingIntent);
            getActivity().bindService(this.listingTrackingIntent, this.listingTrackingConnection, Context.BIND_AUTO_CREATE);
            listingTrackingBound = true;
        }
    }
}
