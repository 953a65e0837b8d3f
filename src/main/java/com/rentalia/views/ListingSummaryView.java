/*
 * Renders one property listing as a card, optionally with auction bidding state and the viewer's
 * account status; the card's inner layout is chosen by the android:layout attribute. The
 * constructor inflates that layout into the card, onFinishInflate looks up every child view and
 * marks the card inflated, and updateUI then writes text, colours, tags and visibility. Calling
 * updateUI before inflation only stores the data, and onFinishInflate renders it later. An image
 * pager with a page listener keeps a photo counter and two fading arrow hints in step with the
 * current page. Static helpers skip views absent from a given layout, and taps open a footer
 * pop-over and a pre-auction offer history dialog.
 */
package com.rentalia.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.rentalia.R;
import com.rentalia.ui.favorites.FavoriteIndicator;
import com.rentalia.ui.listingdetail.ListingDetailFragment;
import com.rentalia.ui.listingdetail.ListingImagePagerAdapter;
import com.rentalia.utils.AuctionUtils;
import com.rentalia.utils.DataPresentation;
import com.rentalia.utils.DateUtil;
import com.rentalia.utils.FontHelper;
import com.rentalia.utils.Span;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.PreAuctionOfferStatus;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;

public class ListingSummaryView extends CardView {
    public static final String TAG = ListingSummaryView.class.getSimpleName();
    /**
     * Prefixes a dollar sign and groups digits by thousands, so 1234567 formats as $1,234,567; the
     * pattern has no fraction part, so any fraction is rounded away.
     */
    public static final DecimalFormat PRICE_FORMAT = new DecimalFormat("$###,###,###");
    /**
     * Same grouping without the sign: a building area of 2345 becomes 2,345.
     */
    public static final DecimalFormat AREA_FORMAT = new DecimalFormat("###,###,###");

    /**
     * Set only at the end of onFinishInflate; until then updateUI stores its arguments but touches
     * no views, because the child view fields are still null.
     */
    public boolean inflated;

    /**
     * Read in initView, which takes the layout resource from index 0, so android:layout must stay
     * first in this array.
     */
    public static final int[] ATTRS = { android.R.attr.layout, android.R.attr.background };
    /**
     * Created in initView; it receives the Glide request started by updateUI and is passed to
     * every image pager adapter this card builds.
     */
    public ImageLoadCanceler imageLoadCanceler;

    /**
     * Null until setupImageViewPager builds one; updateArrowAnimations treats null as having no
     * pager to animate for.
     */
    public ListingImagePagerAdapter imageAdapter;
    /**
     * Kept so the next setupImageViewPager call can remove it before adding a fresh one; otherwise
     * listeners from earlier listings would keep firing on the same pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    // If not null, view will update with information contained in this listing
    public Listing listing;
    /**
     * Stored with the listing so onFinishInflate can replay updateUI; may be null, in which case
     * the register text keeps the colour chosen for its state.
     */
    public AccountStatusResponse accountStatus;

    /**
     * Each holds the running fade set for its arrow, or null after stopArrowAnimation, so the next
     * start or stop can cancel the old set first.
     */
    public Animator leftArrowAnimator;
    public Animator rightArrowAnimator;

    //views
    public ProgressBar progressBar;
    public TextView transactionTypeView;
    public ImageView imageView;
    public TextView courtesyView;
    public TextView priceView;
    public TextView photoCountView;
    public TextView listingTypeView;
    public TextView addressView;
    public TextView bedroomsView;
    public TextView bedroomsLabel;
    public TextView bathroomsView;
    public TextView bathroomsLabel;
    public TextView squareFeetView;
    public TextView squareFeetLabel;
    public FavoriteIndicator favoriteIndicator;
    public ViewPager imagePager;
    public ImageView leftArrow;
    public ImageView rightArrow;
    public TextView auctionBidTypeView;
    public TextView secondaryTagView;
    public TextView reservePriceView;
    public TextView noBuyersPremiumTag;
    public RelativeLayout auctionBidLayout;
    public LinearLayout timerLayout;
    public TextView timerView;
    public TextView eventNameView;
    public TextView eventDateView;
    public TextView propertyIdView;
    public TextView foreclosureIdView;
    public LinearLayout footerPopOver;
    public TextView propertyIdOrAcresView;
    public TextView propertyIdOrAcresLabel;
    public LinearLayout idOrAcresLayout;
    public TextView addressLine1View;
    public TextView addressLine2View;
    public TextView propertyStyleView;
    public TextView luxuryView;
    public View luxuryDivider;
    public LinearLayout registerLayout;
    public ImageView registerImage;
    public TextView registerTextView;
    public LinearLayout comingSoonLayout;
    public TextView comingSoonTextView;
    public TextView bidStatusView;
    public TextView footerPropertyIdView;
    public LinearLayout footerPropertyIdLayout;
    public LinearLayout footerCenterLayout;
    public LinearLayout preAuctionLayout;
    public TextView lastOfferInfoView;
    public ImageView offerStatusImage;
    public TextView offerStatusView;
    public LinearLayout offerHistoryLayout;
    public CardView summaryCard;
    public TextView bedroomTitleView;
    public TextView bathroomTitleView;
    public LinearLayout typeSubtypeLayout;
    public TextView propertyTitleView;
    public TextView liveEventStatusView;
    public TextView commercialTransactionView;

    /**
     * Both constructors inflate the layout named by android:layout at once; there is no
     * constructor without attributes, so the card is built from XML, where onFinishInflate
     * follows.
     */
    public ListingSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public ListingSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle); 
    }

    /**
     * On each attach both arrows are zeroed before updateArrowAnimations runs, so only arrows that
     * still have a page to move to fade back in.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Reset auto-hide arrows
        if (leftArrow != null) {
            leftArrow.setAlpha(0f);
        }
        if (rightArrow != null) {
            rightArrow.setAlpha(0f);
        }

        updateArrowAnimations();
    }

    /**
     * Runs once the card's content exists: binds every child view field, then renders any listing
     * stored before this point.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        progressBar = findViewById(R.id.listing_summary_progressBar);
        transactionTypeView = findViewById(R.id.transaction_type);
        imageView = findViewById(R.id.listing_summary_imageView);
        courtesyView = findViewById(R.id.listing_summary_courtesy_textView);
        priceView = findViewById(R.id.listing_summary_price_textView);
        photoCountView = findViewById(R.id.photo_count_textView);
        listingTypeView = findViewById(R.id.listing_summary_listing_type);
        addressView = findViewById(R.id.listing_summary_address_textView);
        bedroomsView = findViewById(R.id.listing_summary_bedrooms_textView);
        bedroomsLabel = findViewById(R.id.listing_summary_bedrooms_text);
        bathroomsView = findViewById(R.id.listing_summary_bathrooms_textView);
        bathroomsLabel = findViewById(R.id.listing_summary_bathrooms_text);
        squareFeetView = findViewById(R.id.listing_summary_square_feet_textView);
        squareFeetLabel = findViewById(R.id.listing_summary_square_feet_text);
        favoriteIndicator = findViewById(R.id.listing_favorite_indicator);
        imagePager = findViewById(R.id.listing_summary_imageViewPager);
        leftArrow = findViewById(R.id.left_arrow);
        rightArrow = findViewById(R.id.right_arrow);
        auctionBidTypeView = findViewById(R.id.auction_bid_type);
        secondaryTagView = findViewById(R.id.card_summary_secondary_tag);
        reservePriceView = findViewById(R.id.card_summary_reserve_price);
        noBuyersPremiumTag = findViewById(R.id.card_summary_no_bp_tag);
        auctionBidLayout = findViewById(R.id.relative_layout_auction_bid);
        timerLayout = findViewById(R.id.card_view_auction_listing_timer_layout);
        timerView = findViewById(R.id.card_view_auction_listing_timer);
        eventNameView = findViewById(R.id.card_view_event_name);
        eventDateView = findViewById(R.id.card_view_event_date);
        propertyIdView = findViewById(R.id.card_view_property_id);
        foreclosureIdView = findViewById(R.id.card_view_foreclosure_id);
        footerPopOver = findViewById(R.id.footer_pop_over);
        propertyIdOrAcresView = findViewById(R.id.listing_summary_propertyId_or_acres);
        propertyIdOrAcresLabel = findViewById(R.id.listing_summary_propertyId_or_acres_Text);
        idOrAcresLayout = findViewById(R.id.pdp_summary_view_id_or_acres_layout);
        addressLine1View = findViewById(R.id.listing_summary_addressLine1_textView);
        addressLine2View = findViewById(R.id.listing_summary_addressLine2_textView);
        propertyStyleView = findViewById(R.id.listing_summary_property_style);
        luxuryView = findViewById(R.id.item_luxury);
        luxuryDivider = findViewById(R.id.luxury_divider);
        registerLayout = findViewById(R.id.listing_auction_register);
        registerImage = findViewById(R.id.card_view_register_image);
        registerTextView = findViewById(R.id.card_view_register_text);
        comingSoonLayout = findViewById(R.id.listing_auction_comming_soon_or_finished);
        comingSoonTextView = findViewById(R.id.card_view_comming_soon_or_finished_text);
        bidStatusView = findViewById(R.id.listing_summary_bid_status);
        footerPropertyIdView = findViewById(R.id.card_footer_property_id);
        footerPropertyIdLayout = findViewById(R.id.card_footer_property_id_layout);
        footerCenterLayout = findViewById(R.id.card_view_footer_center_layout);
        preAuctionLayout = findViewById(R.id.preAuctionParentLayout);
        lastOfferInfoView = findViewById(R.id.lastPreAuctionOfferInfo);
        offerStatusImage = findViewById(R.id.offerStatusImage);
        offerStatusView = findViewById(R.id.offerStatusText);
        offerHistoryLayout = findViewById(R.id.offerHistoryParentView);
        summaryCard = findViewById(R.id.listing_summary);
        bedroomTitleView = findViewById(R.id.Bedroom_TextView);
        bathroomTitleView = findViewById(R.id.Bathrooms_TextView);
        typeSubtypeLayout = findViewById(R.id.pdp_type_subtype_layout);
        propertyTitleView = findViewById(R.id.property_title);
        liveEventStatusView = findViewById(R.id.live_event_status);
        commercialTransactionView = findViewById(R.id.commercial_transaction);

        // Matches the host activity by its simple class name, ignoring case; only there is the bid
        // status line shown, and updateUI fills it only while it is visible.
        if (getContext().getClass().getSimpleName().equalsIgnoreCase("AuctionBiddingActivity")) {
            bidStatusView.setVisibility(VISIBLE);
        }
        // The flag must be set before replaying updateUI; in the other order the replay would
        // return without touching any view.
        inflated = true;
        updateUI(listing, accountStatus);
    }

    /**
     * Reads android:layout from the XML attributes and inflates it as this card's content. A
     * missing attribute gives resource id 0 and a RuntimeException, so every usage must name a
     * layout.
     */
    public final void initView(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, ATTRS);

        final int layoutId = a.getResourceId(0, 0);
        if (layoutId == 0) {
            throw new RuntimeException("android:layout for ListingSummaryView must be specified");
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the layout's root becomes a child of this card instead of being
        // returned detached.
        inflater.inflate(layoutId, this, true);

        a.recycle(); // always recycle the typed array

        imageLoadCanceler = new ImageLoadCanceler(this);
    }

    /**
     * First hides the optional parts a previous listing may have shown and restores the default
     * footer weights. It then fills the image, the auction section for auctions only, then
     * property type, address, room counts, live event status and favourite state. A null listing
     * or an uninflated card only stores the arguments. The live event status is read through
     * getBiddingWidgetInfo for every listing, auction or not, so that object must be non-null.
     */
    public void updateUI(Listing listing, AccountStatusResponse accountStatus) {
        this.listing = listing;
        this.accountStatus = accountStatus;

        if (listing != null && inflated) {

            ListingSummaryView.setViewVisibility(progressBar, View.GONE);

            ListingSummaryView.setViewVisibility(timerLayout, View.GONE);

            ListingSummaryView.setViewVisibility(auctionBidTypeView, View.GONE);

            ListingSummaryView.setViewVisibility(luxuryView, View.GONE);
            ListingSummaryView.setViewVisibility(luxuryDivider, View.GONE);

            ListingSummaryView.setViewVisibility(transactionTypeView, View.GONE);
            ListingSummaryView.setViewVisibility(footerPropertyIdLayout, View.GONE);

            ListingSummaryView.setViewVisibility(commercialTransactionView, View.GONE);

            // Default footer split: the middle column gets 0.5 against 0.25 on each side;
            // showFooterPropertyId may change this to equal shares.
            setWeights(0.25f, 0.5f, 0.25f);

            if (listing.getImageFilePath() != null && imageView != null) {
                String url = listing.getImageFilePath();
                // A null image path or a layout without the image view skips the load and leaves
                // whatever image the view already shows.
                imageLoadCanceler.add(Glide.with(getContext()).load(url).into(imageView));
            }

            if (imagePager != null) {
                // Tear down the previous adapter
                imageAdapter = null;
                imagePager.setAdapter(null);
                setupImageViewPager(listing);

                // Runs after setupImageViewPager, so the count taken from the photo list replaces
                // the one that method wrote from getPhotosCount; with no photos it hides the
                // counter.
                setupImageCount(listing);
                // setupImageViewPager left the spinner INVISIBLE; GONE also gives up its space.
                ListingSummaryView.setViewVisibility(progressBar, View.GONE);
            }

            // A null courtesy message leaves whatever text the view already held.
            if(listing.getListingCourtesyOfMessage() != null) {
                ListingSummaryView.setTextValue(courtesyView, listing.getListingCourtesyOfMessage());
            }

            // Auction-only section; everything down to the pre-auction block reads
            // getBiddingWidgetInfo, which must be present for auction listings.
            if (listing.isAuction()) {
                setTextSafe(propertyIdOrAcresLabel, getResources().getString(R.string.property_id_pdp));
                setTextSafe(propertyIdOrAcresView, listing.getListingId());
                // bidStatusView is visible only when onFinishInflate detected the bidding
                // activity. A highest bidder gets the high-bid string in the auction colour;
                // anyone else gets the outbid string in the primary colour.
                if (bidStatusView != null && bidStatusView.getVisibility() == View.VISIBLE) {
                    if (listing.getBiddingWidgetInfo().isHighestBidder()) {
                        bidStatusView.setTextColor(ContextCompat.getColor(getContext(), R.color.auction));
                        if ((!listing.getBiddingWidgetInfo().isHasAuctionEnded() && listing.getBiddingWidgetInfo().getAssetStatus().equals("")) ||
                                (!listing.getBiddingWidgetInfo().isHasAuctionEnded())) {
                            setTextSafe(bidStatusView, getContext().getString(R.string.bid_status_high_bid));
                        } else {
                            setTextSafe(bidStatusView, getContext().getString(R.string.bid_status_high_bid));
                        }
                    } else {
                        bidStatusView.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_color));
                        setTextSafe(bidStatusView, getContext().getString(R.string.bid_status_outbid));
                    }
                }
                if (auctionBidLayout != null) {
                    auctionBidLayout.setVisibility(View.VISIBLE);

                    // The luxury marker and its divider show only when the bid layout exists,
                    // because the check sits inside that null test.
                    if (listing.getBiddingWidgetInfo().isLuxury()) {
                        ListingSummaryView.setViewVisibility(luxuryView, View.VISIBLE);
                        ListingSummaryView.setViewVisibility(luxuryDivider, View.VISIBLE);
                    }

                }
                if (auctionBidTypeView != null) {
                    auctionBidTypeView.setVisibility(View.VISIBLE);
                    // string_with_colon is a format resource taking the bid type as its single
                    // argument.
                    ListingSummaryView.setTextValue(auctionBidTypeView, String.format(getContext().getString(R.string.string_with_colon), listing.getBiddingWidgetInfo().getBidType()));
                }
                /*
                 * Need to add "Reported Vacant" to Transaction Display String
                 */
                if ((transactionTypeView != null) && !listing.isCommercial()) {
                    ListingSummaryView.setViewVisibility(transactionTypeView, View.VISIBLE);


                    String transactionTypeDisplayString = listing.getAuctionSaleTransactionTypeDisplayString();
                    // The vacancy suffix is added only when the asset and its attributes both
                    // exist and report vacancy; otherwise the plain display string is shown.
                    if (listing.getBiddingWidgetInfo().getAsset() != null) {
                        if (listing.getBiddingWidgetInfo().getAsset().getAttributes() != null) {
                            if (listing.getBiddingWidgetInfo().getAsset().getAttributes().isReportedVacant()) {
                                transactionTypeDisplayString += getResources().getString(R.string.reported_vacant);
                            }
                        }
                    }

                    ListingSummaryView.setTextValue(transactionTypeView, transactionTypeDisplayString);
                }

                // The title is hidden first, so a commercial listing without a title, or any other
                // listing, never keeps a previous card's title.
                ListingSummaryView.setViewVisibility(propertyTitleView, View.GONE);
                if (listing.isCommercial()) {
                    if (listing.getCommercialAssetAttributes() != null) {
                        if (listing.getCommercialAssetAttributes().getPropertyTitle() != null) {

                            ListingSummaryView.setViewVisibility(propertyTitleView, View.VISIBLE);
                            setTextSafe(propertyTitleView, listing.getCommercialAssetAttributes().getPropertyTitle());
                        }
                    }
                    // A layout without the dedicated commercial view reuses the transaction type
                    // line for the commercial property type, which is empty when the attributes
                    // are absent; a layout with it shows the fixed word Commercial there instead.
                    if (commercialTransactionView == null) {
                        ListingSummaryView.setViewVisibility(transactionTypeView, View.VISIBLE);
                        ListingSummaryView.setTextValue(transactionTypeView, listing.getCommercialAssetAttributes() != null ? listing.getCommercialAssetAttributes().getCommercialPropertyTypeDisplayString() : "");
                    } else {
                        ListingSummaryView.setViewVisibility(commercialTransactionView, View.VISIBLE);
                        ListingSummaryView.setTextValue(commercialTransactionView, "Commercial");
                    }
                }

                // Hidden first, then shown with a tinted rounded background only when the listing
                // has no buyer's premium.
                ListingSummaryView.setViewVisibility(noBuyersPremiumTag, View.GONE);

                if (noBuyersPremiumTag != null && !listing.isHasBuyersPremium()) {
                    noBuyersPremiumTag.setVisibility(View.VISIBLE);
                    noBuyersPremiumTag.setBackgroundResource(R.drawable.rounded_corner_tag);
                    // The cast needs rounded_corner_tag to load as a shape drawable; setColor then
                    // tints that background.
                    GradientDrawable bgShape = (GradientDrawable) noBuyersPremiumTag.getBackground();
                    bgShape.setColor(noBuyersPremiumTag.getContext().getResources().getColor(R.color.no_bp_color));
                    noBuyersPremiumTag.setText(getResources().getString(R.string.card_view_no_bp));
                }

                // Exactly one label is chosen: commercial listings get the commercial tag; others
                // get financeable in the auction colour or cash only in the primary colour.
                if (secondaryTagView != null) {
                    secondaryTagView.setVisibility(View.VISIBLE);
                    secondaryTagView.setBackgroundResource(R.drawable.rounded_corner_tag);
                    GradientDrawable bgShape = (GradientDrawable) secondaryTagView.getBackground();
                    if (!listing.isCommercial()) {
                        if (listing.getBiddingWidgetInfo().isFinanceable()) {
                            bgShape.setColor(secondaryTagView.getContext().getResources().getColor(R.color.auction));
                            secondaryTagView.setText(getResources().getString(R.string.card_view_financeable));
                        } else {
                            bgShape.setColor(secondaryTagView.getContext().getResources().getColor(R.color.colorPrimary));
                            secondaryTagView.setText(getResources().getString(R.string.card_view_cash_only));
                        }
                    } else {
                        bgShape.setColor(secondaryTagView.getContext().getResources().getColor(R.color.auction));
                        secondaryTagView.setText(getResources().getString(R.string.card_view_commercial));
                    }
                }

                if (reservePriceView != null) {

                    // The reserve tag needs a non-null, non-empty reserve string and
                    // isShowReserveMet false; any other combination hides it.
                    if ((listing.getBiddingWidgetInfo().getReserve() != null && !listing.getBiddingWidgetInfo().getReserve().equalsIgnoreCase("")) && !listing.getBiddingWidgetInfo().isShowReserveMet()) {
                        reservePriceView.setVisibility(View.VISIBLE);
                        reservePriceView.setBackgroundResource(R.drawable.rounded_corner_tag);
                        GradientDrawable bgShape = (GradientDrawable) reservePriceView.getBackground();
                        bgShape.setColor(ContextCompat.getColor(reservePriceView.getContext(), R.color.reserve_met_green));
                        reservePriceView.setText(String.format(getContext().getString(R.string.reserve_met_price_in_card), listing.getBiddingWidgetInfo().getReserve()));
                    } else {
                        reservePriceView.setVisibility(View.GONE);
                    }
                }

                // The price line shows the current bid amount, or the not-available string when
                // there is none; a coming-soon auction overwrites it below.
                ListingSummaryView.setTextValue(priceView, listing.getBiddingWidgetInfo().getBidAmount() != null ? listing.getBiddingWidgetInfo().getBidAmount() : getResources().getString(R.string.not_available));

                // The timer row starts visible for every auction, and timerView must exist
                // whenever its row does. Branches that call showFooterPropertyId hide the row
                // again, and the register block further down runs only if the row is still
                // visible.
                if (timerLayout != null) {
                    timerLayout.setVisibility(View.VISIBLE);
                    timerView.setTextColor(getResources().getColor(R.color.z_black));
                }

                // Bidding status 1 is the coming-soon case: the bid type is hidden, the price line
                // is replaced by the coming-soon status, and the footer switches to the property
                // id with the same status text.
                if (listing.getBiddingWidgetInfo().getBiddingStatus() == 1) {
                    // coming soon auction
                    ListingSummaryView.setViewVisibility(auctionBidTypeView, View.GONE);
                    ListingSummaryView.setViewVisibility(priceView, View.VISIBLE);
                    ListingSummaryView.setTextValue(priceView, getResources().getString(R.string.card_view_pop_over_coming_soon_status));

                    showFooterPropertyId();
                    ListingSummaryView.setTextValue(comingSoonTextView, getResources().getString(R.string.card_view_pop_over_coming_soon_status));
                } else {
                    // Among auctions not yet ended, a non-empty asset status goes into the footer;
                    // without one, an inactive auction shows Auction Event, and an active one
                    // keeps the timer row. getAssetStatus must not be null here, because equals is
                    // called on it directly.
                    if (!listing.getBiddingWidgetInfo().isHasAuctionEnded()) {
                        if (!listing.getBiddingWidgetInfo().getAssetStatus().equals("")) {
                            showFooterPropertyId();

                            if (comingSoonTextView != null) {
                                comingSoonTextView.setText(listing.getBiddingWidgetInfo().getAssetStatus());
                                comingSoonTextView.setTextColor(getResources().getColor(R.color.asset_status_color));
                            }
                        } else if (!listing.getBiddingWidgetInfo().isActive()) {
                            showFooterPropertyId();
                            if (comingSoonTextView != null) {
                                comingSoonTextView.setText("Auction Event");
                                comingSoonTextView.setTextColor(getResources().getColor(R.color.asset_status_color));
                            }
                        }
                    }

                    // Ended auctions always switch to the footer, showing the asset status if
                    // non-empty or the finished string in its own colour. The live-event branch is
                    // reached only for auctions that have not ended; it turns the timer and
                    // register rows back on and shows the live event text in place of a timer.
                    if (listing.getBiddingWidgetInfo().isHasAuctionEnded()) {
                        showFooterPropertyId();


                        if (comingSoonTextView != null) {
                            if (!listing.getBiddingWidgetInfo().getAssetStatus().equals("")) {
                                comingSoonTextView.setText(listing.getBiddingWidgetInfo().getAssetStatus());
                                comingSoonTextView.setTextColor(getResources().getColor(R.color.asset_status_color));

                            } else {
                                comingSoonTextView.setText(getResources().getString(R.string.card_view_status_finished));
                                comingSoonTextView.setTextColor(getResources().getColor(R.color.auction_finished));
                            }
                        }

                    } else if (listing.getBiddingWidgetInfo().isLiveEvent()) {
                        // Live Event
                        ListingSummaryView.setViewVisibility(comingSoonLayout, View.GONE);
                        ListingSummaryView.setViewVisibility(timerLayout, View.VISIBLE);
                        ListingSummaryView.setViewVisibility(registerLayout, View.VISIBLE);
                        if (timerView != null) {
                            timerView.setText(getResources().getString(R.string.card_view_status_live_event));
                        }
                    }

                    // The timer is still visible here only when no branch above called
                    // showFooterPropertyId. Worked case: bidding status 2, not ended, empty asset
                    // status, active, not a live event leaves the timer on, so the register row
                    // appears.
                    if ((timerLayout != null) && (timerLayout.getVisibility() == View.VISIBLE)) {
                        if (registerLayout != null) {
                            registerLayout.setVisibility(View.VISIBLE);

                            ListingSummaryView.setViewVisibility(comingSoonLayout, View.GONE);

                            //change image and text with registered status
                            if (!listing.getBiddingWidgetInfo().isRegistered()) {
                                registerImage.setImageResource(R.drawable.register_icon);
                                registerTextView.setText(R.string.event_register);
                            } else if (getContext().getClass().getSimpleName().equalsIgnoreCase("AuctionBiddingActivity")) {
                                registerImage.setImageResource(R.drawable.bid_icon);
                                registerTextView.setText(R.string.auction_bid_now);
                                registerTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_color));
                            } else {
                                registerImage.setImageResource(R.drawable.registered_icon);
                                registerTextView.setText(R.string.event_registered);
                                registerLayout.setOnClickListener(null) ;
                            }

                            // An account that blocks auction transactions without web redirection
                            // gets grey register text; a null account status leaves the colour set
                            // above.
                            if (accountStatus != null) {
                                if (!accountStatus.isButtonRedirectionToWeb() && accountStatus.isDisableAuctionTransaction()) {
                                    registerTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_account_deactivate));
                                }
                            }

                        }
                        // Tapping the timer row toggles the footer pop-over through
                        // popOverClickListener.
                        timerLayout.setOnClickListener(popOverClickListener);
                    }
                }


                if (eventNameView != null) {
                    // INVISIBLE rather than GONE keeps these views' space reserved while event
                    // details are absent.
                    ListingSummaryView.setViewVisibility(eventNameView, View.INVISIBLE);
                    ListingSummaryView.setViewVisibility(eventDateView, View.INVISIBLE);
                    ListingSummaryView.setViewVisibility(footerPopOver, View.INVISIBLE);

                    // Statuses 2 and 3 show the event name and a start - end range, each date
                    // formatted by DateUtil; status 4 shows a dash; any other status leaves the
                    // views hidden.
                    if (listing.getBiddingWidgetInfo().getBiddingStatus() == 2 || listing.getBiddingWidgetInfo().getBiddingStatus() == 3) {
                        eventNameView.setText(listing.getBiddingWidgetInfo().getEventName());
                        eventDateView.setText(String.format("%s - %s", DateUtil.getFormattedAuctionDate(listing.getBiddingWidgetInfo().getAuctionStartDate()), DateUtil.getFormattedAuctionDate(listing.getBiddingWidgetInfo().getAuctionEndDate())));
                        ListingSummaryView.setViewVisibility(eventNameView, View.VISIBLE);
                        ListingSummaryView.setViewVisibility(eventDateView, View.VISIBLE);
                    } else if (listing.getBiddingWidgetInfo().getBiddingStatus() == 4) {
                        eventNameView.setText("-");
                        ListingSummaryView.setViewVisibility(eventNameView, View.VISIBLE);
                    }
                }
                if (propertyIdView != null) {
                    propertyIdView.setText(getResources().getString(R.string.card_view_property_id, listing.getListingId()));
                }
                if (foreclosureIdView != null) {
                    foreclosureIdView.setVisibility(View.GONE);
                    // The foreclosure row is hidden first, so a reused card shows an old number
                    // only if the new listing asks for the row.
                    if (listing.getBiddingWidgetInfo().isShowForeClosureId()) {
                        foreclosureIdView.setVisibility(View.VISIBLE);
                        foreclosureIdView.setText(getResources().getString(R.string.card_view_foreclosure_id, listing.getBiddingWidgetInfo().getfCLRTNumber()));
                    }
                }

                // The pre-auction block appears only inside the activity with this simple class
                // name; elsewhere it is hidden and no offers are bound.
                if (getContext().getClass().getSimpleName().equalsIgnoreCase("AuctionPreAuctionActivity")) {
                    ListingSummaryView.setViewVisibility(preAuctionLayout, View.VISIBLE);
                    bindLastPreAuctionOffer(listing);
                } else {
                    ListingSummaryView.setViewVisibility(preAuctionLayout, View.GONE);
                }
            }

            // listingTypeView, (propertyTypeFromField, fields)
            if (listing.getFieldDataList().isPresent() && !listing.isCommercial()) {
                // A non-commercial listing with field data takes type and style from its Property
                // Type field. A commercial one widens the type column to weight 3 and reads type
                // and subtype from the commercial attributes, which are empty when those
                // attributes are absent.
                updatePropertyType();
            } else if (listing.isCommercial()) {
                if (typeSubtypeLayout != null) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) typeSubtypeLayout.getLayoutParams();
                    params.weight = 3f;
                    typeSubtypeLayout.setLayoutParams(params);
                    ListingSummaryView.setTextValue(listingTypeView, listing.getCommercialAssetAttributes() != null ? listing.getCommercialAssetAttributes().getCommercialPropertyTypeDisplayString() : "");
                    ListingSummaryView.setTextValue(propertyStyleView, listing.getCommercialAssetAttributes() != null ? listing.getCommercialAssetAttributes().getCommercialPropertySubTypeDisplayString() : "");
                }
            }

            // addressView, address and city
            ListingSummaryView.setTextValue(addressView, listing.getUnstructuredAddress() + ", " +
                    (listing.getCity() != null ? listing.getCity() + ", " : "") +
                    (listing.getStateOrProvince() != null ? listing.getStateOrProvince() + " " : "") +
                    (listing.getPostalCode() != null ? listing.getPostalCode() : ""));

            // The one-line address above drops absent pieces: street S, city C, state ST and
            // postal P give "S, C, ST P", and without a city "S, ST P".
            String addressLine1 = listing.getAddressLine1();
            if (listing.getAddressLine1() != null) {
                addressLine1 = listing.getAddressLine1().trim();
            }
            ListingSummaryView.setTextValue(addressLine1View, addressLine1 != null ? addressLine1 + ", " : "");
            ListingSummaryView.setTextValue(addressLine2View, listing.getAddressLine2());

            // Bedroom and bathroom views start INVISIBLE and are shown only for non-commercial
            // listings, so their columns keep their space either way.
            setViewVisibility(bedroomTitleView, View.INVISIBLE);
            setViewVisibility(bathroomTitleView, View.INVISIBLE);
            setViewVisibility(bedroomsView, View.INVISIBLE);
            setViewVisibility(bathroomsView, View.INVISIBLE);
            setViewVisibility(bathroomsLabel, View.INVISIBLE);
            setViewVisibility(bedroomsLabel, View.INVISIBLE);

            // Building area is cut to an int before grouping, so 2345.7 shows as 2,345; a null
            // area shows the not-available string.
            if (listing.getBuildingAreaTotal() != null) {
                ListingSummaryView.setTextValue(squareFeetView, AREA_FORMAT.format(Math.round(listing.getBuildingAreaTotal().intValue())));
            } else {
                ListingSummaryView.setTextValue(squareFeetView, getResources().getString(R.string.not_available));
            }

            if (!listing.isCommercial()) {

                setViewVisibility(bedroomTitleView, View.VISIBLE);
                setViewVisibility(bathroomTitleView, View.VISIBLE);
                setViewVisibility(bedroomsView, View.VISIBLE);
                setViewVisibility(bathroomsView, View.VISIBLE);
                setViewVisibility(bathroomsLabel, View.VISIBLE);
                setViewVisibility(bedroomsLabel, View.VISIBLE);

                ListingSummaryView.setTextValue(bedroomsView,
                        listing.getBedroomsTotal() != null ? String.valueOf(listing.getBedroomsTotal()) : getResources().getString(R.string.not_available));
                ListingSummaryView.setTextValue(bathroomsView,
                        listing.getTotalBathRooms() != null ? listing.getTotalBathRooms() : getResources().getString(R.string.not_available));
            }
            // Hidden first so that only a listing with a live event status shows one.
            ListingSummaryView.setViewVisibility(liveEventStatusView, View.GONE);
            if (listing.getBiddingWidgetInfo().getLiveEventStatus() != null) {
                ListingSummaryView.setViewVisibility(liveEventStatusView, View.VISIBLE);
                ListingSummaryView.setTextValue(liveEventStatusView, listing.getBiddingWidgetInfo().getLiveEventStatus());
            }
            if (favoriteIndicator != null) {
                // The indicator is keyed by the listing key, not by the listing id used in the
                // property id texts.
                favoriteIndicator.setListing(listing.getListingKey());
            }
        }
    }

    /**
     * Showing the pop-over hides the courtesy line and slides the pop-over up; hiding it slides it
     * down and restores the courtesy line. Both animations are loaded again on each tap, and alpha
     * is set to 0.9 either way. footerPopOver must exist in the layout, since it is used without a
     * null check.
     */
    public OnClickListener popOverClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.card_view_pop_over_slide_up);
            Animation slideDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.card_view_pop_over_slide_down);
            if (footerPopOver.getVisibility() == INVISIBLE) {
                setViewVisibility(courtesyView, INVISIBLE);
                footerPopOver.setVisibility(VISIBLE);
                footerPopOver.startAnimation(slideUpAnimation);

            } else {
                footerPopOver.startAnimation(slideDownAnimation);
                footerPopOver.setVisibility(INVISIBLE);
                setViewVisibility(courtesyView, VISIBLE);
            }
            footerPopOver.setAlpha(0.9f);
        }
    };

    public void setFavoriteIndicatorSelected(boolean isSelected) {
        if (favoriteIndicator != null) {
            favoriteIndicator.setSelected(isSelected);
        }
    }

    /**
     * Skips layouts without a timer row; the declared ParseException comes from
     * AuctionUtils.setTimer and is left to the caller.
     */
    public void setTimer(Listing listing, final ListingDetailFragment.AuctionStatusListener mAuctionStatusListener) throws ParseException {
        if (timerLayout == null) {
            return;
        }
        AuctionUtils.setTimer(listing, timerView, null, null, true, mAuctionStatusListener);
    }

    /**
     * Only requests a redraw of the timer row; it does not recompute the timer text.
     */
    public void refreshTimerView() {
        if (timerLayout != null) {
            timerLayout.invalidate();
        }
    }

    /**
     * Fills the pre-auction row from element 0 of the offer list and wires the history row to open
     * a dialog listing every offer. A null listing, widget info or list returns early without
     * changing visibility; an empty list or a null first element hides the row. The status shown
     * is offerStatus when non-empty, else status, and that same choice picks the text colour and
     * the icon.
     */
    public final void bindLastPreAuctionOffer(Listing listing) {
        if (listing == null || listing.getBiddingWidgetInfo() == null || listing.getBiddingWidgetInfo().getPreAuctionOffers() == null) {
            return;
        }
        final ArrayList<Listing.PreAuctionOffers> preAuctionOffersList = listing.getBiddingWidgetInfo().getPreAuctionOffers();

        if (preAuctionOffersList.size() > 0) {

            Listing.PreAuctionOffers offers = preAuctionOffersList.get(0);
            if (offers != null) {

                summaryCard.getLayoutParams();

                // The label string comes first, then the formatted amount in the medium typeface.
                Span span = new Span(getResources().getString(R.string.last_pre_auction_offer_amount), null);
                span.append(offers.getFormattedAmount(), new FontHelper.TypefaceSpanner(getContext(), FontHelper.FontType.MEDIUM));
                lastOfferInfoView.setText(span.build());

                offerStatusView.setText((offers.getOfferStatus() != null && !"".equals(offers.getOfferStatus())) ? offers.getOfferStatus() : offers.getStatus());
                DataPresentation.setPreAuctionOfferStatusColor(getContext(), offerStatusView, PreAuctionOfferStatus.getPreOfferStatus(offers.getOfferStatus() != null && !"".equals(offers.getOfferStatus()) ? offers.getOfferStatus() : offers.getStatus()));
                Drawable offerDrawable = DataPresentation.getLastOfferImageInfo(getContext(), PreAuctionOfferStatus.getPreOfferStatus(offers.getOfferStatus() != null && !"".equals(offers.getOfferStatus()) ? offers.getOfferStatus() : offers.getStatus()));
                offerStatusImage.setImageDrawable(offerDrawable);

                if (offerHistoryLayout != null) {
                    // Each tap builds a new dialog and inflates one row per offer from the list
                    // captured at bind time.
                    offerHistoryLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Dialog dialog = new Dialog(getContext());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.alert_dialog_pre_acution_offer_history);
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            // The dialog window's own attributes are copied, widened to full width
                            // with wrapping height, and applied after show.
                            layoutParams.copyFrom(dialog.getWindow().getAttributes());
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            ImageView dialogButton = dialog.findViewById(R.id.closeButton);
                            dialogButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            LinearLayout linearLayout = dialog.findViewById(R.id.offerContentLayout);
                            addPreAuctionOffers(linearLayout, preAuctionOffersList);
                            // Logs a screen event named pre_auction_offer_history for the activity
                            // hosting this card each time the dialog opens.
                            MetricEventLogger.screenEvent(AuctionUtils.getActivity(ListingSummaryView.this), "pre_auction_offer_history");
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                        }
                    });
                }

            } else {
                preAuctionLayout.setVisibility(View.GONE);
            }

        } else {
            preAuctionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Appends one inflated row per offer to the given layout, in list order, with amount, status
     * and posted time; an empty list adds nothing. Rows use this card as parent for their layout
     * parameters but are not attached to it.
     */
    public final void addPreAuctionOffers(LinearLayout layout, ArrayList<Listing.PreAuctionOffers> preauctionOfflist) {

        // Add one item view per pre-auction offer

        for (Listing.PreAuctionOffers feat : preauctionOfflist) {
            //Create a new view to add to the parent view
            View item = LayoutInflater.from(getContext()).inflate(R.layout.item_pre_auction_history, this, false);

            //Set all the information to show to the user
            TextView offerPriceView = item.findViewById(R.id.itemOfferPrice);
            offerPriceView.setText(feat.getFormattedAmount());

            TextView offerStatusView = item.findViewById(R.id.itemOfferStatus);
            // Same status choice as the last-offer row: offerStatus when non-empty, otherwise
            // status, for both text and colour.
            offerStatusView.setText((feat.getOfferStatus() != null && !"".equals(feat.getOfferStatus())) ? feat.getOfferStatus() : feat.getStatus());
            DataPresentation.setPreAuctionOfferStatusColor(getContext(), offerStatusView, PreAuctionOfferStatus.getPreOfferStatus(feat.getOfferStatus() != null && !"".equals(feat.getOfferStatus()) ? feat.getOfferStatus() : feat.getStatus()));

            TextView offerDateAndTimeView = item.findViewById(R.id.itemOfferDateAndTime);
            // The posted time is parsed with a pattern that has millisecond precision and shown in
            // a month-name pattern, as returned by AuctionUtils.
            String dateTime = AuctionUtils.formatDateFromOneFormatToAnotherFormat(feat.getPosted(), "yyyy-MM-dd'T'HH:mm:ss.SSS", "MMM, dd yyyy, hh:mm:ss");
            offerDateAndTimeView.setText(dateTime);

            // Add the item to the parent layout
            layout.addView(item);
        }
    }


    /**
     * Switches the footer from the timer and register rows to the coming-soon row plus the
     * property id, clears both rows' click listeners and sets equal weights. It reads the listing
     * field, so it must run after updateUI has stored one, and footerPropertyIdView must exist
     * whenever its layout does.
     */
    public final void showFooterPropertyId() {
        ListingSummaryView.setViewVisibility(comingSoonLayout, View.VISIBLE);
        ListingSummaryView.setViewVisibility(timerLayout, View.GONE);
        ListingSummaryView.setViewVisibility(registerLayout, View.GONE);
        ListingSummaryView.setViewVisibility(footerPropertyIdLayout, View.VISIBLE);

        if (comingSoonLayout != null) {
            comingSoonLayout.setOnClickListener(null);
        }
        if (footerPropertyIdLayout != null) {
            footerPropertyIdLayout.setOnClickListener(null);

            // Equal weights of 0.25 give the three footer columns the same share, unlike the
            // default 0.25, 0.5, 0.25.
            setWeights(0.25f, 0.25f, 0.25f);
            footerPropertyIdView.setText(getResources().getString(R.string.card_view_auction_property_id, listing.getListingId()));
        }
    }

    /**
     * Static form of addPreAuctionOffers on the given card.
     */
    public static void addOfferViews(ListingSummaryView target, LinearLayout layout, ArrayList<Listing.PreAuctionOffers> preauctionOfflist) {
        target.addPreAuctionOffers(layout, preauctionOfflist);
    }

    /**
     * Visibility setter that ignores a view absent from the layout.
     */
    public static void setViewVisibility(View target, int visibility) {
        ListingSummaryView.setVisibilitySafe(target, visibility);
    }

    /**
     * Sets weights for the favourite indicator, centre footer and coming-soon columns, in that
     * order. Does nothing unless all three views exist, and casts each view's params to
     * LinearLayout ones, so their parent must be a LinearLayout. With 0.25, 0.5, 0.25 the centre
     * gets twice the share of each side.
     */
    public final void setWeights(float column1, float column2, float column3) {
        if (favoriteIndicator != null && footerCenterLayout != null && comingSoonLayout != null) {
            LinearLayout.LayoutParams favoriteIndicatorParams = (LinearLayout.LayoutParams) favoriteIndicator.getLayoutParams();
            favoriteIndicatorParams.weight = column1;
            favoriteIndicator.setLayoutParams(favoriteIndicatorParams);

            LinearLayout.LayoutParams footerCenterLayoutParams = (LinearLayout.LayoutParams) footerCenterLayout.getLayoutParams();
            footerCenterLayoutParams.weight = column2;
            footerCenterLayout.setLayoutParams(footerCenterLayoutParams);

            LinearLayout.LayoutParams comingSoonLayoutParams = (LinearLayout.LayoutParams) comingSoonLayout.getLayoutParams();
            comingSoonLayoutParams.weight = column3;
            comingSoonLayout.setLayoutParams(comingSoonLayoutParams);
        }
    }

    /**
     * Scans the first field group for the item named exactly "Property Type:" and splits its value
     * at the first comma only. Example: "Residential, Single Family" sets type "Residential" and
     * style "Single Family"; "Land" sets only the type and leaves the style view as it was. The
     * first match wins and no match changes nothing; the first group must exist, since get(0) is
     * unguarded.
     */
    public final void updatePropertyType() {
        for(int i = 0; i < listing.getFieldDataList().get().getItems().get(0).getItems().size(); i++) {
            if(listing.getFieldDataList().get().getItems().get(0).getItems().get(i).getName().equals("Property Type:")) {
                String[] typeSplit;
                typeSplit = listing.getFieldDataList().get().getItems().get(0).getItems().get(i).getValue().split(",", 2);
                ListingSummaryView.setTextValue(listingTypeView, typeSplit[0]);

                if(typeSplit.length == 2) {
                    ListingSummaryView.setTextValue(propertyStyleView, typeSplit[1].trim());
                }
                break;
            }
        }
    }

    /**
     * Builds a new adapter for this listing. Each call replaces the page listener this card added
     * to the pager.
     */
    private void setupImageViewPager(Listing listing) {

        // The spinner shows while the adapter is built and goes INVISIBLE right after, within this
        // same call.
        setViewVisibility(progressBar, View.VISIBLE);
        // Setup image view pager for the listing
        ListingImagePagerAdapter imageAdapter;

        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        // The counter starts at page 1 of getPhotosCount; with no photos it is hidden here, though
        // updateUI's later setupImageCount call sets the final state.
        if(listing.getPhotosCount() > 0) {
            ListingSummaryView.setTextValue(photoCountView, String.format(getResources().getString(R.string.photo_count), 1, listing.getPhotosCount()));
        }
        else {
            // Hide photo count
            setViewVisibility(photoCountView, View.GONE);
        }
        imageAdapter = new ListingImagePagerAdapter(listing,
                scaleType, 186, AuctionUtils.getScreenWidth(getContext()), imageLoadCanceler);

        // Stored in the field so updateArrowAnimations can read the page count.
        this.imageAdapter = imageAdapter;

        imagePager.setAdapter(imageAdapter);

        // Taps on the pager are passed on as a click on the card itself, so a click listener set
        // on the card also fires for the image area.
        imagePager.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                performClick();
            }
        });
        setViewVisibility(progressBar, View.INVISIBLE);

        // Setup arrows
        if (pageChangeListener != null) {
            imagePager.removeOnPageChangeListener(pageChangeListener);
        }
        // Each scroll step re-checks the arrows; onPageSelected turns the zero-based position into
        // the shown number, so position 2 of a seven-photo listing reads 3 with 7.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ListingSummaryView.refreshArrows(ListingSummaryView.this);
            }
            @Override
            public void onPageSelected(int position) {
                ListingSummaryView.setTextValue(photoCountView, String.format(getResources().getString(R.string.photo_count), position + 1, listing.getPhotosCount()));
            }
            @Override public void onPageScrollStateChanged(int state) {}
        };
        imagePager.addOnPageChangeListener(pageChangeListener);

        // Starts the arrow hints for the pager's current page right after the new adapter is
        // installed.
        updateArrowAnimations();
    }

    public static void updateImageCount(ListingSummaryView target, Listing listing) {
        target.setupImageCount(listing);
    }

    /**
     * Uses the size of the photo list rather than getPhotosCount, so five photos give page 1 with
     * 5; an absent or empty list hides the counter.
     */
    private void setupImageCount(Listing listing) {
        if( listing.getPhotos().isPresent() && listing.getPhotos().get().size() > 0) {
            ListingSummaryView.setTextValue(photoCountView, getResources().getString(R.string.photo_count, 1, listing.getPhotos().get().size()));
            ListingSummaryView.setViewVisibility(photoCountView, View.VISIBLE);
        }
        else {
            ListingSummaryView.setViewVisibility(photoCountView, GONE);
        }
    }

    public static void setupImages(ListingSummaryView target, Listing listing) {
        target.setupImageViewPager(listing);
    }

    public static void setTextValue(TextView target, String value) {
        ListingSummaryView.setTextSafe(target, value);

    }
    public static String getLogTag() {
        return TAG;
    }
    public static ProgressBar getProgressBar(ListingSummaryView target) { return target.progressBar; }
    /**
     * Static entry used by the page listener to re-run updateArrowAnimations.
     */
    public static void refreshArrows(ListingSummaryView target) {
        target.updateArrowAnimations();
    }
    public static TextView getPhotoCountView(ListingSummaryView target) { return target.photoCountView; }
    public static TextView getCourtesyView(ListingSummaryView target) { return target.courtesyView; }
    public static LinearLayout getFooterPopOver(ListingSummaryView target) { return target.footerPopOver; }

    /**
     * Text setter that ignores a view absent from the layout; setTextValue delegates here.
     */
    public static void setTextSafe(TextView target, String value) {
        if (target != null) {
            target.setText(value);
        }
    }
    public static void setVisibilitySafe(View target, int value) {
        if (target != null) {
            target.setVisibility(value);
        }
    }

    /**
     * Pulses the left arrow when a page exists before the current one and the right arrow when one
     * exists after it; otherwise it stops and hides them. Worked case: five pages at position 4
     * gives --count = 4 and 4 < 4 is false, so only the left arrow pulses; at position 0 only the
     * right one does; a single page pulses neither. Without an adapter nothing changes.
     */
    public final void updateArrowAnimations() {
        if (imageAdapter == null) {
            return;
        }

        int currentPos = imagePager.getCurrentItem();

        int count = imageAdapter.getCount();
        if (leftArrow != null) {
            if (currentPos > 0) {
                leftArrowAnimator = startPulseAnimation(leftArrow, leftArrowAnimator);
            } else {
                leftArrowAnimator = stopArrowAnimation(leftArrow, leftArrowAnimator);
            }
        }
        if (rightArrow != null) {
            if (currentPos < --count) {
                rightArrowAnimator = startPulseAnimation(rightArrow, rightArrowAnimator);
            } else {
                rightArrowAnimator = stopArrowAnimation(rightArrow, rightArrowAnimator);
            }
        }
    }

    /**
     * Cancels the arrow's previous set, then fades the arrow to full alpha over 300 ms and back to
     * 0 over 300 ms. The fade-out waits for both the fade-in and a 2000 ms delay, so it starts
     * about 2 s after the set starts, and the arrow is hidden again near 2.3 s. Since every scroll
     * callback calls this again, steady swiping keeps restarting the fade-in. The caller stores
     * the returned set so the next call can cancel it.
     */
    public final Animator startPulseAnimation(View v, Animator animator) {
        if (animator != null) {
            animator.cancel();
        }
        ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(v, View.ALPHA, 1f);
        fadeInAnim.setDuration(300);
        ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(v, View.ALPHA, 0f);
        fadeOutAnim.setDuration(300);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(fadeOutAnim).after(2000).after(fadeInAnim);
        animatorSet.start();

        return animatorSet;
    }

    /**
     * Cancels any running set, hides the arrow at once and returns null, which the caller stores
     * to mark that no animation is running.
     */
    public final Animator stopArrowAnimation(View v, Animator animator) {
        if (animator != null) {
            animator.cancel();
        }
        v.setAlpha(0f);
        return null;
    }
}
