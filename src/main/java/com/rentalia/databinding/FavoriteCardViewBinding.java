/*
 * Wraps the views of the favorite_card_view layout so callers reach each child through a typed
 * final field instead of repeated lookups. Callers either call inflate, which inflates the layout
 * and hands the new root to bind, or call bind directly on a card that is already inflated. bind
 * looks up every child by its resource id in a fixed order and builds the binding through the
 * constructor only when all of them are found. The first absent id ends the search with a
 * NullPointerException naming that id. The root must be a CardView, and it is stored twice, as
 * rootView and as cardViewParent.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * Holds one final reference per bound view; instances are meant to come from bind, which supplies
 * views that all belong to the same inflated card.
 */
public final class FavoriteCardViewBinding implements ViewBinding {
    /**
     * The inflated root card, which getRoot returns; cardViewParent holds this same object,
     * because bind fills both from one cast of its argument.
     */
    @NonNull
    public final CardView rootView;

    /**
     * Bound from R.id.bankrupcyText, and the field keeps that id's spelling. Like every child
     * field, it is non-null for instances built by bind, because bind throws before construction
     * if any lookup returns null.
     */
    @NonNull
    public final TextView bankrupcyText;

    /**
     * Bound from R.id.bid_increment_label_text_view. Snake_case ids map to camelCase fields, and
     * bind refers to the R.id constant directly, so removing the id from the layout stops this
     * class compiling rather than failing at run time.
     */
    @NonNull
    public final TextView bidIncrementLabelTextView;

    @NonNull
    public final TextView bidIncrementValueTextView;

    /**
     * Typed as EditText, so the layout's bid_now_edit_text view must be an EditText or a subclass.
     * The generic lookup result is cast when assigned in bind, and any other widget type fails
     * there with ClassCastException.
     */
    @NonNull
    public final EditText bidNowEditText;

    /**
     * Bound from R.id.bid_status_text_view; its lookup comes fifth in bind, after the four bid and
     * bankrupcy fields above.
     */
    @NonNull
    public final TextView bidStatusTextView;

    @NonNull
    public final TextView bidTypeLabelTextView;

    @NonNull
    public final TextView bidTypeValueTextView;

    @NonNull
    public final TextView buyersPremiumTextView;

    /**
     * The same object as rootView. bind fills it by casting rootView instead of by an id lookup,
     * so this field can never be the cause of the missing-view error.
     */
    @NonNull
    public final CardView cardViewParent;

    @NonNull
    public final ImageView eventClockImageView;

    @NonNull
    public final TextView eventDateRangeTextView;

    /**
     * A ConstraintLayout bound from R.id.event_details_layout. Every lookup in bind searches
     * beneath the card root, not beneath this layout, so nesting views inside it does not change
     * how they are found.
     */
    @NonNull
    public final ConstraintLayout eventDetailsLayout;

    /**
     * Bound from R.id.event_ends_or_starts_in_duration_text_view; its partner below comes from the
     * matching _time_ id.
     */
    @NonNull
    public final TextView eventEndsOrStartsInDurationTextView;

    @NonNull
    public final TextView eventEndsOrStartsInTimeTextView;

    @NonNull
    public final TextView eventTextView;

    @NonNull
    public final ImageView expressClosingImageView;

    /**
     * A ConstraintLayout Barrier bound from R.id.fav_barrier. It draws nothing, yet bind still
     * requires it, so deleting it from the layout makes bind throw.
     */
    @NonNull
    public final Barrier favBarrier;

    /**
     * A Guideline bound from R.id.guideline_favorites; like favBarrier it is only a layout helper,
     * but it is still a required lookup.
     */
    @NonNull
    public final Guideline guidelineFavorites;

    @NonNull
    public final ImageView heartIconImageView;

    /**
     * Declared as plain View, so any widget with id horizontal_divider passes the assignment; only
     * an absent id fails.
     */
    @NonNull
    public final View horizontalDivider;

    /**
     * Bound from R.id.ivBell. The ids in this group mix styles: ivBell and the ...Tick fields use
     * camelCase ids, while ivContract, ivEmd, ivHand, ivHome and ivMirrorstep come from snake_case
     * ids such as iv_contract.
     */
    @NonNull
    public final ImageView ivBell;

    @NonNull
    public final ImageView ivContract;

    @NonNull
    public final ImageView ivContractTick;

    @NonNull
    public final ImageView ivEmd;

    @NonNull
    public final ImageView ivEmdTick;

    @NonNull
    public final ImageView ivHand;

    @NonNull
    public final ImageView ivHandTick;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivHomeTick;

    @NonNull
    public final ImageView ivMirrorTick;

    @NonNull
    public final ImageView ivMirrorstep;

    /**
     * Bound from R.id.ivinfo, an id written all in lower case.
     */
    @NonNull
    public final ImageView ivinfo;

    @NonNull
    public final TextView listingAddressTextView;

    @NonNull
    public final TextView listingCityOccupancyTextView;

    /**
     * Declared as Button, although its id, listing_contact_info, has no _button suffix; the same
     * is true of listingDownloadContract and listingSeeProgress.
     */
    @NonNull
    public final Button listingContactInfo;

    @NonNull
    public final Button listingDownloadContract;

    /**
     * A ConstraintLayout bound from R.id.listing_image_header; listingImageView, the next field,
     * is looked up separately from the card root.
     */
    @NonNull
    public final ConstraintLayout listingImageHeader;

    @NonNull
    public final ImageView listingImageView;

    @NonNull
    public final Button listingNotesButton;

    /**
     * A SwitchCompat from the appcompat library, bound from R.id.listing_notifications_switch; the
     * layout must declare that class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final SwitchCompat listingNotificationsSwitch;

    @NonNull
    public final Button listingPreviousBidsButton;

    @NonNull
    public final Button listingPreviousOffersButton;

    @NonNull
    public final Button listingSeeProgress;

    @NonNull
    public final TextView listingTypeTextView;

    @NonNull
    public final Button listingViewOnMapButton;

    @NonNull
    public final Button listingViewSimilarPropertiesButton;

    @NonNull
    public final ImageView luxuryImageView;

    @NonNull
    public final ImageView moneyBagImageView;

    @NonNull
    public final TextView onSiteRegistrationTextView;

    @NonNull
    public final Button ownItNowButton;

    @NonNull
    public final TextView postAuctionCheckoutFormStatusText;

    /**
     * A ConstraintLayout bound from R.id.post_auction_pizza_tracker; the field name follows the
     * id.
     */
    @NonNull
    public final ConstraintLayout postAuctionPizzaTracker;

    @NonNull
    public final TextView postAuctionStatusText;

    @NonNull
    public final TextView propertyPriceLabelTextView;

    @NonNull
    public final TextView propertyPriceValueTextView;

    @NonNull
    public final Button registerOrBidNowButton;

    @NonNull
    public final TextView reserveMetTextView;

    /**
     * The rl fields are RelativeLayouts bound from the ids rlBell, rlContract, rlEmd, rlHand,
     * rlHome and rlMirror, each looked up and null-checked in that order within bind.
     */
    @NonNull
    public final RelativeLayout rlBell;

    @NonNull
    public final RelativeLayout rlContract;

    @NonNull
    public final RelativeLayout rlEmd;

    @NonNull
    public final RelativeLayout rlHand;

    @NonNull
    public final RelativeLayout rlHome;

    @NonNull
    public final RelativeLayout rlMirror;

    @NonNull
    public final TextView showMoreOrLessTextView;

    /**
     * stepLine1, stepLine2, stepLine3 and stepLineEMD come from step_line1, step_line2, step_line3
     * and step_lineEMD. All are plain View, so only a missing id fails for them.
     */
    @NonNull
    public final View stepLine1;

    @NonNull
    public final View stepLine2;

    @NonNull
    public final View stepLine3;

    @NonNull
    public final View stepLineEMD;

    @NonNull
    public final TextView subjectToSellerApprovalTextView;

    /**
     * Bound from R.id.tvOnebidAway; the field keeps that id's spelling.
     */
    @NonNull
    public final TextView tvOnebidAway;

    /**
     * Bound as a plain View from R.id.vertical_divider. It is the last lookup in bind, so its id
     * is reported only when every earlier view was found.
     */
    @NonNull
    public final View verticalDivider;

    /**
     * Stores each view exactly as given and performs no checks of its own; the non-null promise
     * comes from bind, which calls this only after every lookup succeeded. The parameters are
     * positional and many share a type, so swapping two TextView arguments in bind's call would
     * still compile but would wire fields to the wrong views.
     */
    public FavoriteCardViewBinding(@NonNull CardView rootView, @NonNull TextView bankrupcyText,
            @NonNull TextView bidIncrementLabelTextView, @NonNull TextView bidIncrementValueTextView,
            @NonNull EditText bidNowEditText, @NonNull TextView bidStatusTextView,
            @NonNull TextView bidTypeLabelTextView, @NonNull TextView bidTypeValueTextView,
            @NonNull TextView buyersPremiumTextView, @NonNull CardView cardViewParent,
            @NonNull ImageView eventClockImageView, @NonNull TextView eventDateRangeTextView,
            @NonNull ConstraintLayout eventDetailsLayout,
            @NonNull TextView eventEndsOrStartsInDurationTextView,
            @NonNull TextView eventEndsOrStartsInTimeTextView, @NonNull TextView eventTextView,
            @NonNull ImageView expressClosingImageView, @NonNull Barrier favBarrier,
            @NonNull Guideline guidelineFavorites, @NonNull ImageView heartIconImageView,
            @NonNull View horizontalDivider, @NonNull ImageView ivBell,
            @NonNull ImageView ivContract, @NonNull ImageView ivContractTick,
            @NonNull ImageView ivEmd, @NonNull ImageView ivEmdTick, @NonNull ImageView ivHand,
            @NonNull ImageView ivHandTick, @NonNull ImageView ivHome, @NonNull ImageView ivHomeTick,
            @NonNull ImageView ivMirrorTick, @NonNull ImageView ivMirrorstep,
            @NonNull ImageView ivinfo, @NonNull TextView listingAddressTextView,
            @NonNull TextView listingCityOccupancyTextView, @NonNull Button listingContactInfo,
            @NonNull Button listingDownloadContract, @NonNull ConstraintLayout listingImageHeader,
            @NonNull ImageView listingImageView, @NonNull Button listingNotesButton,
            @NonNull SwitchCompat listingNotificationsSwitch,
            @NonNull Button listingPreviousBidsButton,
            @NonNull Button listingPreviousOffersButton, @NonNull Button listingSeeProgress,
            @NonNull TextView listingTypeTextView, @NonNull Button listingViewOnMapButton,
            @NonNull Button listingViewSimilarPropertiesButton, @NonNull ImageView luxuryImageView,
            @NonNull ImageView moneyBagImageView, @NonNull TextView onSiteRegistrationTextView,
            @NonNull Button ownItNowButton, @NonNull TextView postAuctionCheckoutFormStatusText,
            @NonNull ConstraintLayout postAuctionPizzaTracker,
            @NonNull TextView postAuctionStatusText, @NonNull TextView propertyPriceLabelTextView,
            @NonNull TextView propertyPriceValueTextView,
            @NonNull Button registerOrBidNowButton, @NonNull TextView reserveMetTextView,
            @NonNull RelativeLayout rlBell, @NonNull RelativeLayout rlContract,
            @NonNull RelativeLayout rlEmd, @NonNull RelativeLayout rlHand,
            @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlMirror,
            @NonNull TextView showMoreOrLessTextView, @NonNull View stepLine1,
            @NonNull View stepLine2, @NonNull View stepLine3, @NonNull View stepLineEMD,
            @NonNull TextView subjectToSellerApprovalTextView, @NonNull TextView tvOnebidAway,
            @NonNull View verticalDivider) {
        // The assignments run in parameter order; each is independent, so their order has no
        // effect.
        this.rootView = rootView;
        this.bankrupcyText = bankrupcyText;
        this.bidIncrementLabelTextView = bidIncrementLabelTextView;
        this.bidIncrementValueTextView = bidIncrementValueTextView;
        this.bidNowEditText = bidNowEditText;
        this.bidStatusTextView = bidStatusTextView;
        this.bidTypeLabelTextView = bidTypeLabelTextView;
        this.bidTypeValueTextView = bidTypeValueTextView;
        this.buyersPremiumTextView = buyersPremiumTextView;
        this.cardViewParent = cardViewParent;
        this.eventClockImageView = eventClockImageView;
        this.eventDateRangeTextView = eventDateRangeTextView;
        this.eventDetailsLayout = eventDetailsLayout;
        this.eventEndsOrStartsInDurationTextView = eventEndsOrStartsInDurationTextView;
        this.eventEndsOrStartsInTimeTextView = eventEndsOrStartsInTimeTextView;
        this.eventTextView = eventTextView;
        this.expressClosingImageView = expressClosingImageView;
        this.favBarrier = favBarrier;
        this.guidelineFavorites = guidelineFavorites;
        this.heartIconImageView = heartIconImageView;
        this.horizontalDivider = horizontalDivider;
        this.ivBell = ivBell;
        this.ivContract = ivContract;
        this.ivContractTick = ivContractTick;
        this.ivEmd = ivEmd;
        this.ivEmdTick = ivEmdTick;
        this.ivHand = ivHand;
        this.ivHandTick = ivHandTick;
        this.ivHome = ivHome;
        this.ivHomeTick = ivHomeTick;
        this.ivMirrorTick = ivMirrorTick;
        this.ivMirrorstep = ivMirrorstep;
        this.ivinfo = ivinfo;
        this.listingAddressTextView = listingAddressTextView;
        this.listingCityOccupancyTextView = listingCityOccupancyTextView;
        this.listingContactInfo = listingContactInfo;
        this.listingDownloadContract = listingDownloadContract;
        this.listingImageHeader = listingImageHeader;
        this.listingImageView = listingImageView;
        this.listingNotesButton = listingNotesButton;
        this.listingNotificationsSwitch = listingNotificationsSwitch;
        this.listingPreviousBidsButton = listingPreviousBidsButton;
        this.listingPreviousOffersButton = listingPreviousOffersButton;
        this.listingSeeProgress = listingSeeProgress;
        this.listingTypeTextView = listingTypeTextView;
        this.listingViewOnMapButton = listingViewOnMapButton;
        this.listingViewSimilarPropertiesButton = listingViewSimilarPropertiesButton;
        this.luxuryImageView = luxuryImageView;
        this.moneyBagImageView = moneyBagImageView;
        this.onSiteRegistrationTextView = onSiteRegistrationTextView;
        this.ownItNowButton = ownItNowButton;
        this.postAuctionCheckoutFormStatusText = postAuctionCheckoutFormStatusText;
        this.postAuctionPizzaTracker = postAuctionPizzaTracker;
        this.postAuctionStatusText = postAuctionStatusText;
        this.propertyPriceLabelTextView = propertyPriceLabelTextView;
        this.propertyPriceValueTextView = propertyPriceValueTextView;
        this.registerOrBidNowButton = registerOrBidNowButton;
        this.reserveMetTextView = reserveMetTextView;
        this.rlBell = rlBell;
        this.rlContract = rlContract;
        this.rlEmd = rlEmd;
        this.rlHand = rlHand;
        this.rlHome = rlHome;
        this.rlMirror = rlMirror;
        this.showMoreOrLessTextView = showMoreOrLessTextView;
        this.stepLine1 = stepLine1;
        this.stepLine2 = stepLine2;
        this.stepLine3 = stepLine3;
        this.stepLineEMD = stepLineEMD;
        this.subjectToSellerApprovalTextView = subjectToSellerApprovalTextView;
        this.tvOnebidAway = tvOnebidAway;
        this.verticalDivider = verticalDivider;
    }

    /**
     * Meets the ViewBinding contract with the narrower CardView return type, so callers get the
     * card without casting; it is the same object that was passed to bind.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment. With a null parent the inflater has
     * nothing to generate layout parameters from, so the root's layout attributes take effect only
     * once the caller adds the card to a container.
     */
    @NonNull
    public static FavoriteCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so that the inflater returns the card itself rather
     * than the parent. parent is still passed so that layout parameters for the card are generated
     * from it.
     */
    @NonNull
    public static FavoriteCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.favorite_card_view, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it; the
        // card joins the parent as its last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a view is missing the card is already inside
        // the parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Builds the binding from a view already inflated from favorite_card_view, for example one
     * produced by inflate. Every child lookup must succeed; the method never returns a binding
     * with a missing view.
     */
    @NonNull
    public static FavoriteCardViewBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup and left unchanged by break, so after the labeled block
        // it holds the id of the first lookup that returned null, and the error code below reads
        // it.
        int id;
        // Labeled block: any break jumps past the return straight to the exception, so each check
        // needs only one line and the error is built in one place.
        missingId: {
            id = R.id.bankrupcyText;
            // findChildViewById looks for the id among the views beneath rootView; its generic
            // result is cast to the declared type by this assignment, so a widget of the wrong
            // class throws ClassCastException instead of triggering the missing-view path.
            TextView bankrupcyText = ViewBindings.findChildViewById(rootView, id);
            if (bankrupcyText == null) {
                break missingId;
            }

            id = R.id.bid_increment_label_text_view;
            TextView bidIncrementLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (bidIncrementLabelTextView == null) {
                break missingId;
            }

            id = R.id.bid_increment_value_text_view;
            TextView bidIncrementValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (bidIncrementValueTextView == null) {
                break missingId;
            }

            id = R.id.bid_now_edit_text;
            EditText bidNowEditText = ViewBindings.findChildViewById(rootView, id);
            if (bidNowEditText == null) {
                break missingId;
            }

            id = R.id.bid_status_text_view;
            TextView bidStatusTextView = ViewBindings.findChildViewById(rootView, id);
            if (bidStatusTextView == null) {
                break missingId;
            }

            id = R.id.bid_type_label_text_view;
            TextView bidTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (bidTypeLabelTextView == null) {
                break missingId;
            }

            id = R.id.bid_type_value_text_view;
            TextView bidTypeValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (bidTypeValueTextView == null) {
                break missingId;
            }

            id = R.id.buyers_premium_text_view;
            TextView buyersPremiumTextView = ViewBindings.findChildViewById(rootView, id);
            if (buyersPremiumTextView == null) {
                break missingId;
            }

            // Not an id lookup: cardViewParent is rootView itself, cast to CardView. A root of any
            // other type throws ClassCastException here, after the first eight lookups have
            // already succeeded, rather than the missing-view error.
            CardView cardViewParent = (CardView) rootView;

            id = R.id.event_clock_image_view;
            ImageView eventClockImageView = ViewBindings.findChildViewById(rootView, id);
            if (eventClockImageView == null) {
                break missingId;
            }

            id = R.id.event_date_range_text_view;
            TextView eventDateRangeTextView = ViewBindings.findChildViewById(rootView, id);
            if (eventDateRangeTextView == null) {
                break missingId;
            }

            id = R.id.event_details_layout;
            // Same pattern with a container type: the found view must be a ConstraintLayout; the
            // null check covers only absence.
            ConstraintLayout eventDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (eventDetailsLayout == null) {
                break missingId;
            }

            id = R.id.event_ends_or_starts_in_duration_text_view;
            TextView eventEndsOrStartsInDurationTextView = ViewBindings.findChildViewById(rootView, id);
            if (eventEndsOrStartsInDurationTextView == null) {
                break missingId;
            }

            id = R.id.event_ends_or_starts_in_time_text_view;
            TextView eventEndsOrStartsInTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (eventEndsOrStartsInTimeTextView == null) {
                break missingId;
            }

            id = R.id.event_text_view;
            TextView eventTextView = ViewBindings.findChildViewById(rootView, id);
            if (eventTextView == null) {
                break missingId;
            }

            id = R.id.express_closing_image_view;
            ImageView expressClosingImageView = ViewBindings.findChildViewById(rootView, id);
            if (expressClosingImageView == null) {
                break missingId;
            }

            id = R.id.fav_barrier;
            // Helper views such as this Barrier are matched by id just like visible widgets, so
            // they need an id in the layout too.
            Barrier favBarrier = ViewBindings.findChildViewById(rootView, id);
            if (favBarrier == null) {
                break missingId;
            }

            id = R.id.guideline_favorites;
            Guideline guidelineFavorites = ViewBindings.findChildViewById(rootView, id);
            if (guidelineFavorites == null) {
                break missingId;
            }

            id = R.id.heart_icon_image_view;
            ImageView heartIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (heartIconImageView == null) {
                break missingId;
            }

            id = R.id.horizontal_divider;
            View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDivider == null) {
                break missingId;
            }

            id = R.id.ivBell;
            ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
            if (ivBell == null) {
                break missingId;
            }

            id = R.id.iv_contract;
            ImageView ivContract = ViewBindings.findChildViewById(rootView, id);
            if (ivContract == null) {
                break missingId;
            }

            id = R.id.ivContractTick;
            ImageView ivContractTick = ViewBindings.findChildViewById(rootView, id);
            if (ivContractTick == null) {
                break missingId;
            }

            id = R.id.iv_emd;
            ImageView ivEmd = ViewBindings.findChildViewById(rootView, id);
            if (ivEmd == null) {
                break missingId;
            }

            id = R.id.ivEmdTick;
            ImageView ivEmdTick = ViewBindings.findChildViewById(rootView, id);
            if (ivEmdTick == null) {
                break missingId;
            }

            id = R.id.iv_hand;
            ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
            if (ivHand == null) {
                break missingId;
            }

            id = R.id.ivHandTick;
            ImageView ivHandTick = ViewBindings.findChildViewById(rootView, id);
            if (ivHandTick == null) {
                break missingId;
            }

            id = R.id.iv_home;
            ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.ivHomeTick;
            ImageView ivHomeTick = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeTick == null) {
                break missingId;
            }

            id = R.id.ivMirrorTick;
            ImageView ivMirrorTick = ViewBindings.findChildViewById(rootView, id);
            if (ivMirrorTick == null) {
                break missingId;
            }

            id = R.id.iv_mirrorstep;
            ImageView ivMirrorstep = ViewBindings.findChildViewById(rootView, id);
            if (ivMirrorstep == null) {
                break missingId;
            }

            id = R.id.ivinfo;
            ImageView ivinfo = ViewBindings.findChildViewById(rootView, id);
            if (ivinfo == null) {
                break missingId;
            }

            id = R.id.listing_address_text_view;
            TextView listingAddressTextView = ViewBindings.findChildViewById(rootView, id);
            if (listingAddressTextView == null) {
                break missingId;
            }

            id = R.id.listing_city_occupancy_text_view;
            TextView listingCityOccupancyTextView = ViewBindings.findChildViewById(rootView, id);
            if (listingCityOccupancyTextView == null) {
                break missingId;
            }

            id = R.id.listing_contact_info;
            Button listingContactInfo = ViewBindings.findChildViewById(rootView, id);
            if (listingContactInfo == null) {
                break missingId;
            }

            id = R.id.listing_download_contract;
            Button listingDownloadContract = ViewBindings.findChildViewById(rootView, id);
            if (listingDownloadContract == null) {
                break missingId;
            }

            id = R.id.listing_image_header;
            ConstraintLayout listingImageHeader = ViewBindings.findChildViewById(rootView, id);
            if (listingImageHeader == null) {
                break missingId;
            }

            id = R.id.listing_image_view;
            ImageView listingImageView = ViewBindings.findChildViewById(rootView, id);
            if (listingImageView == null) {
                break missingId;
            }

            id = R.id.listing_notes_button;
            Button listingNotesButton = ViewBindings.findChildViewById(rootView, id);
            if (listingNotesButton == null) {
                break missingId;
            }

            id = R.id.listing_notifications_switch;
            // The assignment casts to appcompat's SwitchCompat, so a framework Switch declared in
            // the layout under this id would throw ClassCastException.
            SwitchCompat listingNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (listingNotificationsSwitch == null) {
                break missingId;
            }

            id = R.id.listing_previous_bids_button;
            Button listingPreviousBidsButton = ViewBindings.findChildViewById(rootView, id);
            if (listingPreviousBidsButton == null) {
                break missingId;
            }

            id = R.id.listing_previous_offers_button;
            Button listingPreviousOffersButton = ViewBindings.findChildViewById(rootView, id);
            if (listingPreviousOffersButton == null) {
                break missingId;
            }

            id = R.id.listing_see_progress;
            Button listingSeeProgress = ViewBindings.findChildViewById(rootView, id);
            if (listingSeeProgress == null) {
                break missingId;
            }

            id = R.id.listing_type_text_view;
            TextView listingTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (listingTypeTextView == null) {
                break missingId;
            }

            id = R.id.listing_view_on_map_button;
            Button listingViewOnMapButton = ViewBindings.findChildViewById(rootView, id);
            if (listingViewOnMapButton == null) {
                break missingId;
            }

            id = R.id.listing_view_similar_properties_button;
            Button listingViewSimilarPropertiesButton = ViewBindings.findChildViewById(rootView, id);
            if (listingViewSimilarPropertiesButton == null) {
                break missingId;
            }

            id = R.id.luxury_image_view;
            ImageView luxuryImageView = ViewBindings.findChildViewById(rootView, id);
            if (luxuryImageView == null) {
                break missingId;
            }

            id = R.id.money_bag_image_view;
            ImageView moneyBagImageView = ViewBindings.findChildViewById(rootView, id);
            if (moneyBagImageView == null) {
                break missingId;
            }

            id = R.id.on_site_registration_text_view;
            TextView onSiteRegistrationTextView = ViewBindings.findChildViewById(rootView, id);
            if (onSiteRegistrationTextView == null) {
                break missingId;
            }

            id = R.id.own_it_now_button;
            Button ownItNowButton = ViewBindings.findChildViewById(rootView, id);
            if (ownItNowButton == null) {
                break missingId;
            }

            id = R.id.post_auction_checkout_form_status_text;
            TextView postAuctionCheckoutFormStatusText = ViewBindings.findChildViewById(rootView, id);
            if (postAuctionCheckoutFormStatusText == null) {
                break missingId;
            }

            id = R.id.post_auction_pizza_tracker;
            ConstraintLayout postAuctionPizzaTracker = ViewBindings.findChildViewById(rootView, id);
            if (postAuctionPizzaTracker == null) {
                break missingId;
            }

            id = R.id.post_auction_status_text;
            TextView postAuctionStatusText = ViewBindings.findChildViewById(rootView, id);
            if (postAuctionStatusText == null) {
                break missingId;
            }

            id = R.id.property_price_label_text_view;
            TextView propertyPriceLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (propertyPriceLabelTextView == null) {
                break missingId;
            }

            id = R.id.property_price_value_text_view;
            TextView propertyPriceValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (propertyPriceValueTextView == null) {
                break missingId;
            }

            id = R.id.register_or_bid_now_button;
            Button registerOrBidNowButton = ViewBindings.findChildViewById(rootView, id);
            if (registerOrBidNowButton == null) {
                break missingId;
            }

            id = R.id.reserve_met_text_view;
            TextView reserveMetTextView = ViewBindings.findChildViewById(rootView, id);
            if (reserveMetTextView == null) {
                break missingId;
            }

            // The six RelativeLayout lookups follow the image and text views, so when several are
            // missing, an earlier id in this list is the one reported.
            id = R.id.rlBell;
            RelativeLayout rlBell = ViewBindings.findChildViewById(rootView, id);
            if (rlBell == null) {
                break missingId;
            }

            id = R.id.rlContract;
            RelativeLayout rlContract = ViewBindings.findChildViewById(rootView, id);
            if (rlContract == null) {
                break missingId;
            }

            id = R.id.rlEmd;
            RelativeLayout rlEmd = ViewBindings.findChildViewById(rootView, id);
            if (rlEmd == null) {
                break missingId;
            }

            id = R.id.rlHand;
            RelativeLayout rlHand = ViewBindings.findChildViewById(rootView, id);
            if (rlHand == null) {
                break missingId;
            }

            id = R.id.rlHome;
            RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
            if (rlHome == null) {
                break missingId;
            }

            id = R.id.rlMirror;
            RelativeLayout rlMirror = ViewBindings.findChildViewById(rootView, id);
            if (rlMirror == null) {
                break missingId;
            }

            id = R.id.show_more_or_less_text_view;
            TextView showMoreOrLessTextView = ViewBindings.findChildViewById(rootView, id);
            if (showMoreOrLessTextView == null) {
                break missingId;
            }

            // The step lines are typed as View, so the check here can only fail on a missing id,
            // never on a type mismatch.
            id = R.id.step_line1;
            View stepLine1 = ViewBindings.findChildViewById(rootView, id);
            if (stepLine1 == null) {
                break missingId;
            }

            id = R.id.step_line2;
            View stepLine2 = ViewBindings.findChildViewById(rootView, id);
            if (stepLine2 == null) {
                break missingId;
            }

            id = R.id.step_line3;
            View stepLine3 = ViewBindings.findChildViewById(rootView, id);
            if (stepLine3 == null) {
                break missingId;
            }

            id = R.id.step_lineEMD;
            View stepLineEMD = ViewBindings.findChildViewById(rootView, id);
            if (stepLineEMD == null) {
                break missingId;
            }

            id = R.id.subject_to_seller_approval_text_view;
            TextView subjectToSellerApprovalTextView = ViewBindings.findChildViewById(rootView, id);
            if (subjectToSellerApprovalTextView == null) {
                break missingId;
            }

            id = R.id.tvOnebidAway;
            TextView tvOnebidAway = ViewBindings.findChildViewById(rootView, id);
            if (tvOnebidAway == null) {
                break missingId;
            }

            // Last lookup: reaching the return below means every one of the required ids was
            // found.
            id = R.id.vertical_divider;
            View verticalDivider = ViewBindings.findChildViewById(rootView, id);
            if (verticalDivider == null) {
                break missingId;
            }

            // Casts rootView again for the first argument, so rootView and cardViewParent end up
            // as the same CardView. The arguments must stay in the constructor's parameter order,
            // since most neighbors share a type.
            return new FavoriteCardViewBinding((CardView) rootView, bankrupcyText,
                    bidIncrementLabelTextView, bidIncrementValueTextView, bidNowEditText,
                    bidStatusTextView, bidTypeLabelTextView, bidTypeValueTextView, buyersPremiumTextView,
                    cardViewParent, eventClockImageView, eventDateRangeTextView, eventDetailsLayout,
                    eventEndsOrStartsInDurationTextView, eventEndsOrStartsInTimeTextView, eventTextView,
                    expressClosingImageView, favBarrier, guidelineFavorites, heartIconImageView,
                    horizontalDivider, ivBell, ivContract, ivContractTick, ivEmd, ivEmdTick, ivHand,
                    ivHandTick, ivHome, ivHomeTick, ivMirrorTick, ivMirrorstep, ivinfo,
                    listingAddressTextView, listingCityOccupancyTextView, listingContactInfo,
                    listingDownloadContract, listingImageHeader, listingImageView, listingNotesButton,
                    listingNotificationsSwitch, listingPreviousBidsButton, listingPreviousOffersButton,
                    listingSeeProgress, listingTypeTextView, listingViewOnMapButton,
                    listingViewSimilarPropertiesButton, luxuryImageView, moneyBagImageView,
                    onSiteRegistrationTextView, ownItNowButton, postAuctionCheckoutFormStatusText,
                    postAuctionPizzaTracker, postAuctionStatusText, propertyPriceLabelTextView,
                    propertyPriceValueTextView, registerOrBidNowButton, reserveMetTextView, rlBell,
                    rlContract, rlEmd, rlHand, rlHome, rlMirror, showMoreOrLessTextView, stepLine1,
                    stepLine2, stepLine3, stepLineEMD, subjectToSellerApprovalTextView, tvOnebidAway,
                    verticalDivider);
        }
        // Reached only through a break. Converts the failing numeric id into its full resource
        // name in package:type/entry form; for example, when the rlHand view is absent the name
        // ends in id/rlHand.
        String resourceName = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no try
        // block; the message is the fixed prefix joined to that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
