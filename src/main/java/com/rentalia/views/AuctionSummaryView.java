/*
 * Renders an auction listing's bidding widget inside a custom LinearLayout whose child layout
 * comes from the required android:layout attribute: status title, countdown, current and next bid,
 * reserve status, buy-it-now and pre-auction offer sections. updateUI seeds auctionInfo, listing
 * and nextBidAmount from the listing, and must run before the socket, polling and bid-response
 * handlers, which change that same model and then the views. Button taps go through onClick, which
 * checks the stored account status and then routes to account verification, login, event
 * registration, the bid dialog or a checkout form, telling the host's AuctionSummaryListener first
 * so it can resume the action. A one-second Timer posts to a main-thread Handler to redraw the
 * countdown; it is stopped on detach and restarted on reattach.
 */
package com.rentalia.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.rentalia.R;
import com.rentalia.ui.NavigationCallbacks;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.auction.AuctionButtonView;
import com.rentalia.ui.auction.PlaceBidDialog;
import com.rentalia.ui.listingdetail.ListingDetailFragment;
import com.rentalia.utils.AuctionUtils;
import com.rentalia.utils.DateUtil;
import com.rentalia.views.listener.MoneyTextWatcher;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.FCLTPollingResponse;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;
import com.ixmemex.xomeservices.models.red.AuctionDisclaimer;
import com.ixmemex.xomeservices.models.red.BidResponse;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.OfferType;
import com.ixmemex.xomeservices.models.red.GetAuctionsResponse;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.SocketResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the click listener for its own three action buttons, and as PlaceBidDialog's
 * IBidClickedListener so a bid confirmed in the dialog comes back through onNewBidPlaced.
 */
public class AuctionSummaryView extends LinearLayout implements View.OnClickListener, PlaceBidDialog.IBidClickedListener {
    /**
     * Bundle keys read by the checkout-form and event-registration screens; IS_OWN_IT_NOW is true
     * for buy-it-now and false for a pre-auction offer, which also carries
     * PRE_AUCTION_OFFER_VALUE.
     */
    public static final String IS_OWN_IT_NOW = "is_own_it_now";
    public final static String CHECKOUT_FORM_OFFER_LISTING = "checkout_form_listing";
    public static final String PRE_AUCTION_OFFER_VALUE = "pre_auction_offer_value";
    public static final String PRE_AUCTION_REDIRECT_VALUE = "pre_auction_redirect_value";
    public static final String BID_STATUS_SUCCESS = "SUBMITTED";
    public static final String BID_STATUS_REJECTED = "REJECTED";
    /**
     * Bidding status codes compared with BiddingWidgetInfo.getBiddingStatus(); updateUI treats any
     * other code like COMING_SOON, and updateTimeRemaining only ticks for ACTIVE.
     */
    public static final int COMING_SOON = 1;
    public static final int ACTIVE = 2;
    public static final int PENDING_SOLD_WITH_EVENT = 3;
    public static final int PENDING_SOLD_WITH_OUT_EVENT = 4;
    private TextView timerTitleView;
    private TextView eventTitleView;
    private TextView eventDateView;
    private TextView reserveMetView;
    private TextView reserveNotMetView;
    private TextView bidAmountView;
    private TextView bidMinimumView;
    private TextView ownItNowAmountView;
    private TextView bidIncrementView;
    private TextView timerView;
    private TextView tagView;
    private TextView previousBidView;
    private EditText bidNowEditText;
    private EditText preAuctionEditText;
    private LinearLayout bidLayout;
    private LinearLayout ownItNowLayout;
    private LinearLayout preAuctionLayout;
    private LinearLayout liveEventLayout;
    private TextView liveEventBidTypeView;
    private TextView liveEventBidAmountView;
    private LinearLayout finalBidLayout;
    private TextView finalBidTypeView;
    private TextView finalBidAmountView;
    private TextView bidTypeView;
    private TextView preAuctionErrorView;
    /**
     * Raw text of the pre-auction price field, captured by validatePreAuctionOffer and then handed
     * to the login callback, the checkout bundle or the registration bundle.
     */
    private String preAuctionValue;
    private TextView preAuctionBidTypeView;
    private TextView preAuctionBidAmountView;
    private TextView sellerPolicyView;
    private TextView bidErrorView;
    private TextView highestBidderView;
    private TextView outBidView;
    private TextView biddingIfWinnerView;

    private TextView notHighestBidderView;
    private TextView reserveMetPriceView;

    /**
     * Supplied with the listener; when non-null, updateUI shows it on the previous-bid line.
     */
    private String previousBidValue;
    private FrameLayout progressView;
    /**
     * Set by updateUI and changed in place by socket and polling updates; most methods dereference
     * it, so updateUI has to run before them.
     */
    public Listing.BiddingWidgetInfo auctionInfo;
    private Listing listing;
    /**
     * Minimum acceptable next bid; onBidNowClicked validates the typed amount against it, and
     * updateUI, socket CREATE_BID and polling all refresh it.
     */
    private String nextBidAmount;
    /**
     * Last next-bid value written into the bid field by an update; updateAuctionsData compares
     * against it so the field is rewritten only when the next bid really changes.
     */
    private String lastNextBidAmount;

    public boolean isCheckoutFormClicked;

    private AuctionButtonView bidNowButton;
    private AuctionButtonView ownItNowButton;
    private AuctionButtonView preAuctionOfferButton;
    /**
     * new Handler() binds to the looper of the thread that constructs the view, and the Timer's
     * tasks post here because they run on the Timer's own background thread.
     */
    private Handler handler = new Handler();
    private Timer timer;
    /**
     * Set only when detaching stops a running timer, so onAttachedToWindow restarts the countdown
     * just for views that had one.
     */
    private boolean timerRefreshPaused;
    private AccountStatusResponse accountStatus;
    private AuctionSummaryListener auctionSummaryListener;
    private PlaceBidDialog placeBidDialog;

    private GetAuctionsResponse getAuctionsResponse;
    private AuctionDisclaimer auctionDisclaimer;

    /**
     * Single-entry attribute array, so index 0 of the TypedArray in inflateLayout is
     * android:layout.
     */
    private static final int[] LAYOUT_ATTRS = new int[]{android.R.attr.layout};

    public static boolean isEndEarlyRefreshDone;

    /**
     * Callbacks to the host screen; the view calls them without null checks, so one must be
     * registered before any click or update reaches it.
     */
    public static interface AuctionSummaryListener {
        void closeKeyboard(View view);

        void logoutBidClicked(String preAuctionValue);

        void onAuctionEnded(Listing listing);

        void onBidNowClicked(String listingId, String auctionId, String bidValue, String eventName);

        void onCheckoutFormOptionClicked(int offerType);

        void preAuctionOfferClicked(int offerType, String offerValue);

        void refreshTimerView();

        void timerChangedToLessThan2Hrs();
    }

    /**
     * Must be called before the user can tap anything, since onClick and the update paths call
     * auctionSummaryListener directly.
     */
    public void setAuctionSummaryListener(AuctionSummaryListener auctionSummaryListener, String previousBidValue) {
        this.auctionSummaryListener = auctionSummaryListener;
        this.previousBidValue = previousBidValue;
    }

    @Override
    public void onNewBidPlaced(String updatedBidValue, Listing listing) {
        // Passes the dialog's confirmed amount on to the host together with the listing id and the
        // current auctionInfo's auction id and event name.
        auctionSummaryListener.onBidNowClicked(listing.getListingId(), auctionInfo.getAuctionId(), updatedBidValue,
                auctionInfo.getEventName());
    }

    public int typeClicked;

    /**
     * Resolves reserve labels in priority order: a submitted buy-it-now or offer hides both; a
     * seller-approved bid shows "met"; otherwise isReserveMet picks the label, unless the widget
     * is subject-to or the asset is a foreclosure trustee sale, which hide both. Example: seller
     * not approved, reserve met, not subject-to, transaction type not FORECLOSURE_TRUSTEE gives
     * met visible and not-met gone.
     */
    private void updateReserveMetVisibility(boolean isReserveMet, boolean isSellerAcceptsBid) {

        if(!auctionInfo.isBINOrOfferSubmitted()){
            if (isSellerAcceptsBid) {
                reserveMetView.setVisibility(VISIBLE);
                reserveNotMetView.setVisibility(GONE);
            } else {
                // A missing asset or attributes object counts as not a foreclosure-trustee sale,
                // so the reserve labels still show.
                if (!auctionInfo.isShowSubjectTo() &&
                        (auctionInfo.getAsset() == null ||
                                auctionInfo.getAsset().getAttributes() == null ||
                                !"FORECLOSURE_TRUSTEE".equalsIgnoreCase(auctionInfo.getAsset().getAttributes().getTransactionType()))) {
                    if(isReserveMet){
                        reserveMetView.setVisibility(VISIBLE);
                        reserveNotMetView.setVisibility(GONE);
                    } else {
                        reserveMetView.setVisibility(GONE);
                        reserveNotMetView.setVisibility(VISIBLE);
                    }
                } else {
                    reserveMetView.setVisibility(GONE);
                    reserveNotMetView.setVisibility(GONE);
                }
            }
        } else {
            reserveMetView.setVisibility(GONE);
            reserveNotMetView.setVisibility(GONE);
        }

        // The seller-policy line depends only on the subject-to flag, whatever the branches above
        // chose.
        sellerPolicyView.setVisibility(auctionInfo.isShowSubjectTo() ? View.VISIBLE : View.GONE);

    }

    /**
     * Both constructors inflate the child layout at once, so the child views already exist when
     * onFinishInflate looks them up; inflateLayout throws if android:layout is missing.
     */
    public AuctionSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(attrs, 0);
    }

    public AuctionSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Binds every child view once; later methods use these fields without null checks apart
        // from a few guards.
        timerTitleView = (TextView) findViewById(R.id.auctionTimerTitle);
        eventTitleView = (TextView) findViewById(R.id.auctionEventTitle);
        eventDateView = (TextView) findViewById(R.id.auctionEventDate);
        reserveMetView = (TextView) findViewById(R.id.textViewReserveMet);
        reserveNotMetView = (TextView) findViewById(R.id.textViewReserveNotMet);
        bidTypeView = (TextView) findViewById(R.id.bidType);
        bidAmountView = (TextView) findViewById(R.id.bidAmount);

        liveEventBidTypeView = (TextView) findViewById(R.id.liveEventBidType);
        liveEventBidAmountView = (TextView) findViewById(R.id.liveEventBidAmount);
        preAuctionBidTypeView = (TextView) findViewById(R.id.preAuctionBidType);
        preAuctionBidAmountView = (TextView) findViewById(R.id.preAuctionBidAmount);
        finalBidTypeView = (TextView) findViewById(R.id.finalBidType);
        finalBidAmountView = (TextView) findViewById(R.id.finalBidAmount);
        preAuctionErrorView = (TextView) findViewById(R.id.preAuctionErrorMessage);

        sellerPolicyView=findViewById(R.id.textViewSellerPolicy);

        bidMinimumView = (TextView) findViewById(R.id.bidMinimumValue);
        ownItNowAmountView = (TextView) findViewById(R.id.ownItNowAmount);
        bidErrorView = (TextView) findViewById(R.id.bidErrorMessage);

        highestBidderView = (TextView) findViewById(R.id.highestBidder);
        outBidView = (TextView) findViewById(R.id.outBid);
        notHighestBidderView = (TextView) findViewById(R.id.notHighestBidder);

        bidIncrementView = (TextView) findViewById(R.id.bidIncrementAmount);
        timerView = (TextView) findViewById(R.id.auctionTimer);
        previousBidView = (TextView) findViewById(R.id.previousBidVal);

        tagView = (TextView) findViewById(R.id.textViewTag);
        // The tag background must be a GradientDrawable or this cast throws; it is recolored to
        // the sold tag color, and updateUI later fills in the asset-status text.
        GradientDrawable drawable = (GradientDrawable) tagView.getBackground();
        drawable.setColor(getResources().getColor(R.color.tag_sold));

        bidNowButton = (AuctionButtonView) findViewById(R.id.buttonBidNow);
        preAuctionOfferButton = (AuctionButtonView) findViewById(R.id.buttonPreAuctionOffer);
        ownItNowButton = (AuctionButtonView) findViewById(R.id.buttonOwnItNow);
        // All three action buttons route to onClick below, which tells them apart by view id.
        bidNowButton.setOnClickListener(this);
        ownItNowButton.setOnClickListener(this);
        preAuctionOfferButton.setOnClickListener(this);

        bidLayout = (LinearLayout) findViewById(R.id.bidLayout);
        ownItNowLayout = (LinearLayout) findViewById(R.id.ownItNowLayout);
        preAuctionLayout = (LinearLayout) findViewById(R.id.preAuctionLayout);
        liveEventLayout = (LinearLayout) findViewById(R.id.liveEventLayout);
        finalBidLayout = (LinearLayout) findViewById(R.id.finalBidLayout);
        bidNowEditText = (EditText) findViewById(R.id.bidNowPrice);
        // Both price fields get a MoneyTextWatcher; values read back from them go through
        // removeDollarFromString before they are checked or parsed.
        bidNowEditText.addTextChangedListener(new MoneyTextWatcher(bidNowEditText, null));
        preAuctionEditText = (EditText) findViewById(R.id.preAuctionPrice);
        preAuctionEditText.addTextChangedListener(new MoneyTextWatcher(preAuctionEditText, null));
        // The progress overlay's id comes from another module's R class, not this app's.
        progressView = (FrameLayout) findViewById(com.ixmemex.auction.R.id.progress);
        reserveMetPriceView = (TextView) findViewById(R.id.reserveMetPrice);
        biddingIfWinnerView = (TextView) findViewById(R.id.bidding_if_winner_text);
    }

    /**
     * Stores the account status that onClick checks before any transaction, then recolors the
     * buttons to match.
     */
    public void updateUserStatus(AccountStatusResponse accountStatus) {
        this.accountStatus = accountStatus;
        updateButtonColors();
    }

    private void updateButtonColors() {
        setButtonColor(bidNowButton);
        setButtonColor(preAuctionOfferButton);
        setButtonColor(ownItNowButton);
    }

    /**
     * Changes color only: grey when the account marks buttons disabled, primary otherwise,
     * including when no status has arrived yet; clicks still reach onClick, which applies its own
     * isDisableAuctionTransaction check.
     */
    private void setButtonColor(AuctionButtonView buttonColor) {
        int color;
        if (accountStatus != null && accountStatus.isButtonDisabled()) {
            color = R.color.grey_account_deactivate;
        } else {
            color = R.color.primary_color;
        }
        if (buttonColor != null)
            buttonColor.setBackgroundTintColor(color);
    }

    @Override
    public void onClick(View v) {
        // Each button case closes the keyboard first; if the account disables auction
        // transactions, the tap opens verification only when web redirection is flagged and
        // otherwise does nothing.
        switch (v.getId()) {

            case R.id.root_layout:
                auctionSummaryListener.closeKeyboard(v);
                break;

            case R.id.buttonBidNow:
                auctionSummaryListener.closeKeyboard(v);

                if (accountStatus != null && accountStatus.isDisableAuctionTransaction()) {
                    if(accountStatus.isButtonRedirectionToWeb()) {
                        openAccountVerification();
                    }
                } else {
                    // Logs the bid initiation before the amount is validated, so rejected bids are
                    // counted too.
                    MetricEventLogger.googleEvent("bid_initiation");

                    onBidNowClicked();
                }
                break;
            case R.id.buttonOwnItNow:
                auctionSummaryListener.closeKeyboard(v);

                if (accountStatus != null && accountStatus.isDisableAuctionTransaction()) {
                    if(accountStatus.isButtonRedirectionToWeb()) {
                        openAccountVerification();
                    }
                } else {
                    // Buy-it-now goes through the shared checkout entry point, using the BIN offer
                    // type.
                    makeCheckoutFormDetailsCall(OfferType.BIN.getOfferType());
                }
                break;
            case R.id.buttonPreAuctionOffer:
                auctionSummaryListener.closeKeyboard(v);

                if (accountStatus != null && accountStatus.isDisableAuctionTransaction()) {
                    if(accountStatus.isButtonRedirectionToWeb()) {
                        openAccountVerification();
                    }
                } else {
                    // Pre-auction offers use the same entry point, which then validates the typed
                    // amount before anything else happens.
                    makeCheckoutFormDetailsCall(OfferType.PRE_AUCTION_OFFER.getOfferType());
                }
                break;
        }
    }

    /**
     * Opens the verification URL from the account status in an authenticated web view; the host
     * context must be a SuperActivity or the cast throws.
     */
    private void openAccountVerification() {
        Bundle bundle = new Bundle();
        bundle.putString("url", accountStatus.getVerificationUrl());
        bundle.putString("title", "ACCOUNT VERIFICATION");
        bundle.putString("screenName", "account_verification");
        ((SuperActivity) getContext()).getNavigationCallbacks().navigateToFeature("openWebViewWithAuth", bundle);
    }

    /**
     * The single-argument form delegates straight to handleCheckoutFormOption; the two-argument
     * overload at the end of the class only handles the logged-out case.
     */
    public void makeCheckoutFormDetailsCall(int offerType) {

            handleCheckoutFormOption(offerType);

    }

    /**
     * Pre-auction offers do their own authentication check after validating the amount. For other
     * offer types, a signed-in user goes to the buy-it-now form or, for any other type, the
     * contract form; a signed-out user's offer type goes to the listener first so the host can
     * reopen the form after login.
     */
    private void handleCheckoutFormOption(int offerType) {
        if (offerType == OfferType.PRE_AUCTION_OFFER.getOfferType()) { //Pre Auction Offer is Selected
            submitPreAuctionOffer();

        } else {
            if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
                if (offerType == OfferType.BIN.getOfferType()) {
                    openOwnItNowCheckoutForm();
                } else {
                    openContractForm();
                }
            } else { // redirect the user to Login Page and then open the Checkout Form

                auctionSummaryListener.onCheckoutFormOptionClicked(offerType);
                ((SuperActivity) getContext()).getNavigationCallbacks().navigateToFeature("login");

            }
        }
    }

    /**
     * A valid amount leads three ways: signed out, the value goes to the listener and the login
     * screen opens; signed in and registered for the event, the checkout form opens with the
     * listing and offer value; signed in but not registered, event registration opens carrying the
     * value under PRE_AUCTION_REDIRECT_VALUE. An invalid amount shows the checkout error message
     * instead.
     */
    private void submitPreAuctionOffer() {

        if (validatePreAuctionOffer()) {
            if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) {

                auctionSummaryListener.preAuctionOfferClicked(OfferType.PRE_AUCTION_OFFER.getOfferType(), preAuctionValue);
                ((SuperActivity) getContext()).getNavigationCallbacks().navigateToFeature("login");
            } else {
                if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {

                    if (auctionInfo.isRegistered()) {

                        MetricEventLogger.event("android_pre_auction_offer_initiated");
                        // Clears any error left from an earlier failed attempt before leaving the
                        // screen.
                        preAuctionErrorView.setVisibility(GONE);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(CHECKOUT_FORM_OFFER_LISTING, listing);
                        bundle.putBoolean(IS_OWN_IT_NOW, false);
                        bundle.putString(PRE_AUCTION_OFFER_VALUE, preAuctionValue);

                        ((SuperActivity) getContext()).getNavigationCallbacks().navigateToFeature("xomeAuctionCheckOutFormAuth", bundle);

                    } else {
                        Bundle eventRegBundle = new Bundle();
                        eventRegBundle.putString("eventId", listing.getBiddingWidgetInfo().getEventId());
                        eventRegBundle.putString("eventName", listing.getBiddingWidgetInfo().getEventName());
                        eventRegBundle.putString(PRE_AUCTION_REDIRECT_VALUE, preAuctionValue);
                        // Asks the registration screen to show the bid dialog once registration is
                        // done, the same flag onBidNowClicked sends.
                        eventRegBundle.putBoolean("showBidDialog", true);

                        ((SuperActivity) getContext()).getNavigationCallbacks()
                                .navigateToFeature("xomeEventRegistration", eventRegBundle);
                    }
                }
            }
        } else {
            preAuctionErrorView.setText(getContext().getString(R.string.checkout_form_error_msg));
            preAuctionErrorView.setVisibility(VISIBLE);
        }
    }

    /**
     * Copies the field text into preAuctionValue, strips the dollar sign, parses the rest as
     * currency and accepts only a result above zero, so a value that parses to 0 is rejected and
     * shows the error.
     */
    private boolean validatePreAuctionOffer() {

        if (preAuctionEditText.getText().toString().equalsIgnoreCase("")) {
            preAuctionValue = preAuctionEditText.getText().toString();
        } else {
            preAuctionValue = preAuctionEditText.getText().toString();
        }
        if (preAuctionValue != null) {
            double preAuctionValueDouble = AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(preAuctionValue));
            return preAuctionValueDouble > 0.0d;
        }
        return false;
    }

    /**
     * Uses the same checkout feature as pre-auction offers, told apart only by IS_OWN_IT_NOW true
     * and the missing offer value.
     */
    private void openOwnItNowCheckoutForm() {
        Bundle ownItNowBundle = new Bundle();
        ownItNowBundle.putSerializable(CHECKOUT_FORM_OFFER_LISTING, listing);
        ownItNowBundle.putBoolean(IS_OWN_IT_NOW, true);
        ((SuperActivity) getContext()).getNavigationCallbacks()
                .navigateToFeature("xomeAuctionCheckOutFormAuth", ownItNowBundle);
    }

    /**
     * The analytics event is logged before the null check, so it is recorded even when no contract
     * info exists and nothing opens.
     */
    protected void openContractForm() {
        Listing.ContractInfo contractInfo = listing.getBiddingWidgetInfo().getContractInfo();
        MetricEventLogger.googleEvent("checkout_form_submission_initiation");

        if (contractInfo == null) return;
        // HBCF contracts open in an in-app web view with embed=1 joined by an ampersand, so the
        // contract URL is expected to carry a query string already; other contracts go to an
        // external ACTION_VIEW intent.
        if (contractInfo.isHBCF()) {
            NavigationCallbacks.openInWebView((SuperActivity) getContext(),
                    "Checkout - " + listing.getUnstructuredAddress(),
                    contractInfo.getContractUrl() + "&embed=1", "checkout_forms", false);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contractInfo
                    .getContractUrl()));
            getContext().startActivity(intent);
        }
    }


    /**
     * Update highlighted/outbid status by following rules:
     * 1. Do nothing if the user hasn't bid or is not registered
     * 2. Show 'Highlighted' status when the flag is set
     * 3. If the previous state is highlighted, change to 'Outbid'
     * 4. If the previous state is outbid, change status to 'Not Highest Bidder'
     */

    private void updateHighestBidderStatus(boolean isReserveMet, String currentBid) {
        // Callers pass whether the current user holds the top bid, not a reserve flag: the socket
        // path compares bidder ids and polling passes getIsHighestBidder. When neither highlighted
        // nor outbid is visible and the auction has no bid, the labels stay unchanged; currentBid
        // is not read.
        if (null != auctionInfo.getBidAmount() && auctionInfo.isRegistered()) {
            if (isReserveMet) {
                highestBidderView.setVisibility(VISIBLE);
                outBidView.setVisibility(GONE);
                notHighestBidderView.setVisibility(GONE);
            } else {
                if (highestBidderView.getVisibility() == VISIBLE) {
                    outBidView.setVisibility(VISIBLE);
                    highestBidderView.setVisibility(GONE);
                    notHighestBidderView.setVisibility(GONE);
                } else if (outBidView.getVisibility() == VISIBLE) {
                    notHighestBidderView.setVisibility(VISIBLE);
                    outBidView.setVisibility(GONE);
                    highestBidderView.setVisibility(GONE);
                } else if (outBidView.getVisibility() == GONE && auctionInfo.isHasBid()) {
                    notHighestBidderView.setVisibility(VISIBLE);
                    outBidView.setVisibility(GONE);
                    highestBidderView.setVisibility(GONE);

                }

            }
        }
    }

    /**
     * Pairs with hideProgress: shows the overlay and makes all three buttons unclickable so a
     * second request cannot start while one is in flight.
     */
    public void showProgress() {
        progressView.setVisibility(VISIBLE);
        bidNowButton.setClickable(false);
        ownItNowButton.setClickable(false);
        preAuctionOfferButton.setClickable(false);
    }

    public void hideProgress() {
        progressView.setVisibility(GONE);
        bidNowButton.setClickable(true);
        ownItNowButton.setClickable(true);
        preAuctionOfferButton.setClickable(true);
    }

    /**
     * Drops focus from either price field and closes the keyboard through the listener, which has
     * to be set.
     */
    public void clearEditTextFocus() {
        if (bidNowEditText.hasFocus()) {
            bidNowEditText.clearFocus();
        }
        if (preAuctionEditText.hasFocus()) {
            preAuctionEditText.clearFocus();
        }
        auctionSummaryListener.closeKeyboard(bidNowEditText);
    }

    /**
     * Fills the bid field and replays a tap on Bid Now, so the account gate, analytics and
     * validation all run as for a real click; it acts only while the field is visible, which
     * updateUI allows only for a running auction.
     */
    public void setBidValue(String bidValue) {
        if (bidNowEditText != null && bidNowEditText.getVisibility() == VISIBLE && bidNowButton != null) {
            bidNowEditText.setText(bidValue);
            onClick(bidNowButton);
        }
    }

    /**
     * Same replay for the pre-auction offer; the field must be visible, which depends on the
     * widget's make-offer flag.
     */
    public void setPreAuctionVal(String preAuctionVal) {
        if (preAuctionEditText != null && preAuctionEditText.getVisibility() == VISIBLE && preAuctionOfferButton != null) {
            preAuctionEditText.setText(preAuctionVal);
            onClick(preAuctionOfferButton);
        }
    }

    /**
     * A resource id of 0 means android:layout was not given, which is treated as fatal; the layout
     * is attached to this view as its children and the TypedArray is recycled afterwards.
     */
    private void inflateLayout(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, LAYOUT_ATTRS);

        final int layoutId = a.getResourceId(0, 0);
        if (layoutId == 0) {
            throw new RuntimeException("android:layout for AuctionSummaryView must be specified");
        }

        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        a.recycle();
    }

    /**
     * Stores the listing and its widget info, then sets every section from them; a listing with no
     * widget info changes nothing. It also restarts the countdown timer on the non-ended, non-live
     * path.
     */
    public void updateUI(Listing listing) {
        Listing.BiddingWidgetInfo info = listing.getBiddingWidgetInfo();
        this.auctionInfo = info;
        this.listing = listing;

        if (auctionInfo != null) {
            nextBidAmount = auctionInfo.getNextBidAmount();

            // The highest-bidder label is set here only for registered users; for anyone else its
            // visibility is left as it was.
            if (auctionInfo.isRegistered()) {
                if (auctionInfo.isHighestBidder()) {
                    highestBidderView.setVisibility(VISIBLE);
                } else
                    highestBidderView.setVisibility(GONE);
            }

            int biddingStatus = info.getBiddingStatus();
            switch (biddingStatus) {

                case COMING_SOON:
                    eventTitleView.setText(getContext().getString(R.string.coming_soon));
                    eventDateView.setVisibility(GONE);
                    timerTitleView.setVisibility(GONE);
                    break;
                case ACTIVE:
                case PENDING_SOLD_WITH_EVENT:
                    // Timed auctions show event name and start–end date range; live events hide
                    // both, because the timer area shows the live status instead.
                    if (!auctionInfo.isLiveEvent()) {
                        eventTitleView.setText(auctionInfo.getEventName());
                        eventDateView.setText(String.format(getContext().getString(R.string.event_date),
                                DateUtil.getFormattedAuctionDate(auctionInfo.getAuctionStartDate()),
                                DateUtil.getFormattedAuctionDate(auctionInfo.getAuctionEndDate())));
                    } else {
                        eventTitleView.setVisibility(GONE);
                        eventDateView.setVisibility(GONE);
                    }
                    break;
                case PENDING_SOLD_WITH_OUT_EVENT:
                    eventTitleView.setText(getContext().getString(R.string.no_event));
                    eventDateView.setVisibility(GONE);
                    break;
                default:
                    // Unknown status codes are shown like COMING_SOON.
                    eventTitleView.setText(getContext().getString(R.string.coming_soon));
                    eventDateView.setVisibility(GONE);
                    break;
            }



            if (auctionInfo.isLiveEvent()) {
                // Live events must have a non-null live status. Postponed foreclosure-trustee
                // sales get red "postponed" text under a live-event title; other postponed sales
                // only change the timer text; any other status replaces the countdown via
                // setLiveEventStatus.
                if (auctionInfo.getLiveEventStatus().equalsIgnoreCase(getContext().getString(R.string.postponed))) {
                    if(listing.getAuctionSaleTransactionTypeDisplayString().equalsIgnoreCase(getContext().getString(R.string.foreclosure_trustee))){
                        timerView.setText(getContext().getString(R.string.postponed));
                        timerView.setTextColor(getContext().getResources().getColor(R.color.postponed_red));
                        timerTitleView.setText(getContext().getString(R.string.live_event));
                    } else {
                        timerView.setText(getContext().getString(R.string.postponed));
                    }

                }else{
                    setLiveEventStatus(auctionInfo.getLiveEventStatus());
                }
                finalBidLayout.setVisibility(View.GONE);
                liveEventLayout.setVisibility(View.VISIBLE);
                if (auctionInfo.getBidType() != null) {
                    liveEventBidTypeView.setText(String.format
                            (getResources().getString(R.string.live_event_bidtype), auctionInfo.getBidType().trim()));
                }
                if (auctionInfo.getBidAmount() != null) {
                    liveEventBidAmountView.setText(auctionInfo.getBidAmount());
                }
            } else {
                liveEventLayout.setVisibility(View.GONE);
                // display bidding if winner text

                if (biddingStatus == ACTIVE || "Offer Under Review".equalsIgnoreCase(auctionInfo.getAssetStatus())) {
                    biddingIfWinnerView.setVisibility(View.VISIBLE);
                    biddingIfWinnerView.setOnClickListener(v -> showBiddingIfWinnerPopup(v));
                } else {
                    biddingIfWinnerView.setVisibility(View.GONE);
                }

                // An ended auction, unless still coming soon, shows "finished" with the final bid
                // type and amount; otherwise the timer title takes the widget's prefix and the
                // one-second refresh starts.
                if (info.isHasAuctionEnded() && biddingStatus != COMING_SOON) {
                    timerTitleView.setText(getContext().getString(R.string.auction_time_remaining));
                    timerView.setText(getContext().getString(R.string.status_finished));
                    timerView.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_auction));
                    finalBidLayout.setVisibility(View.VISIBLE);
                    finalBidTypeView.setText(String.format(getContext().getString(R.string.bid_type), auctionInfo.getBidType()));
                    finalBidAmountView.setText(auctionInfo.getBidAmount());
                } else {
                    finalBidLayout.setVisibility(View.GONE);
                    if(auctionInfo.getTimerPrefix() != null) {
                        timerTitleView.setText(String.format(getContext().getResources().getString(R.string.auction_prefix),
                                auctionInfo.getTimerPrefix()
                                ));
                    }
                    startTimerRefresh();
                    timerView.setVisibility(View.VISIBLE);
                }
            }

            // Update Reserve Met status
            updateReserveMetVisibility(auctionInfo.isShowReserveMet(), auctionInfo.isSellerApprovedBid());

            // Shown only for a non-empty reserve with the display flag set; this block never hides
            // the line, so it stays as the layout or an earlier call left it.
            if (auctionInfo.getReserve() != null && !auctionInfo.getReserve().equalsIgnoreCase("") && auctionInfo.isDisplayReservePrice()) {
                reserveMetPriceView.setVisibility(VISIBLE);
                reserveMetPriceView.setText(String.format(getContext().getString(R.string.reserve_met_price), auctionInfo.getReserve()));
            }

            // The bid section needs any of the four bidding flags, a non-live event and ACTIVE
            // status. Its inputs are hidden first and shown again only while the auction is
            // running, so an active but not-yet-running auction shows the bid amount with no way
            // to enter a bid.
            if ((auctionInfo.isShowBidNow() || auctionInfo.isShowEventRegistration() ||
                    auctionInfo.isShowLoginToBid() || auctionInfo.isHasEventAssociation()) && auctionInfo.isLiveEvent() == false
                    && auctionInfo.getBiddingStatus() == ACTIVE) {

                bidLayout.setVisibility(VISIBLE);
                if (auctionInfo.getBidType() != null) {
                    bidTypeView.setText(String.format(getContext().getString(R.string.bid_type), auctionInfo.getBidType()));
                }
                bidMinimumView.setVisibility(GONE);
                bidNowEditText.setVisibility(GONE);
                bidNowButton.setVisibility(GONE);
                bidAmountView.setText(auctionInfo.getBidAmount());
                if (auctionInfo.isAuctionRunning()) {
                    bidMinimumView.setVisibility(VISIBLE);
                    bidNowEditText.setVisibility(VISIBLE);
                    bidNowButton.setVisibility(VISIBLE);
                    if(auctionInfo.getNextBidAmount() != null) {
                        bidMinimumView.setText(String.format(getContext().getString(R.string.next_bid_amt), auctionInfo.getNextBidAmount()));
                        // Pre-fills the bid field with the minimum next bid, the same value
                        // onBidNowClicked falls back to when the field is empty.
                        bidNowEditText.setText(auctionInfo.getNextBidAmount());
                    }
                }
            } else {
                bidLayout.setVisibility(GONE);
            }

            // Whether the increment line shows is decided by AuctionUtils.showBidIncrement from
            // the widget info.
            if (AuctionUtils.showBidIncrement(auctionInfo)) {
                bidIncrementView.setText(String.format(getContext().getString(R.string.pdp_bid_increment),
                        auctionInfo.getFormattedBidIncrement()));
                bidIncrementView.setVisibility(VISIBLE);
            } else {
                bidIncrementView.setVisibility(GONE);
            }

            if (auctionInfo.isShowMakeOffer()) {

                preAuctionLayout.setVisibility(View.VISIBLE);

            } else {
                preAuctionLayout.setVisibility(GONE);
            }

            if (auctionInfo.isShowBuyItNow()) {
                ownItNowLayout.setVisibility(VISIBLE);
                ownItNowAmountView.setText(auctionInfo.getBinAmount());
            } else {
                ownItNowLayout.setVisibility(GONE);
            }

            // The asset status must not be null; an empty string hides the status tag and any
            // other value becomes its text.
            if (!auctionInfo.getAssetStatus().equalsIgnoreCase("")) {
                tagView.setVisibility(VISIBLE);
                tagView.setText(auctionInfo.getAssetStatus());
            } else {
                tagView.setVisibility(GONE);
            }

            if (null != previousBidValue) {
                previousBidView.setVisibility(VISIBLE);
                previousBidView.setText(String.format(getContext().getString(R.string.previous_bid_value), previousBidValue));
            } else {
                previousBidView.setVisibility(GONE);
            }

        }

    }

    /**
     * CREATE_BID changes nextBidAmount and the widget model at once, then posts the view changes
     * through bidTypeView so they run on the UI thread. UPDATE_AUCTION only syncs server time, end
     * date and reserve labels; any other action is ignored.
     */
    public void updateViewFromSocketResponse(SocketResponse socketResponse) {

        if (socketResponse.getAction().equalsIgnoreCase("CREATE_BID")) {
            nextBidAmount = AuctionUtils.getCurrenyFormattedString(socketResponse.getNextBidAmount());
            auctionInfo.setNextBidAmount(nextBidAmount);
            auctionInfo.setBidAmount(AuctionUtils.getCurrenyFormattedString(socketResponse.getBid().getAmount()));
            bidTypeView.post(new Runnable() {
                @Override
                public void run() {
                    bidTypeView.setText(String.format(getContext().getString(R.string.auction_summary_current_bid)));
                    if (socketResponse.getAllowBin()) {
                        ownItNowLayout.setVisibility(VISIBLE);

                    } else {
                        ownItNowLayout.setVisibility(GONE);
                    }
                    bidAmountView.setText(AuctionUtils.getCurrenyFormattedString(socketResponse.getBid().getAmount()));
                    ownItNowAmountView.setText(AuctionUtils.getCurrenyFormattedString(socketResponse.getBinAmount()));
                    bidMinimumView.setText(String.format(getContext().getString(R.string.next_bid_amt), nextBidAmount));
                    // The increment is next bid minus current bid: next 105000 and bid 100000 show
                    // 5000, while equal values hide the line.
                    if ((socketResponse.getNextBidAmount() - socketResponse.getBid().getAmount()) == 0.0) {
                        bidIncrementView.setVisibility(GONE);
                    } else {
                        bidIncrementView.setText(String.format(getContext().getString(R.string.pdp_bid_increment),
                                AuctionUtils.getCurrenyFormattedString(socketResponse.getNextBidAmount() - socketResponse.getBid().getAmount())));
                        bidIncrementView.setVisibility(VISIBLE);
                    }
                    // Keeps only the text before the first period, so a value formatted as
                    // $105,000.00 goes into the field as $105,000.
                    bidNowEditText.setText(AuctionUtils.getCurrenyFormattedString(socketResponse.getNextBidAmount()).
                            split("\\.")[0]);
                    // Only a non-auctioneer bid with a bidder id can mark the user as highest, by
                    // comparing that id with the widget's user id; any other bid counts as not
                    // highest, moving a highlighted user to outbid.
                    if (!socketResponse.getBid().isAuctioneerBid() && socketResponse.getBid().getRwUserId() != null) {
                        updateHighestBidderStatus(socketResponse.getBid().getRwUserId().equalsIgnoreCase(listing.getBiddingWidgetInfo().getUserId()),
                                AuctionUtils.getCurrenyFormattedString(socketResponse.getBid().getAmount()));
                    } else {
                        updateHighestBidderStatus(false, AuctionUtils.getCurrenyFormattedString(socketResponse.getBid().getAmount()));
                    }

                    // Recorded so the next polling pass in updateAuctionsData sees this value as
                    // already applied to the field.
                    lastNextBidAmount = nextBidAmount;

                    // Forwards the socket update only while the bid dialog is actually showing, so
                    // an open dialog keeps the same next bid.
                    if (null != placeBidDialog &&
                            null != placeBidDialog.getDialog() &&
                            placeBidDialog.getDialog().isShowing()) {
                        placeBidDialog.updateViewAfterSocketResponse(socketResponse);
                    }

                    updateServerTimeFromSocket(socketResponse);
                    updateReserveMetVisibility(socketResponse.getReserveMet(), socketResponse.isSellerAcceptsBid());
                }
            });
        } else if (socketResponse.getAction().equalsIgnoreCase("UPDATE_AUCTION")) {

            updateServerTimeFromSocket(socketResponse);
            updateReserveMetVisibility(socketResponse.getReserveMet(), socketResponse.isSellerAcceptsBid());

        }
    }

    /**
     * Converts the socket's timestamp and end date to the same UTC pattern used for countdown
     * dates. Only a changed end date is stored and triggers refreshTimerView, so steady updates do
     * not keep resetting the timer; the stored countdown date must be non-null.
     */
    private void updateServerTimeFromSocket(SocketResponse socketResponse) {
        listing.getBiddingWidgetInfo().setActualServerTimeStamp(AuctionUtils.formatDateFromOneFormattoUTC(socketResponse.getTimestamp(), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
        String modifiedEndDate = AuctionUtils.formatDateFromOneFormattoUTC(socketResponse.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS");
        // Refresh the timer view when the end time has been updated
        if (!listing.getBiddingWidgetInfo().getFormattedDateForCountDown().equalsIgnoreCase(modifiedEndDate)) {
            listing.getBiddingWidgetInfo().setFormattedDateForCountDown(modifiedEndDate);
            auctionSummaryListener.refreshTimerView();
        }
    }

    public void updateAuctionDisclaimerData(AuctionDisclaimer auctionDisclaimerData){
        this.auctionDisclaimer = auctionDisclaimerData;

    }

    /**
     * Passed to AuctionUtils.setTimer on every tick; auction-ended and under-two-hours events go
     * to the host listener, while auction-started is ignored.
     */
    private ListingDetailFragment.AuctionStatusListener auctionStatusListener = new ListingDetailFragment.AuctionStatusListener() {
        @Override
        public void onAuctionEnded(Listing listing) {
            auctionSummaryListener.onAuctionEnded(listing);
        }

        @Override
        public void onAuctionEndingIn2Hours() {
            auctionSummaryListener.timerChangedToLessThan2Hrs();
        }

        @Override
        public void onAuctionStarted(Listing listing) {
        }
    };
    /**
     * Runs on the Handler's thread, so timerView is only touched from there.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            updateTimeRemaining(timerView, listing);
        }
    };

    /**
     * Returns early once the auction has ended, when it is not ACTIVE, or for live events; the
     * Timer keeps firing in those states but each tick does nothing.
     */
    public void updateTimeRemaining(TextView timerView, Listing listing) {

        if(listing.getBiddingWidgetInfo().isHasAuctionEnded() || listing.getBiddingWidgetInfo().getBiddingStatus() != ACTIVE ||
                listing.getBiddingWidgetInfo().isLiveEvent())
        {
            return;
        }

        try {
            AuctionUtils.setTimer(listing, timerView, null, null, false, auctionStatusListener);
        } catch (Exception e) {
            // timer update failures are ignored
        }
    }

    /**
     * Cancels any previous timer so only one ever ticks for this view; the first tick comes after
     * 1000 ms and then every 1000 ms on the Timer's background thread.
     */
    private void startTimerRefresh() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(timerRunnable);
            }
        };

        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Restarts the countdown only if onDetachedFromWindow stopped a running timer.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timerRefreshPaused) {
            timerRefreshPaused = false;
            startTimerRefresh();
        }
    }

    /**
     * Stops the timer and removes queued ticks so no countdown update runs against a detached
     * view; the paused flag is set only if a timer was actually running.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerRefreshPaused = true;
        }
        handler.removeCallbacks(timerRunnable);
    }


    /**
     * An empty field falls back to the widget's next bid, and the dollar-stripped value is checked
     * against nextBidAmount. Valid bids from signed-in, registered users open the bid dialog;
     * unregistered users go to event registration with the bid; signed-out users hand the bid to
     * logoutBidClicked before the login screen opens.
     */
    public void onBidNowClicked() {
        if (auctionInfo != null) {
            String currentBid = bidNowEditText.getText().toString();
            if (currentBid.equalsIgnoreCase(""))
                currentBid = auctionInfo.getNextBidAmount();
            if (AuctionUtils.isValidBid(nextBidAmount, AuctionUtils.removeDollarFromString(currentBid))) {
                if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
                    if (auctionInfo.isRegistered()) {

                        bidErrorView.setVisibility(GONE);
                        // The dialog is tagged with the listing id, the same tag onBidSubmitted
                        // uses to find it again when placeBidDialog is null.
                        placeBidDialog = PlaceBidDialog.newInstance(listing, currentBid);
                        placeBidDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), listing.getListingId());
                        placeBidDialog.setiBidClickedListener(this);
                    } else {
                        // Open the Event Registration Dialog or Page
                        Bundle eventRegBundle = new Bundle();
                        eventRegBundle.putString("eventId", listing.getBiddingWidgetInfo().getEventId());
                        eventRegBundle.putString("eventName", listing.getBiddingWidgetInfo().getEventName());
                        eventRegBundle.putString("bidValue", currentBid);
                        eventRegBundle.putBoolean("showBidDialog", true);
                        ((SuperActivity) getContext()).getNavigationCallbacks()
                                .navigateToFeature("xomeEventRegistration", eventRegBundle);
                    }
                } else { // redirect the user to Login Page and then open Bidding Dialog
                    auctionSummaryListener.logoutBidClicked(currentBid);
                    ((SuperActivity) getContext()).getNavigationCallbacks().navigateToFeature("login");
                }
            } else {
                // The error message prefers the next bid from the latest poll and falls back to
                // the widget's value when no poll has been stored.
                if (null != getAuctionsResponse && null != getAuctionsResponse.getAuctions()) {
                    bidErrorView.setText(String.format
                            (getContext().getString(R.string.bid_error_msg), getAuctionsResponse.getAuctions().get(0).getFormattedNextBid()));
                } else {
                    bidErrorView.setText(String.format
                            (getContext().getString(R.string.bid_error_msg), auctionInfo.getNextBidAmount()));
                }

                bidErrorView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Acts only when the first polled auction's asset id matches this listing's asset, so polls
     * for other listings are ignored. updateAuctionsData runs before auctionInfo.setNextBidAmount,
     * so inside it auctionInfo still holds the previous next-bid value.
     */
    public void onBidPooled(GetAuctionsResponse response) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz");

        if (null != response && null != response.getAuctions()
                && listing.getBiddingWidgetInfo().getAsset().getId()
                .equalsIgnoreCase(response.getAuctions().get(0).getAssetId())) {

            getAuctionsResponse = response;

            nextBidAmount = response.getAuctions().get(0).getFormattedNextBid();
            updateAuctionsData(getAuctionsResponse);

            String bid;

            // A starting-bid auction shows the starting-bid label and amount; any other shows the
            // current bid, and that amount becomes the widget's bid amount below.
            if (response.getAuctions().get(0).getIsStartingBid()) {
                bidTypeView.setText(String.format(getContext().getString(R.string.auction_summary_starting_bid)));
                bid = getAuctionsResponse.getAuctions().get(0).getFormattedStartingBid();

            } else {
                bidTypeView.setText(String.format(getContext().getString(R.string.auction_summary_current_bid)));
                bid = getAuctionsResponse.getAuctions().get(0).getFormattedCurrentBid();
            }

            updateHighestBidderStatus(getAuctionsResponse.getAuctions().get(0).getIsHighestBidder(), bid);

            auctionInfo.setNextBidAmount(nextBidAmount);
            auctionInfo.setBidAmount(bid);

            listing.getBiddingWidgetInfo().setActualServerTimeStamp(AuctionUtils.formatDateFromOneFormattoUTC(response.getAuctions().get(0).getCurrentServerTimestamp(),"yyyy-MM-dd'T'HH:mm:ss.SSS"));

            if (null != placeBidDialog &&
                    null != placeBidDialog.getDialog() &&
                    placeBidDialog.getDialog().isShowing()) {
                // Forwards the poll to the bid dialog only while it is showing.
                placeBidDialog.updateViewAfterPooling(response, false);
            }

            // Refresh the timer view when the end time has been updated
            try {
                // Parsing only tests the format: an end date in the "yyyy-MM-dd'T'HH:mm:ssz"
                // pattern is stored as received, and one that fails falls to the catch and is
                // converted to the UTC pattern first. Either way refreshTimerView is called only
                // when the date changed.
                simpleDateFormat.parse(response.getAuctions().get(0).getEndDate());
                String countDownDate = response.getAuctions().get(0).getEndDate();

                if(!listing.getBiddingWidgetInfo().getFormattedDateForCountDown().equalsIgnoreCase(countDownDate)){
                    listing.getBiddingWidgetInfo().setFormattedDateForCountDown(countDownDate);
                    auctionSummaryListener.refreshTimerView();
                }

            } catch (ParseException e) {
                String modifiedEndDate = AuctionUtils.formatDateFromOneFormattoUTC(response.getAuctions().get(0).getEndDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS");
                if (!listing.getBiddingWidgetInfo().getFormattedDateForCountDown().equalsIgnoreCase(modifiedEndDate)) {
                    listing.getBiddingWidgetInfo().setFormattedDateForCountDown(modifiedEndDate);
                    auctionSummaryListener.refreshTimerView();
                }
            }
        }
    }

    /**
     * When the dialog field is null, the fragment is looked up by the listing-id tag it was shown
     * with; if no dialog is found the response is dropped and none of the views change.
     */
    public void onBidSubmitted(BidResponse bidResponse) {

        if (null == placeBidDialog) {
            placeBidDialog = (PlaceBidDialog) ((FragmentActivity) getContext()).getSupportFragmentManager().
                    findFragmentByTag(listing.getListingId());
        }

        if (null != placeBidDialog) {
            placeBidDialog.onBidPlaced(bidResponse);
            updateBidInfo(bidResponse);
        }
    }

    /**
     * Copies the confirmed auction state into the views. The increment is hidden while the event
     * title reads the starting-bid text, and the highest-bidder labels change only when the
     * response says the user is highest.
     */
    private void updateBidInfo(BidResponse bidResponse) {

        if (null != bidResponse) {
            BidResponse.Auction auction = bidResponse.getAuction();

            bidAmountView.setText(auction.getFormattedCurrentBid());
            bidNowEditText.setText(auction.getFormattedNextBid());
            bidMinimumView.setText(String.format(getContext().getString(R.string.next_bid_amt),
                    bidResponse.getAuction().getFormattedNextBid()));
            if(!eventTitleView.getText().toString().equalsIgnoreCase(getContext().getResources().getString(R.string.starting_bid))) {
                bidIncrementView.setText(String.format(getContext().getString(R.string.pdp_bid_increment),
                        auction.getFormattedBidIncrement()));
                bidIncrementView.setVisibility(VISIBLE);
            } else {
                bidIncrementView.setVisibility(GONE);
            }
            ownItNowAmountView.setText(auction.getFormattedBinPrice());

            if (auction.getIsHighestBidder()) {
                highestBidderView.setVisibility(VISIBLE);
                notHighestBidderView.setVisibility(GONE);
                outBidView.setVisibility(GONE);
            }

            updateReserveMetVisibility(auction.getReserveMet(), auction.isSellerAcceptsBid());
        }
    }

    /**
     * Needs bound views and a prior updateUI; otherwise it returns without changes. A "$0"
     * increment is treated like a missing one and hides the line.
     */
    public void updateAuctionsData(GetAuctionsResponse getAuctionsResponse) {

        if (null != getAuctionsResponse && null != getAuctionsResponse.getAuctions()) {
            if (null != bidNowEditText && null != auctionInfo) {

                bidAmountView.setText(getAuctionsResponse.getAuctions().get(0).getFormattedCurrentBid());
                ownItNowAmountView.setText(getAuctionsResponse.getAuctions().get(0).getFormattedBinPrice());
                if (getAuctionsResponse.getAuctions().get(0).getFormattedBidIncrement() != null && !getAuctionsResponse.getAuctions().get(0).getFormattedBidIncrement().equalsIgnoreCase("$0")) {
                    bidIncrementView.setText(String.format(getContext().getString(R.string.pdp_bid_increment),
                            getAuctionsResponse.getAuctions().get(0).getFormattedBidIncrement()));
                    bidIncrementView.setVisibility(VISIBLE);
                } else {
                    bidIncrementView.setVisibility(GONE);
                }
                bidMinimumView.setText(String.format(getContext().getString(R.string.next_bid_amt),
                        getAuctionsResponse.getAuctions().get(0).getFormattedNextBid()));

                if (auctionInfo.isHasBid()) {
                    // Keep what the user is typing: only replace the bid text when the field is not focused
                    if(bidNowEditText != null) {
                        if (!bidNowEditText.getText().toString().equals("")) {
                            // With text already in the field, it is replaced only when the
                            // widget's next bid differs from the last value applied.
                            // lastNextBidAmount advances even when focus blocks the write, so that
                            // value is not applied again later.
                            if (!auctionInfo.getNextBidAmount().equalsIgnoreCase(lastNextBidAmount)) {

                                if (!bidNowEditText.hasFocus()) {
                                    bidNowEditText.setText(getAuctionsResponse.getAuctions().get(0).getFormattedNextBid());
                                }

                                lastNextBidAmount = getAuctionsResponse.getAuctions().get(0).getFormattedNextBid();
                            }
                        } else {
                            // With an empty field, the new next bid is written whenever the
                            // widget's next bid differs from the field's text, unless the user is
                            // typing.
                            if (auctionInfo.getNextBidAmount() != null && bidNowEditText.getText() != null && !auctionInfo.getNextBidAmount().equalsIgnoreCase(bidNowEditText.getText().toString())) {

                                if (!bidNowEditText.hasFocus()) {
                                    bidNowEditText.setText(getAuctionsResponse.getAuctions().get(0).getFormattedNextBid());
                                }
                                lastNextBidAmount = getAuctionsResponse.getAuctions().get(0).getFormattedNextBid();
                            }
                        }
                    }
                }

                // Buy-it-now visibility follows the poll's allow-BIN flag, like the socket
                // handler.
                if (getAuctionsResponse.getAuctions().get(0).getAllowBin()) {
                    ownItNowLayout.setVisibility(VISIBLE);
                } else {
                    ownItNowLayout.setVisibility(GONE);
                }

                updateReserveMetVisibility(getAuctionsResponse.getAuctions().get(0).getReserveMet(),
                        getAuctionsResponse.getAuctions().get(0).isSellerAcceptsBid());

            }
        }
    }

    /**
     * Only the first entry's sale status is used; a null or empty list leaves the view unchanged.
     */
    public void onForeClosureBidPolled(List<FCLTPollingResponse> fcltPollingResponse) {
        if (null != fcltPollingResponse && fcltPollingResponse.size() > 0) {
            setLiveEventStatus(fcltPollingResponse.get(0).getSaleStatus());
        }
    }

    /**
     * Replaces the countdown with a title in the form "<live event> : status"; the null checks
     * cover calls that arrive before the views are bound.
     */
    private void setLiveEventStatus(String guyEventStatus) {

        if (null != timerView && null != timerTitleView) {
            timerView.setVisibility(GONE);
            timerTitleView.setVisibility(VISIBLE);
            timerTitleView.setText(getContext().getString(R.string.live_event) + " : " + guyEventStatus);
        }
    }

    private void showBiddingIfWinnerPopup(View v) {
        // The snackbar stays until dismissed, and its text view allows ten lines so the long
        // explanation is not cut short.
        Snackbar snackbar = Snackbar.make(this, getResources().getString(R.string.auction_bidding_if_winner_text_popup), Snackbar.LENGTH_INDEFINITE);

        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(10);
        snackbar.setAction("DISMISS", new OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });

        // display snackbar
        snackbar.show();

    }


    /**
     * Only the signed-out case does anything: the offer type goes to the listener and the login
     * screen opens; a signed-in user gets no action from this overload.
     */
    public void makeCheckoutFormDetailsCall(int offerType, AuctionDisclaimer auctionDisclaimer) {
        if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) {
            auctionSummaryListener.onCheckoutFormOptionClicked(offerType);
            ((SuperActivity) getContext()).getNavigationCallbacks().navigateToFeature("login");
        }

    }
}
