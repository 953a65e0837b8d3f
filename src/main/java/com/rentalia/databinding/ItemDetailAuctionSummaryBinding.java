/*
 * Holds typed references to the views of the item_detail_auction_summary layout, so callers reach
 * them as fields instead of making repeated findViewById calls. The two inflate overloads create
 * the layout, optionally add it to a parent, and then pass its root to bind. bind can also be
 * called on its own when the layout was inflated elsewhere. It looks up each required id in a
 * fixed order and either builds the binding from all of them or throws an exception that names the
 * first id it could not find. The binding only keeps references and adds no listeners or state of
 * its own.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;
import com.rentalia.ui.auction.AuctionButtonView;

/**
 * Implements ViewBinding so generic code can ask for getRoot() without knowing which concrete
 * layout this is. Every field is final and set once in the constructor, so a binding keeps
 * pointing at the same view instances for as long as it lives.
 */
public final class ItemDetailAuctionSummaryBinding implements ViewBinding {
    /**
     * The RelativeLayout at the top of the inflated layout. bind casts the view it receives to
     * this type, and getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView bidAmount;

    @NonNull
    public final TextView bidErrorMessage;

    @NonNull
    public final TextView bidIncrementAmount;

    @NonNull
    public final RelativeLayout bidInfoParent;

    @NonNull
    public final LinearLayout bidLayout;

    @NonNull
    public final TextView bidMinimumValue;

    /**
     * One of two EditText fields, together with preAuctionPrice. The other text fields are held as
     * plain TextView references.
     */
    @NonNull
    public final EditText bidNowPrice;

    @NonNull
    public final TextView bidType;

    @NonNull
    public final TextView biddingIfWinnerText;

    /**
     * buttonBidNow, buttonOwnItNow and buttonPreAuctionOffer use the app's AuctionButtonView type.
     * The layout must declare that class for these ids, or the assignment in bind fails.
     */
    @NonNull
    public final AuctionButtonView buttonBidNow;

    @NonNull
    public final AuctionButtonView buttonOwnItNow;

    @NonNull
    public final AuctionButtonView buttonPreAuctionOffer;

    @NonNull
    public final TextView finalBidAmount;

    @NonNull
    public final LinearLayout finalBidLayout;

    @NonNull
    public final TextView finalBidType;

    @NonNull
    public final TextView highestBidder;

    @NonNull
    public final TextView liveEventBidAmount;

    @NonNull
    public final TextView liveEventBidType;

    @NonNull
    public final LinearLayout liveEventLayout;

    @NonNull
    public final TextView notHighestBidder;

    @NonNull
    public final TextView outBid;

    @NonNull
    public final TextView ownItNowAmount;

    @NonNull
    public final LinearLayout ownItNowLayout;

    @NonNull
    public final TextView preAuctionBidAmount;

    @NonNull
    public final TextView preAuctionBidType;

    @NonNull
    public final TextView preAuctionErrorMessage;

    @NonNull
    public final LinearLayout preAuctionLayout;

    @NonNull
    public final EditText preAuctionPrice;

    @NonNull
    public final TextView previousBidVal;

    /**
     * Must be a FrameLayout. bind reads its id from a different R class than every other field, so
     * renaming that id on either side changes whether this lookup succeeds.
     */
    @NonNull
    public final FrameLayout progress;

    @NonNull
    public final TextView reserveMetPrice;

    @NonNull
    public final RelativeLayout reserveParent;

    @NonNull
    public final TextView textViewReserveMet;

    @NonNull
    public final TextView textViewReserveNotMet;

    @NonNull
    public final TextView textViewSellerPolicy;

    @NonNull
    public final TextView textViewTag;

    /**
     * Stores the views exactly as passed. It checks none of them for null and does not confirm
     * that they sit under rootView, so any caller other than bind must supply a consistent set
     * itself.
     */
    public ItemDetailAuctionSummaryBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView bidAmount, @NonNull TextView bidErrorMessage,
            @NonNull TextView bidIncrementAmount, @NonNull RelativeLayout bidInfoParent,
            @NonNull LinearLayout bidLayout, @NonNull TextView bidMinimumValue,
            @NonNull EditText bidNowPrice, @NonNull TextView bidType,
            @NonNull TextView biddingIfWinnerText, @NonNull AuctionButtonView buttonBidNow,
            @NonNull AuctionButtonView buttonOwnItNow,
            @NonNull AuctionButtonView buttonPreAuctionOffer, @NonNull TextView finalBidAmount,
            @NonNull LinearLayout finalBidLayout, @NonNull TextView finalBidType,
            @NonNull TextView highestBidder, @NonNull TextView liveEventBidAmount,
            @NonNull TextView liveEventBidType, @NonNull LinearLayout liveEventLayout,
            @NonNull TextView notHighestBidder, @NonNull TextView outBid,
            @NonNull TextView ownItNowAmount, @NonNull LinearLayout ownItNowLayout,
            @NonNull TextView preAuctionBidAmount, @NonNull TextView preAuctionBidType,
            @NonNull TextView preAuctionErrorMessage, @NonNull LinearLayout preAuctionLayout,
            @NonNull EditText preAuctionPrice, @NonNull TextView previousBidVal,
            @NonNull FrameLayout progress, @NonNull TextView reserveMetPrice,
            @NonNull RelativeLayout reserveParent, @NonNull TextView textViewReserveMet,
            @NonNull TextView textViewReserveNotMet, @NonNull TextView textViewSellerPolicy,
            @NonNull TextView textViewTag) {
        // Assignments follow the parameter order. To add a view, change the field, the parameter
        // list, this block and the constructor call in bind together.
        this.rootView = rootView;
        this.bidAmount = bidAmount;
        this.bidErrorMessage = bidErrorMessage;
        this.bidIncrementAmount = bidIncrementAmount;
        this.bidInfoParent = bidInfoParent;
        this.bidLayout = bidLayout;
        this.bidMinimumValue = bidMinimumValue;
        this.bidNowPrice = bidNowPrice;
        this.bidType = bidType;
        this.biddingIfWinnerText = biddingIfWinnerText;
        this.buttonBidNow = buttonBidNow;
        this.buttonOwnItNow = buttonOwnItNow;
        this.buttonPreAuctionOffer = buttonPreAuctionOffer;
        this.finalBidAmount = finalBidAmount;
        this.finalBidLayout = finalBidLayout;
        this.finalBidType = finalBidType;
        this.highestBidder = highestBidder;
        this.liveEventBidAmount = liveEventBidAmount;
        this.liveEventBidType = liveEventBidType;
        this.liveEventLayout = liveEventLayout;
        this.notHighestBidder = notHighestBidder;
        this.outBid = outBid;
        this.ownItNowAmount = ownItNowAmount;
        this.ownItNowLayout = ownItNowLayout;
        this.preAuctionBidAmount = preAuctionBidAmount;
        this.preAuctionBidType = preAuctionBidType;
        this.preAuctionErrorMessage = preAuctionErrorMessage;
        this.preAuctionLayout = preAuctionLayout;
        this.preAuctionPrice = preAuctionPrice;
        this.previousBidVal = previousBidVal;
        this.progress = progress;
        this.reserveMetPrice = reserveMetPrice;
        this.reserveParent = reserveParent;
        this.textViewReserveMet = textViewReserveMet;
        this.textViewReserveNotMet = textViewReserveNotMet;
        this.textViewSellerPolicy = textViewSellerPolicy;
        this.textViewTag = textViewTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout on every call. This is the view the caller places in the
        // hierarchy.
        return rootView;
    }

    @NonNull
    public static ItemDetailAuctionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
        // container and the view stays detached. The caller must add getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailAuctionSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so inflate returns the layout's
        // own root instead of parent. When parent is given, it still supplies the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.item_detail_auction_summary, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. If a required id is missing, the view is already
        // attached to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ItemDetailAuctionSummaryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each failed lookup jumps past the constructor call straight to the error path after the
        // block. id is assigned before every findViewById, so at the break it holds the failing
        // id. For example, if bidAmount is found but bidErrorMessage is not, id is
        // R.id.bidErrorMessage and no later ids are checked.
        missingId: {
            // Lookups run in this fixed order. When several views are missing at once, the order
            // decides which id the error reports.
            id = R.id.bidAmount;
            TextView bidAmount = rootView.findViewById(id);
            if (bidAmount == null) {
                break missingId;
            }

            id = R.id.bidErrorMessage;
            TextView bidErrorMessage = rootView.findViewById(id);
            if (bidErrorMessage == null) {
                break missingId;
            }

            id = R.id.bidIncrementAmount;
            TextView bidIncrementAmount = rootView.findViewById(id);
            if (bidIncrementAmount == null) {
                break missingId;
            }

            id = R.id.bidInfoParent;
            RelativeLayout bidInfoParent = rootView.findViewById(id);
            if (bidInfoParent == null) {
                break missingId;
            }

            id = R.id.bidLayout;
            LinearLayout bidLayout = rootView.findViewById(id);
            if (bidLayout == null) {
                break missingId;
            }

            id = R.id.bidMinimumValue;
            TextView bidMinimumValue = rootView.findViewById(id);
            if (bidMinimumValue == null) {
                break missingId;
            }

            id = R.id.bidNowPrice;
            // The result of findViewById is cast on assignment. A non-EditText view under this id
            // throws ClassCastException instead of the missing-view error.
            EditText bidNowPrice = rootView.findViewById(id);
            if (bidNowPrice == null) {
                break missingId;
            }

            id = R.id.bidType;
            TextView bidType = rootView.findViewById(id);
            if (bidType == null) {
                break missingId;
            }

            id = R.id.bidding_if_winner_text;
            TextView biddingIfWinnerText = rootView.findViewById(id);
            if (biddingIfWinnerText == null) {
                break missingId;
            }

            id = R.id.buttonBidNow;
            // The same cast on assignment applies here. A view of another class under this id
            // fails with ClassCastException, not with the NullPointerException below.
            AuctionButtonView buttonBidNow = rootView.findViewById(id);
            if (buttonBidNow == null) {
                break missingId;
            }

            id = R.id.buttonOwnItNow;
            AuctionButtonView buttonOwnItNow = rootView.findViewById(id);
            if (buttonOwnItNow == null) {
                break missingId;
            }

            id = R.id.buttonPreAuctionOffer;
            AuctionButtonView buttonPreAuctionOffer = rootView.findViewById(id);
            if (buttonPreAuctionOffer == null) {
                break missingId;
            }

            id = R.id.finalBidAmount;
            TextView finalBidAmount = rootView.findViewById(id);
            if (finalBidAmount == null) {
                break missingId;
            }

            id = R.id.finalBidLayout;
            LinearLayout finalBidLayout = rootView.findViewById(id);
            if (finalBidLayout == null) {
                break missingId;
            }

            id = R.id.finalBidType;
            TextView finalBidType = rootView.findViewById(id);
            if (finalBidType == null) {
                break missingId;
            }

            id = R.id.highestBidder;
            TextView highestBidder = rootView.findViewById(id);
            if (highestBidder == null) {
                break missingId;
            }

            id = R.id.liveEventBidAmount;
            TextView liveEventBidAmount = rootView.findViewById(id);
            if (liveEventBidAmount == null) {
                break missingId;
            }

            id = R.id.liveEventBidType;
            TextView liveEventBidType = rootView.findViewById(id);
            if (liveEventBidType == null) {
                break missingId;
            }

            id = R.id.liveEventLayout;
            LinearLayout liveEventLayout = rootView.findViewById(id);
            if (liveEventLayout == null) {
                break missingId;
            }

            id = R.id.notHighestBidder;
            TextView notHighestBidder = rootView.findViewById(id);
            if (notHighestBidder == null) {
                break missingId;
            }

            id = R.id.outBid;
            TextView outBid = rootView.findViewById(id);
            if (outBid == null) {
                break missingId;
            }

            id = R.id.ownItNowAmount;
            TextView ownItNowAmount = rootView.findViewById(id);
            if (ownItNowAmount == null) {
                break missingId;
            }

            id = R.id.ownItNowLayout;
            LinearLayout ownItNowLayout = rootView.findViewById(id);
            if (ownItNowLayout == null) {
                break missingId;
            }

            id = R.id.preAuctionBidAmount;
            TextView preAuctionBidAmount = rootView.findViewById(id);
            if (preAuctionBidAmount == null) {
                break missingId;
            }

            id = R.id.preAuctionBidType;
            TextView preAuctionBidType = rootView.findViewById(id);
            if (preAuctionBidType == null) {
                break missingId;
            }

            id = R.id.preAuctionErrorMessage;
            TextView preAuctionErrorMessage = rootView.findViewById(id);
            if (preAuctionErrorMessage == null) {
                break missingId;
            }

            id = R.id.preAuctionLayout;
            LinearLayout preAuctionLayout = rootView.findViewById(id);
            if (preAuctionLayout == null) {
                break missingId;
            }

            id = R.id.preAuctionPrice;
            EditText preAuctionPrice = rootView.findViewById(id);
            if (preAuctionPrice == null) {
                break missingId;
            }

            id = R.id.previousBidVal;
            TextView previousBidVal = rootView.findViewById(id);
            if (previousBidVal == null) {
                break missingId;
            }

            // Unlike every other lookup here, this id is read from the auction package's R class,
            // not com.rentalia.R.
            id = com.ixmemex.auction.R.id.progress;
            FrameLayout progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.reserveMetPrice;
            TextView reserveMetPrice = rootView.findViewById(id);
            if (reserveMetPrice == null) {
                break missingId;
            }

            id = R.id.reserveParent;
            RelativeLayout reserveParent = rootView.findViewById(id);
            if (reserveParent == null) {
                break missingId;
            }

            id = R.id.textViewReserveMet;
            TextView textViewReserveMet = rootView.findViewById(id);
            if (textViewReserveMet == null) {
                break missingId;
            }

            id = R.id.textViewReserveNotMet;
            TextView textViewReserveNotMet = rootView.findViewById(id);
            if (textViewReserveNotMet == null) {
                break missingId;
            }

            id = R.id.textViewSellerPolicy;
            TextView textViewSellerPolicy = rootView.findViewById(id);
            if (textViewSellerPolicy == null) {
                break missingId;
            }

            id = R.id.textViewTag;
            TextView textViewTag = rootView.findViewById(id);
            if (textViewTag == null) {
                break missingId;
            }

            // Reached only when all 36 lookups succeeded. The cast requires the root itself to be
            // a RelativeLayout, otherwise a ClassCastException is thrown.
            return new ItemDetailAuctionSummaryBinding((RelativeLayout) rootView, bidAmount,
                    bidErrorMessage, bidIncrementAmount, bidInfoParent, bidLayout, bidMinimumValue,
                    bidNowPrice, bidType, biddingIfWinnerText, buttonBidNow, buttonOwnItNow,
                    buttonPreAuctionOffer, finalBidAmount, finalBidLayout, finalBidType,
                    highestBidder, liveEventBidAmount, liveEventBidType, liveEventLayout,
                    notHighestBidder, outBid, ownItNowAmount, ownItNowLayout, preAuctionBidAmount,
                    preAuctionBidType, preAuctionErrorMessage, preAuctionLayout, preAuctionPrice,
                    previousBidVal, progress, reserveMetPrice, reserveParent, textViewReserveMet,
                    textViewReserveNotMet, textViewSellerPolicy, textViewTag);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. It
        // runs only on failure, so the success path does no name lookups.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers are not forced to catch it. A missing view
        // surfaces here at bind time, not later when a field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
