/*
 * Binds the views of the fragment_over_view layout to typed final fields so callers can reach each
 * child without their own lookups. The static inflate methods build the layout from its resource
 * and hand the resulting root to bind. bind looks up every child id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when all lookups succeed does bind
 * call the constructor, so every field of a binding it returns holds a view from the same
 * hierarchy, with the root kept as a LinearLayout and exposed through getRoot.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * Holds one reference per looked-up child plus the root, with no setters and no other state, so a
 * binding reflects the hierarchy only as it was when bind ran. Create one through inflate or bind
 * rather than the constructor, since only bind checks that each view exists.
 */
public final class FragmentOverViewBinding implements ViewBinding {
    /**
     * The layout's root, stored as a LinearLayout because bind casts rootView to that type;
     * getRoot returns this same object, and every other field refers to a view found beneath it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Looked up as an ExpandableListView, so the view with id account_verification_expendableList
     * must be that type or a subclass; otherwise the typed assignment in bind fails with a
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final ExpandableListView accountVerificationExpendableList;

    @NonNull
    public final ImageView biddingInfoImg;

    @NonNull
    public final LinearLayout biddingInfoLayout;

    @NonNull
    public final LinearLayout buyerRepLayout;

    /**
     * This and the next four CardView fields are final, so each keeps the exact view bind found;
     * if that view is later removed from the hierarchy, the field still points at it.
     */
    @NonNull
    public final CardView cardViewOverviewBidding;

    @NonNull
    public final CardView cardViewOverviewPostAuction;

    @NonNull
    public final CardView cardViewOverviewPreAuctionOffers;

    @NonNull
    public final CardView cardViewOverviewRegisteredEvents;

    @NonNull
    public final CardView cardViewOverviewVipLayout;

    @NonNull
    public final ImageView ivOverViewBiddingHeaderImage;

    @NonNull
    public final ImageView ivOverViewPostAuctionHeaderImage;

    @NonNull
    public final ImageView ivOverViewPreAutionOffersHeaderImage;

    @NonNull
    public final ImageView ivOverViewRegisteredEventsHeaderImage;

    @NonNull
    public final LinearLayout layoutActionRequire;

    /**
     * Typed CardView to match its lookup in bind, so the view with id
     * ll_identity_verification_expand_layout must be a CardView or a subclass for bind to succeed.
     */
    @NonNull
    public final CardView llIdentityVerificationExpandLayout;

    /**
     * llProgressBar and overviewProgressBar come from two separate lookups; bind requires both ids
     * to exist, and this class does not check how the two views relate in the layout.
     */
    @NonNull
    public final LinearLayout llProgressBar;

    @NonNull
    public final ProgressBar overviewProgressBar;

    @NonNull
    public final ImageView postAuctionInfoImg;

    @NonNull
    public final LinearLayout postAuctionInfoLayout;

    @NonNull
    public final ImageView preAuctionInfoImg;

    @NonNull
    public final LinearLayout preAuctionInfoLayout;

    @NonNull
    public final ImageView registerEventInfoImg;

    @NonNull
    public final LinearLayout registerEventInfoLayout;

    /**
     * The five RecyclerView fields start here; bind only finds them, so no adapter or layout
     * manager is attached by this class, and callers must set both before any items show.
     */
    @NonNull
    public final RecyclerView rvCompleteCheckoutForm;

    @NonNull
    public final RecyclerView rvOverviewBidding;

    @NonNull
    public final RecyclerView rvOverviewPostAuction;

    @NonNull
    public final RecyclerView rvOverviewPreActionOffers;

    @NonNull
    public final RecyclerView rvOverviewRegisteredEvents;

    /**
     * TextView fields run from here to the end; their text is whatever the layout declares until a
     * caller sets it, because bind never touches view contents.
     */
    @NonNull
    public final TextView tvActionRequireDisplayCount;

    @NonNull
    public final TextView tvOverviewHeaderBidding;

    @NonNull
    public final TextView tvOverviewHeaderPostAuctionOffers;

    @NonNull
    public final TextView tvOverviewHeaderPreAuctionOffers;

    @NonNull
    public final TextView tvOverviewHeaderRegisteredEvents;

    @NonNull
    public final TextView tvOverviewHeaderUsername;

    @NonNull
    public final TextView tvOverviewHeaderVip;

    @NonNull
    public final TextView tvOverviewVipEmail;

    @NonNull
    public final TextView tvOverviewVipFirstName;

    @NonNull
    public final TextView tvOverviewVipLastName;

    @NonNull
    public final TextView tvOverviewVipPhoneNumber;

    @NonNull
    public final TextView tvOverviewVipUnassigned;

    public FragmentOverViewBinding(@NonNull LinearLayout rootLayout,
            @NonNull ExpandableListView accountVerificationExpendableList,
            @NonNull ImageView biddingInfoImg, @NonNull LinearLayout biddingInfoLayout,
            @NonNull LinearLayout buyerRepLayout, @NonNull CardView cardViewOverviewBidding,
            @NonNull CardView cardViewOverviewPostAuction,
            @NonNull CardView cardViewOverviewPreAuctionOffers,
            @NonNull CardView cardViewOverviewRegisteredEvents,
            @NonNull CardView cardViewOverviewVipLayout,
            @NonNull ImageView ivOverViewBiddingHeaderImage,
            @NonNull ImageView ivOverViewPostAuctionHeaderImage,
            @NonNull ImageView ivOverViewPreAutionOffersHeaderImage,
            @NonNull ImageView ivOverViewRegisteredEventsHeaderImage,
            @NonNull LinearLayout layoutActionRequire,
            @NonNull CardView llIdentityVerificationExpandLayout,
            @NonNull LinearLayout llProgressBar, @NonNull ProgressBar overviewProgressBar,
            @NonNull ImageView postAuctionInfoImg, @NonNull LinearLayout postAuctionInfoLayout,
            @NonNull ImageView preAuctionInfoImg, @NonNull LinearLayout preAuctionInfoLayout,
            @NonNull ImageView registerEventInfoImg, @NonNull LinearLayout registerEventInfoLayout,
            @NonNull RecyclerView rvCompleteCheckoutForm, @NonNull RecyclerView rvOverviewBidding,
            @NonNull RecyclerView rvOverviewPostAuction,
            @NonNull RecyclerView rvOverviewPreActionOffers,
            @NonNull RecyclerView rvOverviewRegisteredEvents,
            @NonNull TextView tvActionRequireDisplayCount,
            @NonNull TextView tvOverviewHeaderBidding,
            @NonNull TextView tvOverviewHeaderPostAuctionOffers,
            @NonNull TextView tvOverviewHeaderPreAuctionOffers,
            @NonNull TextView tvOverviewHeaderRegisteredEvents,
            @NonNull TextView tvOverviewHeaderUsername, @NonNull TextView tvOverviewHeaderVip,
            @NonNull TextView tvOverviewVipEmail, @NonNull TextView tvOverviewVipFirstName,
            @NonNull TextView tvOverviewVipLastName,
            @NonNull TextView tvOverviewVipPhoneNumber,
            @NonNull TextView tvOverviewVipUnassigned) {
        // Parameters are matched by position, and bind passes them in this same order in its final
        // call; adding a view means adding a field, a parameter, an assignment here, a lookup in
        // bind and an argument in that call, all in matching order, or two views of the same type
        // could land in each other's fields.
        this.rootLayout = rootLayout;
        this.accountVerificationExpendableList = accountVerificationExpendableList;
        this.biddingInfoImg = biddingInfoImg;
        this.biddingInfoLayout = biddingInfoLayout;
        this.buyerRepLayout = buyerRepLayout;
        this.cardViewOverviewBidding = cardViewOverviewBidding;
        this.cardViewOverviewPostAuction = cardViewOverviewPostAuction;
        this.cardViewOverviewPreAuctionOffers = cardViewOverviewPreAuctionOffers;
        this.cardViewOverviewRegisteredEvents = cardViewOverviewRegisteredEvents;
        this.cardViewOverviewVipLayout = cardViewOverviewVipLayout;
        this.ivOverViewBiddingHeaderImage = ivOverViewBiddingHeaderImage;
        this.ivOverViewPostAuctionHeaderImage = ivOverViewPostAuctionHeaderImage;
        this.ivOverViewPreAutionOffersHeaderImage = ivOverViewPreAutionOffersHeaderImage;
        this.ivOverViewRegisteredEventsHeaderImage = ivOverViewRegisteredEventsHeaderImage;
        this.layoutActionRequire = layoutActionRequire;
        this.llIdentityVerificationExpandLayout = llIdentityVerificationExpandLayout;
        this.llProgressBar = llProgressBar;
        this.overviewProgressBar = overviewProgressBar;
        this.postAuctionInfoImg = postAuctionInfoImg;
        this.postAuctionInfoLayout = postAuctionInfoLayout;
        this.preAuctionInfoImg = preAuctionInfoImg;
        this.preAuctionInfoLayout = preAuctionInfoLayout;
        this.registerEventInfoImg = registerEventInfoImg;
        this.registerEventInfoLayout = registerEventInfoLayout;
        this.rvCompleteCheckoutForm = rvCompleteCheckoutForm;
        this.rvOverviewBidding = rvOverviewBidding;
        this.rvOverviewPostAuction = rvOverviewPostAuction;
        this.rvOverviewPreActionOffers = rvOverviewPreActionOffers;
        this.rvOverviewRegisteredEvents = rvOverviewRegisteredEvents;
        this.tvActionRequireDisplayCount = tvActionRequireDisplayCount;
        this.tvOverviewHeaderBidding = tvOverviewHeaderBidding;
        this.tvOverviewHeaderPostAuctionOffers = tvOverviewHeaderPostAuctionOffers;
        this.tvOverviewHeaderPreAuctionOffers = tvOverviewHeaderPreAuctionOffers;
        this.tvOverviewHeaderRegisteredEvents = tvOverviewHeaderRegisteredEvents;
        this.tvOverviewHeaderUsername = tvOverviewHeaderUsername;
        this.tvOverviewHeaderVip = tvOverviewHeaderVip;
        this.tvOverviewVipEmail = tvOverviewVipEmail;
        this.tvOverviewVipFirstName = tvOverviewVipFirstName;
        this.tvOverviewVipLastName = tvOverviewVipLastName;
        this.tvOverviewVipPhoneNumber = tvOverviewVipPhoneNumber;
        this.tvOverviewVipUnassigned = tvOverviewVipUnassigned;
    }

    /**
     * Satisfies ViewBinding by returning the stored root; the return type is narrowed to
     * LinearLayout, so callers get the layout type without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment; without a parent the inflater has nothing to
     * build layout params from, so the root's layout_ attributes from the XML are not turned into
     * layout params.
     */
    @NonNull
    public static FragmentOverViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOverViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the inflater returns the layout's own root
        // rather than parent, which is what bind needs; a non-null parent still lets the inflater
        // build matching layout params, and any attach happens in the next step.
        View root = inflater.inflate(R.layout.fragment_over_view, parent, false);
        // attachToParent true needs a non-null parent, since addView is then called on it
        // directly; with false, parent may be null and serves only for layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown when the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose hierarchy holds the required ids, whether it came from inflate or
     * was inflated elsewhere. Lookups search beneath rootView, run in a fixed order and stop at
     * the first miss, so later ids are never checked once one is absent; rootView itself must be a
     * LinearLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static FragmentOverViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Labelled block: each break jumps past the return straight to the error path below,
        // leaving id set to the id that just failed; the block cannot complete normally because it
        // ends in a return.
        missingId: {
            // Worked case: if this list is found but biddingInfoImg is not, id was last set to
            // R.id.biddingInfoImg, the second check breaks, and the exception names that id while
            // all later ids stay untried.
            id = R.id.account_verification_expendableList;
            ExpandableListView accountVerificationExpendableList = ViewBindings.findChildViewById(rootView, id);
            if (accountVerificationExpendableList == null) {
                break missingId;
            }

            id = R.id.biddingInfoImg;
            ImageView biddingInfoImg = ViewBindings.findChildViewById(rootView, id);
            if (biddingInfoImg == null) {
                break missingId;
            }

            id = R.id.biddingInfoLayout;
            LinearLayout biddingInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (biddingInfoLayout == null) {
                break missingId;
            }

            id = R.id.buyer_rep_layout;
            LinearLayout buyerRepLayout = ViewBindings.findChildViewById(rootView, id);
            if (buyerRepLayout == null) {
                break missingId;
            }

            id = R.id.card_view_overview_bidding;
            CardView cardViewOverviewBidding = ViewBindings.findChildViewById(rootView, id);
            if (cardViewOverviewBidding == null) {
                break missingId;
            }

            id = R.id.card_view_overview_post_auction;
            CardView cardViewOverviewPostAuction = ViewBindings.findChildViewById(rootView, id);
            if (cardViewOverviewPostAuction == null) {
                break missingId;
            }

            id = R.id.card_view_overview_pre_auction_offers;
            CardView cardViewOverviewPreAuctionOffers = ViewBindings.findChildViewById(rootView, id);
            if (cardViewOverviewPreAuctionOffers == null) {
                break missingId;
            }

            id = R.id.card_view_overview_registered_events;
            CardView cardViewOverviewRegisteredEvents = ViewBindings.findChildViewById(rootView, id);
            if (cardViewOverviewRegisteredEvents == null) {
                break missingId;
            }

            id = R.id.card_view_overview_vip_layout;
            CardView cardViewOverviewVipLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardViewOverviewVipLayout == null) {
                break missingId;
            }

            id = R.id.iv_over_view_bidding_header_image;
            ImageView ivOverViewBiddingHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (ivOverViewBiddingHeaderImage == null) {
                break missingId;
            }

            id = R.id.iv_over_view_post_auction_header_image;
            ImageView ivOverViewPostAuctionHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (ivOverViewPostAuctionHeaderImage == null) {
                break missingId;
            }

            id = R.id.iv_over_view_pre_aution_offers_header_image;
            ImageView ivOverViewPreAutionOffersHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (ivOverViewPreAutionOffersHeaderImage == null) {
                break missingId;
            }

            id = R.id.iv_over_view_registered_events_header_image;
            ImageView ivOverViewRegisteredEventsHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (ivOverViewRegisteredEventsHeaderImage == null) {
                break missingId;
            }

            id = R.id.layout_action_require;
            LinearLayout layoutActionRequire = ViewBindings.findChildViewById(rootView, id);
            if (layoutActionRequire == null) {
                break missingId;
            }

            id = R.id.ll_identity_verification_expand_layout;
            CardView llIdentityVerificationExpandLayout = ViewBindings.findChildViewById(rootView, id);
            if (llIdentityVerificationExpandLayout == null) {
                break missingId;
            }

            id = R.id.ll_progress_bar;
            LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (llProgressBar == null) {
                break missingId;
            }

            id = R.id.overview_progress_bar;
            ProgressBar overviewProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (overviewProgressBar == null) {
                break missingId;
            }

            id = R.id.postAuctionInfoImg;
            ImageView postAuctionInfoImg = ViewBindings.findChildViewById(rootView, id);
            if (postAuctionInfoImg == null) {
                break missingId;
            }

            id = R.id.postAuctionInfoLayout;
            LinearLayout postAuctionInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (postAuctionInfoLayout == null) {
                break missingId;
            }

            id = R.id.preAuctionInfoImg;
            ImageView preAuctionInfoImg = ViewBindings.findChildViewById(rootView, id);
            if (preAuctionInfoImg == null) {
                break missingId;
            }

            id = R.id.preAuctionInfoLayout;
            LinearLayout preAuctionInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (preAuctionInfoLayout == null) {
                break missingId;
            }

            id = R.id.registerEventInfoImg;
            ImageView registerEventInfoImg = ViewBindings.findChildViewById(rootView, id);
            if (registerEventInfoImg == null) {
                break missingId;
            }

            id = R.id.registerEventInfoLayout;
            LinearLayout registerEventInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerEventInfoLayout == null) {
                break missingId;
            }

            // The RecyclerView lookups follow; like every other lookup, each one accepts any view
            // of that type or a subclass at its id.
            id = R.id.rv_complete_checkout_form;
            RecyclerView rvCompleteCheckoutForm = ViewBindings.findChildViewById(rootView, id);
            if (rvCompleteCheckoutForm == null) {
                break missingId;
            }

            id = R.id.rv_overview_bidding;
            RecyclerView rvOverviewBidding = ViewBindings.findChildViewById(rootView, id);
            if (rvOverviewBidding == null) {
                break missingId;
            }

            id = R.id.rv_overview_post_auction;
            RecyclerView rvOverviewPostAuction = ViewBindings.findChildViewById(rootView, id);
            if (rvOverviewPostAuction == null) {
                break missingId;
            }

            id = R.id.rv_overview_pre_action_offers;
            RecyclerView rvOverviewPreActionOffers = ViewBindings.findChildViewById(rootView, id);
            if (rvOverviewPreActionOffers == null) {
                break missingId;
            }

            id = R.id.rv_overview_registered_events;
            RecyclerView rvOverviewRegisteredEvents = ViewBindings.findChildViewById(rootView, id);
            if (rvOverviewRegisteredEvents == null) {
                break missingId;
            }

            // The TextView lookups run last, so when several ids are missing at once the error
            // names an earlier one, such as a card or list, before any of these.
            id = R.id.tv_action_require_display_count;
            TextView tvActionRequireDisplayCount = ViewBindings.findChildViewById(rootView, id);
            if (tvActionRequireDisplayCount == null) {
                break missingId;
            }

            id = R.id.tv_overview_header_bidding;
            TextView tvOverviewHeaderBidding = ViewBindings.findChildViewById(rootView, id);
            if (tvOverviewHeaderBidding == null) {
                break missingId;
            }

            id = R.id.tv_overview_header_post_auction_offers;
            TextView tvOverviewHeaderPostAuctionOffers = ViewBindings.findChildViewById(rootView, id);
            if (tvOverviewHeaderPostAuctionOffers == null) {
                break missingId;
            }

            id = R.id.tv_overview_header_pre_auction_offers;
            TextView tvOverviewHeaderPreAuctionOffers = ViewBindings.findChildViewById(rootView, id);
            if (tvOverviewHeaderPreAuctionOffers == null) {
                break missingId;
            }

            id = R.id.tv_overview_header_registered_events;
            TextView tvOverviewHeaderRegisteredEvents = ViewBindings.findChildViewById(rootView, id);
            if (tvOverviewHeaderRegisteredEvents == null) {
                break missingId;
            }

            id = R.id.tv_overview_header_username;
            TextView tvOverviewHeaderUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvOverviewHeaderUsername == null) {
                break missingId;
            }

            id = R.id.tv_overview_header_vip;
            TextView tvOverviewHeaderVip = ViewBindings.findChildViewById(rootView, id);
            if (tvOverviewHeaderVip == null) {
                break missingId;
            }

            id = R.id.tv_overview_vip_email;
            TextView tvOverviewVipEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvOverviewVipEmail == null) {
                break missingId;
            }

            id = R.id.tv_overview_vip_first_name;
            TextView tvOverviewVipFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tvOverviewVipFirstName == null) {
                break missingId;
            }

            id = R.id.tv_overview_vip_last_name;
            TextView tvOverviewVipLastName = ViewBindings.findChildViewById(rootView, id);
            if (tvOverviewVipLastName == null) {
                break missingId;
            }

            id = R.id.tv_overview_vip_phone_number;
            TextView tvOverviewVipPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOverviewVipPhoneNumber == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 40 child views were found.
            id = R.id.tv_overview_vip_unassigned;
            TextView tvOverviewVipUnassigned = ViewBindings.findChildViewById(rootView, id);
            if (tvOverviewVipUnassigned == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every lookup succeeds, so a wrong root
            // type surfaces as a ClassCastException rather than a missing-view message; arguments
            // follow the constructor's parameter order exactly.
            return new FragmentOverViewBinding((LinearLayout) rootView,
                    accountVerificationExpendableList, biddingInfoImg, biddingInfoLayout,
                    buyerRepLayout, cardViewOverviewBidding, cardViewOverviewPostAuction,
                    cardViewOverviewPreAuctionOffers, cardViewOverviewRegisteredEvents,
                    cardViewOverviewVipLayout, ivOverViewBiddingHeaderImage,
                    ivOverViewPostAuctionHeaderImage, ivOverViewPreAutionOffersHeaderImage,
                    ivOverViewRegisteredEventsHeaderImage, layoutActionRequire,
                    llIdentityVerificationExpandLayout, llProgressBar, overviewProgressBar,
                    postAuctionInfoImg, postAuctionInfoLayout, preAuctionInfoImg,
                    preAuctionInfoLayout, registerEventInfoImg, registerEventInfoLayout,
                    rvCompleteCheckoutForm, rvOverviewBidding, rvOverviewPostAuction,
                    rvOverviewPreActionOffers, rvOverviewRegisteredEvents,
                    tvActionRequireDisplayCount, tvOverviewHeaderBidding,
                    tvOverviewHeaderPostAuctionOffers, tvOverviewHeaderPreAuctionOffers,
                    tvOverviewHeaderRegisteredEvents, tvOverviewHeaderUsername,
                    tvOverviewHeaderVip, tvOverviewVipEmail, tvOverviewVipFirstName,
                    tvOverviewVipLastName, tvOverviewVipPhoneNumber, tvOverviewVipUnassigned);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message shows the id as written in the layout rather than
        // a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so handlers catching other exception types will not
        // intercept a missing view; the message is the fixed prefix followed by that resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
