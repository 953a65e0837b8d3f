/*
 * Binds the pre-auction offer history card, whose root is a LinearLayout. inflate builds the
 * layout detached, optionally adds it to a parent, and hands the new root to bind. bind looks up
 * five required child views in a fixed order and also reuses the root as preAuctionParentLayout.
 * The first child not found turns into a NullPointerException naming its ID; otherwise the
 * references are stored and getRoot returns the root.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * ViewBinding for the card_view_pre_auction_offer_history.xml layout
 */
public final class CardViewPreAuctionOfferHistoryBinding implements ViewBinding {
    @NonNull
    public final TextView lastPreAuctionOfferInfo;

    @NonNull
    public final LinearLayout offerHistoryParentView;

    @NonNull
    public final ImageView offerStatusImage;

    @NonNull
    public final TextView offerStatusText;

    public final LinearLayout root;

    @NonNull
    public final LinearLayout preAuctionParentLayout;

    @NonNull
    public final TextView textView2;

    /**
     * Only stores the references. Callers other than bind must pass views from the same inflated
     * layout, because nothing here checks them.
     */
    public CardViewPreAuctionOfferHistoryBinding(@NonNull LinearLayout root,
                                                  @NonNull TextView lastPreAuctionOfferInfo,
                                                  @NonNull LinearLayout offerHistoryParentView,
                                                  @NonNull ImageView offerStatusImage,
                                                  @NonNull TextView offerStatusText,
                                                  @NonNull LinearLayout preAuctionParentLayout,
                                                  @NonNull TextView textView2) {
        this.root = root;
        this.lastPreAuctionOfferInfo = lastPreAuctionOfferInfo;
        this.offerHistoryParentView = offerHistoryParentView;
        this.offerStatusImage = offerStatusImage;
        this.offerStatusText = offerStatusText;
        this.preAuctionParentLayout = preAuctionParentLayout;
        this.textView2 = textView2;

    }

    @NonNull
    public static CardViewPreAuctionOfferHistoryBinding bind(@NonNull View rootView) {
        // On the first missing child view, the label is left with its ID for the error message.
        int id;
        missingId: {
            // The lookups run in this order, so when several views are absent, only the first one
            // in the order is named.
            TextView lastPreAuctionOfferInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.lastPreAuctionOfferInfo);
            if (lastPreAuctionOfferInfo == null) {
                id = R.id.lastPreAuctionOfferInfo;
                break missingId;
            }

            LinearLayout offerHistoryParentView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.offerHistoryParentView);
            if (offerHistoryParentView == null) {
                id = R.id.offerHistoryParentView;
                break missingId;
            }

            ImageView offerStatusImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.offerStatusImage);
            if (offerStatusImage == null) {
                id = R.id.offerStatusImage;
                break missingId;
            }

            TextView offerStatusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.offerStatusText);
            if (offerStatusText == null) {
                id = R.id.offerStatusText;
                break missingId;
            }

            // This cast comes after four lookups. A missing view among those four is reported
            // before a root of the wrong type can cause a ClassCastException, while a missing
            // textView2 is reported only if this cast succeeds.
            LinearLayout preAuctionParentLayout = (LinearLayout) rootView;

            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
            if (textView2 == null) {
                id = R.id.textView2;
                break missingId;
            }

            // The root view is cast a second time for the root field, so root and
            // preAuctionParentLayout end up as one object.
            return new CardViewPreAuctionOfferHistoryBinding((LinearLayout)rootView, lastPreAuctionOfferInfo, offerHistoryParentView, offerStatusImage, offerStatusText, preAuctionParentLayout, textView2);
        }
        // Example: with the first four views present and textView2 absent, id holds R.id.textView2
        // and the message ends with that resource's name.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static CardViewPreAuctionOfferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the card comes back unattached and without parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CardViewPreAuctionOfferHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so parent only supplies layout parameters; attaching is done
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.card_view_pre_auction_offer_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the inflated view rather than parent keeps every lookup inside this card.
        return bind(root);
    }
}
