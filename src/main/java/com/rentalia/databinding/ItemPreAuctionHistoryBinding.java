/*
 * Binds the item_pre_auction_history row: a LinearLayout root holding three required text views
 * for an offer's date and time, price and status. inflate builds the view and defers to bind,
 * which checks the three ids in a fixed order and stops at the first missing one. A returned
 * binding always has all four fields non-null.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemPreAuctionHistoryBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final TextView itemOfferDateAndTime;

    @NonNull
    public final TextView itemOfferPrice;

    @NonNull
    public final TextView itemOfferStatus;

    public ItemPreAuctionHistoryBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView itemOfferDateAndTime, @NonNull TextView itemOfferPrice,
                                         @NonNull TextView itemOfferStatus) {
        this.rootView = rootView;
        this.itemOfferDateAndTime = itemOfferDateAndTime;
        this.itemOfferPrice = itemOfferPrice;
        this.itemOfferStatus = itemOfferStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreAuctionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreAuctionHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only for layout params and attaches separately so that bind
        // receives the row root. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_pre_auction_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreAuctionHistoryBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup jump past the constructor call to the shared error
        // path, with id left at the id that failed.
        missingId:
        {
            id = R.id.itemOfferDateAndTime;
            // Lookup order is date, price, status. If both price and status were missing, only
            // itemOfferPrice would be reported.
            TextView itemOfferDateAndTime = ViewBindings.findChildViewById(rootView, id);
            if (itemOfferDateAndTime == null) {
                break missingId;
            }

            id = R.id.itemOfferPrice;
            TextView itemOfferPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemOfferPrice == null) {
                break missingId;
            }

            id = R.id.itemOfferStatus;
            TextView itemOfferStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemOfferStatus == null) {
                break missingId;
            }

            return new ItemPreAuctionHistoryBinding((LinearLayout) rootView, itemOfferDateAndTime,
                    itemOfferPrice, itemOfferStatus);
        }
        // getResourceName turns the numeric id back into its package:id/name form so the message
        // names the view, for example ending in id/itemOfferStatus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
