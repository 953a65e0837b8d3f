/*
 * Binds the listing summary card, whose root is a RelativeLayout holding twenty-one required child
 * views: price, bid, live-event, luxury and room statistics views. inflate builds the layout
 * detached, optionally adds it to a parent, and passes the new root to bind. bind looks up each
 * child under that root, following the field order, and stops at the first ID it cannot find by
 * throwing a NullPointerException that names the resource. Only after every lookup succeeds is the
 * root cast to RelativeLayout and the binding built; getRoot then returns that root, and the other
 * fields give direct access to the children.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * ViewBinding for the card_view_summary.xml layout
 */
public final class CardViewSummaryBinding implements ViewBinding {

    @NonNull
    public final TextView auctionBidType;

    @NonNull
    public final TextView cardSummaryReservePrice;

    @NonNull
    public final TextView cardSummarySecondaryTag;

    @NonNull
    public final RelativeLayout cardViewListingSummary;

    @NonNull
    public final TextView itemLuxury;

    @NonNull
    public final TextView listingSummaryAddressTextView;

    /**
     * This and the next field are bound to two different IDs, listing_summary_bathrooms_text and
     * listing_summary_bathrooms_textView, so the layout must contain both views. The bedroom and
     * square-foot pairs below follow the same rule.
     */
    @NonNull
    public final TextView listingSummaryBathroomsText;

    @NonNull
    public final TextView listingSummaryBathroomsTextView;

    @NonNull
    public final TextView listingSummaryBedroomsText;

    @NonNull
    public final TextView listingSummaryBedroomsTextView;

    @NonNull
    public final TextView listingSummaryBidStatus;

    @NonNull
    public final TextView listingSummaryPriceTextView;

    @NonNull
    public final TextView listingSummarySquareFeetText;

    @NonNull
    public final TextView listingSummarySquareFeetTextView;

    @NonNull
    public final LinearLayout listingSummaryStatsView;

    @NonNull
    public final RelativeLayout liveEventLayout;

    @NonNull
    public final TextView liveEventStatus;

    /**
     * Declared as a plain View, so any view type with this ID is accepted.
     */
    @NonNull
    public final View luxuryDivider;

    @NonNull
    public final RelativeLayout priceSectionRelativeLayout;

    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout relativeLayoutAuctionBid;

    @NonNull
    public final TextView transactionType;

    public CardViewSummaryBinding(@NonNull RelativeLayout root,
    @NonNull TextView auctionBidType,
    @NonNull TextView cardSummaryReservePrice,
    @NonNull TextView cardSummarySecondaryTag,
    @NonNull RelativeLayout cardViewListingSummary,
    @NonNull TextView itemLuxury,
    @NonNull TextView listingSummaryAddressTextView,
    @NonNull TextView listingSummaryBathroomsText,
    @NonNull TextView listingSummaryBathroomsTextView,
    @NonNull TextView listingSummaryBedroomsText,
    @NonNull TextView listingSummaryBedroomsTextView,
    @NonNull TextView listingSummaryBidStatus,
    @NonNull TextView listingSummaryPriceTextView,
    @NonNull TextView listingSummarySquareFeetText,
    @NonNull TextView listingSummarySquareFeetTextView,
    @NonNull LinearLayout listingSummaryStatsView,
    @NonNull RelativeLayout liveEventLayout,
    @NonNull TextView liveEventStatus,
    @NonNull View luxuryDivider,
    @NonNull RelativeLayout priceSectionRelativeLayout,
    @NonNull RelativeLayout relativeLayoutAuctionBid,
    @NonNull TextView transactionType) {
        this.root = root;
        this.auctionBidType = auctionBidType;
        this.cardSummaryReservePrice = cardSummaryReservePrice;
        this.cardSummarySecondaryTag = cardSummarySecondaryTag;
        this.cardViewListingSummary = cardViewListingSummary;
        this.itemLuxury = itemLuxury;
        this.listingSummaryAddressTextView = listingSummaryAddressTextView;
        this.listingSummaryBathroomsText = listingSummaryBathroomsText;
        this.listingSummaryBathroomsTextView = listingSummaryBathroomsTextView;
        this.listingSummaryBedroomsText = listingSummaryBedroomsText;
        this.listingSummaryBedroomsTextView = listingSummaryBedroomsTextView;
        this.listingSummaryBidStatus = listingSummaryBidStatus;
        this.listingSummaryPriceTextView = listingSummaryPriceTextView;
        this.listingSummarySquareFeetText = listingSummarySquareFeetText;
        this.listingSummarySquareFeetTextView = listingSummarySquareFeetTextView;
        this.listingSummaryStatsView = listingSummaryStatsView;
        this.liveEventLayout = liveEventLayout;
        this.liveEventStatus = liveEventStatus;
        this.luxuryDivider = luxuryDivider;
        this.priceSectionRelativeLayout = priceSectionRelativeLayout;
        this.relativeLayoutAuctionBid = relativeLayoutAuctionBid;
        this.transactionType = transactionType;

    }

    @NonNull
    public static CardViewSummaryBinding bind(@NonNull View rootView) {
        // On the first missing child view, the label is left with its ID for the error message.
        int id;
        missingId: {
            // Each lookup searches below rootView, so these views can sit in nested containers
            // inside the card and still be found.
            TextView auctionBidType = (TextView) ViewBindings.findChildViewById(rootView, R.id.auction_bid_type);
            if (auctionBidType == null) {
                id = R.id.auction_bid_type;
                break missingId;
            }

            TextView cardSummaryReservePrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.card_summary_reserve_price);
            if (cardSummaryReservePrice == null) {
                id = R.id.card_summary_reserve_price;
                break missingId;
            }

            TextView cardSummarySecondaryTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.card_summary_secondary_tag);
            if (cardSummarySecondaryTag == null) {
                id = R.id.card_summary_secondary_tag;
                break missingId;
            }

            // If a view with this ID exists but is not a RelativeLayout, the cast throws
            // ClassCastException rather than producing the missing-view message.
            RelativeLayout cardViewListingSummary = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.card_view_listing_summary);
            if (cardViewListingSummary == null) {
                id = R.id.card_view_listing_summary;
                break missingId;
            }

            TextView itemLuxury = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_luxury);
            if (itemLuxury == null) {
                id = R.id.item_luxury;
                break missingId;
            }

            TextView listingSummaryAddressTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.listing_summary_address_textView);
            if (listingSummaryAddressTextView == null) {
                id = R.id.listing_summary_address_textView;
                break missingId;
            }

            // The plain text and textView IDs are separate resources, so one of a pair can be
            // missing while the other is present, and only the missing one is named.
            TextView listingSummaryBathroomsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.listing_summary_bathrooms_text);
            if (listingSummaryBathroomsText == null) {
                id = R.id.listing_summary_bathrooms_text;
                break missingId;
            }

            TextView listingSummaryBathroomsTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.listing_summary_bathrooms_textView);
            if (listingSummaryBathroomsTextView == null) {
                id = R.id.listing_summary_bathrooms_textView;
                break missingId;
            }

            TextView listingSummaryBedroomsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.listing_summary_bedrooms_text);
            if (listingSummaryBedroomsText == null) {
                id = R.id.listing_summary_bedrooms_text;
                break missingId;
            }

            TextView listingSummaryBedroomsTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.listing_summary_bedrooms_textView);
            if (listingSummaryBedroomsTextView == null) {
                id = R.id.listing_summary_bedrooms_textView;
                break missingId;
            }

            TextView listingSummaryBidStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.listing_summary_bid_status);
            if (listingSummaryBidStatus == null) {
                id = R.id.listing_summary_bid_status;
                break missingId;
            }

            TextView listingSummaryPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.listing_summary_price_textView);
            if (listingSummaryPriceTextView == null) {
                id = R.id.listing_summary_price_textView;
                break missingId;
            }

            TextView listingSummarySquareFeetText = (TextView) ViewBindings.findChildViewById(rootView, R.id.listing_summary_square_feet_text);
            if (listingSummarySquareFeetText == null) {
                id = R.id.listing_summary_square_feet_text;
                break missingId;
            }

            TextView listingSummarySquareFeetTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.listing_summary_square_feet_textView);
            if (listingSummarySquareFeetTextView == null) {
                id = R.id.listing_summary_square_feet_textView;
                break missingId;
            }

            LinearLayout listingSummaryStatsView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.listing_summary_stats_view);
            if (listingSummaryStatsView == null) {
                id = R.id.listing_summary_stats_view;
                break missingId;
            }

            // The live event container and its status text are looked up independently from
            // rootView, so the status text is not required to be inside this container for the
            // lookup to succeed.
            RelativeLayout liveEventLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.live_event_layout);
            if (liveEventLayout == null) {
                id = R.id.live_event_layout;
                break missingId;
            }

            TextView liveEventStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.live_event_status);
            if (liveEventStatus == null) {
                id = R.id.live_event_status;
                break missingId;
            }

            // No cast is needed because the field type is View, so this lookup can fail only
            // through a missing ID.
            View luxuryDivider = ViewBindings.findChildViewById(rootView, R.id.luxury_divider);
            if (luxuryDivider == null) {
                id = R.id.luxury_divider;
                break missingId;
            }

            RelativeLayout priceSectionRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.price_section_relative_layout);
            if (priceSectionRelativeLayout == null) {
                id = R.id.price_section_relative_layout;
                break missingId;
            }

            RelativeLayout relativeLayoutAuctionBid = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relative_layout_auction_bid);
            if (relativeLayoutAuctionBid == null) {
                id = R.id.relative_layout_auction_bid;
                break missingId;
            }

            // This is the last required lookup; getting past it means all twenty-one children were
            // found.
            TextView transactionType = (TextView) ViewBindings.findChildViewById(rootView, R.id.transaction_type);
            if (transactionType == null) {
                id = R.id.transaction_type;
                break missingId;
            }

            // rootView is cast to RelativeLayout only here, so a root of the wrong type is
            // reported after the missing-view checks, as a ClassCastException.
            return new CardViewSummaryBinding((RelativeLayout) rootView, auctionBidType, cardSummaryReservePrice, cardSummarySecondaryTag, cardViewListingSummary, itemLuxury, listingSummaryAddressTextView, listingSummaryBathroomsText, listingSummaryBathroomsTextView, listingSummaryBedroomsText, listingSummaryBedroomsTextView, listingSummaryBidStatus, listingSummaryPriceTextView, listingSummarySquareFeetText, listingSummarySquareFeetTextView, listingSummaryStatsView, liveEventLayout, liveEventStatus, luxuryDivider, priceSectionRelativeLayout, relativeLayoutAuctionBid, transactionType);
        }
        // Example: if every view up to listing_summary_bid_status is found but
        // listing_summary_price_textView is absent, id holds that ID and the message ends with its
        // resource name.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static CardViewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller must add the returned root to a view
        // tree itself.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CardViewSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters; when attachToParent is
        // true, parent must be non-null because the view is added to it explicitly below.
        View root = inflater.inflate(R.layout.card_view_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated RelativeLayout, not parent, so the lookups never reach views
        // outside this card.
        return bind(root);
    }
}
